/*
 * Drives the address screens of the personal centre through one long scenario. After each change
 * it checks both the list on screen and user su1's addresses in Screen.SERVER's store, which the
 * test reads directly. The steps depend on their order: the test starts from one stored default
 * address, adds a second, edits it, makes it the default, then deletes both. Each row position
 * used therefore rests on the step before it. The submit helper replays the round trip from list
 * to form: the form finishes and RESULT_OK goes back to the list.
 */
package com.obvelio.carmate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obvelio.carmate.business.jtwx.JtwxPersonalCenterActivity;
import com.obvelio.carmate.business.jtwx.address.AddOrUpdateAddressActivity;
import com.obvelio.carmate.business.jtwx.address.JtwxAddressListActivity;

import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 我的地址 of the personal centre (nothing in this version opens it): list, add, edit, default, delete. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    @Rule
    public final TestRule session = Screen.session();

    /**
     * Each call reads the live array from the store, so its size reflects the latest request. A
     * JSONObject taken from it, like added below, is the same object the server later updates in
     * place.
     */
    private static JSONArray stored() {
        return Screen.SERVER.store().user("su1").getJSONArray("addresses");
    }

    /** Submits the form and hands its result back to the list, which loads the addresses again. */
    private static void submit(JtwxAddressListActivity list, Intent started, AddOrUpdateAddressActivity form, String toast) {
        form.findViewById(R.id.btn_submit).performClick();
        Screen.idleUntil(form::isFinishing);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // Robolectric does not pass the finished form's result on by itself, so the test hands
        // RESULT_OK for the original start intent to the list. MineRows.settle then waits for the
        // list's rows.
        shadowOf(list).receiveResult(started, Activity.RESULT_OK, null);
        MineRows.settle(list);
    }

    @Test
    public void addEditSetDefaultAndDelete() {
        MineRows.login("su1");
        JtwxPersonalCenterActivity center = Screen.start(JtwxPersonalCenterActivity.class, null);
        // Row 4 of the personal centre's list opens the address list.
        MineRows.tapRow(center.findViewById(R.id.rv_content), 4);
        JtwxAddressListActivity list = MineRows.next(center, JtwxAddressListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_content);
        // The rows only exist once the list's request has returned and an adapter is set.
        Screen.idleUntil(() -> rows.getAdapter() != null);
        View first = MineRows.row(rows, 0);
        assertEquals("河南省郑州市金水区", MineRows.text(first, R.id.tv_address));
        assertTrue(((CheckBox) first.findViewById(R.id.cb_default)).isChecked());

        // add
        list.findViewById(R.id.toolbar_right).performClick();
        // peek, not get, leaves the intent queued for MineRows.next and also keeps it as the
        // request that submit answers.
        Intent started = shadowOf(list).peekNextStartedActivity();
        AddOrUpdateAddressActivity form = MineRows.next(list, AddOrUpdateAddressActivity.class);
        ((EditText) form.findViewById(R.id.et_contact_name)).setText("李四");
        // With no area picked, submitting only shows the toast and leaves the form open.
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择联系地址", ShadowToast.getTextOfLatestToast());
        // Wheel indices 0, 0, 1 choose province, city and district, which the form joins into the
        // text asserted next.
        MineRows.pick(form, R.id.rl_pick_address, 0, 0, 1);
        assertEquals("北京市北京市西城区", MineRows.text(form, R.id.tv_pick_address));
        ((EditText) form.findViewById(R.id.et_contact_phone)).setText("13900002222");
        ((EditText) form.findViewById(R.id.et_address_details)).setText("金融街1号");
        submit(list, started, form, "添加地址成功");
        assertEquals(2, stored().size());
        // Index 1 is the appended address, because the store held one entry before the add.
        JSONObject added = stored().getJSONObject(1);
        assertEquals("西城区", added.getString("area"));

        // edit the new one
        MineRows.row(rows, 1).findViewById(R.id.btn_edit_address).performClick();
        started = shadowOf(list).peekNextStartedActivity();
        form = MineRows.next(list, AddOrUpdateAddressActivity.class);
        assertEquals("编辑地址", MineRows.text(form, R.id.toolbar_title));
        assertEquals("金融街1号", MineRows.text(form, R.id.et_address_details));
        ((EditText) form.findViewById(R.id.et_address_details)).setText("金融街2号");
        submit(list, started, form, "编辑地址成功");
        assertEquals("金融街2号", added.getString("detailedAddress"));
        assertEquals("金融街2号", MineRows.text(MineRows.row(rows, 1), R.id.tv_address_details));

        // the new one becomes the default
        MineRows.row(rows, 1).findViewById(R.id.cb_default).performClick();
        // Ticking row 1's checkbox sets isDefault on the new address and clears it on the first in
        // the store. The list on screen unticks row 0 only after it refreshes.
        Screen.idleUntil(() -> added.getIntValue("isDefault") == 1);
        assertEquals(0, stored().getJSONObject(0).getIntValue("isDefault"));
        Screen.idleUntil(() -> !((CheckBox) MineRows.row(rows, 0).findViewById(R.id.cb_default)).isChecked());

        // delete the first: the server deletes that one, the list drops its row
        MineRows.row(rows, 0).findViewById(R.id.btn_delete_address).performClick();
        Screen.idleUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(1, stored().size());
        // The address left in the store is not the seeded "ad1", so the delete removed row 0's
        // address and not the new one.
        assertFalse("ad1".equals(stored().getJSONObject(0).getString("addressId")));
        assertEquals("李四", MineRows.text(MineRows.row(rows, 0), R.id.tv_contact_name));

        // delete the last one: the empty hint shows
        MineRows.row(rows, 0).findViewById(R.id.btn_delete_address).performClick();
        // Deleting the last address empties both the store and the list, and the list then shows
        // tv_empty_view.
        Screen.idleUntil(() -> list.findViewById(R.id.tv_empty_view).getVisibility() == View.VISIBLE);
        assertTrue(stored().isEmpty());
    }
}
