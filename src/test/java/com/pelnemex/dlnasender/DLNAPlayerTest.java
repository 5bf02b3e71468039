/*
 * Tests DLNAPlayer's casting commands against a renderer that is discovered once and then shared
 * across tests through static fields. Each setUp points the player at that renderer and adds a
 * callback that writes the command and result as one line into this test's events queue; the tests
 * start playback or send commands and then await lines by prefix. tearDown stops any cast still
 * running and waits for its Stop, removes the callbacks and turns position callbacks back on, so
 * the next test starts idle. release, after the class, lets go of the DeviceBrowser singleton and
 * clears the statics.
 */
package com.pelnemex.dlnasender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.util.Base64;

import com.pelnemex.dlnasender.api.bean.MediaInfo;
import com.pelnemex.dlnasender.api.listener.WXDLNAMethodCallback;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.support.model.PositionInfo;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The player's casting jobs against the stand-in renderer (60 s tracks), which the player finds
 * once for the class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class DLNAPlayerTest {
    /**
     * Static because JUnit builds a new instance for each test: discovery runs only in the first
     * setUp, and later tests reuse both fields.
     */
    private static DLNAPlayer player;
    private static Device renderer;
    /**
     * One queue per instance, so each test reads only the events from its own callback; tearDown
     * removes that callback from the shared player.
     */
    private final BlockingQueue<String> events = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        if (player == null) {
            BlockingQueue<Collection<Device>> lists = new LinkedBlockingQueue<>();
            player = new DLNAPlayer(RuntimeEnvironment.getApplication());
            player.registerDeviceListener(lists::add);
            player.refreshDevices();
            // Waits up to 25 s, polling the delivered lists every second; empty lists are skipped,
            // and the first device of the first non-empty list is taken.
            long end = System.currentTimeMillis() + 25000;
            while (renderer == null && System.currentTimeMillis() < end) {
                Collection<Device> devices = lists.poll(1, TimeUnit.SECONDS);
                if (devices != null && !devices.isEmpty()) {
                    renderer = devices.iterator().next();
                }
            }
            assertNotNull("no renderer found", renderer);
        }
        // Set again for every test because nothingIsSentWithoutAChosenRenderer leaves it null.
        player.device = renderer;
        player.callbacks.add(new WXDLNAMethodCallback() {
            @Override
            public void onSuccess(String command, Object result) {
                // Each line is the command, a space, then the result, for example Start Lesson 1,
                // SetVolume 100, or Pause null when the result is null.
                events.add(command + " " + (result instanceof MediaInfo ? ((MediaInfo) result).getMediaName() : result));
            }

            @Override
            public void onFailure(String command, int errorNum, String message) {
                events.add(command + " failed " + errorNum + " " + message);
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        if (player.casting) {
            player.stop();
            await("Stop");
        }
        player.callbacks.clear();
        // Restored because seekRelativeChecksTheSampleItIsGiven turns it off.
        player.needPositionCallback = true;
    }

    @AfterClass
    public static void release() {
        player.refreshRequested = false;
        DeviceBrowser.InstanceHolder.INSTANCE.release();
        player = null;
        renderer = null;
    }

    @Test
    public void discoversTheRenderer() {
        assertEquals("Stand-in renderer", renderer.getDetails().getFriendlyName());
        assertNotNull(renderer.findService(player.renderingControlType));
        List<Collection<Device>> delivered = new ArrayList<>();
        player.registerDeviceListener(delivered::add);
        // The list is read straight after registering, so this expects the devices already found
        // to be handed to a new listener during registerDeviceListener.
        assertTrue(delivered.get(0).contains(renderer));
    }

    @Test
    public void castsAPlaylistToItsEnd() throws Exception {
        List<MediaInfo> list = Arrays.asList(media("Lesson 1", "http://127.0.0.1/a.m3u8", "key"), media("Lesson 2", "http://127.0.0.1/b.m3u8", null));
        // Taking the fourth argument as the head skip, as CastExample's comment does, each 60 s
        // track starts 57 s in and so 3 s from its end, which lets both items complete quickly.
        player.setMediaList(list, "", -1, 57, 2);
        MediaInfo.MediaUrl first = list.get(0).getMediaUrls().get(0);
        assertSame(first, player.currentMediaUrl);
        // setMediaList gives the first URL a media ID, which is the Base64 of its URI without line
        // breaks, and its decrypt key no longer holds the one given.
        assertEquals(Base64.encodeToString("http://127.0.0.1/a.m3u8".getBytes(), Base64.NO_WRAP), first.getMediaID());
        assertNotEquals("key", first.getDecryptKey());
        player.startPlay(first);
        assertEquals("Start Lesson 1", await("Start"));
        // The prefixes follow the playlist: each item starts and completes, then after the last
        // item the state turns to Stop and a Stop command is reported; await skips any lines in
        // between.
        await("GetState Complete");
        assertEquals("Start Lesson 2", await("Start"));
        await("GetState Complete");
        await("GetState Stop");
        await("Stop");
    }

    @Test
    public void controlsTheCastWithPositionUpdates() throws Exception {
        player.setMediaList(Collections.singletonList(media("Lesson 3", "http://127.0.0.1/c.m3u8", null)), "", -1, 0, 0);
        player.startPlay(player.currentMediaUrl);
        await("Start");
        await("GetState Playing");
        player.pauseOrPlay(false);
        await("Pause null");
        await("GetState Pause");
        player.seekTo(30);
        await("SeekTo 30");
        // Position lines read position/duration, here 30 s into the 60 s track.
        await("UpdatePosition 30/60s");
        player.setVolume(150);
        // A volume of 150 is reported as 100, so values above 100 are capped.
        assertEquals("SetVolume 100", await("SetVolume"));
        player.pauseOrPlay(true);
        await("Play null");
        await("GetState Playing");
        player.stop();
        await("GetState Stop");
        await("Stop");
    }

    @Test
    public void seekRelativeChecksTheSampleItIsGiven() throws Exception {
        // Turned off so that no polled position comes into play; seekRelative works only from the
        // sample passed in.
        player.needPositionCallback = false;
        player.setMediaList(Collections.singletonList(media("Lesson 4", "http://127.0.0.1/d.m3u8", null)), "", -1, 0, 0);
        player.startPlay(player.currentMediaUrl);
        await("Start");
        // The sample has a duration of 00:01:00 (60 s) and a position of 00:00:20 (20 s). Moving
        // forward 10 gives 30, which is within the track; moving forward 50 gives 70 > 60 and
        // fails with code 3104.
        PositionInfo sample = new PositionInfo(1, "00:01:00", "", "00:00:20", "00:00:20");
        player.seekRelative(true, 10, sample);
        assertEquals("SeekTo 30", await("SeekTo"));
        player.seekRelative(true, 50, sample);
        assertEquals("SeekTo failed 3104 toTime > DurationSeconds", await("SeekTo"));
    }

    @Test
    public void anEmptyMediaListKeepsThePlaylist() {
        player.setMediaList(Arrays.asList(media("A", "http://127.0.0.1/e.m3u8", null), media("B", "http://127.0.0.1/f.m3u8", null)), "", -1, 0, 0);
        MediaInfo.MediaUrl current = player.currentMediaUrl;
        player.setMediaList(new ArrayList<>(), "", -1, 0, 0);
        // An empty list is ignored: both earlier items and the current URL stay.
        assertEquals(2, player.mediaInfoList.size());
        assertSame(current, player.currentMediaUrl);
    }

    @Test
    public void nothingIsSentWithoutAChosenRenderer() throws Exception {
        player.device = null;
        player.setMediaList(Collections.singletonList(media("C", "http://127.0.0.1/g.m3u8", null)), "", -1, 0, 0);
        player.startPlay(player.currentMediaUrl);
        // With no device, startPlay reports failure 3105 under the command NotReady instead of
        // Start.
        assertEquals("NotReady failed 3105 no device chosen", await("NotReady"));
    }

    /**
     * Unlike the await in CastExample, the 20 s limit here covers the whole wait, with a poll
     * every 200 ms; lines that do not match are consumed and lost to later awaits.
     */
    private String await(String prefix) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            String event = events.poll(200, TimeUnit.MILLISECONDS);
            if (event != null && event.startsWith(prefix)) {
                return event;
            }
        }
        fail("no " + prefix);
        return null;
    }

    private static MediaInfo media(String name, String uri, String key) {
        MediaInfo.MediaUrl url = new MediaInfo.MediaUrl();
        url.setUri(uri);
        url.setDecryptKey(key);
        MediaInfo info = new MediaInfo();
        info.setMediaName(name);
        info.setMediaUrls(new ArrayList<>(Collections.singletonList(url)));
        return info;
    }
}
