/*
 * Drives the customer-service and about-us screens reached from the 我 tab of a logged-in home
 * screen, and asserts the rows they list and the intents or pages each tap produces. Both tests
 * open their screen through MineRows.fromMine with user su1 and a row index: 6 for customer
 * service and 7 for about us. They read each started intent from Robolectric's activity shadow and
 * launch the next screen with MineRows.next. The session rule from Screen is applied to each test.
 */
package com.obvelio.carmate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvelio.carmate.business.login.SimpleWebViewActivity;
import com.obvelio.carmate.business.mine.AboutUsActivity;
import com.obvelio.carmate.business.mine.KefuActitivy;
import com.obvelio.carmate.business.mine.WeiXinGuideActivity;

import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 联系客服 (QQ, hotline, WeChat guide) and 关于我们 with its three pages. */
@RunWith(RobolectricTestRunner.class)
public class KefuAboutTest {
    @Rule
    public final TestRule session = Screen.session();

    /**
     * Joins a row's label and number with one space, so position 2 reads "服务热线 400-000-0000";
     * MineRows.row lays the list out at 1080x1920 first so the view holder for the position
     * exists.
     */
    private static String row(RecyclerView list, int position) {
        View row = MineRows.row(list, position);
        return ((TextView) row.findViewById(R.id.tv_item_mine)).getText() + " " + ((TextView) row.findViewById(R.id.number)).getText();
    }

    @Test
    public void customerServiceOpensQqTheDialerAndTheWeChatGuide() {
        KefuActitivy kefu = MineRows.fromMine("su1", 6, KefuActitivy.class);
        RecyclerView list = kefu.findViewById(R.id.recyclerView);
        assertEquals("QQ 客服 10000001", row(list, 0));
        assertEquals("QQ 客服 10000002", row(list, 1));
        assertEquals("服务热线 400-000-0000", row(list, 2));
        assertEquals("微信客服 jtwx_kefu", row(list, 3));

        MineRows.tapRow(list, 1);
        // Tapping a QQ row starts an intent whose data is the mqqwpa chat URI carrying that row's
        // number as uin, here the second row's 10000002.
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=10000002", shadowOf(kefu).getNextStartedActivity().getDataString());

        MineRows.tapRow(list, 2);   // CALL_PHONE denied: the dialer needs none
        Intent[] dial = new Intent[1];
        // The dialer intent may start only after queued work runs, so the loop idles until one
        // appears and keeps it in a one-slot array, which the lambda can write to although it
        // captures only effectively final locals.
        Screen.idleUntil(() -> (dial[0] = shadowOf(kefu).getNextStartedActivity()) != null);
        assertEquals("tel:400-000-0000", dial[0].getDataString());
        // With CALL_PHONE granted, the same row still starts ACTION_DIAL rather than a direct
        // call, to the same number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        MineRows.tapRow(list, 2);
        Screen.idleUntil(() -> (dial[0] = shadowOf(kefu).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_DIAL, dial[0].getAction());
        assertEquals("tel:400-000-0000", dial[0].getDataString());

        // The WeChat row opens the guide; its confirm button copies the account id to the
        // clipboard and then launches WeChat's LauncherUI.
        MineRows.tapRow(list, 3);
        WeiXinGuideActivity guide = MineRows.next(kefu, WeiXinGuideActivity.class);
        guide.findViewById(R.id.btn_sure).performClick();
        ClipboardManager clipboard = (ClipboardManager) guide.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("jtwx_kefu", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("com.tencent.mm.ui.LauncherUI", shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aboutUsOpensItsPages() {
        AboutUsActivity about = MineRows.fromMine("su1", 7, AboutUsActivity.class);
        // Each link on the about screen opens SimpleWebViewActivity; the toolbar title and the URL
        // the WebView last loaded tell which page it is.
        about.findViewById(R.id.tv_agreement).performClick();
        SimpleWebViewActivity page = MineRows.next(about, SimpleWebViewActivity.class);
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("https://static.vendor.example/common_zgym/agreement.html",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());

        about.findViewById(R.id.tv_privacy).performClick();
        // The privacy page is checked only by its title, and the third link's page only by its
        // loaded URL.
        assertEquals("隐私政策", ((TextView) MineRows.next(about, SimpleWebViewActivity.class).findViewById(R.id.toolbar_title)).getText().toString());
        about.findViewById(R.id.tv_about).performClick();
        page = MineRows.next(about, SimpleWebViewActivity.class);
        assertEquals("http://www.vendor.example/", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
