/*
 * Runs a five-step online application for a training category. On start it reads the category id,
 * soId and config lists from the launching Intent, fills applyInfo with an empty record, and opens
 * a dialog that cannot be cancelled, asking for an ID number and name. Only when the server
 * returns a user record that matches the logged-in account does the first step appear. The Last
 * and Next buttons then move applyStepIndex through steps 1 to 5, and each step's fragment is
 * validated before moving forward. Photo uploads write the returned material ids and paths into
 * applyInfo. Apply on the last step posts applyInfo, and a return code of -100 leads to a package
 * lookup, an order and PaymentActivity.
 */
package com.obvelio.carmate.business.jtwx.apply;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import com.obvelio.carmate.MyApplication;
import com.obvelio.carmate.R;
import com.obvelio.carmate.business.jtwx.PaymentActivity;
import com.obvelio.carmate.business.jtwx.apply.requst.ApplySubmitOrderRequest;
import com.obvelio.carmate.business.jtwx.apply.requst.GetGoodPackageById;
import com.obvelio.carmate.business.jtwx.apply.requst.UploadApplyPicRequest;
import com.obvelio.carmate.business.jtwx.apply.requst.UserApplyInfoRequest;
import com.obvelio.carmate.business.jtwx.apply.response.ApplyPost;
import com.obvelio.carmate.business.jtwx.apply.response.ApplyResponse;
import com.obvelio.carmate.business.jtwx.apply.response.GoodPackage;
import com.obvelio.carmate.business.jtwx.apply.response.MaterialConfig;
import com.obvelio.carmate.business.jtwx.apply.response.Outlet;
import com.obvelio.carmate.business.jtwx.apply.response.ShowTrainingYears;
import com.obvelio.carmate.business.jtwx.apply.response.UploadApplyPicResponse;
import com.obvelio.carmate.business.jtwx.apply.response.UserApplyInfo;
import com.obvelio.carmate.business.jtwx.order.response.SubmitOrderResult;
import com.obvelio.carmate.business.mine.bean.CustomerService;
import com.obvelio.carmate.customview.CustomerServiceDialog;
import com.obvelio.carmate.customview.FlipShareView;
import com.obvelio.carmate.customview.ShareItem;
import com.obvelio.carmate.dialog.DialogUtils;
import com.obvelio.carmate.dialog.FragmentDialogUtil;
import com.obvelio.carmate.http.HttpApis;
import com.obvelio.carmate.http.JavaHttpResponse;
import com.obvelio.carmate.http.NetworkUtils;
import com.obvelio.carmate.http.ProgressDispose;
import com.obvelio.carmate.http.TypeToken;
import com.obvelio.carmate.mvpbase.NormalActivity;
import com.obvelio.carmate.utils.BitmapUtil;
import com.obvelio.carmate.utils.PublicUtils;
import com.obvelio.carmate.utils.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Hosts one step fragment at a time in R.id.rl_fragment and sends all three navigation button
 * clicks through onClick.
 */
public class JxjyApplyActivity extends NormalActivity implements View.OnClickListener {

    /**
     * Current step, from 1 to 5. It starts at 1, so the first showApplyStep call shows the base
     * info step. It stays in range through the UI because btnLast is GONE on step 1 and btnNext is
     * GONE on step 5.
     */
    private int applyStepIndex = 1;
    /**
     * Copied into applyInfo by createNewApplyUserInfo, and from there carried over into the
     * server's record after the ID lookup.
     */
    private String soId;

    /**
     * Each fragment is created once in initView, and the same instance is committed whenever its
     * step is shown again.
     */
    BaseInfoFragment baseInfoFragment;
    JobCardFragment jobCardFragment;
    ChooseGoodFragment chooseGoodFragment;
    DrivingCardFragment drivingCardFragment;
    ExtraInfoFragment extraInfoFragment;

