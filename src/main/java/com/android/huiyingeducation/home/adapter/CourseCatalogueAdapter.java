/*
 * Renders a course catalogue as chapters, and each chapter row holds its own vertical RecyclerView
 * of nodes bound to a new CourseCatalogueChildAdapter. The data string given at construction is
 * passed on to every child adapter. When a node is tapped, the child adapter marks it as playing.
 * The node's url, try-see flag, id, pass flag and name are then forwarded to the OnClick callback
 * registered through setOnClickListener.
 */
package com.android.huiyingeducation.home.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.home.bean.CourseChapterBean;
import com.android.huiyingeducation.home.bean.NodesBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CourseCatalogueAdapter extends BaseQuickAdapter<CourseChapterBean, BaseViewHolder> {

    private OnClick onClick;
    private String data;

    public CourseCatalogueAdapter(int layoutResId,String data) {
        super(layoutResId);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseChapterBean item) {

        helper.setText(R.id.textMenuName,item.getName());

        List<NodesBean> nodes = item.getNodes();
        RecyclerView rvChildList = helper.getView(R.id.rvChildList);

        /**
         * 子项目
         */
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvChildList.setLayoutManager(layoutManager);
        // A new child adapter and layout manager are created on every bind, so a recycled row
        // never keeps the nodes of the chapter it showed before.
        CourseCatalogueChildAdapter catalogueChildAdapter = new CourseCatalogueChildAdapter(R.layout.item_details_course_catalogue_child,data);
        rvChildList.setAdapter(catalogueChildAdapter);
        catalogueChildAdapter.setNewData(nodes);

        catalogueChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String cdUrl = catalogueChildAdapter.getData().get(position).getUrl();
                String isTry = catalogueChildAdapter.getData().get(position).getIsTrySee();
                String itemId = catalogueChildAdapter.getData().get(position).getId();
                String  isPass = catalogueChildAdapter.getData().get(position).getIsPass();

                String name = catalogueChildAdapter.getData().get(position).getName();

                // Only this chapter's nodes are updated, because setSelect matches by id within
                // this child adapter's own list.
                catalogueChildAdapter.setSelect(itemId);

                // onClick is called without a null check, so setOnClickListener must be called
                // before any node can be tapped.
                onClick.setConfirm(cdUrl,isTry,itemId,isPass,name);

            }
        });
    }

    /**
     * 点击回调
     */
    public void setOnClickListener(OnClick onClick) {
        this.onClick = onClick;
    }


    /**
     * Implemented by the host to receive the tapped node. The first parameter carries the node's
     * url.
     */
    public interface OnClick {
        /**
         * 条目点击回调
         */
        void setConfirm(String data,String isTry,String itemId,String isPass,String name);
    }
}
