/*
 * Runs mock and formal exams against the server store. Helpers open the home screen's recent plans
 * or a category's plan list and tap an exam button. A face check is passed or failed by giving the
 * face camera a bitmap and handing the check's result back to the exam; the paper is handed in
 * through the answer sheet and two dialogs. The tests cover the countdown (driven by a
 * TestScheduler set as RxJava's computation scheduler), pausing, how multiple choices are stored,
 * grading and the record written, face-check outcomes, and the one-pass and two-failures-a-day
 * rules. page and choose are package-visible and also used by the records and exercise tests.
 */
package com.obvelio.carmate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.baidu.idl.face.platform.ui.FaceCameraActivity;
import com.obvelio.carmate.business.jtwx.JtwxOneCategoryPlansActivity;
import com.obvelio.carmate.business.jtwx.MainActivity;
import com.obvelio.carmate.business.jtwx.question.JtwxExamActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/** Mock and formal exams from a plan row: paper, timer, answer sheet, face checks, attempt rules, grading. */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {
    @Rule
    public final TestRule session = Screen.session();

    @Before
    public void seed() {
        Steps.loginAs("su1");
        // The camera permission is granted up front so the face check does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void noFace() {
        // The face image is set through a static method, so it is cleared after every test;
        // RxJavaPlugins.reset removes the TestScheduler hook the mock exam installs.
        FaceCameraActivity.setFaceImage(null);
        RxJavaPlugins.reset();
    }

    /** The view of the question page at index (ViewPager2 tags its fragments "f" + position). */
    static View page(FragmentActivity screen, int index) {
        // findFragmentByTag gives null until the page at index exists, and getView would then
        // throw, so callers wait for the page first.
        return screen.getSupportFragmentManager().findFragmentByTag("f" + index).getView();
    }

    /** Taps option (0 = A) of the question at index. */
    static void choose(FragmentActivity screen, int index, int option) {
        // Options are the rows of rv_answers in order, so index 0 is A, or 正确 on a true/false
        // question. The always-true condition lets idleUntil return right after its first pass.
        Steps.row(page(screen, index).findViewById(R.id.rv_answers), option).performClick();
        Screen.idleUntil(() -> true);
    }

    /** Marks these coursewares of the plan as learned (all of its course), so its formal exam opens. */
    private static void learned(String planId, String... curricula) {
        JSONObject progress = new JSONObject();
        // Each listed courseware gets 3600 in the plan's progress map. The tests list every
        // courseware of the plan: cw1 to cw3 for cp2, cw4 and cw5 for ip1.
        for (String c : curricula) progress.put(c, 3600);
        Screen.SERVER.store().plan(planId).put("progress", progress);
    }

    /** Taps one of a plan row's buttons on the list of one category. */
    private static JtwxOneCategoryPlansActivity tapPlan(int category, int button) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JtwxOneCategoryPlansActivity.class).putExtra("trainingCategoryId", category);
        JtwxOneCategoryPlansActivity plans = Screen.start(JtwxOneCategoryPlansActivity.class, intent);
        RecyclerView list = plans.findViewById(R.id.rv_plan_list);
        // Each category's list is expected to hold exactly one plan, so row 0 is the plan under
        // test.
        Screen.idleUntil(() -> Steps.rows(list) == 1);
        Steps.row(list, 0).findViewById(button).performClick();
        return plans;
    }

    /**
     * Opens the face check the exam started (business type 4); the stand-in camera hands it `face`, which the
     * check sends to the server to compare with the stored template.
     */
    private static Activity faceCheck(Activity exam, Bitmap face, Intent[] started) {
        // The assignment inside the condition keeps the started intent in started[0], so the
        // caller can later return the check's result against that same intent.
        Screen.idleUntil(() -> (started[0] = shadowOf(exam).getNextStartedActivity()) != null);
        assertEquals(FaceLivenessExpActivity.class.getName(), started[0].getComponent().getClassName());
        // The extra is read with default 0, so a missing business type fails here instead of
        // matching.
        assertEquals(4, started[0].getIntExtra("business_type", 0));
        FaceCameraActivity.setFaceImage(face);
        return Screen.start(FaceLivenessExpActivity.class, started[0]);
    }

    /** Passes the start face check with the stored template seen at camera size, and waits for the paper. */
    private static void passFaceCheck(JtwxExamActivity exam) {
        // The face is the user's stored template, decoded from Base64 and scaled to 240 by 240, so
        // the server's comparison passes.
        byte[] template = Base64.decode(Screen.SERVER.store().faceTemplate("su1"), Base64.DEFAULT);
        Intent[] started = new Intent[1];
        Bitmap face = Bitmap.createScaledBitmap(BitmapFactory.decodeByteArray(template, 0, template.length), 240, 240, true);
        Activity check = faceCheck(exam, face, started);
        Screen.idleUntil(check::isFinishing);
        // The check's result code and intent are handed to the exam with receiveResult, the way
        // the exam would receive them from the finished check.
        shadowOf(exam).receiveResult(started[0], shadowOf(check).getResultCode(), shadowOf(check).getResultIntent());
        // The first page fragment f0 appearing shows the paper loaded after the check passed.
        Screen.idleUntil(() -> exam.getSupportFragmentManager().findFragmentByTag("f0") != null);
    }

    /** Opens the answer sheet, hands the paper in, reads the result and closes the exam. */
    private static void handIn(JtwxExamActivity exam, String confirm, String result) {
        // The right title icon opens the answer sheet as a popup window, whose content view holds
        // the submit button.
        exam.findViewById(R.id.img_exercise_title_right).performClick();
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        sheet.findViewById(R.id.btn_exam_submit).performClick();
        // Two dialogs follow, each checked and closed with 确定: the confirmation, whose text
        // depends on how many questions are unanswered, then the score.
        Steps.dialogText(exam, confirm);
        Steps.tapInDialog(exam, "确定");
        Steps.dialogText(exam, result);
        Steps.tapInDialog(exam, "确定");
        Screen.idleUntil(exam::isFinishing);
    }

    private static JSONObject lastRecord() {
        // The newest record is the last element, so this reads what the hand-in just stored.
        return (JSONObject) Screen.SERVER.store().examRecords().get(Screen.SERVER.store().examRecords().size() - 1);
    }

    @Test
    public void mockExamIsTimedAndHandedInWhenTheTimeIsUp() {
        // With the TestScheduler in place, the countdown moves only when the test advances the
        // clock.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // limitTime counts minutes: 1 makes the countdown start at 00:01:00.
        Screen.SERVER.store().object("exams").getJSONObject("aqjy").put("limitTime", 1);   // one minute
        MainActivity main = Screen.start(MainActivity.class, null);
        RecyclerView recent = main.findViewById(R.id.rv_recent_plas);
        Screen.idleUntil(() -> Steps.rows(recent) == 3);
        // Row 1 of the three recent plans is cp2, as the record's trainingPlanId confirms at the
        // end.
        Steps.row(recent, 1).findViewById(R.id.btn_plan_mock_exam).performClick();
        JtwxExamActivity first = Steps.follow(main, JtwxExamActivity.class);
        Screen.idleUntil(() -> "1/3".equals(MineRows.text(first, R.id.tv_exercise_num)));
        // From here on only the recreated activity is used; the first one is not read again.
        JtwxExamActivity exam = Screen.recreate(first);   // rotated: the paper loads again, and its pages show it
        Screen.idleUntil(() -> "1/3".equals(MineRows.text(exam, R.id.tv_exercise_num)));
        // Ticking one second per poll until the display starts with 00:00:5 shows the timer is
        // running after the recreation.
        Screen.idleUntil(() -> {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            return MineRows.text(exam, R.id.tv_count_down).startsWith("00:00:5");   // counting down from 00:01:00
        });

        exam.findViewById(R.id.img_exercise_title_control).performClick();
        // The pause dialog reports 0/3 because nothing has been answered yet.
        Steps.dialogText(exam, "当前做题进度0/3题");
        String left = MineRows.text(exam, R.id.tv_count_down);
        // Twenty seconds pass while the dialog is open. An unchanged display after 继续考试 shows the
        // pause stopped the countdown.
        clock.advanceTimeBy(20, TimeUnit.SECONDS);   // paused: no time is taken
        Steps.tapInDialog(exam, "继续考试");
        assertEquals(left, MineRows.text(exam, R.id.tv_count_down));

        choose(exam, 0, 2);                      // C
        exam.findViewById(R.id.btn_next_question).performClick();
        choose(exam, 1, 0);                      // 正确
        exam.findViewById(R.id.btn_next_question).performClick();
        // Indexes 3, 0, 2, 1, 2 tap D, A, C, B, C. The second C deselects it, leaving A, B, D,
        // stored as their numbers 1, 2, 4.
        choose(exam, 2, 3);                      // D, A, C, B, C again: kept as "124"
        choose(exam, 2, 0);
        choose(exam, 2, 2);
        choose(exam, 2, 1);
        choose(exam, 2, 2);
        // On the last question the next button reads 完成.
        assertEquals("完成", MineRows.text(exam, R.id.btn_next_question));
        // Sixty seconds is more than the time left, so the time-up dialog opens and only offers
        // 交卷.
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        Steps.dialogText(exam, "答题时间已经结束，请交卷。");
        Steps.tapInDialog(exam, "交卷");
        Steps.dialogText(exam, "您当前得分为：100分，成绩合格.");

        JSONObject record = lastRecord();
        assertEquals("cp2", record.getString("trainingPlanId"));
        // testPaperType 1 marks the mock exam; the formal exam records below are type 2.
        assertEquals(1, record.getIntValue("testPaperType"));
        assertEquals(100, record.getIntValue("score"));
        assertTrue(record.getBooleanValue("verified"));
        assertEquals("124", record.getJSONObject("answers").getString("q3"));
    }

    @Test
    public void formalExamChecksTheFaceFirstAndAWrongPaperFails() {
        learned("cp2", "cw1", "cw2", "cw3");
        JtwxExamActivity exam = Steps.follow(tapPlan(11, R.id.btn_plan_exam), JtwxExamActivity.class);
        passFaceCheck(exam);
        // A formal exam hides the pause control that the mock exam uses.
        assertEquals(View.GONE, exam.findViewById(R.id.img_exercise_title_control).getVisibility());
        choose(exam, 0, 0);
        // Only question 1 is answered, with A, while its key is C. That leaves 2 unanswered in the
        // confirm text and a score of 0.
        handIn(exam, "您还有2道题没有作答，确定要交卷吗？", "您当前得分为：0分，成绩不合格.");

        JSONObject record = lastRecord();
        assertEquals(2, record.getIntValue("testPaperType"));
        assertEquals(0, record.getIntValue("wetherPass"));
        // faceReportIds on the record points at the face report stored by the check, and that
        // report passed.
        JSONObject face = Screen.SERVER.store().find("faceReports", "faceReportId", record.getString("faceReportIds"));
        assertTrue(face.getBooleanValue("pass"));
        // A failed paper leaves whetherFinishExam at 0, so the plan's exam is still offered.
        assertEquals(0, Screen.SERVER.store().plan("cp2").getIntValue("whetherFinishExam"));
    }

    @Test
    public void anotherFaceEndsTheFormalExamBeforeItStarts() {
        learned("cp2", "cw1", "cw2", "cw3");
        JtwxExamActivity exam = Steps.follow(tapPlan(11, R.id.btn_plan_exam), JtwxExamActivity.class);
        // A bitmap filled with one colour serves as a face that does not match the template.
        Bitmap stranger = Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888);
        stranger.eraseColor(0xFF101010);
        Intent[] started = new Intent[1];
        Activity check = faceCheck(exam, stranger, started);
        Steps.dialogText((FragmentActivity) check, "人脸比对不通过，请重新比对...");
        Steps.tapInDialog((FragmentActivity) check, "取消");
        Screen.idleUntil(check::isFinishing);
        // Cancelling after the failed comparison gives RESULT_CODE_CANCEL, and the exam finishes
        // on that result without a new record.
        assertEquals(FaceLivenessExpActivity.RESULT_CODE_CANCEL, shadowOf(check).getResultCode());
        shadowOf(exam).receiveResult(started[0], shadowOf(check).getResultCode(), shadowOf(check).getResultIntent());
        Screen.idleUntil(exam::isFinishing);
        assertEquals(1, Screen.SERVER.store().examRecords().size());   // only the seeded mock exam
    }

    @Test
    public void anotherFaceFailsTheExamCheckOfCategoryTen() {
        // Moving ip1 into category 10 makes tapPlan(10, …) find it as that list's only row.
        Screen.SERVER.store().plan("ip1").put("trainingCategoryId", 10);
        learned("ip1", "cw4", "cw5");
        JtwxExamActivity exam = Steps.follow(tapPlan(10, R.id.btn_plan_exam), JtwxExamActivity.class);
        Bitmap stranger = Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888);
        stranger.eraseColor(0xFF101010);
        Activity check = faceCheck(exam, stranger, new Intent[1]);
        Steps.dialogText((FragmentActivity) check, "人脸比对不通过，请重新比对...");
        // After the failure dialog in category 10 the check is still open; the test ends there
        // without cancelling.
        assertFalse(check.isFinishing());
    }

    @Test
    public void industryFormalExamPassesOnceAndIsNotOfferedAgain() {
        learned("ip1", "cw4", "cw5");
        JtwxOneCategoryPlansActivity plans = tapPlan(3, R.id.btn_plan_exam);
        JtwxExamActivity exam = Steps.follow(plans, JtwxExamActivity.class);   // no attempt yet
        passFaceCheck(exam);
        // Answers B, option 1, then A, B, D on question 3 match every key, so the score is 100.
        choose(exam, 0, 1);
        choose(exam, 1, 1);
        choose(exam, 2, 0);
        choose(exam, 2, 1);
        choose(exam, 2, 3);
        handIn(exam, "确定要交卷吗？", "您当前得分为：100分，成绩合格.");
        // A pass sets whetherFinishExam to 1 and adds a graduation entry for ip1, named after the
        // plan's course.
        assertEquals(1, Screen.SERVER.store().plan("ip1").getIntValue("whetherFinishExam"));
        assertEquals("2024年度道路运输驾驶员继续教育", Screen.SERVER.store().find("graduations", "trainingPlanId", "ip1").getString("curriculumName"));

        // Tapping the exam button again on the still-open list now shows a toast and starts no
        // activity.
        Steps.row(plans.findViewById(R.id.rv_plan_list), 0).findViewById(R.id.btn_plan_exam).performClick();
        Screen.idleUntil(() -> "您已完成了该课程的考试，不需要再进行考试。".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(plans).getNextStartedActivity());
    }

    @Test
    public void industryFormalExamAllowsTwoFailedAttemptsADay() {
        learned("ip1", "cw4", "cw5");
        JSONObject failed = new JSONObject();
        failed.put("trainingPlanId", "ip1");
        failed.put("testPaperType", 2);
        failed.put("wetherPass", 0);
        // createTime is set to now so the seeded failure counts as one of today's attempts.
        failed.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        Screen.SERVER.store().examRecords().add(failed);
        JtwxOneCategoryPlansActivity plans = tapPlan(3, R.id.btn_plan_exam);
        // With one failure today, the exam still starts.
        Screen.idleUntil(() -> shadowOf(plans).getNextStartedActivity() != null);   // 1 of 2 taken today

        // The same record is added a second time, so two failures count for today and the daily
        // limit message shows.
        Screen.SERVER.store().examRecords().add(failed);
        JtwxOneCategoryPlansActivity again = tapPlan(3, R.id.btn_plan_exam);
        Screen.idleUntil(() -> "您当日考试次数已达2次，请于1天后再次考试。".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(again).getNextStartedActivity());
    }
}
