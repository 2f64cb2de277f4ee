/*
 * Shows and collects the applicant's basic details for the hosting JxjyApplyActivity: name, ID
 * number, sex, nation, birthday, phone, ID-card address and face image. All data lives in the
 * host's shared applyInfo object. initView fills the views from it, the picker callbacks in
 * onClick write choices straight into it, and validateMsg checks the fields in turn, copying typed
 * text back. The host must already hold applyInfo when the view is built, because initView reads
 * it unguarded.
 */
package com.obvelio.carmate.business.jtwx.apply;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bumptech.glide.Glide;
import com.obvelio.carmate.R;
import com.obvelio.carmate.fragment.BaseFragment;
import com.obvelio.carmate.utils.DateUtil;
import com.obvelio.carmate.utils.PickerUtils;
import com.obvelio.carmate.utils.PublicUtils;
import com.obvelio.carmate.utils.ToastUtil;

import java.util.Date;

public class BaseInfoFragment extends BaseFragment implements View.OnClickListener {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout without a parent, so nothing is attached here; the fragment
        // framework adds the returned view to the container itself.
        return LayoutInflater.from(getContext()).inflate(R.layout.frag_apply_base_info,null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Casting the host to JxjyApplyActivity means this fragment works only inside that
        // activity. The field is set before initView because initView reads
        // applyActivity.applyInfo.
        applyActivity = (JxjyApplyActivity) getActivity();
        initView(view);
    }

    TextView tvName;
    TextView tvIdCard;
    ImageView imgHead;
    RelativeLayout rlSex;
    TextView tvSex;
    RelativeLayout rlNation;
    TextView tvNation;
    RelativeLayout rlBirthDay;
    TextView tvBirthDay;

    EditText etPhone;
    EditText etIdCardAddress; //身份证住址

    private void initView(View view){
        rlSex = view.findViewById(R.id.rl_sex);
        rlSex.setOnClickListener(this);
        rlNation = view.findViewById(R.id.rl_nation);
        rlNation.setOnClickListener(this);
        rlBirthDay = view.findViewById(R.id.rl_birthday);
        rlBirthDay.setOnClickListener(this);
        tvName = view.findViewById(R.id.tv_name);
        tvName.setText(applyActivity.applyInfo.getAdminSysUserPO().getUserName()+"");
        tvSex = view.findViewById(R.id.tv_sex);
        // Sex is coded as 0 for not chosen and 1 for 男, and any other value is shown as 女. The sex
        // picker in onClick stores 1 or 2.
        if(applyActivity.applyInfo.getAdminSysUserPO() != null && applyActivity.applyInfo.getAdminSysUserPO().getSex() != 0)
            tvSex.setText(applyActivity.applyInfo.getAdminSysUserPO().getSex() == 1 ? "男": "女");
        tvNation = view.findViewById(R.id.tv_nation);
        if(applyActivity.applyInfo.getNation() != null)
            tvNation.setText(applyActivity.applyInfo.getNation());
        tvBirthDay = view.findViewById(R.id.tv_birthday);
        if(applyActivity.applyInfo.getBirthday() != null)
            tvBirthDay.setText(applyActivity.applyInfo.getBirthday());
        tvIdCard = view.findViewById(R.id.tv_id_card);
        tvIdCard.setText(applyActivity.applyInfo.getAdminSysUserPO().getIdCardNumber());

        etPhone = view.findViewById(R.id.et_phone);
        etIdCardAddress = view.findViewById(R.id.et_id_card_address);

        etPhone.setText(applyActivity.applyInfo.getAdminSysUserPO().getTelephone());
        etIdCardAddress.setText(applyActivity.applyInfo.getIdCardAddress());

        imgHead = view.findViewById(R.id.img_head);
        // The face image is loaded only when a non-empty path already exists; otherwise the
        // layout's own image stays until showFacePic is called.
        if(applyActivity.applyInfo.getFaceImageMaterialsPath() !=null && !applyActivity.applyInfo.getFaceImageMaterialsPath().isEmpty() ){
            showFacePic();
        }
        imgHead.setOnClickListener(this);

    }

