/*
 * Robolectric tests for the account stock screen, reached from the home screen through the first
 * row of the mine tab. The first test checks the two stock rows. It then opens each row's detail
 * screen and its usage records, and switches the category filter to an entry with no stock to
 * reach the empty view. The second test checks that a user without a company gets a toast instead
 * of the screen. Both run inside the `Screen.session()` rule and drive the UI through the shared
 * `OrderTest`, `Steps`, `MineRows` and `Screen` helpers.
 */
package com.obvelio.carmate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obvelio.carmate.business.jtwx.MainActivity;
import com.obvelio.carmate.business.jtwx.order.LicenseStockDetailsActivity;
import com.obvelio.carmate.business.jtwx.order.MyAccountActivity;
import com.obvelio.carmate.business.jtwx.order.PackageStockDetailsActivity;

import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** My account, its package and learning-card stock and their records. */
@RunWith(RobolectricTestRunner.class)
public class AccountStockTest {
    /**
     * The session rule is what each test's `OrderTest.home` call and `Screen` helpers run inside.
     */
    @Rule
    public final TestRule session = Screen.session();

    @Test
    public void accountListsStockAndItsRecords() {
        // User "su1" is the one whose account has both a package stock and a learning-card stock.
        MainActivity main = OrderTest.home("su1");
        Activity account = OrderTest.mineRow(main, 0, MyAccountActivity.class);
        RecyclerView list = account.findViewById(R.id.rv_good_list);
        // The stock list fills after a load, so the test idles until the adapter exists and holds
        // exactly the two expected rows before reading them.
        Screen.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Row 0 is the purchased package: category, item name, package size and purchase time.
        assertEquals(List.of("安全教育", "安全教育学习卡", "安全教育学习卡(10人次)", "购买时间：2024-01-05 10:00:00"), OrderTest.row(list, 0));
        // Row 1 is the learning card, which shows its remaining uses instead of a purchase time.
        assertEquals(List.of("安全教育", "安全教育学习卡", "可用人次数：1次"), OrderTest.row(list, 1));

        OrderTest.clickRow(list, 0);
        // Clicking a row starts the detail activity from the account screen; `Steps.follow` opens
        // that started activity so its views can be read.
        Activity pack = Steps.follow(account, PackageStockDetailsActivity.class);
        assertEquals("当前剩余人次：1次", MineRows.text(pack, R.id.tv_left_times));
        assertEquals("来源：购买", MineRows.text(pack, R.id.tv_get_type));
        // The only usage record is one use of 9 on the given time, which together with the
        // purchase of 10 leaves the 1 remaining shown above.
        assertEquals(List.of("2024-01-06 09:00:00", "9次"), OrderTest.row(pack.findViewById(R.id.rv_use_record), 0));
        assertEquals(1, Steps.rows(pack.findViewById(R.id.rv_use_record)));   // the purchase of 10 is no use

        OrderTest.clickRow(list, 1);
        Activity licence = Steps.follow(account, LicenseStockDetailsActivity.class);
        assertEquals("剩余：1次", MineRows.text(licence, R.id.tv_good_left_times));
        // The learning-card record lists the deduction first (-9) and the purchase (+10) second.
        assertTrue(OrderTest.row(licence.findViewById(R.id.rv_use_record), 0).containsAll(List.of("2023年度驾驶员安全教育", "-9")));
        assertTrue(OrderTest.row(licence.findViewById(R.id.rv_use_record), 1).containsAll(List.of("个人购买", "+10")));

        account.findViewById(R.id.ll_category).performClick();   // 继续教育: no stock
        // The category filter opens as a popup window, so its list is found through the latest
        // popup rather than the activity's views.
        RecyclerView filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_content);
        // Filter row 3 is the category named in the line above, which has no stock.
        OrderTest.clickRow(filter, 3);
        Screen.idleUntil(() -> account.findViewById(R.id.tv_empty_view).getVisibility() == View.VISIBLE);
        assertEquals("继续教育", MineRows.text(account, R.id.tv_category));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void noAccountWithoutACompany() {
        // User "su2" has no company, so the account row shows the toast and opens nothing.
        MainActivity main = OrderTest.home("su2");
        main.findViewById(R.id.rb_mine).performClick();
        OrderTest.clickRow(main.findViewById(R.id.rv_content), 0);
        assertEquals("当前没有参加安全教育", ShadowToast.getTextOfLatestToast());
    }
}
