/*
 * Covers the certificate manager, opened from row 4 of the mine tab for user su2, who starts with
 * no credentials. It also covers the upload screen the manager opens for each of its four rows: ID
 * card, driving licence, qualification certificate and face template. Each test fills a screen as
 * a user would, through gallery or camera results and pickers, then submits. It then checks su2's
 * credentials object and the stored files in Screen.SERVER's store. The manager starts each upload
 * screen for a result, so the test keeps that intent in started and returns RESULT_OK to it when
 * the manager must refresh.
 */
package com.obvelio.carmate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.obvelio.carmate.business.jtwx.certificate.JtwxCertificateActivity;
import com.obvelio.carmate.business.jtwx.certificate.JtwxCertificateManagerActivity;

import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Base64;

/** The certificate manager (我的证件) and its four upload screens, photos from gallery and camera. */
@RunWith(RobolectricTestRunner.class)
public class CertificateTest {
    @Rule
    public final TestRule session = Screen.session();

    /**
     * Reads the value text of a manager row, such as 上传 before an upload and 已上传 after it.
     */
    private static String state(RecyclerView rows, int position) {
        return MineRows.text(MineRows.row(rows, position), R.id.tv_item_value);
    }

    /**
     * Fetched from the store on each call, so it reflects the latest upload.
     */
    private static JSONObject credentials() {
        return Screen.SERVER.store().user("su2").getJSONObject("credentials");
    }

    /** Opens 我的证件 (MineFragment row 4) as the user who has no certificate yet, once its states are in. */
    private static JtwxCertificateManagerActivity manager() {
        JtwxCertificateManagerActivity manager = MineRows.fromMine("su2", 4, JtwxCertificateManagerActivity.class);
        // The rows exist only after the credential states have come back and an adapter is set.
        Screen.idleUntil(() -> ((RecyclerView) manager.findViewById(R.id.rv_content)).getAdapter() != null);
        return manager;
    }

    /** The intent the manager started its upload screen with (its launcher's result comes back for it). */
    private Intent started;

    private JtwxCertificateActivity upload(JtwxCertificateManagerActivity manager, int row, String title) {
        MineRows.tapRow(manager.findViewById(R.id.rv_content), row);
        // peek keeps the intent queued for MineRows.next while saving it in started.
        started = shadowOf(manager).peekNextStartedActivity();
        JtwxCertificateActivity screen = MineRows.next(manager, JtwxCertificateActivity.class);
        assertEquals(title, MineRows.text(screen, R.id.toolbar_title));
        return screen;
    }

