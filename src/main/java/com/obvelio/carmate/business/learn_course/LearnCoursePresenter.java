/*
 * Runs a course-learning screen for two training categories, aqjy and industry. It loads course
 * details, regroups the courseware list into folders followed by their coursewares, and shows it
 * through the inner RecyclerView adapter. After details load, a one-second Timer counts learned,
 * face, question and inactivity seconds on its own thread and posts message codes to a main-thread
 * Handler. The Handler uploads progress, asks for face checks, shows quiz questions or reports
 * limits. Uploads and lookups go through LearnCourseModel, and its callbacks decide whether to
 * switch, advance, finish or stay. courseDetails must be loaded before the timer, adapter or any
 * curriculum lookup is used.
 */
package com.obvelio.carmate.business.learn_course;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obvelio.carmate.MyApplication;
import com.obvelio.carmate.R;
import com.obvelio.carmate.business.jtwx.question.response.Question;
import com.obvelio.carmate.business.learn_course.entity.CheckFaceParams;
import com.obvelio.carmate.business.learn_course.entity.Curriculum;
import com.obvelio.carmate.business.learn_course.entity.ExpandState;
import com.obvelio.carmate.business.learn_course.entity.LearnCourseEvent;
import com.obvelio.carmate.business.learn_course.entity.Material;
import com.obvelio.carmate.business.learn_course.request.AqjyCourseDetailsRequest;
import com.obvelio.carmate.business.learn_course.request.AqjyUploadProcessRequest;
import com.obvelio.carmate.business.learn_course.request.CreateLearningLogRecordRequest;
import com.obvelio.carmate.business.learn_course.request.IndustryCourseDetailsRequest;
import com.obvelio.carmate.business.learn_course.request.IndustryUploadProcessRequest;
import com.obvelio.carmate.business.learn_course.request.UpdateOnlineTimeRequest;
import com.obvelio.carmate.business.learn_course.request.UploadLearningTraceRequest;
import com.obvelio.carmate.business.learn_course.response.CourseDetails;
import com.obvelio.carmate.business.learn_course.response.CreditHoursResult;
import com.obvelio.carmate.business.mine.AppraiseActivity;
import com.obvelio.carmate.dialog.DialogUtils;
import com.obvelio.carmate.dialog.QuestionTipDialog;
import com.obvelio.carmate.http.FileDownLoad;
import com.obvelio.carmate.http.HttpApis;
import com.obvelio.carmate.http.NetworkUtils;
import com.obvelio.carmate.http.RequestBean;
import com.obvelio.carmate.http.fbean.F3Request;
import com.obvelio.carmate.mvpbase.BaseMvpPresenter;
import com.obvelio.carmate.utils.ConstantsUtil;
import com.obvelio.carmate.utils.DateUtil;
import com.obvelio.carmate.utils.PublicUtils;
import com.obvelio.carmate.utils.ToastUtil;
import com.obvelio.secsdk.core.ComicModule;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter shared by the screen, the adapter and the timer thread. The timer thread and the main
 * thread both use the seconds counters, so the methods that read or reset them together are
 * synchronized on this instance.
 */
