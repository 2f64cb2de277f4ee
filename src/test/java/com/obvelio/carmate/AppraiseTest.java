/*
 * Covers AppraiseActivity, reached from the learning screen's popup menu, and
 * AppraiseListActivity, reached both from the appraisal screen and from the mine tab. Each saved
 * or deleted appraisal is checked in Screen.SERVER's appraisals list. seed logs in as su1 before
 * each test starts MainActivity. The first test empties the appraisals, so its own submission sits
 * at index 0 and the comment list shows one row. The second relies on the one appraisal su1
 * already has in the store.
 */
package com.obvelio.carmate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.obvelio.carmate.business.jtwx.MainActivity;
import com.obvelio.carmate.business.learn_course.LearnCourseActivity;
import com.obvelio.carmate.business.mine.AppraiseActivity;
import com.obvelio.carmate.business.mine.AppraiseListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Appraising a course from the learning screen's menu; listing and deleting my appraisals. */
@RunWith(RobolectricTestRunner.class)
public class AppraiseTest {
    @Rule
    public final TestRule session = Screen.session();

    @Before
    public void seed() {
        Steps.loginAs("su1");
    }

    /** Touches star n (1-5) of a rating bar (20 dp stars, 6 dp apart). */
    private static void stars(View bar, int n) {
        // This is the centre of star n in pixels: (n − 0.5) × (20 + 6) dp × density. For n = 4 at
        // density 1 that is 3.5 × 26 = 91 px.
        float x = (n - 0.5f) * 26 * bar.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // A DOWN and then an UP 50 ms later at the same x, with y = 5 inside the bar, make one tap
        // on that star.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 5, 0));
    }

    /** The learning screen of the continuing-education plan, its top-right menu, "评价". */
    private static AppraiseActivity appraiseFromCourse(MainActivity main) {
        RecyclerView recent = main.findViewById(R.id.rv_recent_plas);
        // Row 2 of the recent plans is the continuing-education plan, saved later as plan id ip1.
        Steps.row(recent, 2).performClick();
        LearnCourseActivity learn = Steps.follow(main, LearnCourseActivity.class);
        View menu = learn.findViewById(R.id.img_cover_menu);
        // The menu button only becomes visible once the learning screen has loaded its course.
        Screen.idleUntil(() -> menu.getVisibility() == View.VISIBLE);
        menu.performClick();
        // The menu is a PopupWindow; the application shadow keeps the latest one shown.
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View item = Steps.row(popup.getContentView().findViewById(R.id.rv_content), 0);
        assertEquals("评价", ((TextView) item).getText().toString());
        item.performClick();
        AppraiseActivity appraise = Steps.follow(learn, AppraiseActivity.class);
        Screen.idleUntil(() -> true);
        return appraise;
    }

    @Test
    public void appraiseACourseThenSeeItsComments() {
        Screen.SERVER.store().list("appraisals").clear();
        MainActivity main = Screen.start(MainActivity.class, null);
        Screen.idleUntil(() -> Steps.rows(main.findViewById(R.id.rv_recent_plas)) == 3);
        AppraiseActivity appraise = appraiseFromCourse(main);
        appraise.findViewById(R.id.btn_submit_appraise).performClick();
        // Submitting before any star is set is refused with this toast, and the screen stays open.
        assertEquals("请选择教学质量星级评分", ShadowToast.getTextOfLatestToast());
        stars(appraise.findViewById(R.id.rb_stars_teach), 4);
        stars(appraise.findViewById(R.id.rb_stars_service), 5);
        ((EditText) appraise.findViewById(R.id.et_appraise_input)).setText("讲解清楚，案例实用。");
        // The counter shows the typed text's length over the 500-character limit: ten characters
        // here.
        assertEquals("10/500", ((TextView) appraise.findViewById(R.id.tv_apprise_digits_num)).getText().toString());
        appraise.findViewById(R.id.btn_submit_appraise).performClick();
        Screen.idleUntil(appraise::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // The appraisals list was cleared at the start, so index 0 is the one just submitted.
        JSONObject saved = (JSONObject) Screen.SERVER.store().list("appraisals").get(0);
        assertEquals("ip1", saved.getString("trainingPlanIndustryId"));
        assertEquals(4, saved.getIntValue("teachLevel"));
        assertEquals(5, saved.getIntValue("servicesLevel"));

        AppraiseActivity again = appraiseFromCourse(main);   // the appraisal is loaded for editing
        Screen.idleUntil(() -> "讲解清楚，案例实用。".equals(((TextView) again.findViewById(R.id.et_appraise_input)).getText().toString()));
        again.findViewById(R.id.toolbar_right).performClick();   // 查看评价
        AppraiseListActivity comments = Steps.follow(again, AppraiseListActivity.class);
        assertEquals("课程评论", ((TextView) comments.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView list = comments.findViewById(R.id.rv_appraises);
        Steps.timeUntil(() -> Steps.rows(list) == 1);
        View row = Steps.row(list, 0);
        assertEquals("讲解清楚，案例实用。", ((TextView) row.findViewById(R.id.tv_apprise_content)).getText().toString());
        assertEquals("张师傅", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void myAppraisalsFromTheMineTabCanBeDeleted() {
        MainActivity main = Screen.start(MainActivity.class, null);
        main.findViewById(R.id.rb_mine).performClick();
        // The mine tab's list has eight rows once loaded; row 2 opens the appraisals.
        Screen.idleUntil(() -> Steps.rows(main.findViewById(R.id.rv_content)) == 8);
        Steps.row(main.findViewById(R.id.rv_content), 2).performClick();   // 我的评论
        AppraiseListActivity mine = Steps.follow(main, AppraiseListActivity.class);
        assertEquals("我的评价", ((TextView) mine.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView list = mine.findViewById(R.id.rv_appraises);
        Steps.timeUntil(() -> Steps.rows(list) == 1);
        View row = Steps.row(list, 0);
        // The row names the appraised course after the prefix 评论了.
        assertEquals("评论了 道路运输驾驶员继续教育", ((TextView) row.findViewById(R.id.tv_apprise_course)).getText().toString());
        assertEquals("课程内容实用，讲解清楚。", ((TextView) row.findViewById(R.id.tv_apprise_content)).getText().toString());

        // A long click reveals the row's overlay that holds the delete action.
        row.performLongClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.rl_appraise_item_opr_shelter).getVisibility());
        row.findViewById(R.id.tv_appraise_item_delete).performClick();
        // The row disappears once the server confirms the delete; the store's list is then empty
        // as well.
        Screen.idleUntil(() -> Steps.rows(list) == 0);
        assertEquals("评论删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Screen.SERVER.store().list("appraisals").isEmpty());
    }
}