    /**
     * Loads the face image from applyInfo's path into imgHead, and falls back to the upload
     * placeholder if Glide cannot load it.
     */
    public void showFacePic(){
        Glide.with(getContext()).load(applyActivity.applyInfo.getFaceImageMaterialsPath()).error(R.mipmap.img_upload_face).into(imgHead);
    }
    /**
     * Checks the fields in a fixed order and stops at the first failure, showing a toast and
     * returning false. Values that pass are written into applyInfo along the way, so a later
     * failure still leaves the earlier fields updated.
     */
    public boolean validateMsg(){
        //检测身份证号
        if(applyActivity.applyInfo == null){
            ToastUtil.show(applyActivity,errMsg != null? errMsg : "请输入正确的身份证号");
            return false;
        }
         // The ID number is copied back from its TextView before any other check runs.
         applyActivity.applyInfo.getAdminSysUserPO().setIdCardNumber(tvIdCard.getText().toString());

        //检测姓名
        String name = tvName.getText().toString();
        if (name.isEmpty()){
            ToastUtil.show(applyActivity,"请输入姓名");
            return false;
        }
        applyActivity.applyInfo.getAdminSysUserPO().setUserName(name);

        //检测性别
        if(applyActivity.applyInfo.getAdminSysUserPO().getSex() == 0){
            ToastUtil.show(applyActivity,"请选择性别");
            return false;
        }
        //检测民族
        if (applyActivity.applyInfo.getNation() == null){
            ToastUtil.show(applyActivity,"请选择民族");
            return false;
        }

        //检测手机号
        String phone = etPhone.getText().toString();
        if(phone == null || phone.isEmpty()){
            ToastUtil.show(applyActivity,"请输入手机号");
            return false;
        }
        if(!PublicUtils.isMobileNO(phone)){
            ToastUtil.show(applyActivity,"请输入正确的手机号");
            return false;
        }
        applyActivity.applyInfo.getAdminSysUserPO().setTelephone(phone);

        String idCardAddr = etIdCardAddress.getText().toString();
        if(idCardAddr.isEmpty()){
            ToastUtil.show(applyActivity,"请输入身份证住址");
            return false;
        }
        applyActivity.applyInfo.setIdCardAddress(idCardAddr);

        //检测生日
        if(applyActivity.applyInfo.getBirthday() == null){
            ToastUtil.show(applyActivity,"请选择出生日期");
            return false;
        }

        //检测是否上传了人脸模板
        if(applyActivity.applyInfo.getFaceImageMaterialsId() == null){
            ToastUtil.show(applyActivity,"请上传人脸模板");
            return false;
        }
        return true;
    }
    JxjyApplyActivity applyActivity;

    @Override
    public void onClick(View v) {
        // The keyboard is hidden first so it does not cover the picker or dialog that follows.
        applyActivity.hideKeyboard();
        // Without applyInfo the pickers would have nowhere to store a choice, so every click is
        // refused.
        if(applyActivity.applyInfo == null){
            ToastUtil.show(getContext(),"请输入正确的身份证号");
            return ;
        }
        if (v.getId() == R.id.rl_sex){
            new PickerUtils(getContext()).showSexPicker(new PickerUtils.OnSingleStringPickListener() {
                @Override
                public void onStringPick(String string) {
                    tvSex.setText(string);
                    applyActivity.applyInfo.getAdminSysUserPO().setSex(string.equals("男")?1:2);
                }
            });
        }else if (v.getId() == R.id.rl_nation){
            new PickerUtils(getContext()).showNationPicker(new PickerUtils.OnSingleStringPickListener() {
                @Override
                public void onStringPick(String string) {
                    tvNation.setText(string);
                    applyActivity.applyInfo.setNation(string);
                }
            });
        }else if (v.getId() == R.id.rl_birthday){
            new PickerUtils(getContext()).showDatePick(new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    tvBirthDay.setText(DateUtil.parseDate(date));
                    // The same formatted date string goes to the view and to applyInfo, and
                    // validateMsg only checks that it is non-null.
                    applyActivity.applyInfo.setBirthday(DateUtil.parseDate(date));
                }
            });
        }else if (v.getId() == R.id.img_head){
            applyActivity.showPickOrTakeDialog(imgHead,1);
        }
    }

    /**
     * When non-null, errMsg replaces the default ID-number toast in validateMsg's first check.
     */
    String errMsg ;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
