/*
 * Centered, full-width dialog that loads a list of number options from QUERY_ERRORS_NUM, lets the
 * user toggle a warning checkbox, and saves the setting as soon as an option is tapped. getList
 * fills the adapter when the dialog is created. Tapping a row marks it, copies its value into
 * value, and sendSet sends that value together with the checkbox state to ERRORS_SET. A successful
 * save shows the server message and dismisses the dialog, while errors and failures leave it open
 * without feedback. The context must be an Activity, because both requests cast it to one.
 */
package com.android.huiyingeducation.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.questionbank.adapter.MrZtlListAdapter;
import com.android.huiyingeducation.questionbank.bean.DailyNumSetBean;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.utils.ScreenUtils;
import com.android.huiyingeducation.utils.ToastUtils;
import com.android.huiyingeducation.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class AutoRemoveErrorsDialog extends Dialog {
    private Context context;
    /**
     * Checkbox state, mirrored in the selected flag of imageSelect and sent as ifWarn 1 or 0.
     */
    private boolean isChoose = false;
    private ImageView imageSelect;
    private MrZtlListAdapter listAdapter;

    /**
     * Sent as num. Each row tap overwrites it before sendSet runs, so the initial "0" is never
     * sent by this class.
     */
    private String value = "0";

    public AutoRemoveErrorsDialog(Context context) {
        super(context, R.style.BottomPayDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_auto_remove);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER_VERTICAL);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth(context);
        window.setAttributes(params);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        ImageView imageClose = findViewById(R.id.imageClose);
        RecyclerView rvList = findViewById(R.id.rvList);
        imageSelect = findViewById(R.id.imageSelect);

        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        imageSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag and the view state are flipped together, so what is shown matches what
                // sendSet will send.
                if (!isChoose){
                    imageSelect.setSelected(true);
                    isChoose = true;
                }else {
                    imageSelect.setSelected(false);
                    isChoose = false;
                }
            }
        });

        GridItemDecoration decoration = new GridItemDecoration.Builder(context)
                .setHorizontalSpan(32)
                .setColorResource(R.color.white)
                .setShowLastLine(false)
                .build();

        rvList.addItemDecoration(decoration);
        LinearLayoutManager consultGridLayoutManager = new LinearLayoutManager(context);
        consultGridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(consultGridLayoutManager);
        listAdapter = new MrZtlListAdapter(R.layout.item_mrztl_list);
        rvList.setAdapter(listAdapter);

        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The request goes out on every tap, so the checkbox must be set before choosing a
                // row; toggling it afterwards saves nothing until another row is tapped.
                listAdapter.setSelect(position);
                value = listAdapter.getData().get(position).getValue();
                sendSet();
            }
        });

        getList();

    }

    private void sendSet() {
        // E.g. with the checkbox on and a row whose value is 10, this sends ifWarn=1 and num=10 as
        // GET query parameters.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ERRORS_SET)
                .addParam("ifWarn",isChoose?"1":"0")
                .addParam("num",value)
                .get()
                .build().enqueue((Activity) context, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String message) {
                ToastUtils.show(context,message);
                // Dismisses only after the server accepts the setting, so a failed save keeps the
                // dialog open for another try.
                dismiss();
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    private void getList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.QUERY_ERRORS_NUM)
                .get()
                .build().enqueue((Activity) context, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String message) {
                // data is turned back into a JSON string and parsed into option beans, and
                // setNewData replaces whatever the list held.
                List<DailyNumSetBean> dailyNumSetBeans = JSONUtils.jsonString2Beans(String.valueOf(data), DailyNumSetBean.class);
                listAdapter.setNewData(dailyNumSetBeans);
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }
}
