/*
 * Runs a course study screen that plays video lessons in an XPlayer or shows HTML/PDF lessons in a
 * fragment, while a LearnCoursePresenter drives course data, timers and credit-hour uploads. The
 * presenter is either the base presenter or an industry variant, chosen from the category id. The
 * presenter calls back into this view to play lessons, ask for face checks and show dialogs. The
 * activity reports player events, touches and lifecycle pauses back, so the presenter can pause or
 * resume its timers and track the playing state. Face verification and signing run in other
 * activities through result launchers created as fields. Flags such as isPdfShowing, ifFullScreen,
 * shouldResumeOnNegativeClick and verifyFace decide which content is active and whether playback
 * resumes after a dialog.
 */
package com.obvelio.carmate.business.learn_course;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.danikula.videocache.HttpProxyCacheServer;
import com.obvelio.carmate.AtyContainer;
import com.obvelio.carmate.FaceDetectExpActivity;
import com.obvelio.carmate.FaceLivenessExpActivity;
import com.obvelio.carmate.R;
import com.obvelio.carmate.business.learn_course.entity.CheckFaceParams;
import com.obvelio.carmate.business.learn_course.entity.Curriculum;
import com.obvelio.carmate.business.learn_course.response.CreditHoursResult;
import com.obvelio.carmate.customview.FilterPopup;
import com.obvelio.carmate.dialog.AlertDialogFragment;
import com.obvelio.carmate.dialog.DialogUtils;
import com.obvelio.carmate.dialog.FragmentDialogUtil;
import com.obvelio.carmate.dialog.QuestionTipDialog;
import com.obvelio.carmate.http.NetworkUtils;
import com.obvelio.carmate.mvpbase.BaseMvpActivity;
import com.obvelio.carmate.utils.ConstantsUtil;
import com.obvelio.carmate.utils.DensityUtil;
import com.obvelio.carmate.utils.SPUtils;
import com.obvelio.carmate.utils.ToastUtil;
import com.obvelio.xapp.base_ijk.config.DecodeMode;
import com.obvelio.xapp.base_ijk.config.HttpCacheSetting;
import com.obvelio.xapp.base_ijk.config.ViewType;
import com.obvelio.xapp.base_ijk.inter.OnErrorListener;
import com.obvelio.xapp.base_ijk.inter.OnPlayerEventListener;
import com.obvelio.xapp.base_ijk.widget.XPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * 课件学习页面
 */
public class LearnCourseActivity extends BaseMvpActivity<LearnCoursePresenter> implements LearnCourseContact.ILearnCourseView, OnErrorListener, OnPlayerEventListener, FilterPopup.OnFilterItemClick {
    /**
     * Log tag for the player event messages in onPlayerEvent.
     */
    private static final String TAG = "LearnCourseActivity";

    /**
     * Set up in initView for soft decoding on a SurfaceView, with this activity as its event and
     * error listener.
     */
    XPlayer mXPlayer;
    ImageView imgVideoCover;
    ImageView imgCoverBack;
    FrameLayout flPlayControl;
    RecyclerView rvCurriculum;
    TextView tvCourseName;
    TextView tvProcess;
    TextView tvLearnedRate;
    /**
     * Created by the first playHtml call and after that only shown or hidden, so later HTML/PDF
     * lessons reuse the same instance and the presenter it was built with.
     */
    PdfFragment pdfFragment;
    ImageView imgMenu;

    //对话框关闭后是否需要恢复播放
    boolean shouldResumeOnNegativeClick = false;
    //pdf fragment 是否在显示
    boolean isPdfShowing = false;
    //页面跳转到后台前，视频是否在播放
    boolean isVideoPlayingBeforePause = true;
    //页面是否处于全屏状态
    private boolean ifFullScreen;
    //验证人脸中
    private boolean verifyFace = false;
    //menu
    View popupContentView;
    /**
     * Built once in initMenu and reused on every menu tap; item clicks come back through
     * onFilterItemClick.
     */
    FilterPopup popupWindow;

