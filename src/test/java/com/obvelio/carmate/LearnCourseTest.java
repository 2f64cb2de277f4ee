/*
 * Drives course learning end to end against Screen's server: a plan row or menu opens
 * LearnCourseActivity, face checks run through FaceLivenessExpActivity, and video, PDF and web
 * coursewares upload learned seconds that the tests read back from the server's store. Before each
 * test, su1 is logged in and the face camera is given the bitmap decoded from the face template
 * the server keeps for su1, so comparisons pass unless a test swaps the image. Results of child
 * screens are handed back by hand with receiveResult. A reflection helper sets presenter counters
 * so the tests need not wait real minutes.
 */
package com.obvelio.carmate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.baidu.idl.face.platform.ui.FaceCameraActivity;
import com.obvelio.carmate.business.jtwx.JtwxOneCategoryPlansActivity;
import com.obvelio.carmate.business.jtwx.MainActivity;
import com.obvelio.carmate.business.learn_course.LearnCourseActivity;
import com.obvelio.carmate.business.learn_course.LearnCoursePresenter;
import com.obvelio.carmate.business.learn_course.SignUserNameActivity;
import com.obvelio.carmate.business.learn_course.entity.CheckFaceParams;
import com.obvelio.carmate.dialog.QuestionTipDialog;
import com.obvelio.carmate.mvpbase.BaseMvpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.stream.Collectors;

/** Learning a course (video, PDF, web page), progress uploads, face checks while learning. */
@RunWith(RobolectricTestRunner.class)
public class LearnCourseTest {
    @Rule
    public final TestRule session = Screen.session();

    @Before
    public void seed() {
        Steps.loginAs("su1");
        ownFace();
    }

    /** The stand-in camera sees the user whose face template the server keeps. */
    private static void ownFace() {
        // The template is Base64 text in the store; it is decoded to bytes and then to a Bitmap,
        // which becomes the image the camera screen captures.
        byte[] face = Base64.decode(Screen.SERVER.store().faceTemplate("su1"), Base64.DEFAULT);
        FaceCameraActivity.setFaceImage(BitmapFactory.decodeByteArray(face, 0, face.length));
    }

