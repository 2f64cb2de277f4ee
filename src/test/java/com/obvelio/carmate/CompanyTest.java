/*
 * Drives the company screen for a user who has none: it opens the screen from the home screen's
 * mine rows and sees an empty form. A landline is refused as the contact phone. The test then
 * saves and reads the company back from the server store. A second visit loads the stored company
 * into the form and saves a rename as an edit, so that part depends on the first save having
 * created the company.
 */
package com.obvelio.carmate;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.obvelio.carmate.business.jtwx.MainActivity;
import com.obvelio.carmate.business.jtwx.MyCompanyActivity;

import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 我的企业 adds the company of a user who has none, then edits it. */
@RunWith(RobolectricTestRunner.class)
public class CompanyTest {
    /**
     * Screen.session() supplies the per-test rule that every test class in this document uses.
     */
    @Rule
    public final TestRule session = Screen.session();

    private static EditText field(MyCompanyActivity screen, int id) {
        return screen.findViewById(id);
    }

    /**
     * The same button adds and edits. The toast is read only after the screen is finishing, so it
     * is the save's result rather than a validation message.
     */
    private static void save(MyCompanyActivity screen, String toast) {
        screen.findViewById(R.id.btn_add_company).performClick();
        Screen.idleUntil(screen::isFinishing);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addsACompanyThenEditsIt() {
        MainActivity main = MineRows.home("su2");
        MyCompanyActivity screen = MineRows.open(main, 5, MyCompanyActivity.class);
        MineRows.settle(screen);
        // An empty name field shows the user starts without a company, which is why the first save
        // is an add.
        assertEquals("", field(screen, R.id.et_company_name).getText().toString());
        field(screen, R.id.et_company_name).setText("顺达货运有限公司");
        field(screen, R.id.et_contact_name).setText("赵经理");
        field(screen, R.id.et_contact_phone).setText("0371-6000001");
        field(screen, R.id.et_address).setText("郑州市二七区大学路8号");
        // This click goes around save() because the attempt is refused and the screen stays open,
        // so there is no finish to wait for.
        screen.findViewById(R.id.btn_add_company).performClick();
        assertEquals("请输入联系人手机号", ShadowToast.getTextOfLatestToast());
        field(screen, R.id.et_contact_phone).setText("13700003333");
        save(screen, "添加企业成功");
        JSONObject company = Screen.SERVER.store().user("su2").getJSONObject("company");
        assertEquals("顺达货运有限公司", company.getString("organizationName"));
        assertEquals("13700003333", company.getString("telephone"));

        // the second visit shows the stored company and saves as an edit (an add would be refused now)
        MyCompanyActivity again = MineRows.open(main, 5, MyCompanyActivity.class);
        // The form is filled after the screen opens, so the wait is on the name field becoming
        // non-empty.
        Screen.idleUntil(() -> field(again, R.id.et_company_name).getText().length() > 0);
        assertEquals("赵经理", field(again, R.id.et_contact_name).getText().toString());
        field(again, R.id.et_company_name).setText("顺达物流集团有限公司");
        save(again, "编辑企业成功");
        assertEquals("顺达物流集团有限公司", Screen.SERVER.store().user("su2").getJSONObject("company").getString("organizationName"));
    }
}
