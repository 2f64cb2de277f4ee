/*
 * Runs a camera face liveness check, sends the best captured face to a server for comparison, and
 * returns the outcome to the launching screen. onCreate reads the business type, verify type and
 * CheckFaceParams from the Intent, draws random liveness actions and writes them, with quality
 * thresholds, into the face SDK's shared FaceConfig, then asks for camera permission. When the
 * superclass reports a finished check, onLivenessCompletion re-encodes the best image and builds a
 * course request (type 1) or an exam request (type 4). A server success finishes with RESULT_CODE
 * and a face report id. A failure opens a reused dialog that either redraws the actions and
 * restarts preview or cancels with RESULT_CODE_CANCEL.
 */
package com.obvelio.carmate;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceEnvironment;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.obvelio.carmate.business.jtwx.question.request.CompanyPlanExamVerifyFaceRequest;
import com.obvelio.carmate.business.jtwx.question.request.JtwxExamVerifyFaceRequest;
import com.obvelio.carmate.business.learn_course.entity.CheckFaceParams;
import com.obvelio.carmate.business.learn_course.request.AqjyFacingRequest;
import com.obvelio.carmate.business.learn_course.request.IndustryFacingRequest;
import com.obvelio.carmate.business.learn_course.response.VerifyFaceResult;
import com.obvelio.carmate.dialog.DialogUtils;
import com.obvelio.carmate.facemanager.QualityConfig;
import com.obvelio.carmate.facemanager.QualityConfigManager;
import com.obvelio.carmate.http.HttpApis;
import com.obvelio.carmate.http.JavaRequestBean;
import com.obvelio.carmate.http.NetworkUtils;
import com.obvelio.carmate.http.ProgressDispose;
import com.obvelio.carmate.http.fbean.F4Request;
import com.obvelio.carmate.utils.BitmapUtil;
import com.obvelio.carmate.utils.ConstantsUtil;
import com.obvelio.carmate.utils.StatusBarUtil;
import com.obvelio.carmate.utils.ToastUtil;
import com.obvelio.secsdk.core.ComicModule;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The superclass runs the camera preview and the liveness steps; this subclass only configures
 * them and handles the outcome. Several inherited members (mIsCompletion, startPreview,
 * stopPreview, getBestImage) tie the two together.
 */
public class FaceLivenessExpActivity extends FaceLivenessActivity {

    // 业务类型
    public static final String BUSINESS_TYPE = "business_type";
    // 校验类型:开始、进行中（实时人脸识别）、结束
    public static final String VERIFY_TYPE = "verify_type";
    /**
     * Intent extra key for a Serializable CheckFaceParams; most request building below reads it.
     */
    public static final String VERIFY_REQUEST_PARAM = "verify_request_param";
    public static final int REQUEST_CODE = 1000;
    /**
     * Sent with a face report id and the verify type once the server accepts the face.
     */
    public static final int RESULT_CODE = 1001;
    /**
     * Sent with only the verify type when the user backs out or declines a retry.
     */
    public static final int RESULT_CODE_CANCEL = 1002;
    // 课程开始时
    public static final int VERIFY_TYPE_CURRICULUM_BEGIN = 1;
    // 课程进行中（实时）
    public static final int VERIFY_TYPE_PROCESS = 2;
    // 课程结束时
    public static final int VERIFY_TYPE_CURRICULUM_END = 3;
    // 进场时
    public static final int VERIFY_TYPE_ENTER = 5;

    /**
     * Static list shared by every instance; addLiveFaceRules clears and refills it on each draw,
     * and the same object is handed to FaceConfig.
     */
    public static List<LivenessTypeEnum> livenessList = new ArrayList<>();
    public static boolean isLivenessRandom = true;

