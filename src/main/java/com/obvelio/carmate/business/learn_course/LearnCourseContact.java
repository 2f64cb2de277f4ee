/*
 * Declares the contract between the course-learning screen and its presenter in an MVP split:
 * ILearnCourseView lists what the presenter may ask the screen to show or do, and
 * ILearnCoursePresenter lists the callbacks the model fires when network calls finish. The
 * presenter in this package drives the view through getView(), for example calling
 * showCurriculumList on first load and finishLearn(null) when course data is unusable.
 */
package com.obvelio.carmate.business.learn_course;

import android.content.Context;

import com.obvelio.carmate.business.learn_course.entity.CheckFaceParams;
import com.obvelio.carmate.business.learn_course.entity.Curriculum;
import com.obvelio.carmate.business.learn_course.response.CourseDetails;
import com.obvelio.carmate.business.learn_course.response.CreditHoursResult;
import com.obvelio.carmate.dialog.QuestionTipDialog;
import com.obvelio.carmate.mvpbase.MvpView;

/**
 * 课程学习相关接口声明
 */
interface LearnCourseContact {

  interface ILearnCourseView extends MvpView {

    void showSignUserName(String username,String idCardNumber,String phone);

    void showError(String msg);

    //顶部基本信息：　学习率和百分率
    void showBaseInfo(String rate,String precent,String networkImgUrl,String title);

    void showCreditTips(String soName, String mobile, String advisoryPhone);

    //设置课程目录到视图
    void showCurriculumList(LearnCoursePresenter.CurriculumAdapter adapter);

    //处于限制学习时间段内
    void inLimitTime(int startTime,int endTime);

    void onReachLimit();

    void showReachMaxOnlineTime();

    void showNoActiveLongTime();

    void showRepairIndustryResult(boolean success);

    /**
     * 课程学习完毕
     */
    void showLearnCourseCompleteDialog();


    //播放视频课程
    void playVideo(Curriculum curriculum, boolean isDo, int learnLog);
    //播放页面课程
    void playHtml(Curriculum curriculum, boolean isDo, String enterpriseToken);

    //结束学习
    void finishLearn(String code);
    //播放中的各种状态，暂停、播放等
    void controlPlay(String code);
    //上传课程进度的结果
    void onUploadLearnedRecordComplete(CreditHoursResult result,int businessType,String createLearningLogRecordId,String videoPurl);
    void onUploadLearnedRecordFailed(CreditHoursResult result,int businessType);
    //获取课程详情失败
    void onGetCourseDetailsFailed(String errorTips);
    //退出登录
    void quitLogin();
    //人脸相关
    void checkFace(int code, boolean isUserConfirm, CheckFaceParams params);
    //顶部弹出菜单
    void showTopRightMenu(boolean showTopRightMenu);
    //答题提示
    void showQuestionTip(QuestionTipDialog questionTipDialog);
  }

  interface ILearnCoursePresenter {

    /**
     * Called by the model with the loaded details and a success flag; on failure the model passes
     * null with false, so implementations must handle a null courseDetails.
     */
    void onGetCourseDetails(Context context,CourseDetails courseDetails, boolean success);

    void onUploadOnlineTimeComplete(String businessCode);

    /**
     * Fired after a progress upload; on failure the model supplies a CreditHoursResult whose
     * business code is "-1" with success false, not null.
     */
    void onUpdateProcessComplete(final CreditHoursResult creditHoursResult,int businessParamId,boolean success);
  }

}
