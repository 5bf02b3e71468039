package com.android.huiyingeducation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Properties;

/**
 * The app's start (README): the stand-in backend, then the launcher activity as Android starts it,
 * the guide of a first run, and the main screen's five tabs. Prints what each screen shows and
 * saves screenshots under target/app-start. Not part of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStart {
    private int shot;

    @Test
    public void start() throws Exception {
        TestSupport.startServer();
        TestSupport.loginMember();
        System.out.println("backend on port " + System.getProperty("standin.port") + ", logged in as " + TestSupport.MEMBER_MOBILE);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = open(launcher);
        show(splash, "splash");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity guide = open(shadowOf(splash).getNextStartedActivity());
        ViewPager pager = guide.findViewById(R.id.view_guid);
        for (int page = 0; page < 3; page++) {
            pager.setCurrentItem(page);
            shadowOf(Looper.getMainLooper()).idle();
            show(guide, "guide page " + (page + 1));
        }
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).hasOnClickListeners()) TestSupport.click(pager.getChildAt(i));
        }
        Activity main = open(shadowOf(guide).getNextStartedActivity());
        int[] tabs = {R.id.layoutHome, R.id.layoutStudy, R.id.layoutXk, R.id.layoutTk, R.id.layoutMine};
        String[] names = {"home", "study", "course shop", "question bank", "mine"};
        for (int i = 0; i < tabs.length; i++) {
            TestSupport.click(main.findViewById(tabs[i]));
            TestSupport.settle();
            show(main, "main: " + names[i]);
        }
    }

    private Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        TestSupport.settle();
        return activity;
    }

    /** The build directory this run uses (target by default), from the resource config it wrote. */
    private static File buildDir() throws Exception {
        Properties config = new Properties();
        config.load(AppStart.class.getClassLoader().getResourceAsStream("com/android/tools/test_config.properties"));
        return new File(config.getProperty("android_resource_apk")).getParentFile();
    }

    private void show(Activity activity, String screen) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + screen + " (" + activity.getClass().getSimpleName() + "): "
                + String.join(" | ", TestSupport.texts(root)));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(buildDir(), "app-start/" + (++shot) + "-" + screen.replaceAll("\\W+", "-") + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
