/*
 * Runs one casting session against the first renderer that DLNAPlayer finds and prints each step.
 * Results reach the test through the callback added to player.callbacks, which prints a line and
 * queues it in events; await then blocks on that queue until a line with the expected prefix
 * arrives and drops the others. Found devices arrive through the device listener into their own
 * queue, and the first one found within 30 s becomes player.device. The run ends by clearing
 * refreshRequested and then releasing the DeviceBrowser singleton, the same order
 * DLNAPlayerTest.release uses.
 */
package com.pelnemex.dlnasender;

import android.app.Application;

import com.pelnemex.dlnasender.api.bean.MediaInfo;
import com.pelnemex.dlnasender.api.listener.WXDLNAMethodCallback;

import org.fourthline.cling.model.meta.Device;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Example: finds the stand-in renderer, casts a two-item playlist, pauses, seeks, sets the volume
 * and stops, printing each callback. Not part of the normal test run; start it with
 * mvn -B test -Dtest=CastExample -Dsurefire.failIfNoSpecifiedTests=false
 * (the lines land in target/surefire-reports/com.pelnemex.dlnasender.CastExample-output.txt).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class CastExample {
    /**
     * Filled by print from the callbacks and drained by await, so the test thread can block until
     * a callback arrives.
     */
    private final BlockingQueue<String> events = new LinkedBlockingQueue<>();

    @Test
    public void cast() throws Exception {
        DLNAPlayer player = new DLNAPlayer(RuntimeEnvironment.getApplication());
        player.callbacks.add(new WXDLNAMethodCallback() {
            @Override
            public void onSuccess(String command, Object result) {
                // A MediaInfo result shows as its media name, so starting the second item prints
                // as Start -> Lesson 2; other results print through string concatenation, and null
                // prints as null.
                print(command + " -> " + (result instanceof MediaInfo ? ((MediaInfo) result).getMediaName() : result));
            }

            @Override
            public void onFailure(String command, int errorNum, String message) {
                print(command + " failed: " + errorNum + " " + message);
            }
        });
        BlockingQueue<Device> found = new LinkedBlockingQueue<>();
        player.registerDeviceListener(devices -> {
            System.out.println("devices: " + devices);
            found.addAll(devices);
        });
        player.refreshDevices();
        // poll gives null when nothing is found within 30 s; DLNAPlayerTest shows that a start
        // without a device reports NotReady failed 3105, so the first await below would then fail.
        player.device = found.poll(30, TimeUnit.SECONDS);
        System.out.println("casting to " + player.device);

        // Two lessons; the head skip of 55 s brings each 60 s track near its end at once.
        List<MediaInfo> playlist = new ArrayList<>();
        playlist.add(lesson("Lesson 1", "http://127.0.0.1/lesson1.m3u8"));
        playlist.add(lesson("Lesson 2", "http://127.0.0.1/lesson2.m3u8"));
        player.setMediaList(playlist, "", -1, 55, 0);
        player.startPlay(player.currentMediaUrl);
        // await skips Start -> Lesson 1 and the other lines in between, so this passes once the
        // playlist has moved on to its second item.
        await("Start -> Lesson 2");
        await("UpdatePosition");
        player.pauseOrPlay(false);
        await("GetState -> Pause");
        player.seekTo(20);
        await("UpdatePosition -> 20/60s");
        player.setVolume(40);
        await("SetVolume");
        player.stop();
        await("Stop ->");

        player.refreshRequested = false;
        DeviceBrowser.InstanceHolder.INSTANCE.release();
    }

    private void print(String line) {
        System.out.println(line);
        events.add(line);
    }

    /**
     * Each poll waits up to 30 s for the next line, so the limit applies to each event, not to the
     * whole wait; a null poll ends the loop and fails with no plus the prefix.
     */
    private void await(String prefix) throws InterruptedException {
        String event;
        do {
            event = events.poll(30, TimeUnit.SECONDS);
        } while (event != null && !event.startsWith(prefix));
        if (event == null) {
            throw new AssertionError("no " + prefix);
        }
    }

    /**
     * Each lesson has exactly one URL, held in an unmodifiable list.
     */
    private static MediaInfo lesson(String name, String uri) {
        MediaInfo.MediaUrl url = new MediaInfo.MediaUrl();
        url.setUri(uri);
        MediaInfo info = new MediaInfo();
        info.setMediaName(name);
        info.setMediaUrls(Collections.singletonList(url));
        return info;
    }
}
