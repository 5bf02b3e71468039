/*
 * Binds the nodes of one catalogue chapter; each row shows its position, its name and one status
 * icon. The icon is chosen in three passes, and each pass may overwrite the one before. First the
 * data string and the try-see flag pick the lock or the play icon. Then an unpassed node forces
 * the lock, and finally a playing node gets the playing icon. setSelect flags the node whose id
 * matches as playing and clears the rest.
 */
package com.android.huiyingeducation.home.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.home.bean.NodesBean;
import com.android.huiyingeducation.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CourseCatalogueChildAdapter extends BaseQuickAdapter<NodesBean, BaseViewHolder> {

    private ImageView imageLockPlay;
    private String itemId;
    private List<NodesBean> list;
    private String data;

    public CourseCatalogueChildAdapter(int layoutResId, String data) {
        super(layoutResId);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, NodesBean item) {

        LinearLayout layoutNode = helper.getView(R.id.layoutNode);

        // itemId and imageLockPlay are overwritten on every bind, so they only hold values from
        // the most recently bound row.
        itemId = item.getId();

        TextView textSort = helper.getView(R.id.textSort);
        textSort.setText(""+helper.getLayoutPosition());

        helper.setText(R.id.textChildName,item.getName());

        imageLockPlay = helper.getView(R.id.imageLockPlay);

        String isTrySee = item.getIsTrySee();

        // Worked case: when StringUtils.isEmpty(data) holds, isTrySee is "1" and isPass is "0",
        // the play icon set here is replaced by the lock below. If that node is also playing, the
        // playing icon wins.
        if (StringUtils.isEmpty(data) ){
            if (isTrySee.equals("0")) {
                //是否可以试看 0：不可以  1：可以
                imageLockPlay.setImageDrawable(mContext.getDrawable(R.mipmap.icon_clock_gray));
            } else {
                imageLockPlay.setImageDrawable(mContext.getDrawable(R.mipmap.icon_kbf));
            }
        }else {
            imageLockPlay.setImageDrawable(mContext.getDrawable(R.mipmap.icon_kbf));
        }

        String  isPass = item.getIsPass();
        // Runs after the try-see check; a node not passed shows the lock as well.
        if (isPass.equals("0")){
            imageLockPlay.setImageDrawable(mContext.getDrawable(R.mipmap.icon_clock_gray));
        }

        list = getData();
        // The playing icon replaces whichever icon was set above.
        if (item.isPlaying()){
            imageLockPlay.setImageDrawable(mContext.getDrawable(R.mipmap.icon_playing));
        }
    }

    @Override
    protected void convertPayloads(BaseViewHolder helper, NodesBean item, List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
    }

    public void setSelect(String playItemId){
        for (int i = 0; i < list.size(); i++) {
            NodesBean nodesBean = list.get(i);
            nodesBean.setPlaying(nodesBean.getId().equals(playItemId));
        }
        notifyDataSetChanged();
    }
}
