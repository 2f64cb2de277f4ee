/*
 * Collects a driving licence photo and its details, checks that each one is filled in, and posts
 * them to the server as one request. The photo is held in the hosting JtwxCertificateActivity's
 * bitMap field. That activity shows the pick-or-take dialog and calls back onPickEnd, which only
 * copies the bitmap into the preview. The type row and the three date rows fill read-only text
 * views through picker dialogs, and uploadDrivingCar reads those texts back, so an empty text
 * means that step was skipped.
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obvelio.carmate.MyApplication;
import com.obvelio.carmate.R;
import com.obvelio.carmate.business.jtwx.certificate.request.UploadDrivingCardRequest;
import com.obvelio.carmate.fragment.BaseFragment;
import com.obvelio.carmate.http.HttpApis;
import com.obvelio.carmate.http.ProgressDispose;
import com.obvelio.carmate.utils.BitmapUtil;
import com.obvelio.carmate.utils.DateUtil;
import com.obvelio.carmate.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UploadDrivingCardFragment extends BaseFragment implements View.OnClickListener, JtwxCertificateActivity.OnPickPhotoEnd {
    /**
     * Hosting activity, set in onViewCreated; it owns the selected bitmap and the photo dialog
     * that every click handler and onPickEnd rely on.
     */
    JtwxCertificateActivity activity;

    ImageView imgPickOrTake;//选择和拍照
    EditText etDrivingCardNumber;//驾驶证编号
    EditText etDocumentNumber;//档案编号
    RelativeLayout rlDrivingType;
    TextView tvDrivingType;//驾照类型
    RelativeLayout rlFirstDate;
    TextView tvFirstDate;//初领日期
    RelativeLayout rlBeginDate;
    TextView tvBeginDate;//生效日期
    RelativeLayout rlEndDate;
    TextView tvEndDate;//截至日期
    EditText etAgent;//代理人
    Button btnUpload;//上传


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout_ attributes are not resolved
        // against the container.
        return LayoutInflater.from(getContext()).inflate(R.layout.frag_upload_driving_card, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any host other than JtwxCertificateActivity makes this cast throw ClassCastException.
        activity = (JtwxCertificateActivity) getActivity();
        // Registers this fragment so the activity can report a finished pick through onPickEnd.
        activity.setOnPickPhotoEnd(this);
        initView(view);
    }

    /**
     * 初始化View
     */
    private void initView(View view) {
        imgPickOrTake = (ImageView) view.findViewById(R.id.img_driving_card);
        imgPickOrTake.setOnClickListener(this);

        etDrivingCardNumber = (EditText) view.findViewById(R.id.et_driving_number);

        etDocumentNumber = (EditText) view.findViewById(R.id.et_document_number);

        etAgent = (EditText) view.findViewById(R.id.et_agent_name);

        rlDrivingType = (RelativeLayout) view.findViewById(R.id.rl_driving_type);
        rlDrivingType.setOnClickListener(this);
        rlFirstDate = (RelativeLayout) view.findViewById(R.id.rl_first_date);
        rlFirstDate.setOnClickListener(this);

        rlBeginDate = (RelativeLayout) view.findViewById(R.id.rl_start_date);
        rlBeginDate.setOnClickListener(this);

        rlEndDate = (RelativeLayout) view.findViewById(R.id.rl_end_date);
        rlEndDate.setOnClickListener(this);

        tvDrivingType = (TextView) view.findViewById(R.id.tv_driving_type_name);
        tvFirstDate = (TextView) view.findViewById(R.id.tv_first_date_name);
        tvBeginDate = (TextView) view.findViewById(R.id.tv_start_date_name);
        tvEndDate = (TextView) view.findViewById(R.id.tv_end_date_name);

        btnUpload = (Button) view.findViewById(R.id.btn_upload);
        btnUpload.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * 驾照类型选择器
     */
    private void showDrivingTypePick() {
        // The list is rebuilt on every call and captured by the listener below, so the selected
        // index always maps back into this same order.
        final List<String> types = new ArrayList<>();
        types.add("A");
        types.add("B");
        types.add("C");
        types.add("D");
        types.add("P");
        types.add("M");
        types.add("N");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the row index in types. Choosing the third row gives 2, so the text
                // becomes "C". The other two indexes are ignored because only one column is set.
                tvDrivingType.setText(types.get(options1));
            }
        }).setTitleText("车型选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
        // Passing a single list gives a one-column picker.
        pvOptions.setPicker(types);
        pvOptions.show();
    }

    /**
     * 日期选择
     * 1：初领日期
     * 2：生效日期
     * 3：截至日期
     */
    private void showDatePick(final int type) {
        TimePickerBuilder timePickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // type chooses which text view receives the date; any value other than 1, 2 or 3
                // leaves every view unchanged.
                if (type == 1) {
                    tvFirstDate.setText(DateUtil.parseDate(date));
                } else if (type == 2) {
                    tvBeginDate.setText(DateUtil.parseDate(date));
                } else if (type == 3) {
                    // The end date is formatted with parseDate3 rather than parseDate, so its text
                    // can differ in format from the other two dates.
                    tvEndDate.setText(DateUtil.parseDate3(date));
                }
            }
        });
        timePickerView.setTitleText("日期选择").
                setDividerColor(Color.BLACK).
                setTextColorCenter(Color.BLACK).setContentTextSize(20).build().show();

    }


    /**
     * 上传驾驶证
     */
    private void uploadDrivingCar() {
        // Checks run in on-screen order and stop at the first failure, so each tap shows at most
        // one message. For example, with a photo and a type but no card number, only the
        // card-number toast appears.
        if (activity.bitMap == null) {
            ToastUtil.show(activity, "请先选择或者拍摄驾驶证正副页照片。");
            return;
        }
        String drivingType = tvDrivingType.getText().toString();
        if (drivingType.isEmpty()) {
            ToastUtil.show(getContext(), "请选择驾驶车型。");
            return;
        }
        String drivingCardNumber = etDrivingCardNumber.getText().toString();
        if (drivingCardNumber.isEmpty()) {
            ToastUtil.show(getContext(), "请输入驾驶证编号。");
            return;
        }
        String documentNumnber = etDocumentNumber.getText().toString();
        if (documentNumnber.isEmpty()) {
            ToastUtil.show(getContext(), "请输入档案编号。");
            return;
        }


        // The date texts are set only by showDatePick, so an empty one here means the matching
        // picker was never confirmed.
        String firistDate = tvFirstDate.getText().toString();
        if (firistDate.isEmpty()) {
            ToastUtil.show(getContext(), "请选择初领日期。");
            return;
        }
        String beginDate = tvBeginDate.getText().toString();
        if (beginDate.isEmpty()) {
            ToastUtil.show(getContext(), "请输入生效日期。");
            return;
        }
        String endDate = tvEndDate.getText().toString();
        if (endDate.isEmpty()) {
            ToastUtil.show(getContext(), "请输入截止日期。");
            return;
        }


        UploadDrivingCardRequest request = new UploadDrivingCardRequest();
        // The user id is read from the login result held by the application object, so a login
        // must have completed before upload.
        request.setSuId(MyApplication.mApplication.getLoginResult().getSuId());
        request.setDrivingPermitType(drivingType);
        request.setDrivingLicenseNumber(drivingCardNumber);
        request.setArchivesNumber(documentNumnber);
        request.setNewLicenseDate(firistDate);
        request.setEffectiveDate(beginDate);
        request.setExpirationDate(endDate);
        // The bitmap is encoded by BitmapUtil.transImage and prefixed with a data URI header, so
        // the field carries a base64 JPEG string that describes its own type.
        String imageStr = BitmapUtil.transImage(70, activity.bitMap, 0);
        request.setDrivingLicenseMaterialsFileStream("data:image/jpg;base64," + imageStr);

        // ProgressDispose shows the given text while the request runs. On success the activity
        // closes. On failure the base handling runs first and then a failure toast, and the form
        // stays filled so the user can retry.
        HttpApis.httpPost(request, activity, new ProgressDispose<Object>(activity, "数据请求中...") {
            @Override
            public void onNext(Object o) {
                ToastUtil.show(getContext(), "驾驶证上传成功。");
                activity.finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtil.show(getContext(), "驾驶证上传失败。");
            }
        });
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_driving_card) {
            // Hands the preview view to the activity, which runs the gallery or camera flow and
            // later calls onPickEnd.
            activity.showPickOrTakeDialog(imgPickOrTake);
        } else if (v.getId() == R.id.rl_driving_type) {
            showDrivingTypePick();
        } else if (v.getId() == R.id.rl_first_date) {
            showDatePick(1);
        } else if (v.getId() == R.id.rl_start_date) {
            showDatePick(2);
        } else if (v.getId() == R.id.rl_end_date) {
            showDatePick(3);
        } else if (v.getId() == R.id.btn_upload) {
            uploadDrivingCar();
        }
    }

    @Override
    public void onPickEnd(int type) {
        // The type argument is ignored because this form has a single photo.
        imgPickOrTake.setImageBitmap(activity.bitMap);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
