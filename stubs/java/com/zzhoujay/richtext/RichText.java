// Stand-in replacement for the RichText library (RichText), written for this project.
package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;


import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows HTML in a TextView through android.text.Html; images of {@code <img>} tags are loaded
 * with Glide and drawn in place once they arrive. Loads are kept per tag (see {@link Builder#bind})
 * so that {@link #clear} can cancel them.
 */
public class RichText {

    private static final Map<Object, List<CustomTarget<Bitmap>>> LOADS = new HashMap<>();
    private static Context appContext;

    public static Builder from(String html) {
        return new Builder(html);
    }

    /** Nothing to set up: Glide keeps the downloaded images in its own cache. */
    public static void initCacheDir(Context context) {
    }

    /** Cancels the image loads still running for views filled under this tag. */
    public static void clear(Object tag) {
        List<CustomTarget<Bitmap>> targets = LOADS.remove(tag);
        if (targets != null) {
            for (CustomTarget<Bitmap> target : targets) {
                Glide.with(appContext).clear(target);
            }
        }
    }

    public static class Builder {
        private final String html;
        private Object tag;
        private int width = Integer.MAX_VALUE;
        private int height = Integer.MIN_VALUE;

        Builder(String html) {
            this.html = html == null ? "" : html;
        }

        /** The tag (usually the screen's Context) that a later {@link RichText#clear} names. */
        public Builder bind(Object tag) {
            this.tag = tag;
            return this;
        }

        /** Images are drawn without a border, so only false is supported. */
        public Builder showBorder(boolean showBorder) {
            return this;
        }

        /**
         * Image size in px. Integer.MAX_VALUE as width: the TextView's width; Integer.MIN_VALUE as
         * height: keep the image's proportions.
         */
        public Builder size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public void into(final TextView textView) {
            textView.setText(Html.fromHtml(html, new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    return loadImage(textView, source);
                }
            }, null));
        }

        private Drawable loadImage(final TextView textView, String source) {
            final LevelListDrawable holder = new LevelListDrawable();
            holder.setBounds(0, 0, 0, 0);
            CustomTarget<Bitmap> target = new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    int w = width;
                    if (w == Integer.MAX_VALUE) {
                        w = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                    }
                    if (w <= 0) {
                        w = bitmap.getWidth();
                    }
                    int h = height == Integer.MIN_VALUE ? w * bitmap.getHeight() / Math.max(bitmap.getWidth(), 1) : height;
                    holder.addLevel(1, 1, new BitmapDrawable(textView.getResources(), bitmap));
                    holder.setBounds(0, 0, w, h);
                    holder.setLevel(1);
                    // Setting the same text again lays it out with the image's new size.
                    textView.setText(textView.getText());
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            };
            if (tag != null) {
                List<CustomTarget<Bitmap>> targets = LOADS.get(tag);
                if (targets == null) {
                    targets = new ArrayList<>();
                    LOADS.put(tag, targets);
                }
                targets.add(target);
            }
            appContext = textView.getContext().getApplicationContext();
            Glide.with(appContext).asBitmap().load(source).into(target);
            return holder;
        }
    }
}
