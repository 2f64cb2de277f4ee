package com.obvelio.carmate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.baidu.idl.face.platform.ui.FaceCameraActivity;
import com.obvelio.carmate.business.jtwx.MainActivity;
import com.obvelio.carmate.business.learn_course.LearnCourseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/** Issue 4, J8: learning a course (video, PDF, web page), progress uploads, face checks while learning. */
@RunWith(RobolectricTestRunner.class)
public class LearnCourseTest {

    @Before
    public void seed() {
        org.robolectric.shadows.ShadowLog.stream = System.out; // DEBUG
        Screen.SERVER.reset();
        Steps.loginAs("su1");
        byte[] face = Base64.decode(Screen.SERVER.store().faceTemplate("su1"), Base64.DEFAULT);
        FaceCameraActivity.setFaceImage(BitmapFactory.decodeByteArray(face, 0, face.length));
    }

    /** The video of a courseware, as the player stand-in (Robolectric's MediaPlayer) plays it: 2 s long. */
    private static void video(String file) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Screen.SERVER.url() + "files/video/" + file),
                new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    private static JSONObject courseware(String courseId, String curriculumId) {
        for (Object ch : Screen.SERVER.store().course(courseId).getJSONArray("chapters")) {
            for (Object cw : ((JSONObject) ch).getJSONArray("coursewares")) {
                if (curriculumId.equals(((JSONObject) cw).getString("curriculumId"))) {
                    return (JSONObject) cw;
                }
            }
        }
        throw new AssertionError(curriculumId);
    }

    private static int learned(String planId, String curriculumId) {
        JSONObject progress = Screen.SERVER.store().plan(planId).getJSONObject("progress");
        return progress == null ? 0 : progress.getIntValue(curriculumId);
    }

    /** Passes the face screen the learning screen opened (stand-in camera) and hands its result back. */
    static void passFace(Activity learn) {
        FaceLivenessExpActivity face = Steps.follow(learn, FaceLivenessExpActivity.class);
        Screen.idleUntil(face::isFinishing);
        assertEquals(FaceLivenessExpActivity.RESULT_CODE, shadowOf(face).getResultCode());
        shadowOf(learn).receiveResult(face.getIntent(), shadowOf(face).getResultCode(), shadowOf(face).getResultIntent());
        Screen.idleUntil(() -> true);
    }

    private static void realSeconds(double seconds) {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        Screen.idleUntil(() -> System.currentTimeMillis() > end);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void safetyCourseFromAPlanRowToTheSignature() {
        Screen.SERVER.store().plan("cp1").put("payState", 1);
        courseware("c1", "cw2").put("duration", 2);
        courseware("c1", "cw3").put("duration", 2);
        video("cw1.mp4");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        RecyclerView recent = main.findViewById(R.id.rv_recent_plas);
        Screen.idleUntil(() -> Steps.rows(recent) == 3);
        Steps.row(recent, 0).performClick();
        LearnCourseActivity learn = Steps.follow(main, LearnCourseActivity.class);
        Screen.idleUntil(() -> "2024年度驾驶员安全教育".equals(text(learn, R.id.tv_course_name)));
        RecyclerView chapters = learn.findViewById(R.id.rv_list);
        assertEquals(5, Steps.rows(chapters));   // 2 chapters, 3 coursewares
        assertEquals("已学/全部:0/3", text(learn, R.id.tv_learned_rate));

        passFace(learn);   // entering the course
        assertEquals(1, Screen.SERVER.store().list("faceReports").size());

        Steps.row(chapters, 1).performClick();   // 安全驾驶要点 (video)
        Steps.tapInDialog(learn, "确定");   // 当前不是wifi环境，确定播放视频吗？
        realSeconds(1.5);   // learning time is counted in real seconds
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));   // the video plays to its end
        Screen.idleUntil(() -> learned("cp1", "cw1") == 600);
        Screen.idleUntil(() -> "已学/全部:1/3".equals(text(learn, R.id.tv_learned_rate)));

        // the PDF courseware follows, then the web page; each counts down its 2 s and uploads
        Screen.idleUntil(() -> learn.findViewById(R.id.pdfview) != null && learn.findViewById(R.id.pdfview).isShown());
        Screen.idleUntil(() -> learned("cp1", "cw2") == 2);
        Screen.idleUntil(() -> learned("cp1", "cw3") == 2);
        Steps.dialogText(learn, "已完成2024年度驾驶员安全教育培训");
        assertEquals("100%", text(learn, R.id.tv_process));
        Steps.tapInDialog(learn, "确定签名");
    }
}
