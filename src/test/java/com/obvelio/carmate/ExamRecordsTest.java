/*
 * Opens a training category's plan list and follows its toolbar button to the exam records screen.
 * It checks that screen for category 11, which has one record, and category 3, which has none. For
 * category 11 the test then opens the record's detail. The third question must show its key and
 * refuse new answers, and a recreated detail screen must keep its pages and close without a
 * confirm dialog.
 */
package com.obvelio.carmate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obvelio.carmate.business.jtwx.JtwxOneCategoryPlansActivity;
import com.obvelio.carmate.business.jtwx.question.ExamRecordsActivity;
import com.obvelio.carmate.business.jtwx.question.JtwxExamRecordsDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** A category's exam records from its plan list, and the answers handed in for one record. */
@RunWith(RobolectricTestRunner.class)
public class ExamRecordsTest {
    @Rule
    public final TestRule session = Screen.session();

    /**
     * Every test logs in as su1 first, so the records come from that user's data in the server
     * store.
     */
    @Before
    public void seed() {
        Steps.loginAs("su1");
    }

    /**
     * Returns only once the list has rows or the empty view is visible, so callers can assert
     * either case without waiting further.
     */
    private static ExamRecordsActivity records(int category) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JtwxOneCategoryPlansActivity.class).putExtra("trainingCategoryId", category);
        JtwxOneCategoryPlansActivity plans = Screen.start(JtwxOneCategoryPlansActivity.class, intent);
        plans.findViewById(R.id.toolbar_right).performClick();   // 考试记录
        ExamRecordsActivity screen = Steps.follow(plans, ExamRecordsActivity.class);
        // the list loads through the refresh layout's pull-down animation, which needs time to pass
        Screen.idleUntil(() -> {
            // Each poll moves the main looper on by 200 ms so the refresh layout's delayed
            // callbacks come due; the condition is then checked against both outcomes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return screen.findViewById(R.id.tv_empty_view).getVisibility() == View.VISIBLE || Steps.rows(screen.findViewById(R.id.rv_exam_records)) > 0;
        });
        return screen;
    }

    @Test
    public void recordsListTheCategorysExamsAndShowTheAnswersHandedIn() {
        ExamRecordsActivity screen = records(11);
        assertEquals("专题教育考试记录", MineRows.text(screen, R.id.toolbar_title));
        RecyclerView list = screen.findViewById(R.id.rv_exam_records);
        // One row is expected because su1 has a single exam record in category 11.
        assertEquals(1, Steps.rows(list));
        View row = Steps.row(list, 0);
        assertEquals("模拟考试", MineRows.text(row, R.id.tv_exam_type));
        assertEquals("2024年度危险品运输专题教育模拟考试", MineRows.text(row, R.id.tv_course_name));
        assertEquals("70分", MineRows.text(row, R.id.tv_exam_score));
        // The time spent is shown as hours:minutes:seconds.
        assertEquals("00:12:30", MineRows.text(row, R.id.tv_exam_spending));
        assertEquals("2024-03-05 09:12:30", MineRows.text(row, R.id.tv_exam_date));

        row.performClick();
        JtwxExamRecordsDetailActivity detail = Steps.follow(screen, JtwxExamRecordsDetailActivity.class);
        // The counter reading 1/3 marks the paper as loaded with three questions.
        Screen.idleUntil(() -> "1/3".equals(MineRows.text(detail, R.id.tv_exercise_num)));
        // Index 2 is the third page, the fragment tagged f2.
        View third = ExamTest.page(detail, 2);
        assertEquals("3、(多选题)以下哪些属于车辆出车前的安全检查项目？", MineRows.text(third, R.id.tv_question_title));
        assertEquals(View.VISIBLE, third.findViewById(R.id.ll_answer).getVisibility());
        assertEquals("正确的答案是：ABD", MineRows.text(third, R.id.tv_right_answer));
        assertEquals(View.GONE, third.findViewById(R.id.btn_show_answer).getVisibility());
        ExamTest.choose(detail, 2, 2);   // a record cannot be answered again
        // Option index 2 is C, which is not in the key ABD. Its result icon staying INVISIBLE
        // shows the tap above changed nothing.
        assertEquals(View.INVISIBLE, Steps.row(third.findViewById(R.id.rv_answers), 2).findViewById(R.id.img_result).getVisibility());

        JtwxExamRecordsDetailActivity turned = Screen.recreate(detail);   // rotated: the pages keep their questions
        // page() calls getView on the tag lookup with no null check, so the f2 fragment must exist
        // again after recreation before it is read.
        Screen.idleUntil(() -> turned.getSupportFragmentManager().findFragmentByTag("f2") != null);
        assertEquals("3、(多选题)以下哪些属于车辆出车前的安全检查项目？", MineRows.text(ExamTest.page(turned, 2), R.id.tv_question_title));
        turned.findViewById(R.id.img_exercise_title_back).performClick();   // closes without asking
        assertEquals(true, turned.isFinishing());
    }

    @Test
    public void aCategoryWithoutExamsShowsTheEmptyView() {
        // Category 3 gives the empty view, and the title follows the category: 11 gives 专题教育 and 3
        // gives 继续教育.
        ExamRecordsActivity screen = records(3);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_empty_view).getVisibility());
        assertEquals("继续教育考试记录", MineRows.text(screen, R.id.toolbar_title));
    }
}
