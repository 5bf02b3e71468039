package com.android.huiyingeducation.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;

import com.android.huiyingeducation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class ZzLayoutsTmpTest {
    @Test
    public void inflateAll() throws Exception {
        Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(ctx);
        String[] files = new File("src/main/java/com/android/huiyingeducation/databinding").list();
        Arrays.sort(files);
        List<String> missing = new ArrayList<>();
        List<String> bad = new ArrayList<>();
        int ok = 0;
        for (String f : files) {
            String name = f.replace(".java", "");
            Class<?> c;
            try {
                c = Class.forName("com.android.huiyingeducation.databinding." + name);
            } catch (Throwable e) {
                missing.add(name);
                continue;
            }
            try {
                Object b = c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                View root = (View) c.getMethod("getRoot").invoke(b);
                ViewGroup frame = new android.widget.FrameLayout(ctx);
                frame.addView(root);
                frame.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                frame.layout(0, 0, 1080, 1920);
                if (new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("/tmp/lay/shots.txt"))).contains(name + ",")) {
                    android.graphics.Bitmap bm = android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888);
                    frame.draw(new android.graphics.Canvas(bm));
                    try (java.io.FileOutputStream out = new java.io.FileOutputStream("/tmp/lay/shot_" + name + ".png")) {
                        bm.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
                    }
                }
                ok++;
            } catch (InvocationTargetException e) {
                bad.add(name + ": " + e.getCause());
            } catch (Throwable e) {
                bad.add(name + ": " + e);
            }
        }
        System.out.println("LAYOUTS ok=" + ok + " notCompiled=" + missing);
        for (String s : bad) {
            System.out.println("LAYOUTS BAD " + s);
        }
    }
}
