package zz_stubsvc_tmp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Toast;

import com.easefun.polyvsdk.*;
import com.easefun.polyvsdk.download.listener.*;
import com.easefun.polyvsdk.video.*;
import com.easefun.polyvsdk.video.listener.*;
import com.easefun.polyvsdk.vo.PolyvVideoVO;
import com.github.barteksc.pdfviewer.PDFView;
import com.m7.imkfsdk.KfStartHelper;
import com.umeng.socialize.*;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.*;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StubSvcSmokeTmpTest {
    @Test
    public void all() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> log = new ArrayList<>();
        // video
        PolyvVideoView v = new PolyvVideoView(a, null);
        v.setOnPreparedListener(() -> log.add("prepared"));
        v.setOnPlayPauseListener(new IPolyvOnPlayPauseListener() {
            public void onPause() { log.add("pause"); }
            public void onPlay() { log.add("play"); }
            public void onCompletion() { log.add("done"); }
        });
        v.setMediaController(p -> log.add("ctl"));
        v.setAutoPlay(true);
        v.setVid("abc");
        assertTrue(v.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertEquals(5000, v.getCurrentPosition());
        v.setSpeed(2f);
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertEquals(15000, v.getCurrentPosition());
        v.pause(false, false);
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertEquals(15000, v.getCurrentPosition());
        v.seekTo(590000); v.start();
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
        assertTrue(v.isCompletedState());
        assertEquals(600000, v.getCurrentPosition());
        System.out.println(log);
        v.setBrightness(a, 40); assertEquals(40, v.getBrightness(a));
        System.out.println("vol " + v.getVolume());
        // gestures
        v.setNeedGestureDetector(true);
        v.setOnGestureSwipeRightListener((s, n, e) -> log.add("R" + n + e));
        v.setOnGestureClickListener((s, e) -> log.add("click"));
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 60, 12, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 120, 12, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 120, 12, 0));
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        System.out.println(log);
        // download
        PolyvVideoVO vo = PolyvSDKUtil.loadVideoJSON2Video("vid1");
        System.out.println(vo.getDuration() + " " + vo.getFileSize());
        PolyvDownloader d = PolyvDownloaderManager.getPolyvDownloader("vid1", 0, 0);
        d.setPolyvDownloadVideoInfoListener(x -> log.add("info " + x.getDuration()));
        d.start(a);
        d.setPolyvDownloadProressListener2(new IPolyvDownloaderProgressListener2() {
            public void onDownload(long c, long tt) { log.add("dl " + c + "/" + tt); }
            public void onDownloadSuccess(int b) { log.add("ok " + b); }
            public void onDownloadFail(PolyvDownloaderErrorReason r) { log.add("fail " + r); }
        });
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(log);
        assertTrue(new File(a.getExternalFilesDir("polyvdownload"), "vid1").isFile());
        // umeng
        Map<String, String>[] got = new Map[1];
        UMShareAPI.get(a).getPlatformInfo(a, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            public void onStart(SHARE_MEDIA m) {}
            public void onComplete(SHARE_MEDIA m, int i, Map<String, String> map) { got[0] = map; }
            public void onError(SHARE_MEDIA m, int i, Throwable th) {}
            public void onCancel(SHARE_MEDIA m, int i) {}
        });
        System.out.println(got[0]);
        // kf
        KfStartHelper.getInstance().initSdkChat("x", "y", "z");
        System.out.println("toast " + ShadowToast.getTextOfLatestToast());
        // pdf
        PDFView pv = new PDFView(a);
        pv.fromStream(new ByteArrayInputStream("%PDF-1.4 /Type /Pages /Type /Page x /Type/Page\n".getBytes())).load();
        System.out.println(pv.getText());
    }
}
