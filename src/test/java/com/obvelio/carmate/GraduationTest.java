/*
 * Opens the certificate list from the mine screen as su1 and checks the first row. It opens that
 * row to check the certificate text, the date and the loaded images, then saves the certificate as
 * a JPEG and prints it. Saving needs the storage permission and is checked through the dialog
 * message and the file in the external cache directory. Printing goes to PrintSpooler, a
 * Robolectric shadow of PrintManager registered in @Config, which records the job name and
 * adapter. A second test uses su2, who has no certificate, and expects a dialog and an empty list.
 */
package com.obvelio.carmate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvelio.carmate.business.mine.GraduationListActivity;

import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/** 查看合格证 lists the graduation certificates, shows one, saves it as a picture and prints it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GraduationTest.PrintSpooler.class)
public class GraduationTest {
    @Rule
    public final TestRule session = Screen.session();

    @Test
    public void listViewSaveAndPrint() throws Exception {
        // Row 3 of the mine screen opens the certificate list.
        GraduationListActivity screen = MineRows.fromMine("su1", 3, GraduationListActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_graduation);
        // The adapter is set once the list data has arrived, so rows can be read after that.
        Screen.idleUntil(() -> list.getAdapter() != null);
        View row = MineRows.row(list, 0);
        assertEquals("2023年度道路运输驾驶员继续教育", MineRows.text(row, R.id.tv_apply_name));
        assertEquals("2023至2023年度", MineRows.text(row, R.id.tv_apply_period));

        // The row opens the certificate view sv_show_graduation on the same screen instead of
        // starting another activity.
        row.findViewById(R.id.root_view).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.sv_show_graduation).getVisibility());
        assertEquals("410105199003070018", MineRows.text(screen, R.id.tv_user_card_id));
        assertEquals("张三 于 2023-11-20 完成 2023 至 2023 年度继续教育，现已完成规定的内容和学时，考核合格，准予结业。",
                MineRows.text(screen, R.id.tv_graduate_details));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The issue date is today's date, not the completion date, so it is computed when the test
        // runs.
        assertEquals(today, MineRows.text(screen, R.id.tv_graduate_date));
        ImageView seal = screen.findViewById(R.id.img_seal), photo = screen.findViewById(R.id.img_user_header);
        Screen.idleUntil(() -> seal.getDrawable() != null && photo.getDrawable() != null);  // loaded from the server
        Screen.screenshot(screen, "graduation");  // lays the certificate out at phone size

        // The storage permission is granted only now, so the earlier steps run without it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(R.id.btn_download).performClick();
        Screen.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("结业证图片已保存至相册。", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The file name joins the user's name and today's date. More than 1000 bytes shows an
        // image was written rather than an empty file.
        assertTrue(new File(screen.getExternalCacheDir(), "张三_" + today + "_.JPEG").length() > 1000);

        screen.findViewById(R.id.btn_print).performClick();
        // job holds the name the screen passed to print.
        assertEquals("jobName", PrintSpooler.job);
        assertNotNull(PrintSpooler.adapter);
    }

    /** The system print service: keeps the job the app hands over. */
    @Implements(PrintManager.class)
    public static class PrintSpooler {
        /**
         * Static fields let the test read the last call through the class. They are not reset
         * between tests, and only the first test reads them.
         */
        static String job;
        static PrintDocumentAdapter adapter;

        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
            job = name;
            adapter = documentAdapter;
            return null;
        }
    }

    @Test
    public void noCertificateSaysSo() {
        GraduationListActivity screen = MineRows.fromMine("su2", 3, GraduationListActivity.class);
        // String.valueOf keeps the comparison working when the latest dialog's message is null.
        Screen.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "没有查询到合格证。".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        // The list still gets an adapter in the empty case, with zero items.
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rv_graduation)).getAdapter().getItemCount());
    }
}
