/*
 * Shows a sub-chapter's name and its correct rate as a progress bar, a percentage label, a star
 * rating and a three-level grade text.
 */
package com.android.huiyingeducation.questionbank.adapter;

import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.home.bean.CourseChapterBean;
import com.android.huiyingeducation.utils.ArithUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ChapterExerciseChildAdapter extends BaseQuickAdapter<CourseChapterBean, BaseViewHolder> {

    public ChapterExerciseChildAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseChapterBean item) {

        helper.setText(R.id.textChildTitle,item.getName());
        ProgressBar progressBar=(ProgressBar) helper.getView(R.id.progress);
        RatingBar ratingBar=(RatingBar)helper.getView(R.id.rating);
        TextView textLevel = helper.getView(R.id.textZwCd);

        // ArithUtils scales the percentage by 100; the save6 result must parse as an int, or
        // Integer.parseInt throws.
        String mul=ArithUtils.mul(item.getPercentage(),"100");

        progressBar.setProgress(Integer.parseInt(ArithUtils.save6(mul)));
        helper.setText(R.id.textZql,"正确率"+ArithUtils.save6(mul)+"%");

        int ints=Integer.parseInt(ArithUtils.save6(mul));
        // Bands: above 85 gives 5 stars and 优, 71 to 85 gives 3.5 stars and 良, and 70 or below
        // gives 1 star and 差. For example, 86 is 优, 85 is 良 and 70 is 差.
        if (ints>85){
            ratingBar.setRating(Float.parseFloat("5"));  //优
            textLevel.setText("优");
        }else if (ints<=85&&ints>70){
            ratingBar.setRating(Float.parseFloat("3.5"));//良
            textLevel.setText("良");
        }else {
            ratingBar.setRating(Float.parseFloat("1"));//差
            textLevel.setText("差");
        }
    }
}
