/*
 * Collects a name, phone, region and street address and posts it to the server, either as a new
 * address or as a change to the one passed in. initData picks the mode from the "data" extra and,
 * when editing, parses it into bean and prefills every field. The three region fields are shared
 * by setArea, the dialog in selectArea and the checks in sendSave. Save and delete both go through
 * send, which closes the screen on success and stays open with the server's message on error.
 */
package com.android.huiyingeducation.mine.activity;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.databinding.ActivityEditAddressBinding;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.mine.bean.AddressBean;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.android.huiyingeducation.utils.StringUtils;

import java.io.IOException;

import okhttp3.Call;

/**
 * Adds an address, or edits and deletes the one passed as JSON in the "data" extra.
 */
public class EditAddressActivity extends BaseActivity {
    private ActivityEditAddressBinding binding;
    /**
     * The address being edited, null when adding.
     */
    private AddressBean bean;
    /**
     * These start empty, so sendSave rejects the form until a region is set, either from the
     * edited address or from the dialog.
     */
    private String provinceName = "", cityName = "", areaName = "";

    @Override
    protected View getLayoutId() {
        binding = ActivityEditAddressBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // An absent or empty extra means adding, and the delete button is hidden then; that keeps
        // the delete listener, which dereferences bean without a check, from running while bean is
        // null.
        String data = getIntent().getStringExtra("data");
        if (StringUtils.isEmpty(data)) {
            binding.layoutTop.textTitle.setText("新增地址");
            binding.btnDelete.setVisibility(View.GONE);
        } else {
            binding.layoutTop.textTitle.setText("编辑地址");
            bean = JSONUtils.jsonString2Bean(data, AddressBean.class);
            binding.editName.setText(bean.getName());
            binding.editPhone.setText(bean.getPhone());
            binding.editDetailsAddress.setText(bean.getDetail());
            setArea(bean.getProvinceName(), bean.getCityName(), bean.getAreaName());
            // Only the string "1" turns the default toggle on; any other value, null included,
            // leaves it off.
            binding.imageSetDefault.setSelected("1".equals(bean.getIsDefault()));
        }
        binding.layoutGetAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectArea();
            }
        });
        binding.layoutDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle's selected state is the only record of the choice; sendSave reads it
                // as "1" or "0".
                binding.imageSetDefault.setSelected(!binding.imageSetDefault.isSelected());
            }
        });
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSave();
            }
        });
        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting posts just the id, through the same send that saving uses.
                send(BaseOkHttpClient.newBuilder().url(NetUrlUtils.DELETE_ADDRESS).addParam("id", bean.getId()));
            }
        });
    }

    /**
     * Keeps the three parts for the request and shows them joined by spaces, so ("A", "B", "C")
     * shows "A B C".
     */
    private void setArea(String province, String city, String area) {
        provinceName = province;
        cityName = city;
        areaName = area;
        binding.textSsq.setText(province + " " + city + " " + area);
    }

    /**
     * Province, city and district, typed in one dialog.
     */
    private void selectArea() {
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText[] edits = new EditText[3];
        String[] hints = {"省", "市", "区"};
        // Each box starts from the current value, so confirming without typing keeps the region as
        // it was.
        String[] values = {provinceName, cityName, areaName};
        for (int i = 0; i < 3; i++) {
            edits[i] = new EditText(mContext);
            edits[i].setHint(hints[i]);
            edits[i].setText(values[i]);
            layout.addView(edits[i]);
        }
        new AlertDialog.Builder(mContext)
                .setTitle("所在地区")
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirm replaces all three parts with the trimmed inputs, so a cleared
                        // box empties that part and sendSave then asks for the region again;
                        // cancel changes nothing.
                        setArea(edits[0].getText().toString().trim(), edits[1].getText().toString().trim(), edits[2].getText().toString().trim());
                    }
                })
                .show();
    }

    private void sendSave() {
        String name = binding.editName.getText().toString().trim();
        String phone = binding.editPhone.getText().toString().trim();
        String detail = binding.editDetailsAddress.getText().toString().trim();
        // Checks run in form order and stop at the first failure, so only one toast shows per tap.
        if (StringUtils.isEmpty(name)) {
            toast("请输入收货人姓名");
            return;
        }
        // Only the length is checked: the trimmed phone must be exactly 11 characters, so a
        // 10-digit entry is rejected.
        if (phone.length() != 11) {
            toast("请输入正确的手机号");
            return;
        }
        if (StringUtils.isEmpty(provinceName) || StringUtils.isEmpty(cityName) || StringUtils.isEmpty(areaName)) {
            toast("请选择所在地区");
            return;
        }
        if (StringUtils.isEmpty(detail)) {
            toast("请输入详细地址");
            return;
        }
        // A null bean means adding, so the URL follows the mode chosen in initData; isDefault goes
        // as "1" or "0" from the toggle.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(bean == null ? NetUrlUtils.ADD_ADDRESS : NetUrlUtils.EDIT_ADDRESS)
                .addParam("name", name)
                .addParam("phone", phone)
                .addParam("provinceName", provinceName)
                .addParam("cityName", cityName)
                .addParam("areaName", areaName)
                .addParam("detail", detail)
                .addParam("isDefault", binding.imageSetDefault.isSelected() ? "1" : "0");
        // Only an edit sends the id of the address being changed.
        if (bean != null) {
            builder.addParam("id", bean.getId());
        }
        send(builder);
    }

    /**
     * Posts the built request for both save and delete; success shows the server's message and
     * closes the screen, while an error shows the message and keeps the form for another try.
     */
    private void send(BaseOkHttpClient.Builder builder) {
        builder.post().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {
                toast(msg);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }
}