    /** The video of a courseware as the player (on Robolectric's MediaPlayer) plays it: this many ms long. */
    private static void video(String file, int ms) {
        // Registers the duration under the exact URL the player requests, which is the server URL
        // plus files/video/ plus the file name, with no preparation delay; a 2000 ms entry lets
        // the video reach its end after two seconds of simulated time.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Screen.SERVER.url() + "files/video/" + file),
                new ShadowMediaPlayer.MediaInfo(ms, 0));
    }

    private static JSONObject courseware(String courseId, String curriculumId) {
        // Searches each chapter's coursewares of the stored course and returns the first whose
        // curriculumId matches; tests put values such as duration on it before the screen loads
        // the course. An id found in no chapter fails the test, with the id as the message.
        for (Object ch : Screen.SERVER.store().course(courseId).getJSONArray("chapters")) {
            for (Object cw : ((JSONObject) ch).getJSONArray("coursewares")) {
                if (curriculumId.equals(((JSONObject) cw).getString("curriculumId"))) {
                    return (JSONObject) cw;
                }
            }
        }
        throw new AssertionError(curriculumId);
    }

    /**
     * Reads the seconds the server recorded for a courseware in the plan's progress object; a plan
     * with no progress yet counts as 0, and fastjson's getIntValue also gives 0 for an absent key.
     */
    private static int learned(String planId, String curriculumId) {
        JSONObject progress = Screen.SERVER.store().plan(planId).getJSONObject("progress");
        return progress == null ? 0 : progress.getIntValue(curriculumId);
    }

    /** Passes the face screen the learning screen opened (stand-in camera) and hands its result back. */
    private static void passFace(Activity learn) {
        // The learning screen starts the face screen itself; this follows that start, waits until
        // the face screen finishes on its own, and checks that it finished with RESULT_CODE.
        FaceLivenessExpActivity face = Steps.follow(learn, FaceLivenessExpActivity.class);
        Screen.idleUntil(face::isFinishing);
        assertEquals(FaceLivenessExpActivity.RESULT_CODE, shadowOf(face).getResultCode());
        // Robolectric does not route a finished activity's result to its caller, so the face
        // screen's result code and intent are delivered to the learning screen here.
        shadowOf(learn).receiveResult(face.getIntent(), shadowOf(face).getResultCode(), shadowOf(face).getResultIntent());
        Screen.idleUntil(() -> true);
    }

    /** Opens the learning screen from a plan row of the home screen (0, 1: safety education; 2: continuing education). */
    private static LearnCourseActivity learnFromHome(int row, String courseName) {
        MainActivity main = Screen.start(MainActivity.class, null);
        RecyclerView recent = main.findViewById(R.id.rv_recent_plas);
        // Plan rows arrive from the server asynchronously, so the wait is for exactly three rows
        // before one is tapped; the later wait on the course name makes sure the course has loaded
        // before a test reads its chapters.
        Screen.idleUntil(() -> Steps.rows(recent) == 3);
        Steps.row(recent, row).performClick();
        LearnCourseActivity learn = Steps.follow(main, LearnCourseActivity.class);
        Screen.idleUntil(() -> courseName.equals(MineRows.text(learn, R.id.tv_course_name)));
        return learn;
    }

    /** Stands for time already spent learning (minutes the test does not wait for): sets a counter of the presenter. */
    private static void counter(LearnCourseActivity learn, String name, int value) throws Exception {
        // The presenter field is declared on BaseMvpActivity, so it is looked up there; the named
        // field is then set as an int on the LearnCoursePresenter instance. A name that is not a
        // declared field of that class makes getDeclaredField throw NoSuchFieldException.
        Field presenter = BaseMvpActivity.class.getDeclaredField("presenter");
        presenter.setAccessible(true);
        Field f = LearnCoursePresenter.class.getDeclaredField(name);
        f.setAccessible(true);
        f.setInt(presenter.get(learn), value);
    }

    @Test
    public void safetyCourseFromAPlanRowToTheSignature() {
        Screen.SERVER.store().plan("cp1").put("payState", 1);
        // Durations of 2 on cw2 and cw3 are the values learned() is later awaited to reach; with
        // the 2000 ms video for cw1, the whole course plays in a few simulated seconds.
        courseware("c1", "cw2").put("duration", 2);
        courseware("c1", "cw3").put("duration", 2);
        video("cw1.mp4", 2000);
        LearnCourseActivity learn = learnFromHome(0, "2024年度驾驶员安全教育");
        RecyclerView chapters = learn.findViewById(R.id.rv_list);
        assertEquals(5, Steps.rows(chapters));   // 2 chapters, 3 coursewares
        assertEquals("已学/全部:0/3", MineRows.text(learn, R.id.tv_learned_rate));
        passFace(learn);   // entering the course
        // Passing the entry check leaves exactly one face report in the store.
        assertEquals(1, Screen.SERVER.store().list("faceReports").size());

        Steps.row(chapters, 1).performClick();   // 安全驾驶要点 (video)
        Steps.tapInDialog(learn, "确定");   // 当前不是wifi环境，确定播放视频吗？
        Steps.timeUntil(() -> learned("cp1", "cw1") == 600);   // the 2 s video plays to its end: its hours are uploaded
        Steps.timeUntil(() -> "已学/全部:1/3".equals(MineRows.text(learn, R.id.tv_learned_rate)));
        // the PDF courseware follows, then the web page; each counts down its 2 s and uploads
        Steps.timeUntil(() -> learn.findViewById(R.id.pdfview) != null && learn.findViewById(R.id.pdfview).isShown());
        Steps.timeUntil(() -> learned("cp1", "cw2") == 2);
        Steps.timeUntil(() -> learned("cp1", "cw3") == 2);
        Steps.dialogText(learn, "已完成2024年度驾驶员安全教育培训");   // the stand-in answered "complete"
        // After all three coursewares are learned, the progress label reads 100%, and the
        // signature prompt follows.
        assertEquals("100%", MineRows.text(learn, R.id.tv_process));
        Steps.dialogText(learn, "确定签名");
    }

    @Test
    public void signingAfterACompletedCourse() {
        LearnCourseActivity learn = completedCourse();
        SignUserNameActivity sign = signAndSave(learn);
        // 退出 in the upload-success dialog finishes the signing screen; 不退出, used in the other
        // signing test, keeps it open.
        Steps.tapInDialog(sign, "退出");   // 签名上传成功，是否退出签名界面？
        assertTrue(sign.isFinishing());

        // The plan's signUrl names the uploaded file; its bytes are decoded as an image and
        // scanned for any pixel whose red component is below 100.
        byte[] png = Screen.SERVER.store().file(Screen.SERVER.store().plan("cp1").getString("signUrl"));
        Bitmap image = BitmapFactory.decodeByteArray(png, 0, png.length);
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        assertTrue(Arrays.stream(pixels).anyMatch(p -> Color.red(p) < 100));   // the stroke was drawn
        // Handing the signing screen's result back makes the learning screen drop its 确定签名 prompt,
        // which the wait checks.
        shadowOf(learn).receiveResult(sign.getIntent(), shadowOf(sign).getResultCode(), shadowOf(sign).getResultIntent());
        Screen.idleUntil(() -> Steps.inDialogs(learn, "确定签名"::equals) == null);
    }

    /** Opens the paid safety course cp1 with all of it learned, so it asks for a signature. */
    private static LearnCourseActivity completedCourse() {
        JSONObject plan = Screen.SERVER.store().plan("cp1");
        plan.put("payState", 1);
        // Progress holds learned seconds per courseware: 600 for cw1 and 300 each for cw2 and cw3;
        // with these values the course opens already learned and asks for a signature.
        plan.put("progress", JSONObject.parseObject("{\"cw1\": 600, \"cw2\": 300, \"cw3\": 300}"));
        return learnFromHome(0, "2024年度驾驶员安全教育");
    }

    /** Opens the signing page from the course's prompt, draws a stroke and saves it. */
    private static SignUserNameActivity signAndSave(LearnCourseActivity learn) {
        Steps.tapInDialog(learn, "确定签名");
        SignUserNameActivity sign = Steps.follow(learn, SignUserNameActivity.class);
        View pad = sign.findViewById(R.id.pv_sign);
        // Waiting for a nonzero width makes sure the pad has been laid out before events at x 100
        // to 500 are dispatched to it.
        Screen.idleUntil(() -> pad.getWidth() > 0);
        long t = SystemClock.uptimeMillis();
        // One stroke made of down, move and up events that share the down time t, at 0, 50 and 100
        // ms after it; the final argument 0 means no meta keys are held.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 300, 200, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 500, 150, 0));
        sign.findViewById(R.id.btn_save).performClick();
        return sign;
    }

    @Test
    public void signingThenStayingReportsTheSignatureOnLeaving() {
        LearnCourseActivity learn = completedCourse();
        SignUserNameActivity sign = signAndSave(learn);
        Steps.tapInDialog(sign, "不退出");
        // After 不退出 the signing screen stays open; its quit button closes it, and its result still
        // reaches the learning screen, which then removes the prompt.
        sign.findViewById(R.id.btn_quit).performClick();
        shadowOf(learn).receiveResult(sign.getIntent(), shadowOf(sign).getResultCode(), shadowOf(sign).getResultIntent());
        Screen.idleUntil(() -> Steps.inDialogs(learn, "确定签名"::equals) == null);
    }

    @Test
    public void industryCourseUploadsSignedHoursUntilTheDailyLimit() {
        video("cw4.mp4", 2000);
        MainActivity main = Screen.start(MainActivity.class, null);
        main.findViewById(R.id.tv_menu_jxjy).performClick();
        JtwxOneCategoryPlansActivity plans = Steps.follow(main, JtwxOneCategoryPlansActivity.class);
        RecyclerView list = plans.findViewById(R.id.rv_plan_list);
        Screen.idleUntil(() -> Steps.rows(list) == 1);
        Steps.row(list, 0).performClick();
        LearnCourseActivity learn = Steps.follow(plans, LearnCourseActivity.class);
        Screen.idleUntil(() -> "道路运输驾驶员继续教育".equals(MineRows.text(learn, R.id.tv_course_name)));
        // Opening this plan writes one learning log on the server before any courseware is tapped,
        // so the test waits for that log first.
        Screen.idleUntil(() -> Screen.SERVER.store().list("learningLogs").size() == 1);
        RecyclerView chapters = learn.findViewById(R.id.rv_list);
        assertEquals(3, Steps.rows(chapters));

        Steps.row(chapters, 2).performClick();
        // Row 2 is refused with a toast while row 1 is unfinished, so coursewares open only in
        // order.
        assertEquals("您需要先学完上一个课件。", ShadowToast.getTextOfLatestToast());
        Steps.row(chapters, 1).performClick();
        passFace(learn);   // before the current courseware
        Steps.tapInDialog(learn, "确定");   // not on wifi
        Steps.timeUntil(() -> learned("ip1", "cw4") == 1800);   // sent signed (F3Request) with the face report
        Steps.dialogText(learn, "今日学习时长已达最大学时限制，请于下一日继续学习。");   // the stand-in's daily limit (1800 s)
        Steps.tapInDialog(learn, "结束学习");
        // 结束学习 closes the learning screen after the daily-limit dialog.
        assertTrue(learn.isFinishing());
    }

    @Test
    public void presenceQuestionAndOnlineTimeWhileLearning() throws Exception {
        JSONObject course = Screen.SERVER.store().course("c2");
        // A 200-second daily online cap and no face capture at courseware start let the test reach
        // the online-limit dialog without a face screen, while the 600 000 ms video keeps playing
        // during the questions.
        course.put("maxOnlineSecondsPerDay", 200);
        course.getJSONObject("strategy").put("curriculumBeginFaceIsCollect", 0);
        video("cw4.mp4", 600_000);
        LearnCourseActivity learn = learnFromHome(2, "道路运输驾驶员继续教育");

        counter(learn, "activeSeconds", 289);   // almost 5 minutes online: the next second reports them
        Steps.dialogText(learn, "今日在线时长已达到最大有效时长，继续学习将不计入有效学习时长。");
        Steps.tapInDialog(learn, "确定");
        // The store keeps online seconds per day under today's yyyy-MM-dd key; a value of at least
        // 290 shows that the 289 seeded seconds plus one more were reported.
        assertTrue(Screen.SERVER.store().plan("ip1").getJSONObject("online").getIntValue(new SimpleDateFormat("yyyy-MM-dd").format(new Date())) >= 290);

        counter(learn, "questionPeriod", 1);   // the question comes after the first learned second
        Steps.row(learn.findViewById(R.id.rv_list), 1).performClick();
        Steps.tapInDialog(learn, "确定");   // not on wifi
        View[] title = new View[1];
        // The question title is the first dialog text of the form digits+digits=?; for a title
        // such as 3+4=?, the split below gives 3 and 4, and sum becomes "7".
        Steps.timeUntil(() -> (title[0] = Steps.inDialogs(learn, t -> t.matches("\\d+\\+\\d+=\\?"))) != null);
        String[] ab = ((TextView) title[0]).getText().toString().replace("=?", "").split("\\+");
        String sum = String.valueOf(Integer.parseInt(ab[0]) + Integer.parseInt(ab[1]));
        View dialog = title[0].getRootView();
        // The question dialog is a DialogFragment found by its questionDialog tag.
        QuestionTipDialog quiz = (QuestionTipDialog) learn.getSupportFragmentManager().findFragmentByTag("questionDialog");
        assertTrue(quiz.getDialog().getWindow().getAttributes().horizontalMargin < 0.1f);   // 15dp, as a share of the width
        RecyclerView answers = dialog.findViewById(R.id.rv_answers);
        int right = 0;
        // Scans answer rows from 0 until one shows the sum; the loop relies on the correct answer
        // being among the rows.
        while (!sum.equals(((TextView) Steps.row(answers, right).findViewById(R.id.tv_answer_des)).getText().toString())) {
            right++;
        }
        // (right + 1) % 4 picks another of the four answers, wrapping from row 3 back to row 0.
        Steps.row(answers, (right + 1) % 4).performClick();   // a wrong answer first
        dialog.findViewById(R.id.btn_close_answer).performClick();
        // Closing with a wrong answer selected keeps the dialog open and shows this toast; closing
        // after the right answer lets the dialog go.
        assertEquals("答题错误，请选择一个正确答案", ShadowToast.getTextOfLatestToast());
        Steps.row(answers, right).performClick();
        dialog.findViewById(R.id.btn_close_answer).performClick();
        Screen.idleUntil(() -> Steps.inDialogs(learn, sum::equals) == null);

        counter(learn, "questionPeriod", 1);   // another question, then the app is restarted under it
        Steps.timeUntil(() -> learn.getSupportFragmentManager().findFragmentByTag("questionDialog") != null);
        LearnCourseActivity restarted = Screen.recreate(learn);
        // The wait reads the recreated instance's fragment manager, not the old one's, and expects
        // no question dialog there.
        Screen.idleUntil(() -> restarted.getSupportFragmentManager().findFragmentByTag("questionDialog") == null);
    }

    @Test
    public void faceMismatchOffersRetriesAndMaterialsDownload() {
        FaceCameraActivity.setFaceImage(Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888));   // someone else (all dark)
        LearnCourseActivity learn = learnFromHome(1, "2024年度驾驶员安全教育");
        FaceLivenessExpActivity face = Steps.follow(learn, FaceLivenessExpActivity.class);
        // The first comparison fails; cancelling returns a result that makes the learning screen
        // offer 重新比对, which starts the face screen again.
        Steps.dialogText(face, "人脸比对失败，请重新比对人脸。");
        Steps.tapInDialog(face, "取消");
        shadowOf(learn).receiveResult(face.getIntent(), shadowOf(face).getResultCode(), shadowOf(face).getResultIntent());
        Steps.tapInDialog(learn, "重新比对");   // 人脸验证被取消，请重新比对.

        FaceLivenessExpActivity again = Steps.follow(learn, FaceLivenessExpActivity.class);
        Steps.dialogText(again, "人脸比对失败，请重新比对人脸。");
        // Restoring su1's face before 确认 makes the retry pass, so the store holds two failed
        // reports followed by one passing report.
        ownFace();
        Steps.tapInDialog(again, "确认");
        Screen.idleUntil(again::isFinishing);
        assertEquals(FaceLivenessExpActivity.RESULT_CODE, shadowOf(again).getResultCode());
        assertEquals(Arrays.asList(false, false, true), Screen.SERVER.store().list("faceReports").stream()
                .map(r -> ((JSONObject) r).getBooleanValue("pass")).collect(Collectors.toList()));

        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 10_000, 10_000, 10_000);   // ~40 MB free
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 10_000, 10_000, 10_000);
        // Row 2's download button saves the courseware material; the dialog text after the prefix
        // is the saved file's path, and the file must be named cw2.pdf and be longer than 100
        // bytes.
        Steps.row(learn.findViewById(R.id.rv_list), 2).findViewById(R.id.btn_download_material).performClick();
        View[] done = new View[1];
        Screen.idleUntil(() -> (done[0] = Steps.inDialogs(learn, t -> t.startsWith("下载完成，文件目录："))) != null);
        File pdf = new File(((TextView) done[0]).getText().toString().substring("下载完成，文件目录：".length()));
        assertTrue(pdf.getName().equals("cw2.pdf") && pdf.length() > 100);

        // the older capture screen (nothing in this version opens it) checks a face the same way
        CheckFaceParams params = new CheckFaceParams();
        params.setSuId("su1");
        params.setPlanId("cp2");
        params.setTrainingCategoryId(11);
        // FaceDetectExpActivity is built directly with CheckFaceParams under verify_request_param;
        // with su1's face set, it finishes by itself with result code 1001.
        FaceDetectExpActivity detect = Robolectric.buildActivity(FaceDetectExpActivity.class,
                new Intent().putExtra("verify_request_param", params)).setup().get();
        Screen.idleUntil(detect::isFinishing);
        assertEquals(1001, shadowOf(detect).getResultCode());
    }
}
