package com.obvelio.carmate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obvelio.carmate.business.jtwx.JtwxAllPlansActivity;
import com.obvelio.carmate.business.jtwx.JtwxOneCategoryPlansActivity;
import com.obvelio.carmate.business.jtwx.MainActivity;
import com.obvelio.carmate.business.jtwx.order.GoodPackageListActivity;
import com.obvelio.carmate.utils.ConstantsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;



/** The home screen's recent plans, one category's plans, all plans with filters, binding a learning card. */
@RunWith(RobolectricTestRunner.class)
public class PlansTest {
    @Rule
    public final TestRule session = Screen.session();

    @Before
    public void seed() {
        // Places the stored user's login result and tokens on MyApplication before any screen
        // starts, since screens read them when they start.
        Steps.loginAs("su1");
    }

    /**
     * Waits until the recent-plans adapter reports 3 items, so callers can read rows at once;
     * Steps.rows gives -1 while no adapter is set, so the wait also covers an adapter attached
     * late.
     */
    private static MainActivity home() {
        MainActivity main = Screen.start(MainActivity.class, null);
        RecyclerView recent = main.findViewById(R.id.rv_recent_plas);
        Screen.idleUntil(() -> Steps.rows(recent) == 3);
        return main;
    }

    @Test
    public void homeShowsRecentPlansAndOpensOneCategory() {
        MainActivity main = home();
        RecyclerView recent = main.findViewById(R.id.rv_recent_plas);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_recent_plan).getVisibility());
        // Row 0 is plan cp1, the one the binding tests pay for: it shows the pay-state label and
        // its exam button is disabled.
        View unpaid = Steps.row(recent, 0);
        assertEquals("2024年度驾驶员安全教育", MineRows.text(unpaid, R.id.tv_plan_name));
        assertEquals("培训时间： 2024-01-01至2099-12-31", MineRows.text(unpaid, R.id.tv_plan_date));
        assertEquals("安达道路运输有限公司", MineRows.text(unpaid, R.id.tv_so_name));
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.tv_pay_state).getVisibility());
        assertFalse(unpaid.findViewById(R.id.btn_plan_exam).isEnabled());
        // Row 2 belongs to another organization and shows no pay-state label.
        View industry = Steps.row(recent, 2);
        assertEquals("中原交通职业培训学校", MineRows.text(industry, R.id.tv_so_name));
        assertEquals(View.GONE, industry.findViewById(R.id.tv_pay_state).getVisibility());

        // Steps.follow restarts the activity with the intent that was fired, so the chosen
        // category reaches the list screen through that intent.
        main.findViewById(R.id.tv_menu_aqjy).performClick();
        JtwxOneCategoryPlansActivity safety = Steps.follow(main, JtwxOneCategoryPlansActivity.class);
        assertEquals("安全教育", ((TextView) safety.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView list = safety.findViewById(R.id.rv_plan_list);
        Screen.idleUntil(() -> Steps.rows(list) == 1);   // the category 11 plan is left out
        assertEquals("2024年度驾驶员安全教育", MineRows.text(Steps.row(list, 0), R.id.tv_plan_name));
        // The outlet image is hidden for this category, but the continuing-education screen below
        // shows it.
        assertEquals(View.GONE, safety.findViewById(R.id.img_outlet).getVisibility());
        Screen.SERVER.store().plan("cp1").put("trainingPlanName", "2024年度驾驶员安全教育（续）");
        Screen.resume(safety);   // back from a plan: the list is asked for again and shown
        // Waits rather than asserts, because the reload after resume is asynchronous.
        Screen.idleUntil(() -> "2024年度驾驶员安全教育（续）".equals(MineRows.text(Steps.row(list, 0), R.id.tv_plan_name)));

        main.findViewById(R.id.tv_menu_jxjy).performClick();
        JtwxOneCategoryPlansActivity continuing = Steps.follow(main, JtwxOneCategoryPlansActivity.class);
        RecyclerView industryList = continuing.findViewById(R.id.rv_plan_list);
        Screen.idleUntil(() -> Steps.rows(industryList) == 1);
        assertEquals("2024年度道路运输驾驶员继续教育", MineRows.text(Steps.row(industryList, 0), R.id.tv_plan_name));
        assertEquals(View.VISIBLE, continuing.findViewById(R.id.img_outlet).getVisibility());

        main.findViewById(R.id.tv_menu_cycp).performClick();
        JtwxOneCategoryPlansActivity none = Steps.follow(main, JtwxOneCategoryPlansActivity.class);
        // This category has no plans, so the test waits for the empty view instead of counting
        // rows.
        Screen.idleUntil(() -> none.findViewById(R.id.tv_empty_view).getVisibility() == View.VISIBLE);
    }

    /** Picks an option of the filter popup that the tapped filter opened. */
    private static void choose(JtwxAllPlansActivity screen, int filter, String option) {
        screen.findViewById(filter).performClick();
        // The popup sits outside the activity's view tree, so the test reads the latest popup that
        // Robolectric recorded, assuming the tap opened it.
        PopupWindow popup = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView options = popup.getContentView().findViewById(R.id.rv_content);
        for (int i = 0; i < Steps.rows(options); i++) {
            View row = Steps.row(options, i);
            // Assumes the root view of each option row is a TextView; any other row type would
            // throw ClassCastException.
            if (option.equals(((TextView) row).getText().toString())) {
                row.performClick();
                return;
            }
        }
        // Fails the test when no option row has exactly this text.
        throw new AssertionError("no option " + option);
    }

    @Test
    public void allPlansFilterByCategoryStateAndDate() {
        MainActivity main = home();
        main.findViewById(R.id.tv_my_plan).performClick();
        JtwxAllPlansActivity all = Steps.follow(main, JtwxAllPlansActivity.class);
        RecyclerView list = all.findViewById(R.id.rv_plan_list);
        Screen.idleUntil(() -> Steps.rows(list) == 3);

        choose(all, R.id.tv_category, "继续教育");
        assertEquals("继续教育", ((TextView) all.findViewById(R.id.tv_category)).getText().toString());
        // Filters combine: the category alone leaves 1 of the 3 plans.
        Screen.idleUntil(() -> Steps.rows(list) == 1);
        assertEquals("2024年度道路运输驾驶员继续教育", MineRows.text(Steps.row(list, 0), R.id.tv_plan_name));

        choose(all, R.id.tv_state, "已完成");
        // Completed plus continuing education leaves 0 rows, and not-learned brings the 1 row
        // back.
        Screen.idleUntil(() -> Steps.rows(list) == 0);
        choose(all, R.id.tv_state, "未学习");
        Screen.idleUntil(() -> Steps.rows(list) == 1);

        choose(all, R.id.tv_category, "全部");
        // Category all, with the not-learned state still chosen, gives 3 rows, so all three seeded
        // plans count as not learned.
        Screen.idleUntil(() -> Steps.rows(list) == 3);
        choose(all, R.id.tv_date, "一个月之内");   // every seeded plan began in 2024
        Screen.idleUntil(() -> Steps.rows(list) == 0);
    }

    @Test
    public void withoutACompanyAnotherCategoryListsNoPlans() {
        // Replaces the su1 login that seed() made.
        Steps.loginAs("su2");
        Screen.SERVER.store().list("categories").add(JSONObject.parseObject("{\"id\": 10, \"name\": \"从业测评\", \"company\": false}"));
        // Clearing the cached category list makes MainActivity fetch the categories again, so the
        // new category reaches the filter popup; the next wait holds until that fetch has filled
        // the cache.
        ConstantsUtil.allSystemCategory = null;
        MainActivity main = Screen.start(MainActivity.class, null);
        Screen.idleUntil(() -> ConstantsUtil.allSystemCategory != null);
        main.findViewById(R.id.tv_my_plan).performClick();
        JtwxAllPlansActivity all = Steps.follow(main, JtwxAllPlansActivity.class);
        choose(all, R.id.tv_category, "从业测评");
        Screen.idleUntil(() -> Steps.rows(all.findViewById(R.id.rv_plan_list)) == 0);
        // The screen must stay open and show an empty list rather than finish.
        assertFalse(all.isFinishing());
    }

    @Test
    public void bindingAnUnpaidPlanUsesOneLearningCard() {
        MainActivity main = home();
        RecyclerView recent = main.findViewById(R.id.rv_recent_plas);
        Steps.row(recent, 0).performClick();
        Steps.tapInDialog(main, "确定");   // 是否消耗1张学习卡来完成绑定计划？
        // Binding is asynchronous, so the test waits on the stored payState.
        Screen.idleUntil(() -> Screen.SERVER.store().plan("cp1").getIntValue("payState") == 1);
        JSONObject stock = (JSONObject) Screen.SERVER.store().list("packageStock").get(0);
        // withoutCardsLeftTheAppOffersToBuyMore sets this same value before the screen opens, to
        // leave no card to use.
        assertEquals(10, stock.getIntValue("usedLicenseCount"));
        JSONArray flows = Screen.SERVER.store().list("stockFlows");
        assertEquals(5, flows.getJSONObject(flows.size() - 1).getIntValue("workflowType"));   // recorded as the plan's use
        // Once bound, the row loses its pay label and the practice button becomes enabled.
        Screen.idleUntil(() -> Steps.row(recent, 0).findViewById(R.id.tv_pay_state).getVisibility() == View.GONE);
        assertTrue(Steps.row(recent, 0).findViewById(R.id.btn_plan_excise).isEnabled());
    }

    @Test
    public void withoutCardsLeftTheAppOffersToBuyMore() {
        ((JSONObject) Screen.SERVER.store().list("packageStock").get(0)).put("usedLicenseCount", 10);
        MainActivity main = home();
        Steps.row(main.findViewById(R.id.rv_recent_plas), 0).performClick();
        Steps.tapInDialog(main, "确定");
        // Waits for the second dialog, which replaces the binding question with the offer to buy.
        Steps.dialogText(main, "您当前没有用于学习该计划的人次，是否前往购买?");
        Steps.tapInDialog(main, "确定");
        GoodPackageListActivity shop = Steps.follow(main, GoodPackageListActivity.class);
        // The shop screen receives the product to buy in the product_id extra.
        assertEquals("g1", shop.getIntent().getStringExtra("product_id"));
        // After the offer the stored payState is 2, not the 1 a successful binding gives.
        assertEquals(2, Screen.SERVER.store().plan("cp1").getIntValue("payState"));
    }
}
