/*
 * Covers buying learning-card goods packages, paying through PaymentActivity and WeChat's pay
 * callback, and paging and filtering the order list, against the orders and stock kept in the
 * store of Screen's server. Local helpers log in, open rows of the 我 tab, and lay a RecyclerView
 * out at 1080x1920 so that a row's view holder exists before its texts are read or it is clicked.
 * Dialog checks read the latest AlertDialog through ShadowAlertDialog, so each check has to come
 * straight after the action that shows that dialog.
 */
package com.obvelio.carmate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.obvelio.carmate.business.jtwx.JtwxOneCategoryPlansActivity;
import com.obvelio.carmate.business.jtwx.MainActivity;
import com.obvelio.carmate.business.jtwx.PaymentActivity;
import com.obvelio.carmate.business.jtwx.order.GoodPackageListActivity;
import com.obvelio.carmate.business.jtwx.order.JtwxOrderActivity;
import com.obvelio.carmate.business.jtwx.order.MyAccountActivity;
import com.obvelio.carmate.business.jtwx.order.response.SubmitOrderResult;
import com.obvelio.carmate.wxapi.WXPayEntryActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** Goods and packages, ordering, paying with WeChat, my orders. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    @Rule
    public final TestRule session = Screen.session();

    /** The state a login of the stored user leaves (login result, tokens), then the home screen. */
    static MainActivity home(String suId) {
        Steps.loginAs(suId);
        return Screen.start(MainActivity.class, null);
    }

    /** Row i of a list, once it has that many rows, scrolled to and laid out. */
    static View rowView(RecyclerView list, int i) {
        // Waits until the adapter holds more than i items, then scrolls to i and lays the list
        // out, so findViewHolderForAdapterPosition returns a bound holder for a row that may lie
        // off screen.
        Screen.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > i);
        list.scrollToPosition(i);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static void clickRow(RecyclerView list, int i) {
        rowView(list, i).performClick();
    }

    static List<String> row(RecyclerView list, int i) {
        // The tests match the returned texts with contains or containsAll, so their order does not
        // matter.
        return Screen.texts(rowView(list, i));
    }

    static String alertMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** Home → 我 → row (0 我的账户, 1 我的订单). */
    static Activity mineRow(MainActivity main, int i, Class<? extends Activity> cls) {
        // Selecting the 我 tab first puts its fragment's rv_content in the window, where
        // main.findViewById can reach it.
        main.findViewById(R.id.rb_mine).performClick();
        clickRow(main.findViewById(R.id.rv_content), i);
        return Steps.follow(main, cls);
    }

    @Test
    public void buyPackageFromMyAccountStaysUnpaidWithoutWeChat() {
        MainActivity main = home("su1");
        Activity account = mineRow(main, 0, MyAccountActivity.class);
        account.findViewById(R.id.toolbar_right).performClick();
        GoodPackageListActivity goods = Steps.follow(account, GoodPackageListActivity.class);
        RecyclerView list = goods.findViewById(R.id.rv_good_list);
        Screen.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The first package costs 300.0, which the quantity of 2 below doubles.
        assertTrue(row(list, 0).contains("价格：￥300.0"));

        clickRow(list, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.et_good_package_num)).setText("0");
        dialog.findViewById(R.id.btn_purchase_submit).performClick();
        Screen.idleUntil(() -> "购买数量必须大于0".equals(ShadowToast.getTextOfLatestToast()));

        clickRow(list, 0);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.et_good_package_num)).setText("2");
        // Quantity 2 of the 300.0 package gives 600, shown with two decimals in the dialog but as
        // 600.0 on the payment screen.
        assertEquals("总价：￥600.00", ((TextView) dialog.findViewById(R.id.tv_purchase_money)).getText().toString());
        dialog.findViewById(R.id.btn_purchase_submit).performClick();
        PaymentActivity pay = Steps.follow(goods, PaymentActivity.class);
        // The payment screen receives the submitted order as the Serializable extra pay_params,
        // and its prepayId equals that of the first stored order.
        SubmitOrderResult params = (SubmitOrderResult) pay.getIntent().getSerializableExtra("pay_params");
        assertEquals(Screen.SERVER.store().orders().getJSONObject(0).getString("prepayId"), params.getPrepayId());
        assertEquals("￥600.0", ((TextView) pay.findViewById(R.id.tv_money_value)).getText().toString());

        pay.findViewById(R.id.btn_pay).performClick();
        // Without WeChat installed, the pay button only shows this alert; the order keeps
        // orderStatus 1, which the order list shows as 未完成, and the payment screen stays open.
        assertEquals("检测到手机未安装微信，无法使用微信支付购买课程。", alertMessage());
        assertEquals(1, Screen.SERVER.store().orders().getJSONObject(0).getIntValue("orderStatus"));
        assertTrue(!pay.isFinishing());
    }

    @Test
    public void planWithoutLearningCardsOffersItsGoods() {
        // With usedLicenseCount 10 on the first stock entry, binding the plan fails for lack of
        // learning cards, as the second dialog's message shows.
        Screen.SERVER.store().list("packageStock").getJSONObject(0).put("usedLicenseCount", 10);
        MainActivity main = home("su1");
        RecyclerView recent = main.findViewById(R.id.rv_recent_plas);
        // Waiting for recent plans makes sure the home data has loaded before the menu is used.
        Screen.idleUntil(() -> recent.getAdapter() != null && recent.getAdapter().getItemCount() > 0);
        main.findViewById(R.id.tv_menu_aqjy).performClick();
        Activity plans = Steps.follow(main, JtwxOneCategoryPlansActivity.class);
        clickRow(plans.findViewById(R.id.rv_plan_list), 0);
        assertEquals("是否消耗1张学习卡来完成绑定计划？", alertMessage());
        // The first positive button agrees to spend a card; the second, shown after the server
        // refuses, leads to the goods list.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screen.idleUntil(() -> "您当前没有用于学习该计划的人次，是否前往购买?".equals(alertMessage()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        GoodPackageListActivity goods = Steps.follow(plans, GoodPackageListActivity.class);
        RecyclerView list = goods.findViewById(R.id.rv_good_list);
        clickRow(list, 1);
        assertEquals(List.of("安全教育", "安全教育学习卡"), List.of(((TextView) goods.findViewById(R.id.tv_category)).getText().toString(),
                ((TextView) goods.findViewById(R.id.tv_good)).getText().toString()));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.et_good_package_num)).setText("1");
        dialog.findViewById(R.id.btn_purchase_submit).performClick();
        Steps.follow(goods, PaymentActivity.class);
        JSONObject order = Screen.SERVER.store().orders().getJSONObject(0);
        // The order links package gp2 to plan user pu1, and one card costs 30.0.
        assertEquals(List.of("gp2", "pu1", 30.0), List.of(order.get("goodsPackageId"), order.get("trainingPlanUserId"), order.get("aggregateAmount")));
    }

    @Test
    public void weChatAnswerReachesThePaymentScreen() {
        SubmitOrderResult params = new SubmitOrderResult();
        params.setAppId("YOUR_APP_ID");
        params.setAmount(30);
        // PaymentActivity is started directly with a hand-built SubmitOrderResult of amount 30, so
        // no order is submitted first.
        Activity pay = Screen.start(PaymentActivity.class, new Intent().putExtra("pay_params", params));
        WXPayEntryActivity entry = Screen.start(WXPayEntryActivity.class, null);
        PayResp resp = new PayResp();
        // errCode -2 is the WeChat SDK's user-cancel code; it shows both cancel toasts and
        // finishes only the entry screen.
        resp.errCode = -2;
        entry.onResp(resp);   // what WeChat calls back through the SDK
        assertTrue(ShadowToast.showedToast("支付被取消。") && ShadowToast.showedToast("您已取消付款!"));
        assertTrue(entry.isFinishing() && !pay.isFinishing());

        resp.errCode = 0;
        // errCode 0 is success; a fresh entry screen is needed because the first one has finished,
        // and the payment screen then finishes with result code 1.
        Screen.start(WXPayEntryActivity.class, null).onResp(resp);
        assertTrue(pay.isFinishing());
        assertEquals(1, shadowOf(pay).getResultCode());
    }

    @Test
    public void myOrdersPageAndFilter() {
        // This seeds twenty-four orders for su1: of0 to of2 have orderStatus 2, listed as 已完成, and
        // of3 to of23 have status 1, listed as 未完成.
        for (int i = 0; i < 24; i++) {
            JSONObject order = new JSONObject();
            order.put("ofId", "of" + i);
            order.put("suId", "su1");
            order.put("trainingCategoryName", "安全教育");
            order.put("goodsPackageName", "安全教育学习卡(1人次)");
            order.put("goodsPackageNumber", 1);
            order.put("aggregateAmount", 30.0);
            order.put("createDate", "2024-05-01 10:00:00.0");
            order.put("orderStatus", i < 3 ? 2 : 1);
            Screen.SERVER.store().orders().add(order);
        }
        MainActivity main = home("su1");
        JtwxOrderActivity orders = (JtwxOrderActivity) mineRow(main, 1, JtwxOrderActivity.class);
        RecyclerView list = orders.findViewById(R.id.rv_order_list);
        idleUntilRows(list, 20);
        // The first page holds 20 rows, and row 0 is of23, the last order added; its createDate is
        // shown without the .0 fraction.
        assertTrue(row(list, 0).containsAll(List.of("订单编号：of23", "安全教育学习卡(1人次)", "数量：1", "金额：30.00元", "2024-05-01 10:00:00", "未完成")));

        ((RefreshLayout) orders.findViewById(R.id.refreshLayout_order)).autoLoadMore();
        // Loading more appends the remaining 4 orders for 24 in all; the 已完成 filter then leaves
        // the 3 finished orders, and 未完成 gives a first page of 20 again.
        idleUntilRows(list, 24);
        orders.findViewById(R.id.rb_done).performClick();
        idleUntilRows(list, 3);
        assertTrue(row(list, 2).contains("已完成"));
        orders.findViewById(R.id.rb_un_done).performClick();
        idleUntilRows(list, 20);
    }

    /** The refresh layout animates before it loads and after, so the clock has to move. */
    static void idleUntilRows(RecyclerView list, int rows) {
        // Each check moves the main looper's clock on by 200 ms, and it succeeds only when the row
        // count matches and the refresh layout, which is the list's parent, is back in state None,
        // so a count read mid-animation is not accepted.
        Screen.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return list.getAdapter() != null && list.getAdapter().getItemCount() == rows
                    && ((RefreshLayout) list.getParent()).getState() == RefreshState.None;
        });
    }
}
