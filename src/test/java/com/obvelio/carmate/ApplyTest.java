/*
 * Exercises the continuing-education application screen JxjyApplyActivity from the choice of
 * outlet, through its steps, to the order and the payment screen. It checks the app's toasts and
 * alerts against records in Screen.SERVER's store. The helpers act like a user: pick turns the
 * wheels of the latest AlertDialog and fires their change listeners, photo answers the gallery
 * intent with a freshly written JPEG and waits for the upload, and lookUp fills the ID card
 * dialog. Each helper works on the latest dialog or started activity, so the calls must follow the
 * order in which the screen opens them.
 */
package com.obvelio.carmate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obvelio.carmate.business.jtwx.JtwxOneCategoryPlansActivity;
import com.obvelio.carmate.business.jtwx.MainActivity;
import com.obvelio.carmate.business.jtwx.PaymentActivity;
import com.obvelio.carmate.business.jtwx.apply.JxjyApplyActivity;
import com.obvelio.carmate.business.jtwx.apply.OrganizationListActivity;
import com.obvelio.carmate.business.jtwx.order.response.SubmitOrderResult;

import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The continuing-education application, from the outlets of a city to the order it has to pay. */
@RunWith(RobolectricTestRunner.class)
public class ApplyTest {
    @Rule
    public final TestRule session = Screen.session();

    /**
     * ID_CARD and the name typed with it pass the lookup for the logged-in su1. ID_CARD_SU2 fails
     * it with the account-mismatch toast.
     */
    private static final String ID_CARD = "410105199003070018", ID_CARD_SU2 = "410105199205060029";
    /**
     * These are wheel indices in the product picker. chooseGoods waits for a wheel whose maximum
     * is 2, so the picker must offer exactly three products.
     */
    private static final int IG1 = 0, IG2 = 1, IG3 = 2;   // the outlet's goods as its picker lists them

    @Test
    public void applyFromTheHomeScreenAndPayTheOrder() throws Exception {
        MainActivity main = OrderTest.home("su1");
        main.findViewById(R.id.tv_menu_jxjy).performClick();
        Activity plans = Steps.follow(main, JtwxOneCategoryPlansActivity.class);
        plans.findViewById(R.id.img_outlet).performClick();
        Activity outlets = Steps.follow(plans, OrganizationListActivity.class);
        // The location dialog is declined, so the outlet list waits for the city picker.
        button(AlertDialog.BUTTON_NEGATIVE);   // no location: the city is picked by hand
        outlets.findViewById(R.id.tv_choice_address).performClick();
        // Wheel indices 2 and 0 choose the province and city shown in the assertion that follows.
        pick(2, 0);
        assertEquals("河南省郑州市", MineRows.text(outlets, R.id.tv_choice_address));
        RecyclerView list = outlets.findViewById(R.id.rv_outlet);
        assertTrue(OrderTest.row(list, 0).containsAll(List.of("中原交通职业培训学校", "0371-60000003", "郑州市二七区大学路2号")));
        Intent[] next = new Intent[1];
        // A click that comes too early starts the apply screen without the config extras. The loop
        // clicks again until both extras are present, taking each started intent off the queue
        // with getNextStartedActivity.
        Screen.idleUntil(() -> {   // the row hands on the city's material config and training-year switch once they arrived
            OrderTest.clickRow(list, 0);
            next[0] = shadowOf(outlets).getNextStartedActivity();
            return next[0].getParcelableArrayListExtra("jxjy_apply_config") != null && next[0].getSerializableExtra("jxjy_apply_show_train_year") != null;
        });
        // Robolectric does not launch started activities itself, so the apply screen is built from
        // the captured intent.
        JxjyApplyActivity apply = Screen.start(JxjyApplyActivity.class, next[0]);

        lookUp(ID_CARD, "张三");
        fillSteps(apply, IG3);
        apply.findViewById(R.id.btn_apply).performClick();   // ID card photos are missing: -1
        Screen.idleUntil(() -> "请上传身份证正面照片".equals(ShadowToast.getTextOfLatestToast()));
        photo(apply, R.id.btn_id_card_front);
        photo(apply, R.id.btn_id_card_back);
        photo(apply, R.id.btn_driving_card);
        apply.findViewById(R.id.btn_apply).performClick();   // ig3 is paid by the applicant: -100
        Screen.idleUntil(() -> "请支付费用，完成报名".equals(OrderTest.alertMessage()));
        button(AlertDialog.BUTTON_POSITIVE);

        // Pressing the alert's positive button led the apply screen to start PaymentActivity,
        // which Steps.follow opens.
        PaymentActivity pay = Steps.follow(apply, PaymentActivity.class);
        JSONObject order = Screen.SERVER.store().orders().getJSONObject(0);
        JSONObject application = Screen.SERVER.store().find("applications", "goodsId", "ig3");
        // The three values are compared as one list, so a single assertion reports the goods
        // package, the application's plan user id and the order status together.
        assertEquals(List.of("igp3", application.getString("trainingPlanIndustryUserId"), 1),
                List.of(order.get("goodsPackageId"), order.get("trainingPlanUserId"), order.get("orderStatus")));
        // The payment screen received the stored order's prepay id through the serialized
        // SubmitOrderResult extra.
        assertEquals(order.getString("prepayId"), ((SubmitOrderResult) pay.getIntent().getSerializableExtra("pay_params")).getPrepayId());
        assertEquals("￥150.0", MineRows.text(pay, R.id.tv_money_value));
        pay.findViewById(R.id.btn_pay).performClick();
        // WeChat is not installed under Robolectric, so paying stops at this alert. The result
        // handed over below takes the place of a completed payment.
        assertEquals("检测到手机未安装微信，无法使用微信支付购买课程。", OrderTest.alertMessage());

        // Result code 1 for the payment intent makes the apply screen show its success alert.
        shadowOf(apply).receiveResult(pay.getIntent(), 1, null);   // what a paid order would answer
        assertEquals("报名成功，您可以去学习已报名课程了", OrderTest.alertMessage());
    }