    /**
     * Fields must be read from the Intent before addLiveFaceRules, because that method reads
     * params and aliveFaceCheckOvertimeSecond. disposableList must exist before any request can
     * start.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightStatusBar(this, true);

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra defaults to business type 1, the course-verification path.
            businessType = intent.getIntExtra(BUSINESS_TYPE, 1);
            verifyType = intent.getIntExtra(VERIFY_TYPE, VERIFY_TYPE_CURRICULUM_BEGIN);
            params = (CheckFaceParams) intent.getSerializableExtra(VERIFY_REQUEST_PARAM);
        }

        if (params != null) {
            // A zero from params means unset and is replaced just below. Without params, the field
            // defaults of 15 seconds and 5 actions stay.
            aliveFaceCheckOvertimeSecond = params.getAliveFaceCheckOvertimeSecond();
            aliveFaceOvertimeActionNumber = params.getAliveFaceOvertimeActionNumber();

            if (aliveFaceCheckOvertimeSecond == 0) {
                aliveFaceCheckOvertimeSecond = 10;//人脸活体超时检测时间，默认10秒
            }

            if (aliveFaceOvertimeActionNumber == 0) {
                aliveFaceOvertimeActionNumber = 5;//默认5次动作
            }
        }

        // 设置SDK初始化要使用的配置参数
        addLiveFaceRules();

        disposableList = new ArrayList<>();

        checkPermissions();
    }

    /**
     * Timer(0) emits one item at once, which triggers the camera permission request through
     * RxPermissions. The boolean is true only if the permission is granted; otherwise a dialog
     * points the user to the settings.
     */
    @SuppressLint("CheckResult")
    private void checkPermissions() {
        String[] ALL_PERMISSIONS = new String[] {Manifest.permission.CAMERA};

        RxPermissions rxPermissions = new RxPermissions(this);
        Observable.timer(0, TimeUnit.SECONDS)
                .compose(rxPermissions.ensure(ALL_PERMISSIONS))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if(!aBoolean) {
                            DialogUtils.showSetPermissionAlert(FaceLivenessExpActivity.this, getString(R.string.p_tip_camera_face_live));
                        }
                    }
                });
    }
    /**
     * 配置活体参数
     */
    private void addLiveFaceRules() {
        // The list is cleared first so that a retry from the dialog draws a fresh set rather than
        // appending to the old one.
        livenessList.clear();
        // Draws random default actions and keeps only distinct ones until the list holds
        // getAliveFaceCheckNumber entries, or 1 when params is null. For example, a count of 3
        // stops once three different actions are drawn. A count of zero, or more than the number
        // of default actions, never matches, so the loop runs all 10000 draws.
        for (int i = 0; i < 10000; i++) {
            Double num = Math.random() * FaceEnvironment.livenessTypeDefaultList.size();
            LivenessTypeEnum e = FaceEnvironment.livenessTypeDefaultList.get(num.intValue());
            if (!livenessList.contains(e)) {
                livenessList.add(e);

                int faceStatusOutAliveInputTime = 1;

                if (params != null) {
                    faceStatusOutAliveInputTime = params.getAliveFaceCheckNumber();
                }

                if (livenessList.size() == faceStatusOutAliveInputTime) {
                    break;
                }
            }
        }

        // 设置
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        // SDK初始化已经设置完默认参数（推荐参数），您也根据实际需求进行数值调整

        // 质量检测相关初始化
        QualityConfigManager qualityConfigManager = QualityConfigManager.getInstance();
        // Loads the quality thresholds that feed the FaceConfig setters below.
        qualityConfigManager.readQualityFile(getApplicationContext(), 2);
        QualityConfig qualityConfig = qualityConfigManager.getConfig();
        if (qualityConfig == null) {
            // Returning here skips every setting below, including the liveness action list and
            // timeouts.
            return;
        }
        // 可见光图像的质量检测设置
        // 模糊检测
        float blur = qualityConfig.getBlur();
        config.setBlurnessValue(blur);
        // 最小光照强度
        config.setBrightnessValue(qualityConfig.getMinIllum());
        // 最大光照强度
        config.setBrightnessMaxValue(qualityConfig.getMaxIllum());
        // 左眼遮挡比例
        float leftEyeOcclusion = qualityConfig.getLeftEyeOcclusion();
        config.setOcclusionLeftEyeValue(leftEyeOcclusion);
        // 右眼遮挡比例
        float rightEyeOcclusion = qualityConfig.getRightEyeOcclusion();
        config.setOcclusionRightEyeValue(rightEyeOcclusion);
        // 鼻子遮挡比例
        float noseOcclusion = qualityConfig.getNoseOcclusion();
        config.setOcclusionNoseValue(noseOcclusion);
        // 嘴巴遮挡比例
        float mouseOcclusion = qualityConfig.getMouseOcclusion();
        config.setOcclusionMouthValue(mouseOcclusion);
        // 左脸颊遮挡比例
        float leftContourOcclusion = qualityConfig.getLeftContourOcclusion();
        config.setOcclusionLeftContourValue(leftContourOcclusion);
        // 右脸颊遮挡比例
        float rightContourOcclusion = qualityConfig.getRightContourOcclusion();
        config.setOcclusionRightContourValue(rightContourOcclusion);
        // 下颚遮挡比例
        float chinOcclusion = qualityConfig.getChinOcclusion();
        config.setOcclusionChinValue(chinOcclusion);
        // 俯仰角
        config.setHeadPitchValue(qualityConfig.getPitch());
        // 偏航角
        config.setHeadYawValue(qualityConfig.getYaw());
        // 翻滚角
        config.setHeadRollValue(qualityConfig.getRoll());

        // 设置可见光和NIR人脸检测阀值
        config.setMinFaceSize(200);//最小人脸阈值
        config.setNotFaceValue(0.6f);//人脸置信度
        config.setEyeClosedValue(0.7f);//闭眼阈值

        // 设置可见光活体检测接口使用
        config.setCacheImageNum(3);//设置活体检测缓存图片帧数
        // The crop height and width (640 × 480) set the size of the liveness detection crop.
        config.setScale(1.0f);
        config.setCropHeight(640);//活体检测截取高度
        config.setCropWidth(480);//活体检测截取宽度

        // 设置可见光图片缩放大小
        config.setEnlargeRatio(1.5f);
        // 裁剪小图类型
        config.setSecType(0);

        // 设置开启活体带超时检测
        config.setTimeDetectModule(15000L);

        // 设置要开启的动作活体检测
        config.setFaceFarRatio(0.4f);
        // Order matters for the timeout: the 15000 ms set just above is replaced by the per-action
        // value on the next lines.
        config.setFaceClosedRatio(1.0f);
        config.setLivenessTypeList(livenessList); //设置要开启的动作活体检测
        config.setLivenessRandom(isLivenessRandom); //设置是否为随机动作活体检测

        // Converts seconds to milliseconds; with the 10-second default this is 10000 ms per
        // action.
        config.setTimeDetectModule(aliveFaceCheckOvertimeSecond * 1000L);//动作活体间单个动作最大耗时操作
        config.setTimeLivenessCourse(3000);//动作活体间停留时间

        // Writes the config back so that later preview starts in the superclass use these values.
        FaceSDKManager.getInstance().setFaceConfig(config);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Counts action timeouts across retries. It is reset only when the limit is passed, so earlier
     * attempts add to the total.
     */
    int actionTimeOutCounts;
    private int aliveFaceCheckOvertimeSecond = 15;
    private int aliveFaceOvertimeActionNumber = 5;

    /**
     * The superclass is called first so that its own state, including mIsCompletion, is updated
     * before this override reads it.
     */
    @Override
    public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                     HashMap<String, ImageInfo> base64ImageMap, HashMap<String, ImageInfo> bestImageMap, int current_liveness_action_index) {

        super.onLivenessCompletion(status, message, base64ImageMap, bestImageMap, current_liveness_action_index);

        // Success requires both an OK status and mIsCompletion. The best image is decoded and
        // re-encoded through BitmapUtil before upload. Business types other than 1 and 4 get only
        // the toast.
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            String image = getBestImage(base64ImageMap, bestImageMap);
            Bitmap bitmap = BitmapUtil.base64ToBitmap(image);
            String base64String = BitmapUtil.transImage(100, bitmap, 0);

            ToastUtil.show(this, "活体检测完成。");

            if (businessType == 1) {
                // Exceptions from building or signing the request are printed, and a dialog
                // offers a retry.
                try {
                    // Course verification may throw while building or signing the request, for
                    // example when params is null. The catch resets mIsCompletion and stops
                    // preview so the dialog's retry starts a clean check.
                    verifyFace(base64String);
                } catch (Exception e) {
                    e.printStackTrace();
                    mIsCompletion = false;
                    stopPreview();
                    showMessageDialog("提示", "人脸比对失败，请重新比对人脸。");
                }
            } else if (businessType == 4) {
                verifyExamFace(base64String);
            }
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            stopPreview();
            showMessageDialog("提示", "人脸检验超时，请重新校验。");

        } else if(status == FaceStatusNewEnum.FaceLivenessActionCodeTimeout) {
            // With the default limit of 5, the first five action timeouts are ignored. The sixth
            // stops preview, shows the dialog and resets the counter to 0.
            actionTimeOutCounts++;
            if (actionTimeOutCounts > aliveFaceOvertimeActionNumber) {
                stopPreview();
                showMessageDialog("提示", "人脸检验动作超时，请重新校验。");

                actionTimeOutCounts = 0;
            }
        }
    }

    /**
     * Null when the launching Intent carried no VERIFY_REQUEST_PARAM extra; the request builders
     * and reply handlers dereference it without a check.
     */
    private CheckFaceParams params;

    private AlertDialog mDefaultDialog;

    /**
     * The dialog and its button listeners are built once. Later calls only change the title and
     * message, and the listeners read businessType when clicked.
     */
    private void showMessageDialog(String alertTitle, String message) {
        if (mDefaultDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(alertTitle)
                    .setMessage(message)
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Retry redraws the action list, because the static list and
                            // FaceConfig are reused, then restarts the camera preview.
                            addLiveFaceRules();
                            startPreview();
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Decline ends with a cancel result for exam (4) and course (1) types.
                            // Any other type just closes the screen without setting a result.
                            if (businessType == 4) {
                                cancelExamVerify();
                            } else if (businessType == 1){
                                cancelRecordCourseVerify();
                            } else {
                                dialog.dismiss();
                                finish();
                            }
                        }
                    });
            mDefaultDialog = builder.create();
            // With cancelable off, back or an outside tap cannot close the dialog, so the user
            // must pick retry or cancel.
            mDefaultDialog.setCancelable(false);
        }

        // 复用的对话框需显示本次的标题和内容
        mDefaultDialog.setTitle(alertTitle);
        mDefaultDialog.setMessage(message);
        // Dismissing before showing lets a dialog that is already on screen be shown again with
        // the new text.
        mDefaultDialog.dismiss();
        mDefaultDialog.show();
    }

    private int businessType = 1;

    /**
     * Collects the subscription of each server call so that onDestroy can dispose of any still
     * running.
     */
    List<Disposable> disposableList;

    /**
     * Echoed back in every result Intent so the caller knows which checkpoint was verified.
     */
    private int verifyType = 1;

    /**
     * 校验人脸
     * @param base64String 人脸图片的Base64字符串
     */
    private void verifyFace(String base64String) throws Exception{
        // Chooses the request by training category. A category that matches neither check sends
        // nothing and shows nothing.
        if (ConstantsUtil.isAqjyCategory(params.getTrainingCategoryId())) {
            // 安全教育类别
            AqjyFacingRequest request = new AqjyFacingRequest();
            request.setSuId(params.getSuId());
            request.setSoId(params.getSoId());
            request.setPlanId(params.getPlanId());
            request.setTrainingPlanId(params.getTrainingPlanId());
            request.setFullAreaStream(base64String);
            request.setChapterId(params.getChapterId());
            request.setCurriculumDataId(params.getCurriculumDataId());
            // The safety-education request is sent as built, with the image in plain fields.
            sendFaceParamsToServer(request);
        } else if (ConstantsUtil.isIndustryCategory(params.getTrainingCategoryId())) {
            // 行业从业人员安全教育
            IndustryFacingRequest request = new IndustryFacingRequest();
            request.setApplyId(params.getApplyId());
            request.setSuId(params.getSuId());
            request.setPlanId(params.getPlanId());
            request.setTrainingCategoryId(String.valueOf(params.getTrainingCategoryId()));
            request.setFullAreaStream(base64String);
            request.setChapterId(params.getChapterId());
            request.setCurriculumDataId(params.getCurriculumDataId());

            // For the industry category, the request's sign string goes through
            // ComicModule.encodeA. Its "value1" entry becomes F1 and its "key" entry becomes F3.
            String signString = request.getSignString();
            ComicModule comicModule = new ComicModule();
            Map<String, String> secParams = comicModule.encodeA(signString);
            String securityData = secParams.get("value1");

            String encodeR = comicModule.encodeR("picture");
            // The picture field's encoded name and the Base64 image are joined with the same
            // "|||||" separator that the signature input uses.
            String pictureParam = encodeR+"|||||"+base64String;
            String valueR = secParams.get("key");
            String signParam = comicModule.signR(signString+"|||||"+valueR);

            // The wrapper returns the original request's method, so the F1–F4 payload goes out
            // under the same method value as the unwrapped request.
            F4Request f4Request = new F4Request() {
                @Override
                public String method() {
                    return request.method();
                }
            };
            f4Request.setF1(securityData);
            f4Request.setF2(pictureParam);
            f4Request.setF3(valueR);
            f4Request.setF4(signParam);

            sendFaceParamsToServer(f4Request);
        }
    }

    private void sendFaceParamsToServer(JavaRequestBean bean) {
        // On a detected Wi-Fi proxy, nothing is sent and only a toast appears. Preview state and
        // mIsCompletion are left as they were.
        if (NetworkUtils.isWifiProxy(FaceLivenessExpActivity.this)) {
            ToastUtil.show(FaceLivenessExpActivity.this, "网络环境异常。");
            return;
        }

        ProgressDispose<VerifyFaceResult> progressDispose = new ProgressDispose<VerifyFaceResult>(FaceLivenessExpActivity.this, "人脸比对中...") {
            @Override
            public void onNext(VerifyFaceResult result) {
                boolean isSuccess = false;

                // Category 10 counts as success on a zero return code; every other category counts
                // as success on a zero business code.
                if (params.getTrainingCategoryId() == 10) {
                    // 类别10：返回码等于0是成功
                    if (result.getReturnCode() == 0) {
                        isSuccess = true;
                    }
                } else {
                    // 其他类别：业务编码等于0是成功
                    if (result.getBusinessCode() == 0) {
                        isSuccess = true;
                    }
                }

                if (isSuccess) {// 0为成功，非0失败
                    Intent intent = new Intent();
                    intent.putExtra("faceReportId", result.getFaceReportId());
                    intent.putExtra(VERIFY_TYPE, verifyType);
                    setResult(RESULT_CODE, intent);
                    finish();
                } else {
                    // Clearing mIsCompletion before restarting keeps a stale completion from being
                    // treated as a new success.
                    mIsCompletion = false;
                    stopPreview();
                    showMessageDialog("提示", "人脸比对失败，请重新比对人脸。");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mIsCompletion = false;
                stopPreview();
                showMessageDialog("提示", e.getMessage());
            }
        };

        // doOnSubscribe records the disposable as soon as the call is subscribed, before any reply
        // can arrive.
        HttpApis.<JavaRequestBean, VerifyFaceResult>httpObservable(bean, progressDispose)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        disposableList.add(disposable);
                    }
                })
                .subscribe(progressDispose);
    }

    /**
     * 校验考试人脸
     *
     * @param base64String 人脸图片的Base64字符串
     */
    private void verifyExamFace(String base64String) {
        if (NetworkUtils.isWifiProxy(FaceLivenessExpActivity.this)) {
            ToastUtil.show(FaceLivenessExpActivity.this, "网络环境异常。");
            return;
        }

        // Stays null when the category is neither industry nor safety education; this is checked
        // before sending, below.
        JavaRequestBean bean = null;
        if (ConstantsUtil.isIndustryCategory(params.getTrainingCategoryId())) {
            // 行业从业考试请求参数
            bean = new JtwxExamVerifyFaceRequest();
            ((JtwxExamVerifyFaceRequest)bean).setSuId(params.getSuId());
            ((JtwxExamVerifyFaceRequest)bean).setApplyId(params.getApplyId());
            ((JtwxExamVerifyFaceRequest)bean).setChapterId(params.getChapterId());
            ((JtwxExamVerifyFaceRequest)bean).setCurriculumDataId(params.getCurriculumDataId());
            ((JtwxExamVerifyFaceRequest)bean).setPlanId(params.getPlanId());
            ((JtwxExamVerifyFaceRequest)bean).setTrainingCategoryId(params.getTrainingCategoryId());
            ((JtwxExamVerifyFaceRequest)bean).setFullAreaStream(base64String);
        } else if (ConstantsUtil.isAqjyCategory(params.getTrainingCategoryId())) {
            // 安全教育考试请求参数
            bean = new CompanyPlanExamVerifyFaceRequest();
            ((CompanyPlanExamVerifyFaceRequest) bean).setSoId(params.getSoId());
            ((CompanyPlanExamVerifyFaceRequest)bean).setSuId(params.getSuId());
            ((CompanyPlanExamVerifyFaceRequest) bean).setPlanId(params.getPlanId());
            ((CompanyPlanExamVerifyFaceRequest) bean).setTrainingPlanId(params.getTrainingPlanId());
            ((CompanyPlanExamVerifyFaceRequest)bean).setTrainingCategoryId(params.getTrainingCategoryId());
            ((CompanyPlanExamVerifyFaceRequest)bean).setFullAreaStream(base64String);
        }

        ProgressDispose<VerifyFaceResult> progressDispose = new ProgressDispose<VerifyFaceResult>(FaceLivenessExpActivity.this, "人脸比对中...") {
            @Override
            public void onNext(VerifyFaceResult result) {
                // As in the course verification, category 10 is judged by the return code and
                // every other category by the business code.
                int code = params.getTrainingCategoryId() == 10 ? result.getReturnCode() : result.getBusinessCode();
                if (code == 0) { // 0代表比对成功
                    Intent intent = new Intent();
                    intent.putExtra("faceReportId", result.getFaceReportId());
                    intent.putExtra(VERIFY_TYPE, verifyType);
                    setResult(RESULT_CODE, intent);
                    finish();
                } else {
                    mIsCompletion = false;
                    stopPreview();
                    showMessageDialog("提示", "人脸比对不通过，请重新比对...");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mIsCompletion = false;
                stopPreview();
                showMessageDialog("提示", e.getMessage());
            }
        };

        // The check comes after the callback object is built, so with a null bean that object is
        // created but never subscribed.
        if (bean == null) {
            ToastUtil.show(this, "请求参数错误。");
            return;
        }

        HttpApis.<JavaRequestBean, VerifyFaceResult>httpObservable(bean, progressDispose)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        disposableList.add(disposable);
                    }
                })
                .subscribe(progressDispose);
    }

    /**
     * Stops preview before finishing and returns RESULT_CODE_CANCEL with the verify type. The
     * course variant below does the same.
     */
    private void cancelExamVerify() {
        stopPreview();

        Intent intent = new Intent();
        intent.putExtra(VERIFY_TYPE, verifyType);
        setResult(RESULT_CODE_CANCEL, intent);
        finish();
    }

    private void cancelRecordCourseVerify() {
        stopPreview();

        Intent intent = new Intent();
        intent.putExtra(VERIFY_TYPE, verifyType);
        setResult(RESULT_CODE_CANCEL, intent);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
    }


    /**
     * For business types 1 and 4, back cancels with a result and the key is not passed on. Other
     * types fall through to the superclass's handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (businessType == 4) {
                cancelExamVerify();

                return false;
            } else if (businessType == 1) {
                cancelRecordCourseVerify();

                return false;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Disposes of any server call still running so its callbacks no longer reach this finished
     * activity. This assumes onCreate has already created disposableList.
     */
    @Override
    protected void onDestroy() {
        if (disposableList.size() > 0) {
            for (Disposable disposable : disposableList) {
                if (!disposable.isDisposed()) {
                    disposable.dispose();
                }
            }

            disposableList.clear();
        }

        super.onDestroy();
    }
}