    /** Taps the picture, chooses 图库 in the menu and hands back a photo as the gallery would. */
    private static void fromGallery(JtwxCertificateActivity screen, int picture, String name) throws Exception {
        screen.findViewById(picture).performClick();
        MineRows.tapText(screen, "图库");
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The file MineRows.photo gives for name is returned as the gallery result's data URI.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(MineRows.photo(screen, name))));
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void submit(JtwxCertificateActivity screen, String toast) {
        screen.findViewById(R.id.btn_upload).performClick();
        // A successful upload finishes the screen; the toast is checked after that.
        Screen.idleUntil(screen::isFinishing);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void idCardNeedsBothSidesAndTurnsTheRowToUploaded() throws Exception {
        JtwxCertificateManagerActivity manager = manager();
        RecyclerView rows = manager.findViewById(R.id.rv_content);
        assertEquals("上传", state(rows, 0));
        JtwxCertificateActivity screen = upload(manager, 0, "上传身份证");

        fromGallery(screen, R.id.img_id_card_front, "front.jpg");
        // With only the front chosen, the upload is refused and nothing is stored under idCard.
        screen.findViewById(R.id.btn_upload).performClick();
        assertEquals("请先选择或拍摄身份证国徽面图片", ShadowToast.getTextOfLatestToast());
        assertNull(credentials().get("idCard"));

        fromGallery(screen, R.id.img_id_card_back, "back.jpg");
        submit(screen, "身份证上传成功。");
        // Both sides end up as files on the server, referenced by the paths stored in the
        // credentials.
        assertNotNull(Screen.SERVER.store().file(credentials().getString("idCard")));
        assertNotNull(Screen.SERVER.store().file(credentials().getString("idCardBack")));

        // back on the manager, the row says 已上传 and opens nothing any more
        shadowOf(manager).receiveResult(started, Activity.RESULT_OK, null);
        Screen.idleUntil(() -> "已上传".equals(state(rows, 0)));
        MineRows.tapRow(rows, 0);
        // Once a row is uploaded, tapping it starts no activity.
        assertNull(shadowOf(manager).getNextStartedActivity());
    }

    @Test
    public void drivingLicenceAndQualificationFormsAreStored() throws Exception {
        JtwxCertificateManagerActivity manager = manager();
        JtwxCertificateActivity driving = upload(manager, 1, "上传驾驶证");
        driving.findViewById(R.id.btn_upload).performClick();
        assertEquals("请先选择或者拍摄驾驶证正副页照片。", ShadowToast.getTextOfLatestToast());
        fromGallery(driving, R.id.img_driving_card, "driving.jpg");
        // Wheel index 2 gives type C, checked below. Date pickers take year, month and day, so
        // 2012, 5, 20 is stored as 2012-05-20.
        MineRows.pick(driving, R.id.rl_driving_type, 2);
        type(driving, R.id.et_driving_number, "410105199205060028");
        type(driving, R.id.et_document_number, "410100123456");
        MineRows.pick(driving, R.id.rl_first_date, 2012, 5, 20);
        MineRows.pick(driving, R.id.rl_start_date, 2018, 5, 20);
        MineRows.pick(driving, R.id.rl_end_date, 2028, 5, 20);
        submit(driving, "驾驶证上传成功。");
        JSONObject info = credentials().getJSONObject("drivingLicenseInfo");
        assertEquals("C", info.getString("drivingPermitType"));
        assertEquals("410100123456", info.getString("archivesNumber"));
        assertEquals("2012-05-20", info.getString("newLicenseDate"));

        JtwxCertificateActivity job = upload(manager, 2, "上传从业资格证");
        fromGallery(job, R.id.img_job_card, "job.jpg");
        MineRows.pick(job, R.id.rl_job_type, 1);
        type(job, R.id.et_job_number, "410105199205060028");
        job.findViewById(R.id.btn_upload).performClick();
        // Everything except the issuing authority is filled in, so the check on that field is the
        // one that fires.
        assertEquals("请输入发证机关。", ShadowToast.getTextOfLatestToast());
        type(job, R.id.et_agent_name, "郑州市交通运输局");
        MineRows.pick(job, R.id.rl_first_date, 2016, 3, 1);
        MineRows.pick(job, R.id.rl_start_date, 2022, 3, 1);
        MineRows.pick(job, R.id.rl_end_date, 2028, 3, 1);
        submit(job, "上传成功。");
        info = credentials().getJSONObject("qualificationCertificateInfo");
        assertEquals("道路旅客运输驾驶员", info.getString("qualificationType"));
        assertEquals("郑州市交通运输局", info.getString("qualificationIssuingAuthority"));
        assertNotNull(Screen.SERVER.store().file(credentials().getString("qualificationCertificate")));
    }

    @Test
    public void faceTemplateFromTheCameraBecomesTheUsersTemplate() throws Exception {
        JtwxCertificateManagerActivity manager = manager();
        assertNull(Screen.SERVER.store().faceTemplate("su2"));
        JtwxCertificateActivity face = upload(manager, 3, "上传人脸模板");

        // the camera permission refused: a hint, no camera
        face.findViewById(R.id.img_pick_or_take).performClick();
        MineRows.tapText(face, "拍照");
        // The permission has not been granted, so the camera request is refused: the app shows the
        // hint and starts no camera.
        MineRows.confirmDialog();
        Screen.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("已经拒绝了相机或数据读写授权,如需要重新开启请前往当前手机设置的授权管理中打开相机和数据读写权限",
                ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(face).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        face.findViewById(R.id.img_pick_or_take).performClick();
        MineRows.tapText(face, "拍照");
        MineRows.confirmDialog();
        Intent[] camera = new Intent[1];
        // The camera intent appears only after the permission result is handled; the loop waits
        // for it and captures it.
        Screen.idleUntil(() -> (camera[0] = shadowOf(face).getNextStartedActivity()) != null);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera[0].getAction());
        assertNotNull(camera[0].getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // The camera is given an output file, and the test writes a 120 × 160 photo to
        // output_image.jpg in the external cache. The result therefore carries no data; the screen
        // reads that file.
        MineRows.photo(new File(face.getExternalCacheDir(), "output_image.jpg"), 120, 160, Color.rgb(200, 170, 150));
        shadowOf(face).receiveResult(camera[0], Activity.RESULT_OK, null);

        submit(face, "人脸模版上传成功。");
        // Both the login result cached in MyApplication and the server's user record now show that
        // a template exists.
        assertEquals(1, MyApplication.mApplication.getLoginResult().getHasFaceImageTemplate());
        assertEquals(1, Screen.SERVER.store().user("su2").getIntValue("hasFaceImageTemplate"));
        // The template is stored as Base64. Decoding it gives an image with the camera photo's 120
        // × 160 size.
        byte[] template = Base64.getDecoder().decode(Screen.SERVER.store().faceTemplate("su2"));
        Bitmap stored = BitmapFactory.decodeByteArray(template, 0, template.length);
        assertEquals(120, stored.getWidth());
        assertEquals(160, stored.getHeight());
    }
}
