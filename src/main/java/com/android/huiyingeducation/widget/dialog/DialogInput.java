/*
 * Shows a full-width, vertically centered dialog that asks for a nickname. Cancel forwards to the
 * listener's setDismiss. Confirm trims the typed text, shows a toast and stops if the result is
 * empty, and otherwise passes the text to setConfirm. The dialog never dismisses itself, so the
 * listener must close it, and the listener must be set before either button is tapped.
 */
package com.android.huiyingeducation.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.utils.ScreenUtils;
import com.android.huiyingeducation.utils.StringUtils;
import com.android.huiyingeducation.utils.ToastUtils;

public class DialogInput extends Dialog {

    private Context context;
    private OnClick onClick;

    public DialogInput(Context context){
        super(context, R.style.BottomPayDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER_VERTICAL);
        WindowManager.LayoutParams params = window.getAttributes();
        // Matching the screen width makes the dialog span edge to edge.
        params.width = ScreenUtils.getScreenWidth(context);
        window.setAttributes(params);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        TextView textCancel = (TextView) findViewById(R.id.textCancel);
        TextView textConfirm = (TextView) findViewById(R.id.textConfirm);
        EditText editName = (EditText) findViewById(R.id.editName);

        textCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only notifies; the caller decides whether to dismiss.
                onClick.setDismiss();
            }
        });

        textConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes input of only spaces count as empty, so it gets the toast instead
                // of being sent.
                String editContent = editName.getText().toString().trim();
                if (StringUtils.isEmpty(editContent)) {
                    ToastUtils.show(context,"请输入昵称");
                    return;
                }

                // The dialog stays open; the listener receives the trimmed text.
                onClick.setConfirm(editContent);
            }
        });
    }

    public void setOnClickListener(DialogInput.OnClick onClick){
        this.onClick = onClick;
    }

    public interface OnClick {
        void setDismiss();
        void setConfirm(String editContent);
    }
}