    @Test
    public void registeredAlreadyThenRegisteredForAnotherProduct() throws Exception {
        JxjyApplyActivity apply = openApply();
        lookUp(ID_CARD, "张三");
        fillSteps(apply, IG1);
        photo(apply, R.id.btn_id_card_front);
        photo(apply, R.id.btn_id_card_back);
        apply.findViewById(R.id.btn_apply).performClick();   // su1 learns ig1 already: -10
        Screen.idleUntil(() -> "您已报名该培训，请勿重复报名".equals(OrderTest.alertMessage()));
        button(AlertDialog.BUTTON_POSITIVE);

        // btn_last steps back to the product choice. Only the product changes before the same data
        // is submitted again.
        apply.findViewById(R.id.btn_last).performClick();
        idle();
        chooseGoods(apply, IG2);   // paid by the company: 0
        apply.findViewById(R.id.btn_next).performClick();
        idle();
        apply.findViewById(R.id.btn_apply).performClick();
        Screen.idleUntil(() -> "报名成功，您可以去学习已报名课程了".equals(OrderTest.alertMessage()));
        // The company-paid product creates a plan record straight away, and no payment screen
        // opens.
        assertTrue(Screen.SERVER.store().find("plans", "goodsId", "ig2") != null);
        button(AlertDialog.BUTTON_POSITIVE);
        assertTrue(apply.isFinishing());
    }

    @Test
    public void lookupChecksTheApplicantAndEachStepItsFields() {
        JxjyApplyActivity apply = openApply();
        // A failed lookup keeps the dialog open, so each following call types into the same
        // dialog.
        lookUpExpecting("", "张三", "请输入身份证号");
        lookUpExpecting("410105199003070011", "张三", "请输入正确的身份证号");
        lookUpExpecting(ID_CARD_SU2, "李四", "报名信息和当前登录账号不一致，请输入当前账号的身份证和姓名进行报名");
        lookUpExpecting(ID_CARD, "张四", "姓名与身份证号不一致");
        lookUp(ID_CARD, "张三");
        assertEquals("张三", MineRows.text(apply, R.id.tv_name));
        // Pressing next with no nation chosen shows the toast and stays on 基本信息. The sex field was
        // already filled in by the lookup.
        apply.findViewById(R.id.btn_next).performClick();
        assertEquals("男", MineRows.text(apply, R.id.tv_sex));   // from the lookup
        assertEquals("请选择民族", ShadowToast.getTextOfLatestToast());
        assertEquals("基本信息", MineRows.text(apply, R.id.toolbar_title));
    }

    private static JxjyApplyActivity openApply() {
        MainActivity main = OrderTest.home("su1");
        // Starts the apply screen directly with an outlet id and a training category, skipping the
        // outlet list. No material config or training-year extras are passed.
        Intent intent = new Intent(main, JxjyApplyActivity.class).putExtra("soId", "so2").putExtra("trainingCategoryId", 3);
        return Screen.start(JxjyApplyActivity.class, intent);
    }

    /** Types into the ID card / name dialog and confirms; the dialog stays up when the lookup fails. */
    private static void lookUpExpecting(String idCard, String name, String toast) {
        // The latest dialog is the ID card dialog the apply screen showed; a failed lookup does
        // not replace it.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.et_id_card)).setText(idCard);
        ((EditText) dialog.findViewById(R.id.et_name)).setText(name);
        dialog.findViewById(R.id.btn_ok).performClick();
        // A null toast means success is expected: nothing is awaited here, and lookUp waits for
        // the dialog to close instead.
        if (toast != null) {
            Screen.idleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(dialog.isShowing());
        }
    }

    private static void lookUp(String idCard, String name) {
        // The dialog is fetched before confirming, so the wait below watches this dialog even if
        // another one opens afterwards.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        lookUpExpecting(idCard, name, null);
        Screen.idleUntil(() -> !dialog.isShowing());
        idle();
    }