    /**
     * Guards showNoActiveLongTime so that only one inactivity dialog is open at a time; it is
     * cleared when that dialog's button is tapped.
     */
    boolean noActiveLongIsShow;

    //人脸验证结果，须在页面启动前注册
    private final ActivityResultLauncher<Intent> faceLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                Intent data = result.getData();
                // Cleared before the null check, so a result with no data still lets checkFace
                // launch again.
                verifyFace = false;
                // With no result Intent neither branch runs, so the timer and player stay paused
                // as checkFace left them.
                if (data == null) {
                    return;
                }
                // On success the face report id and verify type go to the presenter; for type 2
                // the timers and playback are restored first.
                if (result.getResultCode() == FaceLivenessExpActivity.RESULT_CODE) {
                    //通过
                    int type = data.getIntExtra("verify_type", 1);
                    String checkedFaceCode = data.getStringExtra("faceReportId");
                    if (type == 2) {
                        // checkFace paused the timer and maybe the player; both come back here,
                        // and playback resumes only if it was playing when verification began.
                        presenter.resumeTimer();
                        presenter.resetFaceTimer();
                        if (shouldResumeOnNegativeClick) {
                            mXPlayer.resume();
                        }
                    }
                    // Called for every verify type on success, after any type 2 resumption.
                    presenter.onCheckFaceComplete(checkedFaceCode, type);
                } else if (result.getResultCode() == FaceLivenessExpActivity.RESULT_CODE_CANCEL) {
                    //取消
                    int type = data.getIntExtra("verify_type", 1);
                    if (type == 2) {
                        // Full screen is left first, so the cover and dialog appear in the normal
                        // layout.
                        if (ifFullScreen) {
                            switchScreenSize();
                        }
                        // The presenter drops its current play operation, and the cover image is
                        // shown over the player.
                        presenter.clearPlayOperate();
                        imgVideoCover.setVisibility(View.VISIBLE);
                        // The strategy's face collect period type picks the dialog: 1 offers a new
                        // check or quitting, and any other value only reports that study was
                        // ended.
                        if (presenter.courseDetails.getUserStrategy().getFaceCollectPeriodType() == 1) {
                            showCourseEndOrCheckAgain();
                        } else {
                            showCurriculumEnd();
                        }
                    } else if (type == 5) {
                        showCourseEndOrCheckAgain();
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_course_common);
        initView();
        // The views are bound in initView before course details are requested, because the
        // presenter's callbacks into this view write to them.
        presenter.getCourseDetails(this);
    }

    @Override
    protected LearnCoursePresenter createPresenter() {
        // A missing category extra gives -1, which is checked like any other id; industry
        // categories get LearnJtwxIndustryCoursePresenter and all others the base presenter, both
        // built from the launching Intent.
        int categoryId = getIntent().getIntExtra("trainingCategoryId", -1);
        boolean isIndustryCategory = ConstantsUtil.isIndustryCategory(categoryId);
        if (isIndustryCategory) {
            return new LearnJtwxIndustryCoursePresenter(getIntent(), this);
        }
        return new LearnCoursePresenter(getIntent(), this);
    }