    /**
     * Request body posted by sendToApply. The successful ID lookup replaces it with the server's
     * record, so only soId is carried over from the empty placeholder.
     */
    public UserApplyInfo applyInfo;
    public ShowTrainingYears jxjyshowTrainingYears;
    public List<MaterialConfig> jxjyMaterialConfigs;
    public List<Outlet.GoodsInfo> jxjyApplyGoods;

    /**
     * Matched against qualifications by getQualificaitonByPost. While it is null, that lookup
     * returns null.
     */
    public ApplyPost selectedApplyPost;
    /**
     * Set only by a type 5 upload; uploadPic does not store it on applyInfo.
     */
    public String qualificationCertificatePath;
    public int trainingCategoryId;
    /**
     * Both lists start empty so they are non-null before the lookup. After the lookup they hold
     * whatever lists the server returned.
     */
    List<UserApplyInfo.Qualification> qualifications;
    List<ApplyPost> applyPosts;

    Button btnLast;
    Button btnNext;
    Button btnApply;

    /**
     * Kept as a field so the OK handler and the lookup response can both hide the keyboard and
     * dismiss the same dialog.
     */
    AlertDialog getJobCarDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_jtwx_apply);

        // Falls back to 3 when the launching Intent carries no trainingCategoryId.
        trainingCategoryId = getIntent().getIntExtra("trainingCategoryId", 3);
        soId = getIntent().getStringExtra("soId");
        // These list extras are null when the Intent does not carry them.
        jxjyMaterialConfigs = getIntent().getParcelableArrayListExtra("jxjy_apply_config");
        jxjyshowTrainingYears = (ShowTrainingYears) getIntent().getSerializableExtra("jxjy_apply_show_train_year");
        jxjyApplyGoods = getIntent().getParcelableArrayListExtra("jxjy_apply_goods");
        qualifications = new ArrayList<>();
        applyPosts = new ArrayList<>();

        // Order matters here. soId must already be read before createNewApplyUserInfo copies it,
        // and initView must create the fragments and buttons before a successful lookup calls
        // showApplyStep.
        createNewApplyUserInfo();
        initView();
        showGetJobCardDialog();
    }

    private void initView() {
        // This title is replaced by the step title as soon as showApplyStep runs.
        setToolbarTitle("继续教育在线报名");

        baseInfoFragment = new BaseInfoFragment();
        drivingCardFragment = new DrivingCardFragment();
        jobCardFragment = new JobCardFragment();
        chooseGoodFragment = new ChooseGoodFragment();
        extraInfoFragment = new ExtraInfoFragment();

        btnLast = findViewById(R.id.btn_last);
        btnNext = findViewById(R.id.btn_next);
        btnApply = findViewById(R.id.btn_apply);

        btnNext.setOnClickListener(this);
        btnLast.setOnClickListener(this);
        btnApply.setOnClickListener(this);
    }


    /**
     * The dialog can be left only through OK, which needs valid input and a successful lookup, or
     * through Cancel, which closes the whole activity.
     */
    private void showGetJobCardDialog() {

        View addPayAccountViewLL = LayoutInflater.from(this).inflate(R.layout.jxjy_apply_get_job_card_dialog, null);

        TextView tv_title = addPayAccountViewLL.findViewById(R.id.tv_title);
        tv_title.setText("获取资格证");

        EditText etIdCard = addPayAccountViewLL.findViewById(R.id.et_id_card);
        etIdCard.setHint("请输入身份证号");

        EditText etName = addPayAccountViewLL.findViewById(R.id.et_name);
        etName.setHint("请输入姓名");

        getJobCarDialog = DialogUtils.showDialog(this, addPayAccountViewLL);
        // Together with the next line, this stops the back key and outside taps from closing the
        // dialog, so no step can be reached without the lookup.
        getJobCarDialog.setCancelable(false);
        getJobCarDialog.setCanceledOnTouchOutside(false);
        // Makes the window background transparent, so only the inflated layout's own background
        // shows.
        getJobCarDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getJobCarDialog.show();
        addPayAccountViewLL.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                String idCardNumber = etIdCard.getText().toString();
                String userName = etName.getText().toString();
                // Checks run in a fixed order: empty ID, then the ID format through
                // PublicUtils.IDCardValidate, then an empty name. Each failure shows a toast and
                // returns, so the dialog stays open for another try.
                if (idCardNumber.isEmpty()) {
                    ToastUtil.show(JxjyApplyActivity.this, "请输入身份证号");
                    return;
                } else {
                    if (!PublicUtils.IDCardValidate(idCardNumber)) {
                        ToastUtil.show(JxjyApplyActivity.this, "请输入正确的身份证号");
                        return;
                    }
                }

                if (userName.isEmpty()) {
                    ToastUtil.show(JxjyApplyActivity.this, "请输入姓名");
                    return;
                }
                hideKeyboardFromDialog(getJobCarDialog);
                // The dialog is not dismissed here; the success callback of the lookup dismisses
                // it.
                getApplyInfoByIdCard(idCardNumber, userName);
            }
        });
        addPayAccountViewLL.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                hideKeyboardFromDialog(getJobCarDialog);
                getJobCarDialog.dismiss();
                // Finishes the activity because none of the steps can work without the looked-up
                // record.
                finish();
            }
        });

    }

    /**
     * Sends the typed ID and name, the soId, the category and the logged-in phone number. On
     * success it makes the server's record the new applyInfo and shows the first step.
     */
    private void getApplyInfoByIdCard(String idCardNumber, String userName) {
        UserApplyInfoRequest request = new UserApplyInfoRequest();
        request.setIdCardNumber(idCardNumber);
        request.setSoId(applyInfo.getSoId());
        request.setTrainingCategoryId(trainingCategoryId);
        request.setUserName(userName);
        // The phone number comes from the login result, not from the dialog.
        String phone = MyApplication.mApplication.getLoginResult().getMobilePhone();
        request.setMobilePhone(phone);
        HttpApis.httpPost(request, this, new ProgressDispose<UserApplyInfo>(this, "数据请求中..") {
            @Override
            public void onNext(UserApplyInfo userApplyInfo) {

                // A null user record only shows a toast. The dialog stays open, so the user can
                // retry.
                if (userApplyInfo.getAdminSysUserPO() == null) {
                    ToastUtil.show(JxjyApplyActivity.this, "没有获取到用户报名信息");
                    return;
                }
                // Rejects records whose suId differs from the logged-in account's suId, so a
                // person can only apply under their own account.
                if (!MyApplication.mApplication.getLoginResult().getSuId().equals(userApplyInfo.getAdminSysUserPO().getSuId())) {
                    ToastUtil.show(JxjyApplyActivity.this, "报名信息和当前登录账号不一致，请输入当前账号的身份证和姓名进行报名");
                    return;
                }
                // The server's qualification and post lists are kept in fields before applyInfo is
                // replaced.
                qualifications = userApplyInfo.getUserDetailsQualificationList();
                applyPosts = userApplyInfo.getTrainingPostList();
                userApplyInfo.setSoId(applyInfo.getSoId());
                if (userApplyInfo.getAdminSysUserPO() != null) {
                    // Overwrites phone, name and ID number with the exact values sent in the
                    // request, so the submitted form matches what was looked up.
                    userApplyInfo.getAdminSysUserPO().setTelephone(request.getMobilePhone());
                    userApplyInfo.getAdminSysUserPO().setUserName(request.getUserName());
                    userApplyInfo.getAdminSysUserPO().setIdCardNumber(request.getIdCardNumber());
                }
                applyInfo = userApplyInfo;
                // The qualification list on applyInfo is emptied. The server's list stays
                // available in the qualifications field for getQualificaitonByPost.
                applyInfo.setUserDetailsQualificationList(new ArrayList<>());
                hideKeyboardFromDialog(getJobCarDialog);
                getJobCarDialog.dismiss();
                // applyStepIndex is still 1 at this point, so the base info step is shown.
                showApplyStep();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The dialog stays open after an error, so the user can press OK again.
                ToastUtil.show(JxjyApplyActivity.this, e.getMessage());
            }
        });
    }

    /**
     * Builds five CustomerService entries from string resources, each paired with a type code
     * ("1", "4", "4", "4", "3"). It shows them in a CustomerServiceDialog tagged customer_service.
     */
    private void showCustomService() {
        List<CustomerService> mList = new ArrayList<>();
        CustomerService customerService1 = new CustomerService(getResources().getString(R.string.phone_kefu), "1");
        CustomerService customerService2 = new CustomerService(getResources().getString(R.string.qq_kefu), "4");
        CustomerService customerService3 = new CustomerService(getResources().getString(R.string.qq_kefu), "4");
        CustomerService customerService4 = new CustomerService(getResources().getString(R.string.qq_kefu), "4");
        CustomerService customerService5 = new CustomerService(getResources().getString(R.string.weixin_kefu), "3");
        mList.add(customerService1);
        mList.add(customerService2);
        mList.add(customerService3);
        mList.add(customerService4);
        mList.add(customerService5);
        CustomerServiceDialog customerServiceDialog = CustomerServiceDialog.newInstance(new Bundle());
        customerServiceDialog.setMlist(mList);
        customerServiceDialog.show(getSupportFragmentManager(), "customer_service");
    }


    /**
     * Resets applyInfo to an empty record with a non-null AdminSysUserPO, so code that reads the
     * user object before the lookup does not hit null.
     */
    public void createNewApplyUserInfo() {
        applyInfo = new UserApplyInfo();
        applyInfo.setAdminSysUserPO(new UserApplyInfo.AdminSysUserPO());
        applyInfo.setSoId(soId);
    }

    /**
     * Shows a two-item popup anchored on v: position 0 takes a photo and position 1 picks one from
     * the gallery. materialsType is carried through to uploadPic, which decides where the result
     * is stored.
     */
    public void showPickOrTakeDialog(View v, final int materialsType) {
        new FlipShareView.Builder(this, v)
                .addItem(new ShareItem("拍照"))
                .addItem(new ShareItem("图库"))
                .setBackgroundColor(0x60000000)
                .setSeparateLineColor(0x11111111)
                .create(0)
                .setOnFlipClickListener(new FlipShareView.OnFlipClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        switch (position) {
                            case 0:
                                String tipStr = "";
                                // The tip depends on the type: 1 gets the face tip, 2 and 4 the ID
                                // card tip, 3 the driving license tip and 5 the job card tip. Any
                                // other type leaves the tip empty.
                                if (materialsType == 1) {
                                    tipStr = getString(R.string.p_tip_camera_upload_face_template);
                                } else if (materialsType == 2 || materialsType == 4) {
                                    tipStr = getString(R.string.p_tip_camera_upload_ID_card);
                                } else if (materialsType == 3) {
                                    tipStr = getString(R.string.p_tip_camera_upload_drive_card);
                                } else if (materialsType == 5) {
                                    tipStr = getString(R.string.p_tip_camera_upload_job_card);
                                }

                                // The camera permission is requested only after the user accepts
                                // the explanatory tip. Cancel does nothing, and the popup is
                                // simply left.
                                showRequestPermissionTip(tipStr, new IPermissionTipCallback() {
                                    @Override
                                    public void ok() {
                                        Observable<Boolean> observable = new RxPermissions(JxjyApplyActivity.this)
                                                .request(Manifest.permission.CAMERA);
                                        // If the permission is granted, the camera is opened. If
                                        // it is denied, a toast points the user to the system
                                        // settings.
                                        observable.subscribe(b -> {
                                            if (b) {
                                                dispatchTakePictureIntent(materialsType);
                                            } else {
                                                ToastUtil.show(JxjyApplyActivity.this, "已经拒绝了相机或数据读写授权,如需要重新开启请前往当前手机设置的授权管理中打开相机或数据读写权限");
                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                                Log.i("err", throwable.getMessage());
                                            }
                                        });
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                });
                                break;
                            case 1:
                                // The gallery path opens ACTION_GET_CONTENT directly and asks for
                                // no runtime permission.
                                startGalleryIntent(materialsType);
                                break;
                        }
                    }

                    @Override
                    public void dismiss() {
                    }
                });
    }

    /**
     * imageUri is where the camera writes its output, and the camera callback reads it back from
     * there. bitMapStr holds the last encoded image, and uploadPic sends it, so it must be set
     * before uploadPic runs.
     */
    Uri imageUri;
    String bitMapStr;

    /**
     * The photo always goes to the same file, output_image.jpg, in the external cache. Any old
     * copy is deleted first, so each capture starts from a new file.
     */
    public void dispatchTakePictureIntent(int materialsType) {
        String imageFileName = "output_image.jpg";
        File f = new File(getExternalCacheDir(), imageFileName);
        try {
            if (f.exists()) {
                boolean delete = f.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(JxjyApplyActivity.this, getPackageName() + ".provider", f);
        } else {
            imageUri = Uri.fromFile(f);
        }
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // Registers a result callback under the key apply_take_photo and launches the camera at
        // once. The callback receives the camera's ActivityResult.
        getActivityResultRegistry().register("apply_take_photo", new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {

            @Override
            public void onActivityResult(ActivityResult result) {
                try {

                    // A cancelled capture or any other non-OK result is ignored silently.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                        // The output of BitmapUtil.transImage gets a data:image/jpg;base64,
                        // prefix, which forms the string that uploadPic sends.
                        bitMapStr = "data:image/jpg;base64," + BitmapUtil.transImage(70, bitmap, 0);
                        uploadPic(materialsType);

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // A read failure only shows a toast asking the user to take the photo again;
                    // nothing is uploaded.
                    ToastUtil.show(JxjyApplyActivity.this, "图片读取失败，请重新拍照");
                }
            }
        }).launch(takePictureIntent);
    }

    public void startGalleryIntent(int materialsType) {
        Intent pickPhoto = new Intent(Intent.ACTION_GET_CONTENT);
        pickPhoto.setType("image/*");
        getActivityResultRegistry().register("apply_pick_photo", new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // A null result returns before the result code is read.
                if (result == null) {
                    return;
                }
                try {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // The picked image's content URI is carried in the data Intent of the
                        // result.
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), result.getData().getData());
                        bitMapStr = "data:image/jpg;base64," + BitmapUtil.transImage(70, bitmap, 0);
                        uploadPic(materialsType);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtil.show(JxjyApplyActivity.this, "图片读取失败，请重新选择");
                }
            }
        }).launch(pickPhoto);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Uploads bitMapStr for the given type under the looked-up user's suId. On success it stores
     * the returned id and path by type: 1 face, 2 ID front, 3 driving license, 4 ID back. Type 5
     * keeps only the path in qualificationCertificatePath. It then asks the fragment showing that
     * image to redraw. Other types are uploaded but nothing is stored.
     */
    public void uploadPic(int materialsType) {
        if (applyInfo == null) {
            ToastUtil.show(this, "请先输入身份证号");
            return;
        }
        UploadApplyPicRequest request = new UploadApplyPicRequest();
        // The suId comes from the record set by the ID lookup.
        request.setSuId(applyInfo.getAdminSysUserPO().getSuId());
        request.setMaterialsType(materialsType);
        request.setResultType("json");
        request.setFile(bitMapStr);
        HttpApis.httpPost(request, this, new ProgressDispose<UploadApplyPicResponse>(this, "图片上传中...") {
            @Override
            public void onNext(UploadApplyPicResponse uploadApplyPicResponse) {
                // The face image refreshes baseInfoFragment. Types 2, 3 and 4 refresh
                // extraInfoFragment, and type 5 refreshes jobCardFragment.
                if (materialsType == 1) {
                    applyInfo.setFaceImageMaterialsId(uploadApplyPicResponse.getMaterialsId());
                    applyInfo.setFaceImageMaterialsPath(uploadApplyPicResponse.getMaterialsPath());
                    baseInfoFragment.showFacePic();
                } else if (materialsType == 2) {
                    applyInfo.setIdCardMaterialsId(uploadApplyPicResponse.getMaterialsId());
                    applyInfo.setIdCardMaterialsPath(uploadApplyPicResponse.getMaterialsPath());
                    extraInfoFragment.showFacePic(2);
                } else if (materialsType == 3) {
                    applyInfo.setDrivingLicenseMaterialsId(uploadApplyPicResponse.getMaterialsId());
                    applyInfo.setDrivingLicenseMaterialsPath(uploadApplyPicResponse.getMaterialsPath());
                    extraInfoFragment.showFacePic(3);
                } else if (materialsType == 4) {
                    applyInfo.setIdCardBackMaterialsId(uploadApplyPicResponse.getMaterialsId());
                    applyInfo.setIdCardBackMaterialsPath(uploadApplyPicResponse.getMaterialsPath());
                    extraInfoFragment.showFacePic(4);
                } else if (materialsType == 5) {
                    qualificationCertificatePath = uploadApplyPicResponse.getMaterialsPath();
                    jobCardFragment.showJobPic(5);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are left entirely to ProgressDispose; no extra message is shown here.
                super.onError(e);
            }
        });
    }

    /**
     * Maps applyStepIndex to a fragment, a toolbar title and the button states. Step 1 shows only
     * Next. Steps 2 to 4 show Last and Next, with Apply INVISIBLE so it keeps its space in the
     * layout. Step 5 shows Last and Apply and hides Next. An index outside 1 to 5 matches no case
     * and changes nothing.
     */
    private void showApplyStep() {
        switch (applyStepIndex) {
            case 1:
                commitFragment(R.id.rl_fragment, baseInfoFragment);
                btnLast.setVisibility(View.GONE);
                btnApply.setVisibility(View.GONE);
                btnNext.setVisibility(View.VISIBLE);
                setToolbarTitle("基本信息");
                break;
            case 2:
                commitFragment(R.id.rl_fragment, jobCardFragment);
                btnLast.setVisibility(View.VISIBLE);
                btnNext.setVisibility(View.VISIBLE);
                btnApply.setVisibility(View.INVISIBLE);
                setToolbarTitle("从业资格证");
                break;
            case 3:
                commitFragment(R.id.rl_fragment, drivingCardFragment);
                btnLast.setVisibility(View.VISIBLE);
                btnNext.setVisibility(View.VISIBLE);
                btnApply.setVisibility(View.INVISIBLE);
                setToolbarTitle("驾驶证");
                break;
            case 4:
                commitFragment(R.id.rl_fragment, chooseGoodFragment);
                btnLast.setVisibility(View.VISIBLE);
                btnNext.setVisibility(View.VISIBLE);
                btnApply.setVisibility(View.INVISIBLE);
                setToolbarTitle("选择培训产品");
                break;
            case 5:
                commitFragment(R.id.rl_fragment, extraInfoFragment);
                btnLast.setVisibility(View.VISIBLE);
                btnNext.setVisibility(View.GONE);
                btnApply.setVisibility(View.VISIBLE);
                setToolbarTitle("补充资料");
                break;
        }
    }

    /**
     * Returns the first qualification whose type name equals the selected post's name or whose
     * type id equals the post's id. For example, a post with id 7 matches a qualification whose
     * type id is 7, even when the names differ. It returns null when no post is selected, the list
     * is null or empty, or nothing matches.
     */
    public UserApplyInfo.Qualification getQualificaitonByPost() {
        if (selectedApplyPost != null && qualifications != null && qualifications.size() != 0) {
            for (UserApplyInfo.Qualification qualification : qualifications) {
                if (selectedApplyPost.getName().equals(qualification.getQualificationType()) || selectedApplyPost.getId().equals(qualification.getQualificationTypeId())) {
                    return qualification;
                }
            }
        }
        return null;
    }

    /**
     * Runs only after the user confirms the payment prompt. It copies the goods, soId, suId,
     * settle type and category from the apply response and orders the first package returned. An
     * empty list shows an alert telling the user to contact customer service.
     */
    private void getGoodPackageByGoodId(ApplyResponse applyResponse) {
        GetGoodPackageById request = new GetGoodPackageById();
        request.setGoodsId(applyResponse.getGoodsId());
        request.setSoId(applyResponse.getSoId());
        request.setSuId(applyResponse.getSuId());
        request.setSettleType(applyResponse.getSettleType());
        request.setTrainingCategoryId(applyResponse.getTrainingCategoryId());
        HttpApis.httpPost(request, JxjyApplyActivity.this, new ProgressDispose<List<GoodPackage>>() {
            @Override
            public void onNext(List<GoodPackage> goodPackages) {
                if (goodPackages.size() > 0) {
                    makeOrder(applyResponse, goodPackages.get(0));
                } else {
                    DialogUtils.showAlert(JxjyApplyActivity.this, "没有查询到可购买的商品，请联系客服");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtil.show(JxjyApplyActivity.this, e.getMessage());
            }
        });
    }

    /**
     * Submits an order for one unit of the package, paid through WXPAY with trade type APP and
     * tied to the response's training plan industry user id. On success it opens PaymentActivity
     * with the order result as pay_params.
     */
    private void makeOrder(ApplyResponse applyResponse, GoodPackage goodPackage) {
        ApplySubmitOrderRequest request = new ApplySubmitOrderRequest();
        request.setSoId(applyResponse.getSoId());
        request.setSuId(applyResponse.getSuId());
        request.setGoodsPackageId(goodPackage.getGoodsPackageId());
        request.setGoodsPackageNumber(1);
        request.setPayBank("WXPAY");
        request.setTradeType("APP");
        request.setTrainingPlanIndustryUserId(applyResponse.getTrainingPlanIndustryUserId());
        request.setAppId("YOUR_APP_ID");
        HttpApis.httpPost(request, JxjyApplyActivity.this, new ProgressDispose<SubmitOrderResult>(JxjyApplyActivity.this, "数据请求中...") {
            @Override
            public void onNext(SubmitOrderResult submitOrderResult) {
                // With a quantity of 1, the displayed amount is the package's unit price passed
                // through PublicUtils.numScaleTwo.
                submitOrderResult.setAmount(PublicUtils.numScaleTwo(goodPackage.getUnitPrice()));
                submitOrderResult.setGoodsName(goodPackage.getGoodsPackageName());
                submitOrderResult.setNum(1);
                Intent intent = new Intent(JxjyApplyActivity.this, PaymentActivity.class);
                intent.putExtra("pay_params", submitOrderResult);
                getActivityResultRegistry().register("apply_pay", new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only result code 1 counts as paid. It marks the login result as having a
                        // face template and closes the activity after the alert. Any other code
                        // leaves the user on the last step, where they can apply again.
                        if (result.getResultCode() == 1) {
                            MyApplication.mApplication.getLoginResult().setHasFaceImageTemplate(1);
                            DialogUtils.showAlert(JxjyApplyActivity.this, "报名成功，您可以去学习已报名课程了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            });
                        }
                    }
                }).launch(intent);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Refuses to submit when NetworkUtils.isWifiProxy reports a proxy, then validates the last
     * step's fragment, marks the client type as 4 and posts the whole applyInfo.
     * httpObservableReturnAll returns both the server message and the response object, and the
     * message is shown to the user.
     */
    private void sendToApply() {
        if (NetworkUtils.isWifiProxy(this)) {
            ToastUtil.show(JxjyApplyActivity.this, "网络环境异常");
            return;
        }
        // Only step 5 is checked here; steps 1 to 4 were checked as the user left them through
        // Next.
        boolean resultBoolean = extraInfoFragment.validateMsg();
        if (!resultBoolean) {
            return;
        }
        DialogFragment dialogFragment = FragmentDialogUtil.showProgressDialog(this, -1, "报名中...", false);
        applyInfo.setClientType(4);
        HttpApis.httpObservableReturnAll(applyInfo, TypeToken.get(ApplyResponse.class))
                .subscribe(new Consumer<JavaHttpResponse<ApplyResponse>>() {
                    @Override
                    public void accept(JavaHttpResponse<ApplyResponse> javaHttpResponse) throws Exception {
                        // The progress dialog is dismissed before branching, so every return code
                        // clears it.
                        dialogFragment.dismiss();
                        ApplyResponse applyResponse = javaHttpResponse.getObject();
                        // Return code 0 means success. -1 shows a toast, -10 and -200 show an
                        // alert, and -100 asks the user to pay. Any other code shows nothing.
                        if (applyResponse.getReturnCode() == 0) {
                            MyApplication.mApplication.getLoginResult().setHasFaceImageTemplate(1);
                            DialogUtils.showAlert(JxjyApplyActivity.this, javaHttpResponse.getMessage(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            });
                        } else if (applyResponse.getReturnCode() == -1) {
                            ToastUtil.show(JxjyApplyActivity.this, javaHttpResponse.getMessage());
                        } else if (applyResponse.getReturnCode() == -10 || applyResponse.getReturnCode() == -200) {
                            DialogUtils.showAlert(JxjyApplyActivity.this, javaHttpResponse.getMessage());
                        } else if (applyResponse.getReturnCode() == -100) {
                            DialogUtils.showAlert(JxjyApplyActivity.this, "提示", "请支付费用，完成报名", false, "确定", "取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The payment flow starts only when the user confirms;
                                    // cancelling just closes the prompt.
                                    getGoodPackageByGoodId(applyResponse);
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request shows the error message and dismisses the progress
                        // dialog.
                        ToastUtil.show(JxjyApplyActivity.this, throwable.getMessage());
                        dialogFragment.dismiss();
                    }
                });
    }

    /**
     * Moving forward first validates the current step's fragment and stays on that step if
     * validation fails. Step 5 needs no check because Next is hidden there. Moving back never
     * validates. For example, Next on step 3 with a valid drivingCardFragment moves to step 4 and
     * shows chooseGoodFragment.
     */
    private void toLastOrNext(boolean isNext) {
        if (isNext) {
            if (applyStepIndex == 1) {
                if (!baseInfoFragment.validateMsg()) {
                    return;
                }
            }
            if (applyStepIndex == 2) {
                if (!jobCardFragment.validateMsg()) {
                    return;
                }
            }
            if (applyStepIndex == 3) {
                if (!drivingCardFragment.validateMsg()) {
                    return;
                }
            }
            if (applyStepIndex == 4) {
                if (!chooseGoodFragment.validateMsg()) {
                    return;
                }
            }
            applyStepIndex++;
        } else {
            applyStepIndex--;
        }
        showApplyStep();
    }

    /**
     * Routes the three navigation buttons by view id.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_last) {
            toLastOrNext(false);
        } else if (v.getId() == R.id.btn_next) {
            toLastOrNext(true);
        } else if (v.getId() == R.id.btn_apply) {
            sendToApply();
        }
    }

    /**
     * Back asks for confirmation instead of stepping back a page. Confirming finishes the whole
     * activity, and cancelling only closes the alert.
     */
    @Override
    public void onBackPressed() {
        DialogUtils.showAlert(this, "提示", "确定要退出报名吗？", true, "确定", "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