    /** Fills steps 1-4 as a user would (pickers, typing, photos) and goes on to step 5. */
    private static void fillSteps(JxjyApplyActivity apply, int goods) throws Exception {
        apply.findViewById(R.id.rl_sex).performClick();
        pick(0);
        apply.findViewById(R.id.rl_nation).performClick();
        pick(0);
        apply.findViewById(R.id.rl_birthday).performClick();
        // With no rows given, pick only confirms the date picker's preset value.
        pick();
        ((EditText) apply.findViewById(R.id.et_id_card_address)).setText("郑州市金水区花园路1号");
        photo(apply, R.id.img_head);
        next(apply, "从业资格证");

        apply.findViewById(R.id.rl_choose_post).performClick();
        pick(0);
        // After a post is chosen, the screen shows this qualification number without anything
        // being typed.
        assertEquals("410105199003070010", MineRows.text(apply, R.id.tv_job_card));
        photo(apply, R.id.btn_upload_job_card);
        next(apply, "驾驶证");

        ((EditText) apply.findViewById(R.id.et_driving_card)).setText("410105199003070010");
        ((EditText) apply.findViewById(R.id.et_document)).setText("410100123456");
        ((EditText) apply.findViewById(R.id.et_agent)).setText("郑州市公安局交通警察支队");
        apply.findViewById(R.id.rl_type).performClick();
        pick(1);
        // Each of the three dates keeps its picker's initial value.
        for (int id : new int[]{R.id.rl_first_date, R.id.rl_start_date, R.id.rl_end_date}) {
            apply.findViewById(id).performClick();
            pick();
        }
        next(apply, "选择培训产品");
        chooseGoods(apply, goods);
        next(apply, "补充资料");
    }

    private static void chooseGoods(JxjyApplyActivity apply, int goods) {
        apply.findViewById(R.id.rl_choose_good).performClick();
        // The products load from the server. Waiting for a single wheel with maximum 2 makes sure
        // the latest dialog is the product picker, holding three entries.
        Screen.idleUntil(() -> wheels().size() == 1 && wheels().get(0).getMaxValue() == 2);
        pick(goods);
        // The hours text appears once the chosen product's details have arrived; only then is the
        // training year opened.
        Screen.idleUntil(() -> MineRows.text(apply, R.id.tv_hours_num).startsWith("学时："));
        apply.findViewById(R.id.rl_choose_train_year).performClick();
        pick(0);
    }

    private static void next(JxjyApplyActivity apply, String title) {
        apply.findViewById(R.id.btn_next).performClick();
        idle();
        assertEquals(title, MineRows.text(apply, R.id.toolbar_title));
    }

    /** Turns the wheels of the latest picker to the given rows (as a finger would, so linked wheels follow) and presses 确定. */
    private static void pick(int... rows) {
        List<NumberPicker> wheels = wheels();
        // Wheel i is set to rows[i]. Wheels beyond rows.length keep their values.
        for (int i = 0; i < rows.length; i++) {
            NumberPicker wheel = wheels.get(i);
            int old = wheel.getValue();
            wheel.setValue(rows[i]);
            // NumberPicker.setValue does not notify the listener, so the test calls it with the
            // old and new values. That lets linked wheels, such as a city under a province,
            // refill.
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, rows[i]);
        }
        button(AlertDialog.BUTTON_POSITIVE);
    }

    private static List<NumberPicker> wheels() {
        List<NumberPicker> out = new ArrayList<>();
        collect(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), out);
        return out;
    }

    /**
     * Walks the tree depth first in child order, so the wheels come back in layout order.
     */
    private static void collect(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void button(int which) {
        // Clicks a button of whichever AlertDialog was shown last, then drains the main looper so
        // its effects are visible.
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the upload button, chooses 图库 and hands back a photo from the gallery; waits until it is uploaded. */
    private static void photo(JxjyApplyActivity apply, int button) throws Exception {
        // The materials array is live; before marks the index where the new upload will appear.
        JSONArray uploaded = Screen.SERVER.store().list("materials");
        int before = uploaded.size();
        apply.findViewById(button).performClick();
        // The upload button opens a chooser; its entry with the text 图库 starts the gallery intent.
        MineRows.withText(apply.getWindow().getDecorView(), "图库").performClick();
        Intent pick = shadowOf(apply).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File file = new File(apply.getCacheDir(), "photo.jpg");
        // A small solid-colour bitmap, compressed to JPEG, gives a real image file to upload.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(90, 140, 200));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(apply).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Waits until the server has stored a new material and its path appears in the form's
        // applyInfo or qualificationCertificatePath.
        Screen.idleUntil(() -> uploaded.size() > before && (JSON.toJSONString(apply.applyInfo) + apply.qualificationCertificatePath)
                .contains(uploaded.getJSONObject(before).getString("materialsPath")));   // stored, and the answer reached the form
    }
}
