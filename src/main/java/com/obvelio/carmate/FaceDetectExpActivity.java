/*
 * Extends a face-capture activity so that it uploads the best captured frame for a server-side
 * face comparison and reports the outcome to its caller through setResult. onCreate reads
 * business_type, verify_type and a CheckFaceParams from the launching Intent. onDetectCompletion
 * then sends a successful capture to verifyFace (business type 1) or verifyExamFace (business type
 * 4); each builds a request from params and subscribes a ProgressDispose through HttpApis. A
 * passing comparison finishes with result 1001 plus faceReportId and verify_type. A failure or
 * error stops the preview and shows a dialog that either restarts the preview or cancels with
 * result 1002, and every subscription is kept so onDestroy can dispose it.
 */
package com.obvelio.carmate;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceDetectActivity;
import com.obvelio.carmate.business.jtwx.question.request.CompanyPlanExamVerifyFaceRequest;
import com.obvelio.carmate.business.jtwx.question.request.JtwxExamVerifyFaceRequest;
import com.obvelio.carmate.business.learn_course.entity.CheckFaceParams;
import com.obvelio.carmate.business.learn_course.request.AqjyFacingRequest;
import com.obvelio.carmate.business.learn_course.request.IndustryFacingRequest;
import com.obvelio.carmate.business.learn_course.response.VerifyFaceResult;
import com.obvelio.carmate.dialog.DialogUtils;
import com.obvelio.carmate.http.HttpApis;
import com.obvelio.carmate.http.JavaRequestBean;
import com.obvelio.carmate.http.NetworkUtils;
import com.obvelio.carmate.http.ProgressDispose;
import com.obvelio.carmate.http.fbean.F4Request;
import com.obvelio.carmate.utils.ConstantsUtil;
import com.obvelio.carmate.utils.ToastUtil;
import com.obvelio.secsdk.core.ComicModule;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 人脸检测页面
 */
public class FaceDetectExpActivity extends FaceDetectActivity {

    private AlertDialog mDefaultDialog;