    private void initView() {
        imgCoverBack = (ImageView) findViewById(R.id.img_cover_back);
        tvCourseName = (TextView) findViewById(R.id.tv_course_name);
        tvProcess = (TextView) findViewById(R.id.tv_process);
        tvLearnedRate = (TextView) findViewById(R.id.tv_learned_rate);
        flPlayControl = (FrameLayout) findViewById(R.id.fl_play_control);
        imgVideoCover = (ImageView) findViewById(R.id.img_video_cover);
        rvCurriculum = (RecyclerView) findViewById(R.id.rv_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvCurriculum.setLayoutManager(layoutManager);
        mXPlayer = (XPlayer) findViewById(R.id.player);
        // Decode mode and render view type are set before any data is given to the player.
        mXPlayer.setDecodeMode(DecodeMode.SOFT);
        mXPlayer.setViewType(ViewType.SURFACEVIEW);
        mXPlayer.setOnPlayerEventListener(this);
        mXPlayer.setOnErrorListener(this);

        // The back arrow on the cover first leaves full screen; only from the normal size does it
        // ask whether to quit.
        imgCoverBack.setOnClickListener(v -> {
            if (ifFullScreen) {
                switchScreenSize();
            } else {
                showQuitLearnDialog();
            }
        });

        mXPlayer.setFullScreenClick(this::switchScreenSize);

        // Switches off player extras this screen does not use: table layout, double-tap gesture,
        // video info and the player's status bar.
        mXPlayer.setTableLayoutState(false);
        mXPlayer.setGestureDoubleTap(false);
        mXPlayer.setVideoInfosState(false);
        mXPlayer.setShowStatusBar(false);
        imgMenu = findViewById(R.id.img_cover_menu);
        // A one-entry list is built on each tap and shown anchored to the menu icon.
        imgMenu.setOnClickListener(v -> {
            List<String> data = new ArrayList<>();
            data.add("评价");
            popupWindow.showPopup(imgMenu, data, 1);
        });
        // Runs at the end of initView, so popupWindow exists before the menu icon can be tapped.
        initMenu();
    }


    private void initMenu() {
        popupContentView = LayoutInflater.from(this).inflate(R.layout.layout_filter_popup, null);
        //设置宽高
        int width = getResources().getDisplayMetrics().widthPixels / 3;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        popupWindow = new FilterPopup(this, popupContentView, width, height, true);
        popupWindow.setOnFilterItemClick(this);

        //设置背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        //触摸外部关闭和内部点击不消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
    }

    @Override
    public void onFilterItemClick(int checkedItem, int filterType) {
        // Only the filter type is forwarded and the item index is not used; the popup closes after
        // the presenter handles the click.
        presenter.onMenuClick(filterType, this);
        popupWindow.dismiss();
    }

    /**
     * 播放器切屏
     */
    private void switchScreenSize() {
        // -1 is LayoutParams.MATCH_PARENT, so full screen fills the parent in both directions,
        // while the normal size is full width by 210 dp converted to pixels.
        ConstraintLayout.LayoutParams clp = (ConstraintLayout.LayoutParams) flPlayControl.getLayoutParams();
        if (!ifFullScreen) {
            clp.width = -1;
            clp.height = -1;
            flPlayControl.setLayoutParams(clp);
            flPlayControl.invalidate();
            // Each branch changes the container size, the player mode, ifFullScreen and the status
            // bar together, so callers only need to check ifFullScreen before calling this.
            mXPlayer.setFullScreen(true);
            mXPlayer.toggleFullScreen();
            ifFullScreen = true;
            hideStatusBar();
        } else {
            clp.width = -1;
            clp.height = DensityUtil.dip2px(this, 210);
            flPlayControl.setLayoutParams(clp);
            flPlayControl.invalidate();
            mXPlayer.setFullScreen(false);
            mXPlayer.toggleFullScreen();
            ifFullScreen = false;
            showStatusBar();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter learns the page is active again before playback resumes.
        presenter.setIfActivityPause(false);
        // Playback resumes only if video, not the HTML/PDF fragment, was showing and was playing
        // when the page paused.
        if (!isPdfShowing && isVideoPlayingBeforePause) {
            mXPlayer.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.setIfActivityPause(true);
        // Records whether video was playing, so onResume can restore that state; while the
        // fragment is showing the flag is set false, so returning never restarts video behind it.
        if (!isPdfShowing && mXPlayer.isPlaying()) {
            isVideoPlayingBeforePause = true;
            mXPlayer.pause();
        } else {
            isVideoPlayingBeforePause = false;
        }
    }

    @Override
    public void showCurriculumList(LearnCoursePresenter.CurriculumAdapter adapter) {
        // The adapter is built by the presenter; this view only attaches it to the list.
        rvCurriculum.setAdapter(adapter);
    }

    @Override
    public void showBaseInfo(String learnedRate, String process, String previewUrl, String courseName) {
        tvLearnedRate.setText(learnedRate);
        tvProcess.setText(process);
        // Loads the cover from previewUrl and falls back to the default course cover if the load
        // fails.
        Glide.with(this)
                .load(previewUrl)
                .error(R.mipmap.ic_course_cover_default)
                .into(imgVideoCover);
        tvCourseName.setText(courseName);
    }

    @Override
    public void showTopRightMenu(boolean showMenu) {
        // INVISIBLE rather than GONE keeps the icon's space in the header layout.
        imgMenu.setVisibility(showMenu ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onGetCourseDetailsFailed(String msg) {
        ToastUtil.show(this, msg);
        // Passing null closes the page without setting a result for the caller.
        finishLearn(null);
    }

    @Override
    public void onUploadLearnedRecordComplete(CreditHoursResult creditHoursResult, int learnType,
                                              String learnedRate, String process) {
        // After an upload only the progress texts are refreshed; the result object and learn type
        // are not read here.
        tvLearnedRate.setText(learnedRate);
        tvProcess.setText(process);
    }

    @Override
    public void onUploadLearnedRecordFailed(CreditHoursResult creditHoursResult, int learnType) {
        ToastUtil.show(this, "上传学时失败");
    }

    /**
     * 行业类同步学习进度后，弹出对话框提示
     */
    @Override
    public void showRepairIndustryResult(boolean res) {
        // The dialog cannot be cancelled, so its button, which closes the page with no result, is
        // the only way out.
        DialogUtils.showAlertUnCancelAble(this,
                "同步课件进度失败,请联系客服.",
                (dialog, which) -> {
                    dialog.dismiss();
                    finishLearn(null);
                });
    }

    @Override
    public void quitLogin() {
        // Playback and the timer stop first; the dialog's only button stores an empty string under
        // the password key and returns to login through AtyContainer.
        if (mXPlayer.isPlaying()) {
            mXPlayer.pause();
        }
        presenter.pauseTimer();
        DialogUtils.showAlertUnCancelAble(this,
                "您已长时间未操作，请重新登录。", (dialog, which) -> {
                    dialog.dismiss();
                    SPUtils.put(this, "key_password", "");
                    AtyContainer.getInstance().quitToLogin(this);
                });
    }

    @Override
    public void checkFace(int verifyType, boolean isLiveness, CheckFaceParams params) {
        // verifyFace blocks a second launch while a face activity is open; it is set just before
        // launch and cleared in faceLauncher's callback.
        if (verifyFace) {
            return;
        }
        // This flag is shared with the quit and course-complete dialogs, so whichever of them sets
        // it last decides whether playback resumes.
        shouldResumeOnNegativeClick = mXPlayer.isPlaying();
        if (shouldResumeOnNegativeClick) {
            mXPlayer.pause();
        }

        // The timer stays paused until the face result; only a successful type 2 result resumes
        // it.
        presenter.pauseTimer();
        Intent intent = new Intent();
        // Non-liveness checks open FaceDetectExpActivity and liveness checks open
        // FaceLivenessExpActivity; both get the same extras, and business type is always 1 from
        // this screen.
        if (!isLiveness) {//是否是活体认证
            intent.setClass(this, FaceDetectExpActivity.class);
        } else {
            intent.setClass(this, FaceLivenessExpActivity.class);
        }
        intent.putExtra("verify_type", verifyType);
        intent.putExtra("business_type", 1);
        intent.putExtra("verify_request_param", params);
        // SINGLE_TOP reuses the face activity if it is already on top of the task instead of
        // stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        verifyFace = true;
        faceLauncher.launch(intent);
    }

    /**
     * 课时结束
     * 在人脸扫描页面点击取消时
     */
    private void showCurriculumEnd() {
        // Only closes the message; the cancel handler has already cleared the play operation and
        // shown the cover.
        DialogUtils.showAlert(this, "提示", "人脸验证被取消，课件学习被终止。", false, "确定",
                (dialog, which) -> dialog.dismiss());
    }

    /**
     * 课程结束或者重新比对
     * 看完视频或随机验证时
     */
    private void showCourseEndOrCheckAgain() {
        // The buttons either ask the presenter to run the entered-course face check again or to
        // upload credit hours as it does on quitting.
        DialogUtils.showAlert(this, "提示", "人脸验证被取消，请重新比对.", false, "重新比对",
                "退出学习",
                (dialog, which) -> presenter.checkFaceEnteredCourse(),
                (dialog, which) -> presenter.upLoadCreditHoursWhenQuitLearning());
    }

    //点击目录中视频课
    @Override
    public void playVideo(Curriculum curriculum, boolean isFirstPlay, int categoryId) {
        // Off Wi-Fi, playback waits for confirmation; cancelling clears the presenter's play
        // operation instead of playing.
        if (!NetworkUtils.isWifi(this)) {
            DialogUtils.showAlert(this,
                    "提示",
                    "当前不是wifi环境，确定播放视频吗？",
                    true,
                    "确定", "取消",
                    (dialog, which) -> playVideoTrue(curriculum, isFirstPlay, categoryId),
                    (dialog, which) -> presenter.clearPlayOperate());
        } else {
            playVideoTrue(curriculum, isFirstPlay, categoryId);
        }
    }

    private void playVideoTrue(Curriculum curriculum, boolean isFirstPlay, int categoryId) {
        Log.i("curriculumFileUrl", curriculum.getUrl());
        // The cover and any HTML/PDF fragment are hidden, so video is the only active content.
        imgVideoCover.setVisibility(View.GONE);
        hideFragment();
        String videoUrl = null;
        // The lesson URL is swapped for the cache proxy's URL when the proxy server exists;
        // otherwise videoUrl stays null.
        HttpProxyCacheServer httpProxyCacheServer = HttpCacheSetting.getHttpProxyCacheServer();
        if (httpProxyCacheServer != null) {
            videoUrl = httpProxyCacheServer.getProxyUrl(curriculum.getUrl());
        }
        Log.i("videoUrl", videoUrl);
        // The previous video is stopped and the title and render reset before new data is set.
        mXPlayer.stop();
        mXPlayer.setVideoTitle(curriculum.getName());
        mXPlayer.setRender();
        String finalVideoUrl = videoUrl;
        // Setting data, starting and the presenter updates are posted to run 50 ms later, after
        // stop and setRender.
        imgVideoCover.postDelayed(() -> {
            mXPlayer.setData(finalVideoUrl);
            mXPlayer.setTopStatusBarState(true);
            mXPlayer.setPlayControlState(true);
            mXPlayer.delayHiddenPlayControl();
            boolean isIndustryCategory = ConstantsUtil.isIndustryCategory(categoryId);
            if (isIndustryCategory) {
                // Industry lessons resume from saved progress only when state is 1 and progress is
                // positive; other lessons resume only when progress is strictly between 0 and
                // duration, so progress equal to duration restarts at 0. Progress 90 of 600 starts
                // at 90 * 1000 = 90000.
                if (curriculum.getState() != 1 || curriculum.getProgress(categoryId) <= 0) {
                    mXPlayer.start();
                } else {
                    mXPlayer.start(curriculum.getProgress(categoryId) * 1000);
                }
            } else {
                if (curriculum.getProgress(categoryId) > 0 && curriculum.getProgress(categoryId) < curriculum.getDuration()) {
                    mXPlayer.start(curriculum.getProgress(categoryId) * 1000);
                } else {
                    mXPlayer.start();
                }
            }
            mXPlayer.setForward(isFirstPlay);
            // The presenter starts counting and refreshes the list only after playback has been
            // started.
            presenter.startTrainingCategoryCounting();
            presenter.refreshCurriculum();
        }, 50);
    }

    /**
     * 隐藏Fragment
     */
    private void hideFragment() {
        // Does nothing if the fragment was never created or is already hidden, so the flag and
        // playing state change only on a real hide.
        if (pdfFragment == null || pdfFragment.isHidden()) {
            return;
        }
        getSupportFragmentManager().beginTransaction().hide(pdfFragment).commit();
        isPdfShowing = false;
        // After hiding, the presenter gets playing state 3, the same value sent when a video
        // finishes.
        presenter.setCurriculumPlayingState(3);
    }

    @Override
    public void playHtml(Curriculum curriculum, boolean playFirst, String fileType) {
        // The cover hides the video area and the player is paused while the fragment is up; full
        // screen is left first.
        imgVideoCover.setVisibility(View.VISIBLE);
        if (ifFullScreen) {
            switchScreenSize();
        }
        if (mXPlayer.isPlaying()) {
            mXPlayer.pause();
        }
        int systemCategoryId = presenter.getSystemCategoryId();
        // Remaining time is duration minus saved progress for the system category, e.g. 300 - 120
        // = 180; it is given to the fragment at creation and again to each load.
        int duration = curriculum.getDuration() - curriculum.getProgress(systemCategoryId);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The first call creates and adds the fragment, and later calls only show it if hidden.
        if (pdfFragment == null) {
            pdfFragment = PdfFragment.getInstance(duration, presenter);
            fragmentTransaction.replace(R.id.fl_fragment, pdfFragment);
        } else if (pdfFragment.isHidden()) {
            fragmentTransaction.show(pdfFragment);
        }
        fragmentTransaction.commit();
        isPdfShowing = true;
        // Loading is posted 50 ms after the commit; fileType "html" loads as HTML and any other
        // value loads as PDF.
        tvCourseName.postDelayed(() -> {
            if (fileType.equals("html")) {
                pdfFragment.loadHtml(curriculum.getUrl(), duration);
            } else {
                pdfFragment.loadPfd(curriculum.getUrl(), duration);
            }
        }, 50);
    }

    @Override
    public void controlPlay(String action) {
        // Actions match by exact string and unknown actions are ignored; pause applies only while
        // playing, and resume only while paused.
        if ("hide_html".equals(action)) {
            hideFragment();
        } else if ("pause_play".equals(action)) {
            if (mXPlayer.isPlaying()) {
                mXPlayer.pause();
            }
        } else if ("resume_play".equals(action)) {
            if (mXPlayer.isPause()) {
                mXPlayer.resume();
            }
        }
    }

    @Override
    public void finishLearn(String courseProcess) {
        // Only a non-null progress sets RESULT_OK with the course_process extra; with null the
        // caller gets the default RESULT_CANCELED.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        if (courseProcess != null) {
            bundle.putString("course_process", courseProcess);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public void showReachMaxOnlineTime() {
        // Confirming resets the presenter's inactivity seconds to 0.
        DialogUtils.showAlert(this, "提示", "今日在线时长已达到最大有效时长，继续学习将不计入有效学习时长。", true, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.setNoActiveSeconds(0);
            }
        });
    }

    @Override
    public void showNoActiveLongTime() {
        // Further calls are ignored while this dialog is open; the flag is set right after the
        // dialog is shown.
        if (noActiveLongIsShow) {
            return;
        }
        DialogUtils.showAlert(this, "提示", "您已长时间没有操作，没有操作的时间将不计入有效学习时长。", true, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                noActiveLongIsShow = false;
                presenter.setNoActiveSeconds(0);
            }
        });
        noActiveLongIsShow = true;
    }

    @Override
    public void onError(int errorCode) {

    }

    @Override
    public void showError(String msg) {
        ToastUtil.show(this, msg);
    }

    @Override
    public void onReachLimit() {
        // Both limit dialogs pause playback and end the page with finish when their only button is
        // tapped.
        if (mXPlayer.isPlaying()) {
            mXPlayer.pause();
        }
        DialogUtils.showAlert(this, "温馨提示", "今日学习时长已达最大学时限制，请于下一日继续学习。", false, "结束学习",
                (dialog, which) -> finish());
    }

    @Override
    public void inLimitTime(int startHour, int endHour) {
        if (mXPlayer.isPlaying()) {
            mXPlayer.pause();
        }
        // The hours are put into the message as given, e.g. 23 and 6 give a text naming 23 to 6
        // o'clock.
        DialogUtils.showAlert(this, "温馨提示", "每日" + startHour + "点到" + endHour + "点不可以学习课程。", false, "结束学习",
                (dialog, which) -> finish());
    }

    public void showQuitLearnDialog() {
        // The presenter is told the quit dialog is up; cancelling clears that, resets inactivity
        // seconds and resumes only if video was playing, while confirming uploads credit hours for
        // quitting.
        presenter.setIfShowQuitWornDialog(true);
        shouldResumeOnNegativeClick = mXPlayer.isPlaying();
        if (shouldResumeOnNegativeClick) {
            mXPlayer.pause();
        }
        FragmentDialogUtil.showAlertDialog(this, "温馨提示", "您确定要退出本次学习吗？", "确定", "取消",
                false, new AlertDialogFragment.AbDialogOnClickListener() {
                    @Override
                    public void onPositiveClick(DialogInterface dialog) {
                        presenter.upLoadCreditHoursWhenQuitLearning();
                    }

                    @Override
                    public void onNegativeClick(DialogInterface dialog) {
                        presenter.setNoActiveSeconds(0);
                        presenter.setIfShowQuitWornDialog(false);
                        if (shouldResumeOnNegativeClick) {
                            mXPlayer.resume();
                        }
                    }
                });
    }

    /**
     * 学完课程询问不再学习
     */
    @Override
    public void showLearnCourseCompleteDialog() {
        // The positive button finishes the page directly with no result or upload, and the
        // negative button resumes playback if it was playing.
        shouldResumeOnNegativeClick = mXPlayer.isPlaying();
        if (shouldResumeOnNegativeClick) {
            mXPlayer.pause();
        }
        FragmentDialogUtil.showAlertDialog(this, "温馨提示", "当前课程已全部学完，继续观看课件将不会上传学习记录,是否继续观看？", "结束观看", "继续观看",
                false, new AlertDialogFragment.AbDialogOnClickListener() {
                    @Override
                    public void onPositiveClick(DialogInterface dialog) {
                        //不再继续学习
                        finish();
                    }

                    @Override
                    public void onNegativeClick(DialogInterface dialog) {
                        //继续观看
                        if (shouldResumeOnNegativeClick) {
                            mXPlayer.resume();
                        }
                    }
                });
    }

    @Override
    public void showCreditTips(String testSiteName, String testSitePhone, String testSiteTel) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_credit, null);

        TextView tv_tip_five = view.findViewById(R.id.tv_tip_five);
        // setFlags replaces the paint flags with the underline flag on both link texts.
        tv_tip_five.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        TextView tv_tip_six = view.findViewById(R.id.tv_tip_six);
        tv_tip_six.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        TextView tv_tip_seven = view.findViewById(R.id.tv_tip_seven);
        // The third note shows the registration site name, the consulting phone and the site phone
        // from the arguments.
        tv_tip_seven.setText("注：在网上办理即可，报名网点名称-" + testSiteName + ",咨询电话-" + testSiteTel + "，报名网点电话-" + testSitePhone);

        Dialog dialog = DialogUtils.showDialog(this, view);

        // The accept button only cancels the dialog.
        view.findViewById(R.id.tv_accept).setOnClickListener((v -> dialog.cancel()));

        view.findViewById(R.id.tv_tip_five).setOnClickListener(v -> {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    String url = presenter.getContinuingApplyUrl();
                    Uri contentUrl = Uri.parse(url);
                    intent.setData(contentUrl);
                    // The link opens through a chooser only if some activity resolves the VIEW
                    // intent; otherwise a toast is shown.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(Intent.createChooser(intent, "请选择浏览器"));
                    } else {
                        ToastUtil.show(this, "链接错误或无浏览器");
                    }
                }
        );

