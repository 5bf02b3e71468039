/*
 * Pages a fixed list of image resources in a ViewPager. It creates a center-cropped ImageView for
 * each page and removes that view when the pager destroys the page. Tapping the page at position 2
 * starts MainActivity and finishes the hosting activity.
 */
package com.android.huiyingeducation.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.android.huiyingeducation.home.activity.MainActivity;

import java.util.List;

public class GuidAdapter extends PagerAdapter {

    private List<Integer> img;
    private Activity context;

    public GuidAdapter(Activity context, List<Integer> img) {
        this.context = context;
        this.img = img;
    }

    @Override
    public int getCount() {
        return img.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the ImageView itself as the page key, so an identity comparison
        // is enough to match a view with its page.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView iv = new ImageView(context);
        iv.setImageResource(img.get(position));
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Only position 2, the third page, gets a click listener. With fewer than three images, no
        // page starts MainActivity.
        if (position == 2) {
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(context, MainActivity.class);
                    context.startActivity(intent);
                    context.finish();
                }
            });
        }
        container.addView(iv);
        return iv;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
    }
}
