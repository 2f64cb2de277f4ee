/*
 * Handles the qualification-certificate step of the apply flow: choosing a training post, showing
 * the qualification that matches it, and uploading a certificate photo. The host JxjyApplyActivity
 * owns all the state: the post list, the chosen post, the user's qualifications, the certificate
 * path, and applyInfo. Whenever this fragment matches a qualification, it resets applyInfo's
 * qualification list to hold just that one entry. initView restores the current choice, the post
 * picker replaces it, and validateMsg writes the certificate number and image path into entry 0.
 * The photo comes from showPickOrTakeDialog with type 5, after which showJobPic reloads it.
 */
package com.obvelio.carmate.business.jtwx.apply;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.obvelio.carmate.R;
import com.obvelio.carmate.business.jtwx.apply.response.ApplyPost;
import com.obvelio.carmate.business.jtwx.apply.response.UserApplyInfo;
import com.obvelio.carmate.fragment.BaseFragment;
import com.obvelio.carmate.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class JobCardFragment extends BaseFragment implements View.OnClickListener {

    ImageView imgJobCard;
    Button btnUploadJobCard;

    RelativeLayout rlType;
    RelativeLayout rlFirstDate;
    RelativeLayout rlStartDate;
    RelativeLayout rlEndDate;

    TextView tvType;
    TextView tvAgent;
    TextView tvFirstDate;
    TextView tvStartDate;
    TextView tvEndDate;

    /**
     * Displays the qualification number; validateMsg reads it back as the value to store.
     */
    TextView tvJobCard;

    TextView tvPostName;
    RelativeLayout rlChoosePost;

    /**
     * Host activity that holds all shared state; set in onAttach and again in onViewCreated before
     * initView uses it.
     */
    JxjyApplyActivity applyActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        applyActivity = (JxjyApplyActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getContext()).inflate(R.layout.frag_apply_job_card, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        applyActivity = (JxjyApplyActivity) getActivity();
        initView(view);
    }

    private void initView(View view) {

        imgJobCard = view.findViewById(R.id.img_job_card);
        imgJobCard.setOnClickListener(this);

        btnUploadJobCard = view.findViewById(R.id.btn_upload_job_card);
        btnUploadJobCard.setOnClickListener(this);

        tvJobCard = view.findViewById(R.id.tv_job_card);
        tvAgent = view.findViewById(R.id.tv_agent);

        rlType = view.findViewById(R.id.rl_type);
        rlType.setOnClickListener(this);
        rlFirstDate = view.findViewById(R.id.rl_first_date);
        rlFirstDate.setOnClickListener(this);
        rlStartDate = view.findViewById(R.id.rl_start_date);
        rlStartDate.setOnClickListener(this);
        rlEndDate = view.findViewById(R.id.rl_end_date);
        rlEndDate.setOnClickListener(this);

        tvType = view.findViewById(R.id.tv_type);

        rlChoosePost = view.findViewById(R.id.rl_choose_post);
        rlChoosePost.setOnClickListener(this);
        tvPostName = view.findViewById(R.id.tv_post_name);
        tvFirstDate = view.findViewById(R.id.tv_first_date);
        tvStartDate = view.findViewById(R.id.tv_start_date);
        tvEndDate = view.findViewById(R.id.tv_end_date);

        // A null result from getQualificaitonByPost leaves applyInfo's qualification list, the
        // issuer row and the labels as they were.
        UserApplyInfo.Qualification qualification = applyActivity.getQualificaitonByPost();
        if (qualification != null) {//已选择的岗位有资格证

            // An existing list is cleared in place rather than replaced, and then holds only this
            // qualification.
            if (applyActivity.applyInfo.getUserDetailsQualificationList() != null) {
                applyActivity.applyInfo.getUserDetailsQualificationList().clear();
            } else {
                applyActivity.applyInfo.setUserDetailsQualificationList(new ArrayList<>());
            }
            applyActivity.applyInfo.getUserDetailsQualificationList().add(qualification);

            /*有的岗位没有发证机关，针对这种情况不显示发证机关tv*/
            if (qualification.getQualificationIssuingAuthority() != null && !qualification.getQualificationIssuingAuthority().isEmpty()) {
                // The issuer row is shown only for a non-empty issuing authority; null or "" hides
                // it.
                findViewById(R.id.rl_agent).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.rl_agent).setVisibility(View.GONE);
            }

            setQualificationUI(qualification);

        }

        if (applyActivity.selectedApplyPost != null) {
            tvPostName.setText(applyActivity.selectedApplyPost.getName());
        }

        // Without a stored path the image keeps its layout drawable instead of the error template.
        if (applyActivity.qualificationCertificatePath != null) {
            Glide.with(applyActivity).load(applyActivity.qualificationCertificatePath)
                    .error(R.mipmap.tempalate)
                    .into(imgJobCard);
        }

    }

    /**
     * All six labels are overwritten, with null values included, so a field the new qualification
     * lacks is blanked rather than left from an earlier post.
     */
    private void setQualificationUI(UserApplyInfo.Qualification qualification) {
        tvJobCard.setText(qualification.getQualificationNumber());
        tvAgent.setText(qualification.getQualificationIssuingAuthority());
        tvType.setText(qualification.getQualificationType());
        tvFirstDate.setText(qualification.getQualificationNewLicenseDate());
        tvStartDate.setText(qualification.getQualificationEffectiveDate());
        tvEndDate.setText(qualification.getQualificationExpirationDate());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void showJobPic(int picType) {
        Glide.with(getContext()).load(applyActivity.qualificationCertificatePath)
                .error(R.mipmap.tempalate)
                .into(imgJobCard);
    }

    /**
     * Builds a one-column picker over applyActivity.applyPosts. postNameList is filled in the same
     * order, so options1 indexes both lists alike.
     */
    private void showPostListPicker() {

        List<ApplyPost> postList = applyActivity.applyPosts;

        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                ApplyPost tempPost = postList.get(options1);

                // goodsIndustry is reset only when a different post id replaces an earlier choice;
                // a first selection, or picking the same post again, keeps it.
                if (applyActivity.selectedApplyPost != null && !applyActivity.selectedApplyPost.getId().equals(tempPost.getId())) {
                    //岗位发生变化，清空goodsIndustry
                    if (applyActivity.applyInfo.getGoodsIndustry() != null) {
                        applyActivity.applyInfo.setGoodsIndustry(null);
                    }
                }

                applyActivity.selectedApplyPost = postList.get(options1);
                applyActivity.applyInfo.setTrainingPostId(postList.get(options1).getId());
                tvPostName.setText(applyActivity.selectedApplyPost.getName());

                // The first qualification whose type equals the post name, or whose type id equals
                // the post id, is used. For example, a post with id A matches a qualification with
                // type id A even when the names differ. If none match, the post name changes but
                // the qualification list and labels keep their previous data.
                for (UserApplyInfo.Qualification qualification : applyActivity.qualifications) {
                    if (applyActivity.selectedApplyPost.getName().equals(qualification.getQualificationType())
                            || applyActivity.selectedApplyPost.getId().equals(qualification.getQualificationTypeId())) {
                        if (applyActivity.applyInfo.getUserDetailsQualificationList() != null) {
                            applyActivity.applyInfo.getUserDetailsQualificationList().clear();
                        } else {
                            applyActivity.applyInfo.setUserDetailsQualificationList(new ArrayList<>());
                        }

                        applyActivity.applyInfo.getUserDetailsQualificationList().add(qualification);

                        // Stores the validity dates on the selected ApplyPost as well as in the
                        // qualification entry.
                        applyActivity.selectedApplyPost.setQualificationEffectiveDate(qualification.getQualificationEffectiveDate());
                        applyActivity.selectedApplyPost.setQualificationExpirationDate(qualification.getQualificationExpirationDate());

                        //有的岗位没有发证机关，针对这种情况不显示发证机关tv
                        if (qualification.getQualificationIssuingAuthority() != null && !qualification.getQualificationIssuingAuthority().isEmpty()) {
                            findViewById(R.id.rl_agent).setVisibility(View.VISIBLE);
                        } else {
                            findViewById(R.id.rl_agent).setVisibility(View.GONE);
                        }

                        setQualificationUI(qualification);


                        break;
                    }
                }
            }
        })
                .setTitleText("岗位选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        List<String> postNameList = new ArrayList<>();
        for (ApplyPost applyPost : postList) {
            postNameList.add(applyPost.getName());
        }

        pvOptions.setPicker(postNameList);
        pvOptions.show();
    }

    /**
     * Reads and updates entry 0 of applyInfo's qualification list, which initView or the post
     * picker fills. Checks stop at the first missing value with a toast and a false result.
     */
    public boolean validateMsg() {
        if (tvJobCard.getText().toString().isEmpty()) {
            ToastUtil.show(getContext(), "请输入资格证号");
            return false;
        }
        // The number is written back before the later checks, so it stays stored even if one of
        // them fails.
        applyActivity.applyInfo.getUserDetailsQualificationList().get(0).setQualificationNumber(tvJobCard.getText().toString());

        if (applyActivity.applyInfo.getUserDetailsQualificationList().get(0).getQualificationType() == null) {
            ToastUtil.show(getContext(), "请选择证岗位");
            return false;
        }

        if (applyActivity.applyInfo.getUserDetailsQualificationList().get(0).getQualificationNewLicenseDate() == null) {
            ToastUtil.show(getContext(), "请选择领证日期");
            return false;
        }

        if (applyActivity.applyInfo.getUserDetailsQualificationList().get(0).getQualificationEffectiveDate() == null) {
            ToastUtil.show(getContext(), "请输入起始日期");
            return false;
        }

        if (applyActivity.applyInfo.getUserDetailsQualificationList().get(0).getQualificationExpirationDate() == null) {
            ToastUtil.show(getContext(), "请输入截止日期");
            return false;
        }

        // The certificate path is copied into the entry only after every other check has passed.
        if (applyActivity.qualificationCertificatePath == null) {
            ToastUtil.show(getContext(), "请上传从业资格证图片");
            return false;
        }
        applyActivity.applyInfo.getUserDetailsQualificationList().get(0).setQualificationCertificatePath(applyActivity.qualificationCertificatePath);
        return true;
    }

    @Override
    public void onClick(View view) {

        // The keyboard is hidden on every click, before any picker or dialog opens.
        applyActivity.hideKeyboard();

        if (view.getId() == R.id.rl_choose_post) {
            // A null or empty post list shows a toast instead of opening an empty picker.
            if (applyActivity.applyPosts == null || applyActivity.applyPosts.size() == 0) {
                ToastUtil.show(applyActivity, "没有可以报名的岗位。");
            } else {
                showPostListPicker();
            }
        } else if (view.getId() == R.id.btn_upload_job_card) {
            // Type 5 identifies the certificate photo; showJobPic reloads it from
            // qualificationCertificatePath.
            applyActivity.showPickOrTakeDialog(getView(), 5);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