        view.findViewById(R.id.tv_tip_six).setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            // The second link uses a fixed address but the same resolve check and fallback toast.
            String url = "http://ysfw.mot.gov.cn";
            Uri contentUrl = Uri.parse(url);
            intent.setData(contentUrl);
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(Intent.createChooser(intent, "请选择浏览器"));
            } else {
                ToastUtil.show(this, "链接错误或无浏览器");
            }
        });
        dialog.setCancelable(false);//设置点击dialog外部的时候dialog不消失
        dialog.show();
    }

    @Override
    public void showQuestionTip(QuestionTipDialog dialog) {
        // Video and timer pause while the question dialog is up; on dismiss both resume no matter
        // what the player's state was before.
        if (mXPlayer.isPlaying()) {
            mXPlayer.pause();
        }
        presenter.pauseTimer();
        dialog.setOnDismiss(new QuestionTipDialog.OnQuestionDialogDismiss() {
            @Override
            public void onDismiss(QuestionTipDialog dialog) {
                mXPlayer.resume();
                presenter.resumeTimer();
            }
        });
        dialog.show(this.getSupportFragmentManager(), "questionDialog");
    }

    /**
     * Kept as a field so signLauncher's callback can close it once signing succeeds.
     */
    AlertDialog signDialog;

    //签名结果，须在页面启动前注册
    private final ActivityResultLauncher<Intent> signLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // The tip closes only when the result carries signed true; otherwise it stays
                    // open for another try.
                    if (result.getData() == null) {
                        return;
                    }
                    boolean signed = result.getData().getBooleanExtra("signed", false);
                    if (signed) {
                        signDialog.cancel();
                    }
                }
            });

    @Override
    public void showSignUserName(String planId, String nameOne, String nameTwo) {
        View layout = getLayoutInflater().inflate(R.layout.dlg_sign_name_tip, null);
        ((TextView) layout.findViewById(R.id.tv_one)).setText(nameOne);
        ((TextView) layout.findViewById(R.id.tv_two)).setText(nameTwo);
        TextView btn = layout.findViewById(R.id.tv_ok);
        btn.setText("确定签名");
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LearnCourseActivity.this, SignUserNameActivity.class);
                // The signing screen gets the system category id and plan id.
                intent.putExtra("trainingCategoryId", presenter.getSystemCategoryId());
                intent.putExtra("planId", planId);
                signLauncher.launch(intent);
            }
        });
        signDialog = DialogUtils.showDialog(this, layout);
        signDialog.show();
    }

    @Override
    public void onPlayerEvent(int event) {
        switch (event) {
            // On seek complete the new position goes to the presenter in whole seconds, e.g.
            // 125400 ms becomes 125 by integer division.
            case 20005:
                Log.d(TAG, "EVENT_CODE_SEEK_COMPLETE");
                presenter.setPlatVideoProcessWhenSeek(mXPlayer.getCurrentPosition() / 1000);
                break;
            case 20006:
                // On completion the presenter handles the lesson end and then gets playing state
                // 3.
                Log.d(TAG, "EVENT_CODE_PLAY_COMPLETE");
                presenter.onCurriculumPlayEnd();
                presenter.setCurriculumPlayingState(3);
                break;
            case 20007:
                Log.d(TAG, "EVENT_CODE_PLAY_PAUSE");
                // The pause and resume events keep the presenter's timer and playing state (2 or
                // 1) in step with the player.
                presenter.pauseTimer();
                presenter.setCurriculumPlayingState(2);
                break;
            case 20008:
                Log.d(TAG, "EVENT_CODE_PLAY_RESUME");
                presenter.resumeTimer();
                presenter.setCurriculumPlayingState(1);
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch on the page resets the presenter's inactivity seconds to 0 before normal
        // dispatch.
        presenter.setNoActiveSeconds(0);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // While the fragment is up, back pauses the timer, uploads PDF credit hours and hides it;
        // the quit dialog appears only when video content is active.
        if (isPdfShowing) {
            presenter.pauseTimer();
            presenter.upLoadCreditHoursWhenQuitPDF();
            hideFragment();
            return;
        }
        showQuitLearnDialog();
    }

    @Override
    protected void onDestroy() {
        if (mXPlayer != null) {
            // Player resources are released before the activity itself is torn down.
            mXPlayer.destroy();
        }
        super.onDestroy();
    }
}