public class LearnCoursePresenter extends BaseMvpPresenter<LearnCourseContact.ILearnCourseView>
        implements LearnCourseContact.ILearnCoursePresenter {

    /**
     * Message codes that the timer task posts to handler, so that view and network work happens on
     * the main thread.
     */
    public static final int MESSAGE_UPLOAD_RECORD_PLAYING = 1;
    public static final int MESSAGE_IN_LIMIT = 2;
    public static final int MESSAGE_REACH_MAX = 3;
    public static final int MESSAGE_CHECK_FACE = 4;
    public static final int MESSAGE_REFRESH_PDF_TIME = 5;
    public static final int MESSAGE_SHOW_QUESTION = 6;
    public static final int MESSAGE_UPLOAD_RECORD_IN_LIMIT = 7;
    public static final int MESSAGE_UPLOAD_ONLINE_TIME = 8;
    public static final int MESSAGE_LOGIN_OUT = 9;
    public static final int NO_ACTIVE_LONG_TIME = 10;

    /**
     * Node codes passed to uploadLearnRecord. The industry request carries them as createdMoment,
     * and they come back in onUpdateProcessComplete and dealCreditResultSuccess to choose the
     * follow-up step. dealCreditResultSuccess also accepts the literal 6 beside
     * UPLOAD_RECORD_CLOSE_PDF.
     */
    public static final int UPLOAD_RECORD_CURRICULUM_PLAYING = 1;
    public static final int UPLOAD_RECORD_CURRICULUM_SWITCH = 2;
    public static final int UPLOAD_RECORD_CURRICULUM_END = 3;
    public static final int UPLOAD_RECORD_QUIT = 4;
    public static final int UPLOAD_RECORD_CLOSE_PDF = 5;
    public static final int UPLOAD_RECORD_INDUSTRY_REACH_LIMIT = 8;
    public static final int UPLOAD_RECORD_REPAIR_INDUSTRY_PROGRESS = 7;

    /**
     * Commands passed to the view's controlPlay to hide the web page or pause and resume playback.
     */
    public static final String HIDE_HTML = "hide_html";
    public static final String PAUSE_PLAY = "pause_play";
    public static final String RESUME_PLAY = "resume_play";


    /**
     * Taken from the login result in the constructor and sent with every request and face check.
     */
    private String suId;

    /**
     * Null until onGetCourseDetails succeeds. The tick, the adapter and every lookup helper read
     * it without a null check.
     */
    protected CourseDetails courseDetails;
    /**
     * Created on the first successful load. Later loads only call notifyDataSetChanged on it.
     */
    protected CurriculumAdapter adapter;
    private String planId;
    private String applyId;

    /**
     * Total course seconds from the intent, 3600 by default. It is the denominator of the course
     * percentage and the source of the minutes shown in the sign tip.
     */
    private int totalSeconds;
    /**
     * Counted seconds not yet uploaded. It rises by one per counted tick and is zeroed by each
     * upload and by resetLearnTimer.
     */
    private int curriculumLearnedSeconds = 0;
    /**
     * Counted seconds since the last face check reset. A face check is requested once it reaches
     * the strategy's interval.
     */
    private int curriculumFaceSeconds = 0;
    /**
     * Counted seconds since the last quiz question. showQuestion compares it with questionPeriod
     * and zeroes it when a question is shown.
     */
    private int questionSeconds = 0;
    /**
     * Seconds without playback. It rises every unpaused tick, drops to 0 while
     * curriculumPlayingState is 1, and drives the inactivity warning and the logout.
     */
    private int noActiveSeconds = 0;
    /**
     * Seconds counted as active for the industry online-time report. updateOnlineSeconds sends it
     * and zeroes it.
     */
    private int activeSeconds = 0;


    /**
     * Starts true, so ticks count no learning time until resumeTimer runs. Inactivity counting
     * does not look at this flag.
     */
    private boolean pauseTimer = true;

    /**
     * Timer and task created by startTimer and cancelled in onMvpDestroy.
     */
    private Timer timer;
    private TimerTask timerTask;

    /**
     * School and category identifiers from the intent. trainingCategoryId selects the aqjy,
     * industry or plat branch in almost every method.
     */
    private String soId;
    protected int trainingCategoryId;
    private String cityManagementId;
    protected String studentApplyAdvisoryTelephone;
    protected String soName;
    protected String telephone;

    /**
     * Set by the view while the quit warning is up. The tick then stops counting learning time.
     */
    private boolean ifShowQuitWornDialog = false;
    /**
     * Set by the view while the activity is paused. The tick then returns before any counter
     * moves.
     */
    private boolean ifActivityPause = false;
    /**
     * Set when the daily industry limit is reached on a tick or when the server answers business
     * code 50. While set, ticks count nothing and industry end-of-courseware uploads are skipped.
     */
    protected boolean isLimited = false;
    /**
     * Formatted time set in startTrainingCategoryCounting and sent as the start of the learning
     * trace.
     */
    private String curriculumStartTime;

    /**
     * Set by the first completed aqjy face check. After that, playCurriculum skips the
     * start-of-courseware check for aqjy.
     */
    private boolean whetherAqjyBeginChecked;

    /**
     * Report id from the last non-aqjy face check, sent with each industry progress upload.
     */
    private String faceReportId;

    private final LearnCourseModel model;

    /**
     * The courseware whose time is being counted. nextCurriculum only becomes this once
     * playCurriculum or onCheckFaceComplete starts it.
     */
    private Curriculum playingCurriculum;

    /**
     * Playback state set by the view. Value 1 keeps the inactivity counter at zero, and 1 or 2
     * makes switchCurriculum ignore a click on the same courseware.
     */
    private int curriculumPlayingState;

    // Runs the timer's requests on the main thread
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Each case runs on the main thread. Several of them read courseDetails and
            // playingCurriculum, which the tick only posts for after both are set.
            switch (msg.what) {
                case MESSAGE_UPLOAD_RECORD_PLAYING:
                    uploadLearnRecord(UPLOAD_RECORD_CURRICULUM_PLAYING);
                    break;
                case MESSAGE_IN_LIMIT:
                    // Shows the restricted window as start and end hours from the user strategy.
                    getView().inLimitTime(courseDetails.getUserStrategy().getLimitLearningStartTime(), courseDetails.getUserStrategy().getLimitLearningEndTime());
                    break;
                case MESSAGE_REACH_MAX:
                    // Sends the pending seconds only when more than 60 are waiting, then tells the
                    // view the daily limit is hit.
                    if (curriculumLearnedSeconds > 60) {
                        uploadLearnRecord(UPLOAD_RECORD_INDUSTRY_REACH_LIMIT);
                    }
                    if (getView() != null) {
                        getView().onReachLimit();
                    }
                    break;
                // Mid-course face check. Industry coursewares report their top chapter id, others
                // their own chapter id. onCheckFaceComplete handles action 2 by resuming the
                // timer.
                case MESSAGE_CHECK_FACE: {
                    CheckFaceParams params = new CheckFaceParams();
                    params.setSoId(soId);
                    params.setSuId(suId);
                    params.setTrainingCategoryId(trainingCategoryId);
                    params.setPlanId(planId);
                    params.setApplyId(applyId);
                    params.setAliveFaceCheckNumber(courseDetails.getUserStrategy().getAliveFaceCheckNumber());
                    params.setAliveFaceOvertimeActionNumber(courseDetails.getUserStrategy().getAliveFaceOvertimeActionNumber());
                    params.setAliveFaceCheckOvertimeSecond(courseDetails.getUserStrategy().getAliveFaceCheckOvertimeSecond());
                    if (ConstantsUtil.isIndustryCategory(trainingCategoryId)) {
                        params.setChapterId(playingCurriculum.getTopChapterId());
                    } else {
                        params.setChapterId(playingCurriculum.getChapterId());
                    }
                    params.setCurriculumDataId(playingCurriculum.getCurriculumId());
                    if (getView() != null) {
                        getView().checkFace(2, true, params);
                    }
                    break;
                }
                // Only aqjy and industry pages show the countdown. arg1 is the progress after this
                // tick, so a 600-second page at progress 120 posts 480 seconds left.
                case MESSAGE_REFRESH_PDF_TIME: {
                    if (!ConstantsUtil.isAqjyCategory(trainingCategoryId) && !ConstantsUtil.isIndustryCategory(trainingCategoryId)) {
                        break;
                    }
                    LearnCourseEvent event = new LearnCourseEvent(10011, "刷新pdf的计时");
                    event.setCurriculumLeftLearnedSeconds(playingCurriculum.getDuration() - msg.arg1);
                    EventBus.getDefault().post(event);
                    break;
                }
                case MESSAGE_SHOW_QUESTION:
                    showQuestion();
                    break;
                case MESSAGE_UPLOAD_RECORD_IN_LIMIT:
                    if (curriculumLearnedSeconds > 60) {
                        uploadLearnRecord(UPLOAD_RECORD_INDUSTRY_REACH_LIMIT);
                    }
                    break;
                case MESSAGE_UPLOAD_ONLINE_TIME:
                    updateOnlineSeconds();
                    break;
                case MESSAGE_LOGIN_OUT:
                    getView().quitLogin();
                    break;
                case NO_ACTIVE_LONG_TIME:
                    getView().showNoActiveLongTime();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Reads suId from the login result and the course parameters from intent extras, with 3600
     * seconds as the default total and -1 as the default category.
     */
    public LearnCoursePresenter(Intent intent, RxAppCompatActivity rxAppCompatActivity) {
        if (MyApplication.mApplication.getLoginResult() != null) {
            suId = MyApplication.mApplication.getLoginResult().getSuId();
        } else {
            rxAppCompatActivity.finish();
        }
        if (intent == null) {
            rxAppCompatActivity.finish();

        }
        model = new LearnCourseModel(this);
        initJtwxParam(intent.getStringExtra("applyId"), intent.getStringExtra("planId"), intent.getIntExtra("total_second", 60 * 60), intent.getStringExtra("soId"),
                intent.getIntExtra("trainingCategoryId", -1), intent.getStringExtra("cityManagementId"), intent.getStringExtra("so_name"), intent.getStringExtra("so_telephone"), intent.getStringExtra("apply_ask_name"));


    }

    /**
     * Stores the course parameters that every request and face check reuses. cityId becomes
     * cityManagementId, which only the industry details request sends.
     */
    public void initJtwxParam(String applyId, String planId, int totalSeconds, String soId, int trainingCategoryId, String cityId, String soName, String soTelephone, String studentApplyAdvisoryTelephone) {
        this.totalSeconds = totalSeconds;
        this.applyId = applyId;
        this.planId = planId;
        this.soId = soId;
        this.trainingCategoryId = trainingCategoryId;
        this.cityManagementId = cityId;
        this.soName = soName;
        this.telephone = soTelephone;
        this.studentApplyAdvisoryTelephone = studentApplyAdvisoryTelephone;

    }

    /**
     * Builds the continuing-education link from the loaded course's soId and city code and the
     * logged-in suId. courseDetails and the login result must both be present.
     */
    public String getContinuingApplyUrl() {
        return "http://register.training.example/ContinuingEducation?soId=" + courseDetails.getSoId() + "&suId=" + MyApplication.mApplication.getLoginResult().getSuId() + "&zoneid=" + courseDetails.getCityCode();
    }

    /**
     * Both spellings of the folder type count. A null type is treated as a courseware.
     */
    private boolean isFolder(String curriculumType) {
        if (curriculumType == null) {
            return false;
        }
        return curriculumType.equals("floder") || curriculumType.equals("folder");
    }

    /**
     * Schedules a task that runs once a second on the Timer's background thread. View and network
     * work leaves the thread only through handler messages.
     */
    protected void startTimer() {
        timer = new Timer();
        timerTask = new TimerTask() {

            @Override
            public void run() {
                // While the activity is paused nothing is counted, not even inactivity.
                if (ifActivityPause) {
                    return;
                }
                // Inactivity grows by one per tick. It is cleared here while the courseware is
                // playing, or from outside through setNoActiveSeconds.
                noActiveSeconds++;

                if (curriculumPlayingState == 1) {
                    noActiveSeconds = 0;
                }

                // An interval of 0 or less turns the check off. With 300, ticks with
                // noActiveSeconds 1 to 299 add active time, and from 300 on every tick posts the
                // warning.
                if (courseDetails.getUserStrategy().getInteractInterval() > 0) {
                    if (noActiveSeconds < courseDetails.getUserStrategy().getInteractInterval()) {
                        activeSeconds++;

                    } else {
                        handler.sendEmptyMessage(NO_ACTIVE_LONG_TIME);
                    }
                }


                // Logout fires once, because the interval is then set to -1. With 600, the tick
                // that brings noActiveSeconds to 601 posts it.
                if (courseDetails.getUserStrategy().getLogoutInterval() > 0 && noActiveSeconds > courseDetails.getUserStrategy().getLogoutInterval()) {
                    handler.sendEmptyMessage(MESSAGE_LOGIN_OUT);
                    courseDetails.getUserStrategy().setLogoutInterval(-1);
                }

                // From 290 active seconds on, every tick posts an online-time upload until
                // updateOnlineSeconds zeroes activeSeconds on the main thread.
                if (ConstantsUtil.isIndustryCategory(trainingCategoryId)) {
                    if (activeSeconds >= 290) {
                        handler.sendEmptyMessage(MESSAGE_UPLOAD_ONLINE_TIME);
                    }
                }

                // The checks below apply only to learning time. Each one ends the tick before
                // anything is counted, while the inactivity handling above has already run.
                if (isLimited) {
                    return;
                }

                if (ifShowQuitWornDialog) {
                    return;
                }

                if (pauseTimer) {
                    return;
                }

                if (!shouldUploadProgress) {
                    return;
                }

                // Inside the restricted window, pending time is flushed (the handler sends it only
                // if over 60 seconds) and the window is shown, and this second is not counted.
                if (isInLimitTime()) {
                    if (curriculumLearnedSeconds > 0) {
                        handler.sendEmptyMessage(MESSAGE_UPLOAD_RECORD_IN_LIMIT);
                    }
                    if (getView() != null) {
                        handler.sendEmptyMessage(MESSAGE_IN_LIMIT);
                    }
                    return;
                }


                // The first counted tick moves training state 3 to 2.
                if (courseDetails.getTrainingState() == 3) {
                    courseDetails.setTrainingState(2);
                }

                // Locked together with resetLearnTimer, resetFaceTimer and uploadLearnRecord,
                // which read or zero the same counters from the main thread.
                synchronized (LearnCoursePresenter.this) {
                    questionSeconds++;
                    curriculumLearnedSeconds++;
                    curriculumFaceSeconds++;
                }
                Log.i("LearnCoursePresenter", "学时计时：" + curriculumLearnedSeconds);
                Log.i("LearnCoursePresenter", "人脸计时：" + curriculumFaceSeconds);

                // Each counted second adds one to the playing courseware's stored progress for
                // this category. The list rows and the course percentage read that progress.
                int currentProgress = playingCurriculum.getProgress(trainingCategoryId) + 1;
                playingCurriculum.setProgress(trainingCategoryId, currentProgress);


                // Remaining daily seconds of -1 means no cap. With 1800, the tick on which
                // curriculumLearnedSeconds reaches 1800 sets isLimited and stops counting from
                // then on.
                if (ConstantsUtil.isIndustryCategory(trainingCategoryId) &&
                        (courseDetails.getRemainingClassHoursPerDay() != -1 &&
                                curriculumLearnedSeconds >= courseDetails.getRemainingClassHoursPerDay())) {
                    isLimited = true;
                    handler.sendEmptyMessage(MESSAGE_REACH_MAX);
                    return;
                }


                // Web coursewares (pdf, html) receive a countdown each second. Videos do not.
                if (playingCurriculum.getType().equals("pdf") || playingCurriculum.getType().equals("html")) {
                    Message message = new Message();
                    message.what = MESSAGE_REFRESH_PDF_TIME;
                    message.arg1 = currentProgress;
                    handler.sendMessage(message);
                }
                // A periodic upload needs uploads enabled for the category, a full period of
                // pending seconds, more than 60 seconds left in the courseware, and a courseware
                // that is not locked. At duration 900 and progress 850 only 50 remain, so no
                // periodic upload is sent, and the end-of-courseware upload covers the rest. The
                // message repeats each tick until the upload zeroes the counter.
                if (courseDetails.getUserStrategy().whetherUploadProcess(trainingCategoryId) == 1
                        && curriculumLearnedSeconds >= courseDetails.getUserStrategy().getUploadProcessPeriod(trainingCategoryId)
                        && playingCurriculum.getDuration() - playingCurriculum.getProgress(trainingCategoryId) > 60
                        && !isCurriculumLocked(playingCurriculum.getCurriculumId())) {
                    handler.sendEmptyMessage(MESSAGE_UPLOAD_RECORD_PLAYING);
                }

                // The face counter is not reset here. It keeps triggering until resetFaceTimer
                // runs.
                if (courseDetails.getUserStrategy().whetherProcessCheckFace()
                        && curriculumFaceSeconds >= courseDetails.getUserStrategy().getFaceCollectPeriodInterval()
                    ) {
                    handler.sendEmptyMessage(MESSAGE_CHECK_FACE);
                }

                // Posted on every tick. showQuestion shows a question once questionSeconds
                // reaches the current period.
                if (courseDetails.getUserStrategy().getLearnOnlineCheckIsCollect() == 1) {
                    handler.sendEmptyMessage(MESSAGE_SHOW_QUESTION);
                }
            }
        };

        // First run is immediate, then one run each 1000 ms with fixed delay.
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * Synchronized so the zeroing cannot interleave with the tick's increment.
     */
    public synchronized void resetFaceTimer() {
        curriculumFaceSeconds = 0;
    }

    /**
     * Only stops learning time from counting. The task keeps running for inactivity and logout.
     */
    public void pauseTimer() {
        pauseTimer = true;

    }

    public void resumeTimer() {
        pauseTimer = false;
    }

    /**
     * Drops pending unsent seconds without uploading them.
     */
    public synchronized void resetLearnTimer() {
        curriculumLearnedSeconds = 0;
    }

    /**
     * Called when a courseware starts. It marks playback, zeroes the learned counter (and the face
     * counter when the period type is 2), and stamps the trace start. It then decides whether this
     * courseware's time is uploaded.
     */
    public void startTrainingCategoryCounting() {
        curriculumPlayingState = 1;
        resetLearnTimer();
        if (courseDetails.getUserStrategy().getFaceCollectPeriodType() == 2) {
            resetFaceTimer();
        }

        curriculumStartTime = DateUtil.parseDate3(new Date());

        // Each early return leaves shouldUploadProgress false and does not resume the timer, so no
        // learning time is counted for this courseware.
        if (courseDetails.getUserStrategy().whetherUploadProcess(trainingCategoryId) != 1) {
            shouldUploadProgress = false;
            return;
        }

        // Aqjy coursewares already finished and industry ones in state 2 earn no more time.
        if (ConstantsUtil.isAqjyCategory(trainingCategoryId) && playingCurriculum.isFinished(trainingCategoryId)) {
            shouldUploadProgress = false;
            return;
        }

        if (ConstantsUtil.isIndustryCategory(trainingCategoryId) && playingCurriculum.getState() == 2) {
            shouldUploadProgress = false;
            return;
        }

        // Training state 1 is the course-complete state that onUpdateProcessComplete sets on
        // business code 100.
        if (courseDetails.getTrainingState() == 1) {
            shouldUploadProgress = false;
            return;
        }

        // An industry courseware placed before the current one is a review. With the current one
        // at index 5 and the playing one at index 3, nothing is uploaded.
        if (ConstantsUtil.isIndustryCategory(trainingCategoryId) &&
                (playingCurriculum.getIndexOfAll() < getCurriculum(courseDetails.getCurrentCurriculumDataId()).getIndexOfAll())
        ) {
            shouldUploadProgress = false;
            return;
        }
        shouldUploadProgress = true;
        resumeTimer();
    }

    /**
     * First quiz after 180 counted seconds. Later periods are drawn from the list in showQuestion.
     */
    int questionPeriod = 3 * 60;

    // Random addition question shown periodically to check that the learner is present
    private synchronized void showQuestion() {
        Question question = new Question();
        // Both operands fall in 1 to 99, and c picks which of the four option slots holds the
        // correct sum.
        int a = (int) (Math.random() * 99) + 1;
        int b = (int) (Math.random() * 99) + 1;
        int c = (int) (Math.random() * 4);
        // The answer is the 1-based slot holding a+b. With a=12, b=30 and c=2, option3 is 42,
        // option1 is 43, option2 is 41, option4 is 44, and the answer is "3".
        if (c == 0) {
            question.setOption1(String.valueOf(a + b));
            question.setOption2(String.valueOf(a + b + 1));
            question.setOption3(String.valueOf(a + b - 1));
            question.setOption4(String.valueOf(a + b + 3));
            question.setAnswer("1");
        } else if (c == 1) {
            question.setOption1(String.valueOf(a + b + 1));
            question.setOption2(String.valueOf(a + b));
            question.setOption3(String.valueOf(a + b - 1));
            question.setOption4(String.valueOf(a + b + 2));
            question.setAnswer("2");
        } else if (c == 2) {
            question.setOption1(String.valueOf(a + b + 1));
            question.setOption3(String.valueOf(a + b));
            question.setOption2(String.valueOf(a + b - 1));
            question.setOption4(String.valueOf(a + b + 2));
            question.setAnswer("3");
        } else {
            question.setOption1(String.valueOf(a + b + 1));
            question.setOption4(String.valueOf(a + b));
            question.setOption2(String.valueOf(a + b - 1));
            question.setOption3(String.valueOf(a + b + 2));
            question.setAnswer("4");
        }

        question.setQuestion(a + "+" + b + "=?");
        // Candidate gaps before the next question: 180, 300, 350 and 660 seconds.
        List<Integer> list = new ArrayList<>();
        list.add(3 * 60);
        list.add(5 * 60);
        list.add(5 * 60 + 50);
        list.add(11 * 60);
        // Fires once questionSeconds reaches the current period. questionSeconds only rises on
        // counted ticks, and each counted tick posts a call to this method.
        if (questionSeconds >= questionPeriod) {
            QuestionTipDialog dialog = new QuestionTipDialog(question);
            getView().showQuestionTip(dialog);
            questionPeriod = PublicUtils.getRandomNumberInList(list);
            questionSeconds = 0;
        }
    }

    /**
     * Sends the details request for the category. Aqjy uses planId. Industry sends planId as
     * trainingPlanIndustryId together with applyId and cityManagementId. Other categories send
     * nothing, so onGetCourseDetails is not reached from here for them.
     */
    public void getCourseDetails(RxAppCompatActivity rxAppCompatActivity) {
        if (ConstantsUtil.isAqjyCategory(trainingCategoryId)) {
            AqjyCourseDetailsRequest request = new AqjyCourseDetailsRequest();
            request.setSuId(suId);
            request.setSoId(soId);
            request.setPlanId(planId);
            request.setTrainingCategoryId(trainingCategoryId);
            model.getAqjyCourseDetails(rxAppCompatActivity, request);
        } else if (ConstantsUtil.isIndustryCategory(trainingCategoryId)) {

            IndustryCourseDetailsRequest request = new IndustryCourseDetailsRequest();
            request.setSuId(suId);
            request.setSoId(soId);
            request.setApplyId(applyId);
            request.setCityManagementId(cityManagementId);
            request.setTrainingCategoryId(trainingCategoryId);
            request.setTrainingPlanIndustryId(planId);

            model.getIndustryCourseDetails(rxAppCompatActivity, request);
        }
    }


    /**
     * Industry only, and skipped once the course is complete. courseDetails must already be
     * loaded.
     */
    public void createLearningLogRecord() {
        if (!ConstantsUtil.isIndustryCategory(trainingCategoryId)) {
            return;
        }
        if (courseDetails.getTrainingState() == 1) {
            return;
        }
        CreateLearningLogRecordRequest request = new CreateLearningLogRecordRequest();
        request.setApplyId(applyId);
        manageDispose(model.createLearningLogRecord(request));
    }

    /**
     * Courseware chosen to play next. switchCurriculum, onCurriculumPlayEnd and
     * dealCreditResultSuccess set it, and playCurriculum or onCheckFaceComplete moves it into
     * playingCurriculum.
     */
    private Curriculum nextCurriculum;

    /**
     * Decided per courseware by startTrainingCategoryCounting. It is cleared on course completion
     * and after an end-of-courseware upload. Every progress upload path checks it.
     */
    boolean shouldUploadProgress = false;

    /**
     * For aqjy, a seek sets the stored progress to the seek position and uploads at once.
     * uploadLearnRecord sends nothing if no seconds are pending.
     */
    public void setPlatVideoProcessWhenSeek(int seconds) {
        if (shouldUploadProgress) {
            if (ConstantsUtil.isAqjyCategory(trainingCategoryId)) {
                playingCurriculum.setProgress(trainingCategoryId, seconds);
                uploadLearnRecord(UPLOAD_RECORD_CURRICULUM_PLAYING);
            }
        }
    }


    /**
     * True when the current time is past the start hour at :00:00 today and the current hour is
     * below the end hour. With a window of 0 to 6, 03:15 is inside, and 06:00 is outside because
     * hour 6 is not below 6.
     */
    protected boolean isInLimitTime() {
        Calendar calendar = Calendar.getInstance();
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(Calendar.HOUR_OF_DAY, courseDetails.getUserStrategy().getLimitLearningStartTime());
        startCalendar.set(Calendar.MINUTE, 0);
        startCalendar.set(Calendar.SECOND, 0);
        if (calendar.getTimeInMillis() > startCalendar.getTimeInMillis()
                && currentHour < courseDetails.getUserStrategy().getLimitLearningEndTime()) {

            return true;
        } else {
            return false;
        }
    }

    /**
     * A missing strategy counts as bad data, even when success is true. On success the list is
     * regrouped (except for aqjy), stored, shown, the entry face check is started if needed, and
     * the timer starts.
     */
    @Override
    public void onGetCourseDetails(Context context, CourseDetails courseDetails, boolean success) {
        if (courseDetails == null || courseDetails.getUserStrategy() == null) {
            getView().showError("课程数据异常");
            return;
        }
        if (success) {

            List<Curriculum> curriculumDataList = courseDetails.getCurriculumDataList();

            if (curriculumDataList != null && curriculumDataList.size() > 0) {
                if (!ConstantsUtil.isAqjyCategory(trainingCategoryId)) {
                    List<Curriculum> curriculumListTemp = new ArrayList<>();

                    // Sorted by sequence, ascending, before grouping, so each group keeps sequence
                    // order.
                    Collections.sort(curriculumDataList, (curriculum1, curriculum2) -> curriculum1.getSequence() - curriculum2.getSequence());

                    // Group coursewares under their chapter folder, keeping the folder order
                    Map<String, List<Curriculum>> chapterCurriculumList = new HashMap<>();
                    List<Curriculum> curriculumFlodList = new ArrayList<>();

                    for (int j = 0; j < curriculumDataList.size(); j++) {
                        Curriculum curriculum = curriculumDataList.get(j);

                        // A folder is keyed by its own id and a courseware by its chapter id, so a
                        // courseware joins the folder whose id equals its chapter.
                        String key = "";
                        if (isFolder(curriculum.getType())) {
                            key = curriculum.getCurriculumId();
                        } else {
                            key = curriculum.getChapterId(trainingCategoryId);
                        }

                        if (!chapterCurriculumList.containsKey(key)) {
                            chapterCurriculumList.put(key, new ArrayList<>());
                        }

                        // Folders are kept once each in sequence order. Coursewares are appended
                        // to their chapter's list.
                        if (!isFolder(curriculum.getType())) {
                            chapterCurriculumList.get(key).add(curriculum);
                        } else {
                            if (!curriculumFlodList.contains(curriculum)) {
                                curriculumFlodList.add(curriculum);
                            }
                        }
                    }

                    // The result is each folder followed by its coursewares. Sorted input F1(id
                    // a), C1(a), F2(id b), C2(a), C3(b) becomes F1, C1, C2, F2, C3. A courseware
                    // whose chapter matches no folder is left out.
                    for (int j = 0; j < curriculumFlodList.size(); j++) {
                        curriculumListTemp.add(curriculumFlodList.get(j));
                        curriculumListTemp.addAll(chapterCurriculumList.get(curriculumFlodList.get(j).getCurriculumId()));
                    }

                    courseDetails.setCurriculumDataList(curriculumListTemp);

                }


            }




            // Assigned after regrouping, so the current-courseware fix and every index-based
            // helper see the folder-first order.
            this.courseDetails = courseDetails;
            if (ConstantsUtil.isIndustryCategory(trainingCategoryId)) {
                fixIndustryCurrentCurriculum();
            }
            String learnedRate = getCourseLearnedRate();
            String process = PublicUtils.numToStrEndWithNoZeroScaleOne(getCourseLearnedProcess()) + "%";

            if (ConstantsUtil.isPlatCourse(trainingCategoryId)) {
                getView().showTopRightMenu(true);
            } else {
                getView().showTopRightMenu(false);
            }
            getView().showBaseInfo(learnedRate, process, courseDetails.getCoverUrl(), courseDetails.getCourseName());

            // The adapter copies the list when it is built, so later loads only rebind rows from
            // that copy.
            if (adapter == null) {
                adapter = new CurriculumAdapter(context);
                getView().showCurriculumList(adapter);
            } else {
                adapter.notifyDataSetChanged();

            }

            // The entry face check needs both strategy flags and is skipped once the course is
            // complete.
            if (courseDetails.getUserStrategy().getWhetherFaceCheck() == 1 && courseDetails.getUserStrategy().getCourseFaceIsCollect() == 1) {

                if (courseDetails.getTrainingState() != 1) {
                    checkFaceEnteredCourse();
                }

            }

            // An aqjy course that needs a signature and has none gets the tip, which
            // showSignUserNameTip shows only after completion.
            if (ConstantsUtil.isAqjyCategory(trainingCategoryId) && courseDetails.getNeedSign() == 1) {
                if (courseDetails.getSignUrl() == null || courseDetails.getSignUrl().equals("")) {
                    showSignUserNameTip();
                }
            }

            startTimer();

        } else {
            // A failed load leaves the screen with a null progress value.
            getView().finishLearn(null);

        }


    }

    /**
     * Only for a completed aqjy course. With totalSeconds 5400 and a credit-hour unit of 45, it
     * shows 90 minutes and 5400 / 2700 = 2 credit hours.
     */
    private void showSignUserNameTip() {
        if (ConstantsUtil.isAqjyCategory(trainingCategoryId) && courseDetails.getTrainingState() == 1) {
            String courseTitle = "已完成" + courseDetails.getCourseName() + "培训";
            String thisCreditHours = totalSeconds / 60 + "";
            String creditHoursUnit = PublicUtils.scaleOneStrWithNoZero((double) totalSeconds / (60 * courseDetails.getCreditHoursUnit()));

            String secondStr = "培训时间共" + thisCreditHours + "分钟(" + creditHoursUnit + ")学时";

            getView().showSignUserName(planId, courseTitle, secondStr);
        }
    }

    /**
     * Entry face check for the courseware the server marks current. Industry uses
     * currentCurriculumDataId and others use curriculumDataId. A missing soId falls back to the
     * course's. Action code 5.
     */
    protected void checkFaceEnteredCourse() {
        Curriculum curriculum;

        if (ConstantsUtil.isIndustryCategory(trainingCategoryId)) {
            curriculum = getCurriculum(courseDetails.getCurrentCurriculumDataId());
        } else {
            curriculum = getCurriculum(courseDetails.getCurriculumDataId());
        }
        CheckFaceParams params = new CheckFaceParams();
        String tempSoId = soId;
        if (tempSoId == null) {
            tempSoId = courseDetails.getSoId();
        }
        params.setSoId(tempSoId);
        params.setSuId(suId);
        params.setApplyId(applyId);
        params.setPlanId(planId);
        params.setChapterId(curriculum.getChapterId(trainingCategoryId));
        params.setCurriculumDataId(curriculum.getCurriculumId());
        params.setTrainingCategoryId(trainingCategoryId);

        params.setTrainingPlanId(planId);

        params.setAliveFaceCheckNumber(courseDetails.getUserStrategy().getAliveFaceCheckNumber());
        params.setAliveFaceOvertimeActionNumber(courseDetails.getUserStrategy().getAliveFaceOvertimeActionNumber());
        params.setAliveFaceCheckOvertimeSecond(courseDetails.getUserStrategy().getAliveFaceCheckOvertimeSecond());
        getView().checkFace(5, true, params);
    }


    /**
     * Sends the trace, then closes right away unless something is being counted with at least 60
     * pending seconds. In that case the QUIT upload is sent, and its response closes the screen
     * through dealCreditResultSuccess or the non-zero-code branch of onUpdateProcessComplete.
     */
    public void upLoadCreditHoursWhenQuitLearning() {
        if (courseDetails == null) {
            getView().finishLearn(null);
            return;
        } else {
            uploadLearningTrace();
        }
        String learnedProcess = PublicUtils.numToStrEndWithNoZeroScaleOne(getCourseLearnedProcess()) + "%";
        if (courseDetails.getTrainingState() == 1) {
            getView().finishLearn(learnedProcess);
            return;
        }
        if (playingCurriculum == null) {
            getView().finishLearn(learnedProcess);
            return;
        }

        if (!shouldUploadProgress) {
            getView().finishLearn(learnedProcess);
            return;
        }
        if (curriculumLearnedSeconds < 60) {
            getView().finishLearn(learnedProcess);
            return;
        }
        uploadLearnRecord(UPLOAD_RECORD_QUIT);
    }

    /**
     * The response to the CLOSE_PDF upload hides the page in dealCreditResultSuccess.
     */
    public void upLoadCreditHoursWhenQuitPDF() {

        if (shouldUploadProgress) {
            uploadLearnRecord(UPLOAD_RECORD_CLOSE_PDF);
        }
    }

    /**
     * Synchronized with the tick. Returns without a request when nothing is pending. The pending
     * counter is zeroed before each request is sent, so a failed upload does not restore it.
     */
    public synchronized void uploadLearnRecord(int nodeCode) {
        if (curriculumLearnedSeconds == 0) {
            return;
        }

        // Aqjy sends the courseware's total stored progress as classHour. The end node sends the
        // full duration instead.
        if (ConstantsUtil.isAqjyCategory(trainingCategoryId)) {
            AqjyUploadProcessRequest request = new AqjyUploadProcessRequest();
            request.setSuId(suId);
            request.setPlanId(planId);
            request.setCoursewareId(playingCurriculum.getCurriculumId());
            request.setFaceCollectPeriodType(courseDetails.getUserStrategy().getFaceCollectPeriodType());
            request.setChapterId(playingCurriculum.getChapterId(trainingCategoryId));
            request.setClassHour(playingCurriculum.getProgress(trainingCategoryId));

            if (nodeCode == UPLOAD_RECORD_CURRICULUM_END) {
                request.setClassHour(playingCurriculum.getDuration());
            }

            curriculumLearnedSeconds = 0;
            manageDispose(model.aqjyUploadProcess(request, nodeCode));
            return;
        }


        // Industry sends both the total progress (classHour) and the seconds since the last upload
        // (studyClassHour), plus the previous courseware's ids when one exists.
        if (ConstantsUtil.isIndustryCategory(trainingCategoryId)) {
            IndustryUploadProcessRequest request = new IndustryUploadProcessRequest();
            request.setAppCreatedTime(DateUtil.parseDate4(new Date()));
            request.setCreatedMoment(nodeCode);
            request.setSuId(suId);
            request.setApplyId(applyId);
            request.setPlanId(planId);
            request.setChapterId(playingCurriculum.getTopChapterId());
            request.setCoursewareId(playingCurriculum.getCurriculumId());
            Curriculum lastCurriculum = getLastCurriculum(playingCurriculum);
            if (lastCurriculum != null) {
                request.setLastChapterId(lastCurriculum.getTopChapterId());
                request.setLastCoursewareId(lastCurriculum.getCurriculumId());
            }
            request.setTrainingCategoryId(trainingCategoryId);
            request.setFaceReportId(faceReportId);
            request.setFaceCollectPeriodType(courseDetails.getUserStrategy().getFaceCollectPeriodType());
            request.setClassHour(String.valueOf(playingCurriculum.getProgress(trainingCategoryId)));
            request.setStudyClassHour(curriculumLearnedSeconds);

            // Caps the stored progress at the courseware duration.
            if (playingCurriculum.getProgress(trainingCategoryId) > playingCurriculum.getDuration()) {
                playingCurriculum.setProgress(trainingCategoryId, playingCurriculum.getDuration());
            }
            if (nodeCode == UPLOAD_RECORD_CURRICULUM_END) {
                request.setClassHour(String.valueOf(playingCurriculum.getDuration()));
            }

            // The payload is encoded and signed, then sent as the F1/F2/F3 fields
            String F1 = request.getSignString();
            ComicModule industryComic = new ComicModule();
            // encodeA returns the encoded payload under "value1" and a key under "key". The key is
            // joined to F1 with five pipes and signed into F3.
            Map<String, String> F1F2 = industryComic.encodeA(F1);
            String value1 = F1F2.get("value1");
            String F2 = F1F2.get("key");
            String R = F1 + "|||||" + F2;
            String F3 = industryComic.signR(R);

            curriculumLearnedSeconds = 0;
            // Reuses the industry request's method() so the signed fields reach the same endpoint.
            F3Request f3Request = new F3Request() {
                @Override
                public String method() {
                    return request.method();
                }
            };
            f3Request.setF1(value1);
            f3Request.setF2(F2);
            f3Request.setF3(F3);
            manageDispose(model.industryUploadProcess(f3Request, nodeCode));
        }


    }


    /**
     * Reports the active seconds and zeroes them. It runs on the main thread while the tick
     * increments the same field on the timer thread.
     */
    private void updateOnlineSeconds() {
        UpdateOnlineTimeRequest request = new UpdateOnlineTimeRequest();
        request.setOnlineSecond(activeSeconds);
        request.setApplyId(applyId);

        manageDispose(model.updateOnlineTime(request));
        activeSeconds = 0;
    }

    /**
     * A click on the courseware already playing or paused is ignored. Otherwise the trace is sent,
     * and the first pick plays at once. With uploads enabled, playback pauses and more than 60
     * pending seconds are uploaded first, and the SWITCH response then plays the target. With 61
     * pending it uploads, and with 60 it plays directly.
     */
    public void switchCurriculum(String chapterId, String curriculumId) {
        if (playingCurriculum != null && chapterId.equals(playingCurriculum.getChapterId(trainingCategoryId)) && curriculumId.equals(playingCurriculum.getCurriculumId())
                &&
                (curriculumPlayingState == 1 || curriculumPlayingState == 2)) {
            return;
        }
        if (playingCurriculum != null) {
            uploadLearningTrace();
        }
        nextCurriculum = getCurriculum(curriculumId);
        if (playingCurriculum == null) {
            playCurriculum();
            return;
        }

        if (courseDetails.getUserStrategy().whetherUploadProcess(trainingCategoryId) == 1) {
            getView().controlPlay(PAUSE_PLAY);
            if (ConstantsUtil.isAqjyCategory(trainingCategoryId)) {
                if (shouldUploadProgress && curriculumLearnedSeconds > 60) {
                    uploadLearnRecord(UPLOAD_RECORD_CURRICULUM_SWITCH);
                } else {
                    playCurriculum();
                }
            } else if (ConstantsUtil.isIndustryCategory(trainingCategoryId)) {
                if (shouldUploadProgress) {
                    if (courseDetails.getTrainingState() == 1) {
                        playCurriculum();
                    } else if (curriculumLearnedSeconds <= 60) {
                        playCurriculum();
                    } else {
                        uploadLearnRecord(UPLOAD_RECORD_CURRICULUM_SWITCH);
                    }
                } else {
                    playCurriculum();
                }
            }
        } else {
            playCurriculum();
        }
    }


    /**
     * Next button for web pages. Plat courses, or a page with no time left (duration 300, progress
     * 300 gives 0), take the end path. Industry refuses to skip an unfinished page, and other
     * categories switch to the next courseware.
     */
    public void switchNextWebCurriculumIn() {
        int leftSeconds = playingCurriculum.getDuration() - playingCurriculum.getProgress(trainingCategoryId);


        if (ConstantsUtil.isPlatCourse(trainingCategoryId)) {
            onCurriculumPlayEnd();
        } else if (leftSeconds <= 0) {
            onCurriculumPlayEnd();
        } else {

            Curriculum nextCurriculum = getNextCurriculum(playingCurriculum.getCurriculumId());

            if (nextCurriculum == null) {
                getView().showError("当前已经是最后一节。");
            } else {

                if (ConstantsUtil.isIndustryCategory(trainingCategoryId)) {
                    getView().showError("当前课件未学完，不能进入下一节。");
                } else {
                    switchCurriculum(nextCurriculum.getChapterId(trainingCategoryId), nextCurriculum.getCurriculumId());
                }

            }
        }
    }

    /**
     * Starts nextCurriculum, unless a face check must come first. In that case onCheckFaceComplete
     * with action 1 starts it after the check.
     */
    public void playCurriculum() {

        CheckFaceParams params = new CheckFaceParams();
        String tempSoId = soId;
        if (tempSoId == null) {
            tempSoId = courseDetails.getSoId();
        }
        params.setSoId(tempSoId);
        params.setSuId(suId);
        params.setApplyId(applyId);
        params.setPlanId(planId);
        params.setChapterId(nextCurriculum.getChapterId(trainingCategoryId));
        params.setCurriculumDataId(nextCurriculum.getCurriculumId());
        params.setTrainingCategoryId(trainingCategoryId);
        params.setAliveFaceCheckNumber(courseDetails.getUserStrategy().getAliveFaceCheckNumber());
        params.setAliveFaceOvertimeActionNumber(courseDetails.getUserStrategy().getAliveFaceOvertimeActionNumber());
        params.setAliveFaceCheckOvertimeSecond(courseDetails.getUserStrategy().getAliveFaceCheckOvertimeSecond());

        params.setTrainingPlanId(planId);

        // Category 3 compared by its literal value: when limited and not complete, the limit is
        // shown instead of playing.
        if (trainingCategoryId == 3 && isLimited && courseDetails.getTrainingState() != 1) {
            getView().onReachLimit();
            return;
        }
        // Industry checks the face only when starting the server's current courseware, which is
        // where new time is earned.
        if (ConstantsUtil.isIndustryCategory(trainingCategoryId)) {
            if (courseDetails.getCurrentCurriculumDataId().equals(nextCurriculum.getCurriculumId()) && courseDetails.getTrainingState() != 1 && courseDetails.getUserStrategy().getWhetherFaceCheck() == 1 && courseDetails.getUserStrategy().getCurriculumBeginFaceIsCollect() == 1) {
                getView().checkFace(1, true, params);
                return;
            }
        }

        // Aqjy checks once per presenter, and not for a courseware whose progress already reaches
        // its duration.
        if (ConstantsUtil.isAqjyCategory(trainingCategoryId)) {
            if (whetherAqjyBeginChecked == false && courseDetails.getTrainingState() != 1 && courseDetails.getUserStrategy().getWhetherFaceCheck() == 1) {
                if (nextCurriculum.getProgress(trainingCategoryId) < nextCurriculum.getDuration()) {
                    getView().checkFace(1, true, params);
                    return;
                }

            }
        }


        // playingCurriculum is set before isCurriculumSeekAble because that method reads
        // playingCurriculum, not its argument.
        playingCurriculum = nextCurriculum;
        boolean isVideoSeekable = isCurriculumSeekAble(playingCurriculum);
        if (playingCurriculum.getType().equals("mp4")) {
            getView().playVideo(playingCurriculum, isVideoSeekable, trainingCategoryId);
        } else {
            getView().playHtml(playingCurriculum, isVideoSeekable, playingCurriculum.getType());
        }
    }

    /**
     * Stops counting, drops pending learned and face seconds without uploading, and forgets both
     * coursewares.
     */
    public void clearPlayOperate() {
        pauseTimer();
        resetLearnTimer();
        resetFaceTimer();
        playingCurriculum = null;
        nextCurriculum = null;

    }

    /**
     * When time is being uploaded, progress is set to the full duration and the END upload is
     * sent, and its response advances. Industry skips this while limited. Otherwise it advances
     * locally unless this was the last row.
     */
    public void onCurriculumPlayEnd() {
        uploadLearningTrace();

        pauseTimer();

        if (ConstantsUtil.isAqjyCategory(trainingCategoryId) && shouldUploadProgress) {
            playingCurriculum.setProgress(trainingCategoryId, playingCurriculum.getDuration());
            uploadLearnRecord(UPLOAD_RECORD_CURRICULUM_END);
            return;
        } else if (ConstantsUtil.isIndustryCategory(trainingCategoryId) && shouldUploadProgress && !isLimited) {
            playingCurriculum.setProgress(trainingCategoryId, playingCurriculum.getDuration());
            uploadLearnRecord(UPLOAD_RECORD_CURRICULUM_END);
            return;
        }

        if (!isLastCurriculum(playingCurriculum.getCurriculumId())) {
            nextCurriculum = getNextCurriculum(playingCurriculum.getCurriculumId());

            if (nextCurriculum != null) {
                playCurriculum();
            }
        }
    }

    /**
     * With uploads on, the CLOSE_PDF response hides the page. Otherwise the page is hidden at
     * once.
     */
    public void quitLearnWebCurriculum() {

        pauseTimer();

        if (shouldUploadProgress) {
            uploadLearnRecord(UPLOAD_RECORD_CLOSE_PDF);
        } else {
            playingCurriculum = null;
            getView().controlPlay(HIDE_HTML);
            return;
        }
    }



    /**
     * Business code 50 means the daily limit, 100 means course complete, and 0 is a normal accept.
     * Any other code falls to the nodeCode checks, so a QUIT still closes the screen and a
     * CLOSE_PDF still hides the page.
     */
    @Override
    public void onUpdateProcessComplete(CreditHoursResult result, int nodeCode, boolean success) {
        String learnedProcess = PublicUtils.numToStrEndWithNoZeroScaleOne(getCourseLearnedProcess()) + "%";

        if (!success) {
            getView().showError("上传学时失败");
        } else{
            if ("50".equals(result.getBusinessCode())) {
                isLimited = true;
                getView().onReachLimit();
            } else if ("100".equals(result.getBusinessCode())) {
                // Completion stops all further uploads and recomputes the industry current
                // courseware before the list is redrawn.
                courseDetails.setTrainingState(1);
                shouldUploadProgress = false;

                if (ConstantsUtil.isIndustryCategory(trainingCategoryId)) {
                    fixIndustryCurrentCurriculum();
                }

                adapter.notifyDataSetChanged();

                if (ConstantsUtil.isAqjyCategory(trainingCategoryId) && courseDetails.getNeedSign() == 1) {
                    if (courseDetails.getSignUrl() == null || courseDetails.getSignUrl().equals("")) {
                        showSignUserNameTip();
                    }
                } else {
                    getView().showLearnCourseCompleteDialog();
                }

                getView().showBaseInfo(getCourseLearnedRate(), learnedProcess, courseDetails.getCoverUrl(), courseDetails.getCourseName());
                // The credit tips are shown only when the city code starts with "41".
                if (courseDetails.getCityCode() != null && (courseDetails.getCityCode().startsWith("41"))) {
                    getView().showCreditTips(soName, telephone, studentApplyAdvisoryTelephone);
                }

            } else if ("0".equals(result.getBusinessCode())) {
                // Industry takes the server's new remaining daily seconds, which the tick compares
                // on later counted seconds.
                if (ConstantsUtil.isIndustryCategory(trainingCategoryId)) {
                    courseDetails.setRemainingClassHoursPerDay(result.getRemainingClassHoursPerDay());
                }

                adapter.notifyDataSetChanged();
                getView().onUploadLearnedRecordComplete(result, nodeCode, this.getCourseLearnedRate(), learnedProcess);

                // The node follow-up runs before the industry current courseware is recomputed, so
                // the recompute sees the new state and target.
                dealCreditResultSuccess(nodeCode);

                if (ConstantsUtil.isIndustryCategory(trainingCategoryId)) {
                    fixIndustryCurrentCurriculum();
                }

                getView().showBaseInfo(getCourseLearnedRate(), learnedProcess, courseDetails.getCoverUrl(), courseDetails.getCourseName());
            } else if (nodeCode == UPLOAD_RECORD_QUIT) {
                getView().finishLearn(learnedProcess);
            } else if (nodeCode == UPLOAD_RECORD_CLOSE_PDF) {
                getView().controlPlay(HIDE_HTML);
                getView().showError("上传学时失败");
            } else if (nodeCode == UPLOAD_RECORD_REPAIR_INDUSTRY_PROGRESS) {
                getView().showError("学时同步失败");
            } else {
                getView().showError("上传学时失败");
            }
        }
    }

    /**
     * SWITCH plays the waiting target. END marks the courseware state 2 (counted as learned in
     * getCourseLearnedRate), stops uploads and moves to the next non-folder row. For industry it
     * also points the current ids at that row, so isCurriculumLocked no longer blocks it. QUIT
     * closes, and CLOSE_PDF or 6 clears counters and hides the page.
     */
    private void dealCreditResultSuccess(int nodeCode) {


        if (nodeCode == UPLOAD_RECORD_CURRICULUM_SWITCH) {
            pauseTimer();
            playCurriculum();
        } else if (nodeCode == UPLOAD_RECORD_CURRICULUM_END) {
            playingCurriculum.setState(2);
            shouldUploadProgress = false;

            if (!isLastCurriculum(playingCurriculum.getCurriculumId())) {
                nextCurriculum = getNextCurriculum(playingCurriculum.getCurriculumId());
                if (ConstantsUtil.isIndustryCategory(trainingCategoryId) && nextCurriculum != null) {
                    courseDetails.setCurrentChapterId(nextCurriculum.getChapterId(trainingCategoryId));
                    courseDetails.setCurrentCurriculumDataId(nextCurriculum.getCurriculumId());
                }

                if (nextCurriculum != null) {
                    playCurriculum();
                }
            } else if (playingCurriculum.getType().equals("pdf") || playingCurriculum.getType().equals("html")) {
                getView().showError("当前已经是最后一节");
            }
        } else if (nodeCode == UPLOAD_RECORD_QUIT) {
            getView().finishLearn(PublicUtils.numToStrEndWithNoZeroScaleOne(getCourseLearnedProcess()) + "%");
        } else if (nodeCode == UPLOAD_RECORD_CLOSE_PDF || nodeCode == 6) {
            resetLearnTimer();
            if (courseDetails.getUserStrategy().getFaceCollectPeriodType() == 2) {
                resetFaceTimer();
            }
            playingCurriculum = null;
            getView().controlPlay(HIDE_HTML);
        }
    }

    /**
     * A result of "1" shows the maximum-online-time dialog at most once per presenter. The flag is
     * set only if a view was attached.
     */
    @Override
    public void onUploadOnlineTimeComplete(String result) {
        if ("1".equals(result)) {
            if (!hasShowReachMaxOnlineTimeDialog) {
                if (getView() != null) {
                    getView().showReachMaxOnlineTime();
                    hasShowReachMaxOnlineTimeDialog = true;
                }
            }
        }
    }

    private boolean hasShowReachMaxOnlineTimeDialog;

    /**
     * Aqjy marks the start check done, while other categories keep the report id for later
     * uploads. Action 1 starts the waiting courseware, action 2 resumes counting, and other
     * actions only record the result.
     */
    public void onCheckFaceComplete(String faceReportId, int action) {
        if (ConstantsUtil.isAqjyCategory(trainingCategoryId)) {
            whetherAqjyBeginChecked = true;
        } else {
            this.faceReportId = faceReportId;
        }
        if (action == 1) {
            playingCurriculum = nextCurriculum;


            // Reads playingCurriculum, which was just set from nextCurriculum.
            boolean isVideoSeekable = isCurriculumSeekAble(playingCurriculum);
            if (nextCurriculum.getType().equals("mp4")) {
                getView().playVideo(nextCurriculum, isVideoSeekable, trainingCategoryId);
            } else {
                getView().playHtml(nextCurriculum, isVideoSeekable, nextCurriculum.getType());
            }
        } else if (action == 2) {

            resumeTimer();
        }
    }

    /**
     * Rebinds the rows when the adapter exists, for changes made outside this presenter.
     */
    public void refreshCurriculum() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }


    /**
     * One holder class for both row layouts. Only the views of its own type are looked up, and the
     * other type's fields stay null.
     */
    static class CurrculumsItemHolder extends RecyclerView.ViewHolder {
        private ImageView chapterFold;
        private TextView chapterOrder;
        private TextView chapterName;
        private TextView chapterProcess;

        private TextView curriculumOrder;
        private TextView curriculumName;
        private ImageView curriculumStates;
        private TextView curriculumProcess;
        private TextView curriculumHours;

        Button btnDownloadMaterial;

        public CurrculumsItemHolder(final View itemView, int viewType) {
            super(itemView);

            if (viewType == CurriculumAdapter.TYPE_FOLDER) {
                chapterFold = (ImageView) itemView.findViewById(R.id.img_fold);
                chapterOrder = (TextView) itemView.findViewById(R.id.tv_chapter_order);
                chapterName = (TextView) itemView.findViewById(R.id.tv_chapter_name);
                chapterProcess = (TextView) itemView.findViewById(R.id.tv_chapter_process);
            } else {
                curriculumStates = (ImageView) itemView.findViewById(R.id.img_status);
                curriculumOrder = (TextView) itemView.findViewById(R.id.tv_curriculum_order);
                curriculumName = (TextView) itemView.findViewById(R.id.tv_curriculum_name);
                curriculumProcess = (TextView) itemView.findViewById(R.id.tv_curriculum_process);
                curriculumHours = (TextView) itemView.findViewById(R.id.tv_curriculum_hours);
                btnDownloadMaterial = itemView.findViewById(R.id.btn_download_material);
            }
        }

        /**
         * A hidden row is also shrunk to zero size, so the RecyclerView leaves no gap. A visible
         * row gets back wrap-content height and full width.
         */
        public void setVisibility(boolean visible) {
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (!visible) {
                itemView.setVisibility(View.GONE);
                param.height = 0;
                param.width = 0;
            } else {
                param.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                param.width = RecyclerView.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            }
            itemView.setLayoutParams(param);
        }
    }

    /**
     * Binds folder and courseware rows from its own copy of the course list. Folder expansion is
     * kept per folder id.
     */
    public class CurriculumAdapter extends RecyclerView.Adapter<CurrculumsItemHolder> {
        private Context context;
        private List<Curriculum> curriculumDataList = new ArrayList<>();

        public static final int TYPE_FOLDER = 1;
        public static final int TYPE_CURRICULUM = 2;


        final private Map<String, ExpandState> expandStates;

        public CurriculumAdapter(final Context context) {
            this.context = context;
            // Every folder starts expanded, keyed by the folder's curriculum id, which coursewares
            // hold as their chapter id.
            expandStates = new HashMap<>();
            for (Curriculum curriculum : courseDetails.getCurriculumDataList()) {
                if (isFolder(curriculum.getType())) {
                    ExpandState state = new ExpandState();
                    state.setExpand(true);
                    state.setChapterId(curriculum.getCurriculumId());

                    expandStates.put(curriculum.getCurriculumId(), state);
                }

            }
            if (courseDetails != null && courseDetails.getCurriculumDataList() != null) {
                curriculumDataList.addAll(courseDetails.getCurriculumDataList());
            }

        }

        /**
         * Rows whose type is a folder get the chapter layout, and all others get the courseware
         * layout.
         */
        @Override
        public int getItemViewType(int position) {
            if (isFolder(curriculumDataList.get(position).getType())) {
                return TYPE_FOLDER;
            }
            return TYPE_CURRICULUM;
        }

        @Override
        public CurrculumsItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOLDER) {
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_chapter, parent, false);
                return new CurrculumsItemHolder(itemView, TYPE_FOLDER);
            } else {
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_curriculums, parent, false);
                return new CurrculumsItemHolder(itemView, TYPE_CURRICULUM);
            }
        }

        @Override
        public void onBindViewHolder(final CurrculumsItemHolder holder, int position) {

            final Curriculum curriculumData = curriculumDataList.get(position);

            // Non-null only for folder rows, since only folders get expand states.
            final ExpandState expandState = expandStates.get(curriculumData.getCurriculumId());

            // Only industry hides rows. Rows with no chapter, chapter "-1" or a chapter equal to
            // their own id always show. Other rows show only when their chapter's folder is known
            // and expanded. Other categories show every row, so folder clicks only flip the arrow
            // there.
            if (ConstantsUtil.isIndustryCategory(trainingCategoryId)) {
                if (curriculumData.getChapterId(trainingCategoryId) == null || curriculumData.getChapterId(trainingCategoryId).isEmpty() || curriculumData.getChapterId(trainingCategoryId).equals("-1") || curriculumData.getChapterId(trainingCategoryId).equals(curriculumData.getCurriculumId())) {
                    holder.setVisibility(true);
                } else {
                    if (!expandStates.containsKey(curriculumData.getChapterId(trainingCategoryId)) || (expandStates.containsKey(curriculumData.getChapterId(trainingCategoryId)) && !expandStates.get(curriculumData.getChapterId(trainingCategoryId)).isExpand())) {
                        holder.setVisibility(false);
                    } else {
                        holder.setVisibility(true);
                    }
                }
            } else {
                holder.setVisibility(true);
            }

            if (isFolder(curriculumData.getType())) {
                if (expandState != null && expandState.isExpand()) {
                    holder.chapterFold.setImageResource(R.mipmap.ic_arrow_up);
                } else {
                    holder.chapterFold.setImageResource(R.mipmap.ic_arrow_down);
                }

                // The order text is two spaces when the folder's chapter equals its top chapter,
                // and empty otherwise.
                if (ConstantsUtil.isIndustryCategory(trainingCategoryId)) {
                    if (curriculumData.getChapterId(trainingCategoryId).equals(curriculumData.getTopChapterId())) {
                        holder.chapterOrder.setText("  ");
                    } else {
                        holder.chapterOrder.setText("");
                    }
                } else {
                    holder.chapterOrder.setText("");
                }
                holder.chapterName.setText(curriculumData.getCurriculumName());

                float chapterProcess = getChapterProcess(curriculumData.getCurriculumId());

                holder.chapterProcess.setText(PublicUtils.numToStrEndWithNoZeroScaleOne(chapterProcess) + "%");
                // Toggling a folder also sets its direct child folders, then rebinds every row.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (expandState != null) {
                            setFolderState(curriculumData, expandState, !expandState.isExpand());
                            notifyDataSetChanged();
                        }
                    }
                });
            } else {
                // Aqjy numbers rows by list position, which counts every row. Others use the
                // courseware's sequence.
                if (ConstantsUtil.isAqjyCategory(trainingCategoryId)) {
                    holder.curriculumOrder.setText("第 " + (position + 1) + " 课");
                } else {
                    holder.curriculumOrder.setText("第 " + curriculumData.getSequence() + " 课");
                }

                holder.curriculumName.setText(curriculumData.getCurriculumName());

                if (curriculumData.getDuration() > 0) {
                    holder.curriculumHours.setVisibility(View.VISIBLE);
                    holder.curriculumHours.setText("时长：" + (PublicUtils.secondsToHHmmss(curriculumData.getDuration())));

                } else {
                    holder.curriculumHours.setVisibility(View.GONE);
                }
                String learnedRate = "";
                // Plat videos show the larger of current and max progress as a percent of
                // duration, so 150 of 600 shows 25%, and exactly 100 shows the finished text. Plat
                // pages show finished once any progress exists. Other categories show stored
                // progress over duration until the course completes. An exception leaves the text
                // empty.
                try {
                    if (ConstantsUtil.isPlatCourse(trainingCategoryId)) {
                        if (curriculumData.getType().equals("mp4")) {
                            String videoRate = "已学完";
                            int currentProgress = Math.max(curriculumData.getCurrentProgress(), curriculumData.getMaxProgress());
                            if (curriculumData.getDuration() > 0) {
                                Float progress = PublicUtils.dividePercentProgress(currentProgress * 100, curriculumData.getDuration(), 1);
                                if (progress.intValue() != 100) {
                                    videoRate = "已学" + PublicUtils.scaleOneStrWithNoZero(progress) + "%";
                                }
                            } else {
                                if (currentProgress <= 0) {
                                    videoRate = "已学0%";
                                }
                            }
                            learnedRate = videoRate;
                        } else {
                            if (curriculumData.getProgress(trainingCategoryId) > 0) {
                                learnedRate = "已学完";
                            }
                        }

                    } else {
                        if (courseDetails.getTrainingState() != 1) {
                            learnedRate = "已学" + PublicUtils.scaleOneStrWithNoZero(PublicUtils.dividePercentProgress(curriculumData.getProgress(trainingCategoryId) * 100, curriculumData.getDuration(), 1)) + "%";
                        } else {
                            learnedRate = "已学完";

                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.curriculumProcess.setText(learnedRate);

                // A row counts as playing only when both chapter id and courseware id match.
                boolean isPlaying = false;
                if (playingCurriculum != null) {
                    if (curriculumData.getChapterId(trainingCategoryId).equals(playingCurriculum.getChapterId(trainingCategoryId)) && curriculumData.getCurriculumId().equals(playingCurriculum.getCurriculumId())) {
                        isPlaying = true;
                    }
                }
                // The make-up icon takes precedence over the type icon in both the playing and
                // idle states.
                if (isPlaying) {
                    holder.curriculumName.setTextColor(context.getResources().getColor(R.color.dialog_btn_text_default));
                    holder.curriculumOrder.setTextColor(context.getResources().getColor(R.color.dialog_btn_text_default));

                    if (curriculumData.isMakeUp()) {
                        holder.curriculumStates.setImageResource(R.mipmap.curriculum_make_up);
                    } else if (curriculumData.getType().equals("mp4")) {
                        holder.curriculumStates.setImageResource(R.mipmap.img_video_playing);
                    } else if (curriculumData.getType().equals("pdf")) {
                        holder.curriculumStates.setImageResource(R.mipmap.img_pdf_playing);
                    } else if (curriculumData.getType().equals("html")) {
                        holder.curriculumStates.setImageResource(R.mipmap.img_html_playing);
                    }
                } else {

                    if (curriculumData.getType().equals("mp4")) {
                        if (curriculumData.isFinished(trainingCategoryId)) {
                            if (curriculumData.isMakeUp()) {
                                holder.curriculumStates.setImageResource(R.mipmap.curriculum_make_up);
                            } else {
                                holder.curriculumStates.setImageResource(R.mipmap.img_video_unplay_gray);
                            }
                            holder.curriculumName.setTextColor(context.getResources().getColor(R.color.font_black_3));
                            holder.curriculumOrder.setTextColor(context.getResources().getColor(R.color.font_black_3));
                            holder.curriculumHours.setTextColor(context.getResources().getColor(R.color.font_black_3));
                            holder.curriculumProcess.setTextColor(context.getResources().getColor(R.color.font_black_3));
                        } else {
                            if (curriculumData.isMakeUp()) {
                                holder.curriculumStates.setImageResource(R.mipmap.curriculum_make_up);
                            } else {
                                holder.curriculumStates.setImageResource(R.mipmap.img_video_unplay);
                            }
                            holder.curriculumName.setTextColor(context.getResources().getColor(R.color.font_black_0));
                            holder.curriculumOrder.setTextColor(context.getResources().getColor(R.color.font_black_0));
                            holder.curriculumHours.setTextColor(context.getResources().getColor(R.color.font_black_0));
                            holder.curriculumProcess.setTextColor(context.getResources().getColor(R.color.font_black_0));
                        }
                    } else {
                        // Web rows turn grey once finished or once the whole course is complete.
                        // Videos turn grey only when finished.
                        if (courseDetails.getTrainingState() != 1 && !curriculumData.isFinished(trainingCategoryId)) {

                            holder.curriculumName.setTextColor(context.getResources().getColor(R.color.font_black_0));
                            holder.curriculumOrder.setTextColor(context.getResources().getColor(R.color.font_black_0));
                            holder.curriculumHours.setTextColor(context.getResources().getColor(R.color.font_black_0));
                            holder.curriculumProcess.setTextColor(context.getResources().getColor(R.color.font_black_0));
                            if (curriculumData.isMakeUp()) {
                                holder.curriculumStates.setImageResource(R.mipmap.curriculum_make_up);
                            } else {
                                if (curriculumData.getType().equals("pdf")) {
                                    holder.curriculumStates.setImageResource(R.mipmap.img_pdf_unplay);
                                } else if (curriculumData.getType().equals("html")) {
                                    holder.curriculumStates.setImageResource(R.mipmap.img_html_unplay);
                                }
                            }

                        } else {
                            holder.curriculumName.setTextColor(context.getResources().getColor(R.color.font_black_3));
                            holder.curriculumOrder.setTextColor(context.getResources().getColor(R.color.font_black_3));
                            holder.curriculumProcess.setTextColor(context.getResources().getColor(R.color.font_black_3));
                            holder.curriculumHours.setTextColor(context.getResources().getColor(R.color.font_black_3));

                            if (curriculumData.isMakeUp()) {
                                holder.curriculumStates.setImageResource(R.mipmap.curriculum_make_up);
                            } else {
                                if (curriculumData.getType().equals("pdf")) {
                                    holder.curriculumStates.setImageResource(R.mipmap.img_pdf_unplay_gray);
                                } else if (curriculumData.getType().equals("html")) {
                                    holder.curriculumStates.setImageResource(R.mipmap.img_html_unplay_gray);
                                }
                            }

                        }
                    }
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // First courseware row after index 0, which after regrouping is the first
                        // courseware under the first folder.
                        Curriculum nextCurriculum = getNextCurriculum(courseDetails.getCurriculumDataList().get(0).getCurriculumId());

                        // Warn before starting the first courseware when records may be deleted
                        if ((courseDetails.getTrainingState() != -1) && courseDetails.getSupportDeletingEnrollmentRecords() == 1 && nextCurriculum != null && nextCurriculum.getCurriculumId().equals(curriculumData.getCurriculumId()) && ConstantsUtil.isIndustryCategory(trainingCategoryId) && courseDetails.getTrainingState() == 3) {

                            DialogUtils.showAlert(context, "注意！", "在车上看视频记录会被删除，需要从删除的那节课开始重新学习。请不要在车上学习！", false, "好的，我不在车上学习", (dialog, which) -> {
                                dialog.dismiss();
                                switchCurriculum(curriculumData.getChapterId(trainingCategoryId), curriculumData.getCurriculumId());
                            });
                            return;
                        }
                        // An industry courseware past the current one cannot be opened.
                        if (ConstantsUtil.isIndustryCategory(trainingCategoryId) && isCurriculumLocked(curriculumData.getCurriculumId())) {
                            getView().showError("您需要先学完上一个课件。");
                            return;
                        }

                        switchCurriculum(curriculumData.getChapterId(trainingCategoryId), curriculumData.getCurriculumId());
                    }
                });

                // Downloads the first attached material. The button itself is hidden below when
                // the courseware has no materials.
                holder.btnDownloadMaterial.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        downLoadMaterial((FragmentActivity) context, ((Material) curriculumData.getMaterialsList().get(0)).getUrl(), new FileDownLoad.OnDownloadDone() {
                            @Override
                            public void onDownDone(Context context, String dirFile) {
                                DialogUtils.showAlert(context, "下载完成，文件目录：" + dirFile);
                            }
                        });
                    }
                });


                // Tapping the make-up icon explains why the record was removed. Other icons do
                // nothing.
                holder.curriculumStates.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (curriculumData.isMakeUp()) {
                            DialogUtils.showAlert(context, "由于学习记录不合规，做删除重新学习处理，请不要在车上学习。");
                        }
                    }
                });
                if (curriculumData.getMaterialsList() == null || curriculumData.getMaterialsList().size() == 0) {
                    holder.btnDownloadMaterial.setVisibility(View.GONE);
                } else {
                    holder.btnDownloadMaterial.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public int getItemCount() {
            return curriculumDataList == null ? 0 : curriculumDataList.size();
        }

        /**
         * Sets this folder and its direct child folders only. Deeper folders and non-folder
         * children keep their state.
         */
        private void setFolderState(Curriculum curriculumData, ExpandState state, boolean isOpen) {
            state.setExpand(isOpen);

            if (curriculumData.getCurriculumChildrenDataList() != null && curriculumData.getCurriculumChildrenDataList().size() > 0) {
                for (Curriculum curriculumItem : curriculumData.getCurriculumChildrenDataList()) {
                    if (!curriculumItem.isFolder()) {
                        continue;
                    }
                    ExpandState tmpState = expandStates.get(curriculumItem.getCurriculumId());
                    if (tmpState != null) {
                        tmpState.setExpand(isOpen);
                    }
                }
            }
        }
    }



    private float getCourseLearnedProcess() {

        return getJtwxLearnedProcess();
    }

    /**
     * Sums stored progress over all rows, folders included, against totalSeconds. A sum of 1800
     * out of 3600 gives 50.0, and any sum above the total gives 100.
     */
    protected float getJtwxLearnedProcess() {

        int learnedTime = 0;
        for (Curriculum curriculum : courseDetails.getCurriculumDataList()) {
            learnedTime = learnedTime + curriculum.getProgress(trainingCategoryId);
        }
        if (learnedTime > totalSeconds) {
            return 100f;
        }
        float process = PublicUtils.dividePercentProgress(learnedTime * 100, totalSeconds, 1);
        return process;
    }

    /**
     * Folders are subtracted from the total, and learned rows are coursewares in state 2. Two
     * folders and eight coursewares with three learned gives 3/8.
     */
    protected String getCourseLearnedRate() {
        int totalNum = courseDetails.getCurriculumDataList().size();
        int learnedTime = 0;
        for (int i = 0; i < courseDetails.getCurriculumDataList().size(); i++) {
            Curriculum curriculum = courseDetails.getCurriculumDataList().get(i);
            if (curriculum.getType().equals("folder")) {
                totalNum--;
            }
            if (!curriculum.getType().equals("folder") && curriculum.getState() == 2) {
                learnedTime++;
            }
        }
        return "已学/全部:" + learnedTime + "/" + totalNum;
    }

    private float getChapterProcess(String chapterId) {
        if (ConstantsUtil.isPlatCourse(trainingCategoryId)) {
            return getPlatChapterProcess(chapterId);
        } else {
            return getJtwxChapterProcess(chapterId);
        }


    }


    /**
     * Returns 0 for every folder once the course is complete. Otherwise it divides summed progress
     * by summed duration for that chapter's coursewares, so durations 300 and 600 with progress
     * 300 and 150 give 50.
     */
    private float getJtwxChapterProcess(String chapterId) {

        if (courseDetails.getTrainingState() == 1) {
            return 0;
        }

        float chapterProcess = 0;
        int totalDuration = 0;
        int currentProgress = 0;
        if (courseDetails != null && courseDetails.getCurriculumDataList() != null) {
            for (Curriculum curriculum : courseDetails.getCurriculumDataList()) {
                if (curriculum != null && (!isFolder(curriculum.getType())) && curriculum.getChapterId(trainingCategoryId).equals(chapterId)) {
                    totalDuration = totalDuration + curriculum.getDuration();
                    currentProgress = currentProgress + curriculum.getProgress(trainingCategoryId);
                }
            }
        }

        // A chapter with no duration or no progress shows 0 without dividing.
        if (totalDuration != 0 && currentProgress != 0) {
            chapterProcess = PublicUtils.dividePercentProgress(currentProgress * 100, totalDuration, 1);
        }

        return chapterProcess;
    }

    /**
     * Averages one percentage per courseware in the chapter. Videos use progress over duration.
     * Videos without a duration, and web pages, count as 0 or 100 by whether any progress exists.
     * Values 100, 50 and 0 average to 50, and an empty chapter gives 0.
     */
    private float getPlatChapterProcess(String chapterId) {
        float chapterProcess = 0;
        List<Float> courseProcessList = new ArrayList<>();
        int totleCourse = 0;
        if (courseDetails != null && courseDetails.getCurriculumDataList() != null) {
            for (Curriculum curriculum : courseDetails.getCurriculumDataList()) {
                if (curriculum != null && (!curriculum.getType().equals("folder")) && curriculum.getChapterId(trainingCategoryId).equals(chapterId)) {
                    totleCourse = totleCourse + 1;
                    int currentProgress = Math.max(curriculum.getCurrentProgress(), curriculum.getMaxProgress());
                    if (curriculum.getType().equals("mp4")) {
                        if (curriculum.getDuration() > 0) {
                            courseProcessList.add(currentProgress * 100 / ((float) curriculum.getDuration()));
                        } else {
                            if (currentProgress <= 0) {
                                courseProcessList.add(0f);
                            } else {
                                courseProcessList.add(100f);
                            }
                        }
                    } else {
                        if (currentProgress > 0) {
                            courseProcessList.add(100f);
                        } else {
                            courseProcessList.add(0f);
                        }
                    }
                }
            }
        }

        for (float item : courseProcessList) {
            chapterProcess = chapterProcess + item / totleCourse;
        }

        return chapterProcess;
    }

    /**
     * With nothing playing, this closes the screen instead of sending a trace. Traces are sent
     * only for aqjy when the strategy collects them, spanning curriculumStartTime to now.
     */
    private void uploadLearningTrace() {
        if (playingCurriculum == null) {
            getView().finishLearn(PublicUtils.numToStrEndWithNoZeroScaleOne(getCourseLearnedProcess()) + "%");
            return;
        }

        if (!ConstantsUtil.isAqjyCategory(trainingCategoryId)) {
            return;
        }

        if (courseDetails.getUserStrategy().getLearningTrajectoryIsCollect() != 1) {
            return;
        }

        UploadLearningTraceRequest request = new UploadLearningTraceRequest();
        request.setSuId(suId);
        request.setTrainingPlanId(planId);
        request.setChapterId(playingCurriculum.getChapterId(trainingCategoryId));
        request.setCurriculumId(playingCurriculum.getCurriculumId());
        request.setStartTime(curriculumStartTime);
        request.setEndTime(DateUtil.parseDate3(new Date()));
        manageDispose(model.uploadLearningTrace(request));
    }

    /**
     * Set by the view as playback changes. The tick and switchCurriculum read it.
     */
    public void setCurriculumPlayingState(int curriculumPlayingState) {
        this.curriculumPlayingState = curriculumPlayingState;
    }


    /**
     * menuId is not used. Any menu click opens the appraisal screen with the course ids.
     */
    public void onMenuClick(int menuId, LearnCourseActivity learnCourseActivity) {
        Intent intent = new Intent(learnCourseActivity, AppraiseActivity.class);
        intent.putExtra("planId", planId);
        intent.putExtra("applyId", applyId);
        intent.putExtra("soId", soId);
        intent.putExtra("trainingCategoryId", trainingCategoryId);
        learnCourseActivity.startActivity(intent);
    }

    // The current courseware is the last one started, or the one after it when that one is complete
    protected void fixIndustryCurrentCurriculum() {
        List<Curriculum> curriculumDataList = courseDetails.getCurriculumDataList();
        Curriculum current = null;
        // Scans from the end for the last courseware with progress. If that one is complete and
        // not the final row, the next courseware is current. With C3 at full progress and C4
        // untouched, C4 becomes current.
        for (int i = curriculumDataList.size() - 1; i >= 0; i--) {
            Curriculum item = curriculumDataList.get(i);
            if (!item.isFolder()) {
                if (curriculumDataList.get(i).getCurrentCurriculumProgress() > 0) {
                    current = item;
                    if (item.getCurrentCurriculumProgress() == item.getDuration()) {
                        if (i != curriculumDataList.size() - 1) {
                            current = getNextCurriculum(item.getCurriculumId());
                        }
                    }
                    break;
                }
            }
        }
        // With nothing started, the first courseware after index 0 becomes current.
        if (current == null) {
            current = getNextCurriculum(courseDetails.getCurriculumDataList().get(0).getCurriculumId());
            courseDetails.setCurrentChapterId(current.getChapterId(trainingCategoryId));
            courseDetails.setCurrentCurriculumDataId(current.getCurriculumId());
            return;
        }
        courseDetails.setCurrentChapterId(current.getChapterId(trainingCategoryId));
        courseDetails.setCurrentCurriculumDataId(current.getCurriculumId());
    }

    /**
     * Linear search in which the last matching row wins. It returns null when nothing matches or
     * the course is not loaded, and curriculumId must not be null.
     */
    protected Curriculum getCurriculum(String curriculumId) {
        Curriculum curriculum = null;
        if (courseDetails != null && courseDetails.getCurriculumDataList() != null) {
            for (int i = 0; i < courseDetails.getCurriculumDataList().size(); i++) {
                if (curriculumId.equals(courseDetails.getCurriculumDataList().get(i).getCurriculumId())) {
                    curriculum = courseDetails.getCurriculumDataList().get(i);
                }
            }
        }
        return curriculum;
    }

    /**
     * position must be within the list.
     */
    private boolean ifNextCurriculumFolder(int position) {


        if (isFolder(courseDetails.getCurriculumDataList().get(position).getType())) {
            return true;
        }

        return false;
    }

    /**
     * Returns the first non-folder row after the given id, skipping folders. It returns null at
     * the end of the list or when only folders follow. In F1, C1, F2, C2, the row after C1 is C2.
     */
    protected Curriculum getNextCurriculum(String curriculumId) {
        int currentPosition = -1;
        for (int i = 0; i < courseDetails.getCurriculumDataList().size(); i++) {
            if (curriculumId.equals(courseDetails.getCurriculumDataList().get(i).getCurriculumId())) {

                currentPosition = i + 1;
                break;
            }
        }
        if (currentPosition >= courseDetails.getCurriculumDataList().size()) {
            return null;
        }

        while (ifNextCurriculumFolder(currentPosition)) {
            currentPosition++;
            if (currentPosition >= courseDetails.getCurriculumDataList().size()) {
                return null;
            }
        }

        return courseDetails.getCurriculumDataList().get(currentPosition);
    }

    /**
     * Finds the nearest courseware before the given one. The scan stops at index 1, so index 0 (a
     * folder after regrouping) is not checked, and it returns null when none is found.
     */
    protected Curriculum getLastCurriculum(Curriculum currentCurriculum) {

        int currentPosition = -1;
        for (int i = courseDetails.getCurriculumDataList().size() - 1; i >= 0; i--) {
            if (courseDetails.getCurriculumDataList().get(i).getCurriculumId().equals(currentCurriculum.getCurriculumId())) {
                currentPosition = i - 1;
                break;
            }
        }

        Curriculum curriculumData = null;
        for (int i = currentPosition; i > 0; i--) {
            if (!courseDetails.getCurriculumDataList().get(i).isFolder()) {
                curriculumData = courseDetails.getCurriculumDataList().get(i);
                break;
            }
        }
        return curriculumData;
    }

    /**
     * True only when the id sits in the final row of the list.
     */
    protected boolean isLastCurriculum(String curriculumId) {
        boolean result = false;
        int position = -1;
        for (int i = 0; i < courseDetails.getCurriculumDataList().size(); i++) {
            if (curriculumId.equals(courseDetails.getCurriculumDataList().get(i).getCurriculumId())) {
                position = i;
                break;
            }
        }
        if (position == courseDetails.getCurriculumDataList().size() - 1) {
            result = true;
        }
        return result;
    }

    // A courseware is locked when it comes after the current one in chapter or courseware order
    protected boolean isCurriculumLocked(String curriculumId) {
        Curriculum currentChapter = null;
        Curriculum currentCurriculum = null;

        Curriculum nextChapter = null;
        Curriculum nextCurriculum = null;

        for (int i = 0; i < courseDetails.getCurriculumDataList().size(); i++) {
            Curriculum curriculumItem = courseDetails.getCurriculumDataList().get(i);
            if (isFolder(curriculumItem.getType())) {
                continue;
            }

            // A courseware's chapter row is found by looking up its chapter id as a curriculum id.
            if (curriculumItem.getCurriculumId().equals(courseDetails.getCurrentCurriculumDataId())) {
                currentChapter = getCurriculum(curriculumItem.getChapterId(trainingCategoryId));
                currentCurriculum = curriculumItem;
            }
            if (curriculumItem.getCurriculumId().equals(curriculumId)) {
                nextChapter = getCurriculum(curriculumItem.getChapterId(trainingCategoryId));
                nextCurriculum = curriculumItem;
            }

        }

        // If any of the four rows is missing, the courseware is not locked.
        if (nextChapter == null || currentChapter == null || nextCurriculum == null || currentCurriculum == null) {
            return false;
        }
        // Chapter sequence decides first, then courseware sequence within the same chapter.
        // Current chapter 2, courseware 3: chapter 3 is locked, chapter 2 courseware 4 is locked,
        // and chapter 2 courseware 2 is open.
        if (nextChapter.getSequence() > currentChapter.getSequence()) {
            return true;
        }
        if (nextChapter.getSequence() == currentChapter.getSequence()) {
            if (nextCurriculum.getSequence() > currentCurriculum.getSequence()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Plat coursewares can always seek and aqjy ones only when finished. Industry can seek unless
     * playingCurriculum (not the argument) is the current courseware, so playingCurriculum must be
     * set before the call.
     */
    public boolean isCurriculumSeekAble(Curriculum curriculumData) {
        if (ConstantsUtil.isPlatCourse(trainingCategoryId)) {
            return true;
        }
        if (ConstantsUtil.isAqjyCategory(trainingCategoryId)) {
            return curriculumData.isFinished(trainingCategoryId);
        } else if (ConstantsUtil.isIndustryCategory(trainingCategoryId)) {
            return !courseDetails.getCurrentCurriculumDataId().equals(playingCurriculum.getCurriculumId());
        }

        return false;

    }



    /**
     * Refuses to download through a proxied Wi-Fi network. The URL is split at its last slash, so
     * "dir/sub/a.pdf" becomes base "dir/sub/" and method "a.pdf", and the file name is also passed
     * to the download.
     */
    private void downLoadMaterial(FragmentActivity context, String url, FileDownLoad.OnDownloadDone onDownloadDone) {
        if (NetworkUtils.isWifiProxy(context)) {
            ToastUtil.show(context, "网络环境异常。");
            return;
        }
        if (TextUtils.isEmpty(url) || !url.contains("/")) {
            getView().showError("资料的下载连接地址不正确。");
            return;
        }
        int lastIndexOf = url.lastIndexOf("/") + 1;
        final String methodName = url.substring(lastIndexOf, url.length());
        final String baseUrl = url.substring(0, lastIndexOf);
        HttpApis.httpObservableDownload(new RequestBean() {
            @Override
            public String method() {
                return methodName;
            }

            @Override
            public String baseUrl() {
                return baseUrl;


            }

            @Override
            public int system() {
                return 2;
            }
        }, new FileDownLoad(context, false, onDownloadDone), methodName);
    }

    /**
     * Returns trainingCategoryId unchanged.
     */
    public int getSystemCategoryId() {
        return this.trainingCategoryId;
    }

    /**
     * Overwrites the inactivity counter that the tick increments. Setting 0 restarts both the
     * warning and the logout countdowns.
     */
    public void setNoActiveSeconds(int noActiveSeconds) {
        this.noActiveSeconds = noActiveSeconds;
    }

    /**
     * Cancels the timer before the base teardown, so no more ticks post messages after the view
     * goes away.
     */
    @Override
    public void onMvpDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onMvpDestroy();
    }

    /**
     * While true, the tick counts no learning time.
     */
    public void setIfShowQuitWornDialog(boolean ifShowQuitWornDialog) {
        this.ifShowQuitWornDialog = ifShowQuitWornDialog;
    }

    /**
     * While true, the tick does nothing at all, inactivity included.
     */
    public void setIfActivityPause(boolean ifActivityPause) {
        this.ifActivityPause = ifActivityPause;
    }


}
