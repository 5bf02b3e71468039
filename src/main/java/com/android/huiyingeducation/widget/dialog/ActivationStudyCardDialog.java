/*
 * Bottom sheet dialog, as wide as the screen, where the user types a redemption code. The close
 * icon and the confirm button both forward to the OnClick listener, which decides about dismissal
 * and about what to do with the code. setOnClickListener must therefore be called before either
 * button is tapped.
 */
package com.android.huiyingeducation.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.utils.ScreenUtils;
import com.android.huiyingeducation.utils.StringUtils;
import com.android.huiyingeducation.utils.ToastUtils;

public class ActivationStudyCardDialog extends Dialog {
    private Context context;

    private OnClick onClick;

    public ActivationStudyCardDialog(Context context) {
        super(context, R.style.BottomPayDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_jh_xxk);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // Setting the width after setContentView makes the bottom sheet span the whole display.
        params.width = ScreenUtils.getScreenWidth(context);
        window.setAttributes(params);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        ImageView imageClose = findViewById(R.id.imageClose);
        EditText editCode = findViewById(R.id.editCode);
        Button btnConfirm = findViewById(R.id.btnConfirm);

        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing closes the dialog here unless setDismiss does.
                onClick.setDismiss();
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Surrounding whitespace is trimmed first, so a code made only of spaces counts as
                // empty and gets the prompt toast instead of reaching setConfirm.
                String code = editCode.getText().toString().trim();
                if (StringUtils.isEmpty(code)){
                    ToastUtils.show(context,"请输入兑换码");
                    return;
                }
                onClick.setConfirm(code);
            }
        });

    }

    public void setOnClickListener(OnClick onClick){
        this.onClick = onClick;
    }

    /**
     * Callbacks for the two buttons; setConfirm receives the trimmed, non-empty code.
     */
    public interface OnClick{
        void setConfirm(String code);
        void setDismiss();
    }
}
