/*
 * Practises questions from the home screen's recent plans. For the safety-education plan cp2, each
 * answered question id is inserted into the AqjyExerciseBean table. Entries left from an earlier
 * session are uploaded to the plan's doneExercises when the screen opens, and the rest are
 * uploaded and the table emptied when the user leaves. Questions not yet done come first. For the
 * industry plan ip1 answers are only shown; nothing is stored locally or uploaded.
 */
package com.obvelio.carmate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obvelio.carmate.business.jtwx.MainActivity;
import com.obvelio.carmate.business.jtwx.question.JtwxExciseActivity;
import com.obvelio.carmate.db.AqjyExerciseBean;
import com.obvelio.carmate.greendao.gen.AqjyExerciseBeanDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Practising a plan's questions from its row; safety-education answers kept in greenDAO and uploaded. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseTest {
    @Rule
    public final TestRule session = Screen.session();

    @Before
    public void seed() {
        Steps.loginAs("su1");
    }

    /** Taps btn_plan_excise on the home screen's recent plan row and opens the exercise screen. */
    private static JtwxExciseActivity practise(int row) {
        // Waits for all three recent plans so the row indexes are fixed: row 1 is cp2 and row 2 is
        // ip1.
        MainActivity main = Screen.start(MainActivity.class, null);
        RecyclerView recent = main.findViewById(R.id.rv_recent_plas);
        Screen.idleUntil(() -> Steps.rows(recent) == 3);
        Steps.row(recent, row).findViewById(R.id.btn_plan_excise).performClick();
        JtwxExciseActivity exercise = Steps.follow(main, JtwxExciseActivity.class);
        // 1/3 marks the first question of a three-question set.
        Screen.idleUntil(() -> "1/3".equals(MineRows.text(exercise, R.id.tv_exercise_num)));
        return exercise;
    }

    @Test
    public void safetyAnswersAreKeptLocallyAndUploadedBeforeAndAfterPractising() {
        AqjyExerciseBeanDao dao = MyApplication.mApplication.getSession().getAqjyExerciseBeanDao();
        // The bean holds user su1, plan cp2, category 11 and question q2.
        dao.insert(new AqjyExerciseBean("su1", "cp2", "11", "q2"));   // left over from a session whose upload failed
        JtwxExciseActivity exercise = practise(1);
        // q2 reaching doneExercises and an empty table show the leftover was uploaded as the
        // screen opened.
        assertEquals(Arrays.asList("q2"), Screen.SERVER.store().plan("cp2").getJSONArray("doneExercises"));
        assertEquals(0, dao.count());
        // the questions not practised yet come first
        assertEquals("1、(单选题)驾驶机动车在高速公路上行驶，最高车速不得超过多少？", MineRows.text(ExamTest.page(exercise, 0), R.id.tv_question_title));

        ExamTest.choose(exercise, 0, 0);   // A: wrong, the explanation opens
        View first = ExamTest.page(exercise, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.ll_answer).getVisibility());
        assertEquals("正确的答案是：C", MineRows.text(first, R.id.tv_right_answer));
        // A wrong answer is still recorded: q1 is now the only local entry.
        assertEquals("q1", dao.queryBuilder().unique().getId());

        exercise.findViewById(R.id.btn_next_question).performClick();
        ExamTest.choose(exercise, 1, 3);   // multiple choice: picks D, A, B (key 124) wait for 确定
        ExamTest.choose(exercise, 1, 0);
        ExamTest.choose(exercise, 1, 1);
        // Picking options alone stores nothing; the count stays at 1 until btn_select_done
        // confirms the choice.
        assertEquals(1, dao.count());
        ExamTest.page(exercise, 1).findViewById(R.id.btn_select_done).performClick();
        // Confirming stores q3, making two local entries.
        assertEquals(2, dao.count());
        assertTrue(ExamTest.page(exercise, 1).findViewById(R.id.ll_answer).getVisibility() != View.VISIBLE);   // right: no explanation

        exercise.findViewById(R.id.img_exercise_title_back).performClick();
        Steps.tapInDialog(exercise, "确定");   // 您确定要退出本次习题练习吗？
        Screen.idleUntil(exercise::isFinishing);
        // Leaving uploads q1 and q3 after q2, in the order answered, and then empties the table.
        assertEquals(Arrays.asList("q2", "q1", "q3"), Screen.SERVER.store().plan("cp2").getJSONArray("doneExercises"));
        assertEquals(0, dao.count());
    }

    @Test
    public void industryExercisesAreOnlyPractised() {
        JtwxExciseActivity exercise = practise(2);
        assertTrue(MineRows.text(ExamTest.page(exercise, 0), R.id.tv_question_title).contains("继续教育周期为几年"));
        // 查看答案 shows the key and the explanation without choosing an option.
        ExamTest.page(exercise, 0).findViewById(R.id.btn_show_answer).performClick();
        assertEquals("正确的答案是：B", MineRows.text(ExamTest.page(exercise, 0), R.id.tv_right_answer));
        assertEquals(View.VISIBLE, ExamTest.page(exercise, 0).findViewById(R.id.tv_explain).getVisibility());

        ExamTest.choose(exercise, 0, 0);   // already answered by 查看答案: no change
        exercise.findViewById(R.id.img_exercise_title_back).performClick();
        Steps.tapInDialog(exercise, "确定");
        Screen.idleUntil(exercise::isFinishing);
        // ip1 gets no doneExercises and the table stays empty, so industry practice leaves nothing
        // behind.
        assertNull(Screen.SERVER.store().plan("ip1").get("doneExercises"));
        assertEquals(0, MyApplication.mApplication.getSession().getAqjyExerciseBeanDao().count());
    }
}
