/*
 * Collects an occupational qualification certificate (a photo plus type, number, issuing authority
 * and three dates) and posts it to the server as an UploadJobCardRequest. The photo is not held
 * here: the host JtwxCertificateActivity keeps the picked bitmap in its bitMap field, shows the
 * pick-or-take dialog, and calls onPickEnd back when a photo is ready. The option and date pickers
 * write their choices straight into TextViews, and uploadJobCard later reads those views back, so
 * the views are the only store of the form's state. After a successful upload the host activity is
 * finished.
 */
package com.obvelio.carmate.business.jtwx.certificate;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.obvelio.carmate.MyApplication;
import com.obvelio.carmate.R;
import com.obvelio.carmate.business.jtwx.certificate.request.UploadJobCardRequest;
import com.obvelio.carmate.fragment.BaseFragment;
import com.obvelio.carmate.http.HttpApis;
import com.obvelio.carmate.http.ProgressDispose;
import com.obvelio.carmate.mvpbase.NormalActivity;
import com.obvelio.carmate.utils.BitmapUtil;
import com.obvelio.carmate.utils.DateUtil;
import com.obvelio.carmate.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UploadJobCardFragment extends BaseFragment implements View.OnClickListener,JtwxCertificateActivity.OnPickPhotoEnd {

    /**
     * Each row opens a picker when tapped, and the matching TextView below receives the chosen
     * value.
     */
    RelativeLayout rlJobType,rlFirstDate,rlBeginDate,rlEndDate;
    TextView tvJobType,tvFirstDate,tvBeginDate,tvEndDate;
    EditText etJobCardNumber,etAgentName;
    ImageView imgPickOrTake;
    Button btnUpload;

    /**
     * Host activity, assigned in onViewCreated. It holds the shared bitMap and the photo dialog,
     * so any method that uses it depends on onViewCreated having run first.
     */
    JtwxCertificateActivity activity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with a null parent, so the container passed in is not used as the layout
        // parent.
        return LayoutInflater.from(getContext()).inflate(R.layout.frag_upload_job_card,null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The cast throws ClassCastException under any other host activity. Registering this
        // fragment as the listener is what routes photo results to onPickEnd.
        activity = (JtwxCertificateActivity) getActivity();
        activity.setOnPickPhotoEnd(this);

        initView(view);

    }

    private void initView(View view) {

        imgPickOrTake = view.findViewById(R.id.img_job_card);
        imgPickOrTake.setOnClickListener(this);

        etJobCardNumber = view.findViewById(R.id.et_job_number);
        etAgentName = view.findViewById(R.id.et_agent_name);

        rlJobType = view.findViewById(R.id.rl_job_type);
        rlJobType.setOnClickListener(this);
        rlFirstDate = view.findViewById(R.id.rl_first_date);
        rlFirstDate.setOnClickListener(this);
        rlBeginDate = view.findViewById(R.id.rl_start_date);
        rlBeginDate.setOnClickListener(this);
        rlEndDate = view.findViewById(R.id.rl_end_date);
        rlEndDate.setOnClickListener(this);

        tvJobType = view.findViewById(R.id.tv_job_type_name);
        tvFirstDate = view.findViewById(R.id.tv_first_date_name);
        tvBeginDate = view.findViewById(R.id.tv_start_date_name);
        tvEndDate = view.findViewById(R.id.tv_end_date_name);

        btnUpload = view.findViewById(R.id.btn_upload);
        btnUpload.setOnClickListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Writes the label text of the chosen option into tvJobType, not its index, and that text is
     * later sent as the qualification type.
     */
    private void showJobTypePick() {
        List<String> options1Items = new ArrayList<>();
        options1Items.add("道路货物运输驾驶员");
        options1Items.add("道路旅客运输驾驶员");
        options1Items.add("道路危险货物运输驾驶员");
        options1Items.add("出租车驾驶员");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the index into options1Items. Only the first picker column is
                // filled, so option2 and options3 carry nothing used here.
                tvJobType.setText(options1Items.get(options1));
            }
        }).setTitleText("车型选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }

    // type: 1 first issue date, 2 effective date, 3 expiration date
    private void showDatePick(int type) {
        TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Dates 1 and 2 are formatted with DateUtil.parseDate, but the expiration date
                // goes through parseDate3, so its text may follow a different format. Any other
                // type value leaves every field unchanged.
                if(type == 1)
                    tvFirstDate.setText(DateUtil.parseDate(date));
                else if(type == 2)
                    tvBeginDate.setText(DateUtil.parseDate(date));
                else if(type == 3)
                    tvEndDate.setText(DateUtil.parseDate3(date));
            }
        }).setTitleText("日期选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        pvTime.show();
    }

    /**
     * Checks the inputs in a fixed order: photo, type, number, authority, then first, effective
     * and expiration date. It shows a toast and returns at the first empty one, so each tap
     * reports only one problem. No check compares the dates with one another.
     */
    private void uploadJobCard() {

        // Reads the activity's bitMap, which stays null until a pick or capture has finished.
        if(activity.bitMap == null){
            ToastUtil.show(activity,"请先选择或者拍摄驾驶证正副页照片。");
            return;
        }

        String jobCardType = tvJobType.getText().toString();
        if(jobCardType.isEmpty()){
            ToastUtil.show(getContext(),"请选择驾驶车型。");
            return;
        }

        String jobCardNumber = etJobCardNumber.getText().toString();
        if(jobCardNumber.isEmpty()){
            ToastUtil.show(getContext(),"请输入驾驶证编号。");
            return;
        }

        String agentName = etAgentName.getText().toString();
        if(agentName.isEmpty()){
            ToastUtil.show(getContext(),"请输入发证机关。");
            return;
        }

        String firstDate = tvFirstDate.getText().toString();
        if(firstDate.isEmpty()){
            ToastUtil.show(getContext(),"请选择初领日期。");
            return;
        }

        String beginDate = tvBeginDate.getText().toString();
        if(beginDate.isEmpty()){
            ToastUtil.show(getContext(),"请输入生效日期。");
            return;
        }

        String endDate = tvEndDate.getText().toString();
        if(endDate.isEmpty()){
            ToastUtil.show(getContext(),"请输入截止日期。");
            return;
        }

        UploadJobCardRequest request = new UploadJobCardRequest();
        // The user id comes from the login result stored on the application object, so this step
        // relies on a user being logged in.
        request.setSuId(MyApplication.mApplication.getLoginResult().getSuId());
        request.setQualificationType(jobCardType);
        // Compresses the activity's bitmap through BitmapUtil.transImage and prepends a data URI
        // header, so the image travels as one base64 string field.
        request.setQualificationCertificateFileStream("data:image/jpg;base64," + BitmapUtil.transImage(70, activity.bitMap,0));
        request.setQualificationNewLicenseDate(firstDate);
        request.setQualificationNumber(jobCardNumber);
        request.setQualificationEffectiveDate(beginDate);
        request.setQualificationExpirationDate(endDate);
        request.setQualificationIssuingAuthority(agentName);

        // ProgressDispose is given this fragment and a loading message. onNext runs on a
        // successful response, and the response body is ignored.
        HttpApis.httpPost(request, activity, new ProgressDispose<Object>(this,"数据请求中...") {
            @Override
            public void onNext(Object o) {
                ToastUtil.show(getContext(),"上传成功。");
                // Finishing the activity closes the whole certificate screen, not just this
                // fragment.
                getActivity().finish();
            }

            @Override
            public void onError(Throwable e) {
                // Only delegates to the base class, so how the error is shown is up to
                // ProgressDispose. The form keeps its values for another attempt.
                super.onError(e);
            }
        });

    }

    /**
     * Hides the soft keyboard before every click, which relies on the host being a NormalActivity,
     * then dispatches on the view id.
     */
    @Override
    public void onClick(View view) {

        ((NormalActivity)getActivity()).hideKeyboard();

        if(view.getId() == R.id.img_job_card){
            // The activity shows the dialog for this ImageView, and the result comes back through
            // onPickEnd.
            activity.showPickOrTakeDialog(imgPickOrTake);
        }else if(view.getId() == R.id.rl_job_type){
            showJobTypePick();
        }else if(view.getId() == R.id.rl_first_date){
            showDatePick(1);
        }else if(view.getId() == R.id.rl_start_date){
            showDatePick(2);
        }else if(view.getId() == R.id.rl_end_date){
            showDatePick(3);
        }else if(view.getId() == R.id.btn_upload){
            uploadJobCard();
        }
    }

    @Override
    public void onPickEnd(int type) {
        // The type argument is ignored; the preview always shows whatever bitmap the activity
        // currently holds.
        imgPickOrTake.setImageBitmap(activity.bitMap);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