    /**
     * Selects the upload path: 1 leads to verifyFace and 4 to verifyExamFace, and any other value
     * uploads nothing on completion; the cancel dialog and the back key also read it.
     */
    private int businessType = 1;
    /**
     * Created in onCreate, so it exists before any upload starts; doOnSubscribe in both upload
     * methods adds to it, and onDestroy empties it.
     */
    List<Disposable> disposableList;
    /**
     * Supplies every ID and the training category used to build requests and to judge the server's
     * reply.
     */
    private CheckFaceParams params;
    /**
     * Sent back as the verify_type extra on every result; the value 2 together with business type
     * 1 makes cancel and back return result 1002.
     */
    private int verifyType = 1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Intent intent = getIntent();
        if (intent != null) {
            // Both ints default to 1 when the extra is absent, so a launch without extras behaves
            // as business type 1 with verify type 1.
            businessType = intent.getIntExtra("business_type", 1);
            verifyType = intent.getIntExtra("verify_type", 1);
            params = (CheckFaceParams) intent.getSerializableExtra("verify_request_param");
        }
        disposableList = new ArrayList<>();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDetectCompletion(FaceStatusNewEnum status, String message,
                                   HashMap<String, ImageInfo> base64ImageMap,
                                   HashMap<String, ImageInfo> images) {
        super.onDetectCompletion(status, message, base64ImageMap, images);
        // mIsCompletion comes from the superclass; an upload happens only while it is true, and
        // the failure paths below set it to false.
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            // 获取最佳图片
            String fullAreaStream = getBestImage(base64ImageMap, images);
            // The best frame is sent as a data URI, for example the base64 text "abc" becomes
            // "data:image/jpg;base64,abc".
            if (businessType == 1) {
                //上传图片
                verifyFace("data:image/jpg;base64," + fullAreaStream);
            } else if (businessType == 4) {
                verifyExamFace("data:image/jpg;base64," + fullAreaStream);
            }

        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            // On timeout the background view is shown and the camera preview is stopped before the
            // retry-or-cancel dialog appears.
            if (mViewBg != null) {
                mViewBg.setVisibility(View.VISIBLE);
            }
            stopPreview();
            showMessageDialog("人脸图像采集", "采集超时");
        }
    }


    /**
     * 重试或者退出弹框
     */
    private void showMessageDialog(String title, String showMessage) {
        // The positive button restarts the preview so detection can run again; the negative button
        // ends the activity in a way that depends on the mode.
        DialogUtils.showAlert(FaceDetectExpActivity.this, title, showMessage, false, "确定", "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startPreview();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Exam mode and course-record mode (business 1, verify 2) return result 1002 to
                // the caller; any other mode just closes without a result being set here.
                if (businessType == 4) {
                    cancelExamVerify();
                } else if (businessType == 1
                        && verifyType == 2) {
                    //点击取消，回到学习页面
                    cancelRecordCourseVerify();
                } else {
                    dialog.dismiss();
                    finish();
                }

            }
        });
    }

    private void verifyFace(String fullAreaStream) {
        // The aqjy check runs first, so a category that matches both checks takes the
        // AqjyFacingRequest path; a category that matches neither sends nothing.
        if (ConstantsUtil.isAqjyCategory(params.getTrainingCategoryId())) {
            AqjyFacingRequest request = new AqjyFacingRequest();
            request.setSuId(params.getSuId());
            request.setSoId(params.getSoId());
            request.setPlanId(params.getPlanId());
            request.setTrainingPlanId(params.getTrainingPlanId());
            request.setFullAreaStream(fullAreaStream);
            request.setChapterId(params.getChapterId());
            request.setCurriculumDataId(params.getCurriculumDataId());

            // AqjyFacingRequest is sent as built, without the f1–f4 wrapping that the industry
            // path uses.
            sendFaceParamsToServer(request);
        } else if (ConstantsUtil.isIndustryCategory(params.getTrainingCategoryId())) {
            IndustryFacingRequest request = new IndustryFacingRequest();
            request.setApplyId(params.getApplyId());
            request.setSuId(params.getSuId());
            request.setPlanId(params.getPlanId());
            request.setTrainingCategoryId(String.valueOf(params.getTrainingCategoryId()));
            request.setFullAreaStream(fullAreaStream);
            request.setChapterId(params.getChapterId());
            request.setCurriculumDataId(params.getCurriculumDataId());

            // On the industry path the request itself is not sent; its sign string and the image
            // go through ComicModule, and only the four derived values travel in an F4Request.
            String signString = request.getSignString();
            ComicModule instance = new ComicModule();
            //加密sign及签名
            Map<String, String> map = instance.encodeA(signString);
            // The "value1" entry of the map from encodeA becomes f1, and its "key" entry becomes
            // f3 and is also joined into the string passed to signR.
            String md5Sign = map.get("value1");
            // f2 joins the encodeR output for the literal "picture" and the full image data URI
            // with a five-bar separator.
            String signInternal = instance.encodeR("picture") + "|||||" + fullAreaStream;
            String key = map.get("key");
            // f4 is signR over the sign string and the key joined the same way, for example "S"
            // and "K" give "S|||||K".
            String str = signString + "|||||" + key;
            String signExternal = instance.signR(str);

            // The anonymous subclass forwards method() to the IndustryFacingRequest, so the
            // wrapped values carry that request's method.
            F4Request f4Request = new F4Request() {
                @Override
                public String method() {
                    return request.method();
                }
            };
            f4Request.setF1(md5Sign);
            f4Request.setF2(signInternal);
            f4Request.setF3(key);
            f4Request.setF4(signExternal);

            sendFaceParamsToServer(f4Request);
        }
    }

    private void sendFaceParamsToServer(JavaRequestBean bean) {

        // When isWifiProxy reports true, a toast is shown, no request is made and the preview
        // state is left as it is.
        if (NetworkUtils.isWifiProxy(FaceDetectExpActivity.this)) {
            ToastUtil.show(this, "网络环境异常。");
            return;
        }

        ProgressDispose<VerifyFaceResult> progressDispose = new ProgressDispose<VerifyFaceResult>(FaceDetectExpActivity.this, "人脸比对中...") {
            @Override
            public void onNext(VerifyFaceResult result) {

                boolean verifySuccess = false;
                // Training category 10 is judged by the return code and every other category by
                // the business code; zero counts as a match.
                if (params.getTrainingCategoryId() == 10) {
                    verifySuccess = result.getReturnCode() == 0;
                } else {
                    verifySuccess = result.getBusinessCode() == 0;

                }
                if (verifySuccess) {
                    Intent intent = new Intent();
                    intent.putExtra("faceReportId", result.getFaceReportId());
                    intent.putExtra("verify_type", verifyType);
                    // Result code 1001 signals a passed comparison; the caller can read
                    // faceReportId and verify_type from this Intent.
                    setResult(1001, intent);

                    finish();
                } else {
                    // While mIsCompletion is false, the upload branch of onDetectCompletion is
                    // skipped; the dialog's confirm button restarts the preview.
                    mIsCompletion = false;
                    stopPreview();
                    showMessageDialog("提示", "人脸比对失败，请重新比对人脸。");

                }
            }

            @Override
            public void onError(Throwable e) {
                // After the superclass handling, the same stop-and-retry dialog as for a failed
                // match is shown, with the exception message as its text.
                super.onError(e);

                mIsCompletion = false;
                stopPreview();
                showMessageDialog("提示", e.getMessage());
            }
        };

        // doOnSubscribe records the Disposable when subscription happens, so onDestroy can cancel
        // a request that is still running.
        HttpApis.httpObservable(bean, progressDispose)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        disposableList.add(disposable);
                    }
                })
                .subscribe(progressDispose);

    }

    //考试人脸验证
    private void verifyExamFace(String fullAreaStream) {

        // The proxy check comes before any request object or progress handler is built.
        if (NetworkUtils.isWifiProxy(this)) {
            ToastUtil.show(this, "网络环境异常。");
            return;
        }
        JavaRequestBean bean = null;
        // Unlike verifyFace, the industry check runs first here, and both exam requests carry the
        // image directly with no extra signing step.
        if (ConstantsUtil.isIndustryCategory(params.getTrainingCategoryId())) {
            JtwxExamVerifyFaceRequest request = new JtwxExamVerifyFaceRequest();
            bean = request;
            request.setSuId(params.getSuId());
            request.setApplyId(params.getApplyId());
            request.setChapterId(params.getChapterId());
            request.setCurriculumDataId(params.getCurriculumDataId());
            request.setPlanId(params.getPlanId());
            request.setTrainingCategoryId(params.getTrainingCategoryId());
            request.setFullAreaStream(fullAreaStream);
        } else if (ConstantsUtil.isAqjyCategory(params.getTrainingCategoryId())) {

            CompanyPlanExamVerifyFaceRequest request = new CompanyPlanExamVerifyFaceRequest();
            bean = request;
            request.setSoId(params.getSoId());
            request.setSuId(params.getSuId());
            request.setPlanId(params.getPlanId());
            request.setTrainingPlanId(params.getTrainingPlanId());
            request.setTrainingCategoryId(params.getTrainingCategoryId());
            request.setFullAreaStream(fullAreaStream);

        }
        // The handler is built before the null check on bean, so when no category matches it is
        // created but never subscribed.
        ProgressDispose<VerifyFaceResult> progressDispose = null;

        progressDispose = new ProgressDispose<VerifyFaceResult>(this, "人脸比对中...") {
            @Override
            public void onNext(VerifyFaceResult result) {
                // For category 10, any reply that reaches onNext counts as passed and returns
                // 1001; other categories need business code 0.
                if (params.getTrainingCategoryId() == 10) {
                    Intent intent = new Intent();
                    intent.putExtra("faceReportId", result.getFaceReportId());
                    intent.putExtra("verify_type", verifyType);
                    setResult(1001, intent);

                    finish();
                } else {
                    if (result.getBusinessCode() == 0) {

                        Intent intent = new Intent();
                        intent.putExtra("faceReportId", result.getFaceReportId());
                        intent.putExtra("verify_type", verifyType);
                        setResult(1001, intent);

                        finish();
                    } else {
                        mIsCompletion = false;
                        stopPreview();
                        showMessageDialog("提示", "人脸比对不通过，请重新比对...");
                    }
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

        // bean stays null when the category matches neither check; the user then gets a toast and
        // no request is sent.
        if (bean == null) {
            ToastUtil.show(this, "请求参数错误。");
            return;
        }

        HttpApis.httpObservable(bean, progressDispose)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        disposableList.add(disposable);
                    }
                })
                .subscribe(progressDispose);

    }

    //人脸验证没通过，放弃本次考试
    private void cancelExamVerify() {
        // Stops the camera, returns result 1002 with verify_type and closes; both the dialog's
        // cancel button and the back key use it in exam mode.
        stopPreview();
        Intent intent = new Intent();
        intent.putExtra("verify_type", verifyType);
        setResult(1002, intent);

        finish();

    }

    /**
     * Returns the same 1002 result as cancelExamVerify, for course-record mode.
     */
    private void cancelRecordCourseVerify() {
        stopPreview();
        Intent intent = new Intent();
        intent.putExtra("verify_type", this.verifyType);
        setResult(1002, intent);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
    }


    /**
     * In exam or course-record mode the back key cancels with result 1002 and returns false once
     * finish has already been called; other modes and keys get the superclass handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (businessType == 4) {
                cancelExamVerify();
                return false;
            } else if (businessType == 1
                    && verifyType == 2) {
                //点击取消，回到学习页面
                cancelRecordCourseVerify();
                return false;
            } else {
                return super.onKeyDown(keyCode, event);

            }

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Disposing every live subscription keeps onNext and onError from calling setResult,
        // stopPreview or a dialog after destruction; the list is cleared afterwards.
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
