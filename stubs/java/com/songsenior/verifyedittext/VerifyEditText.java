// Stand-in replacement for the VerifyEditText library (VerifyEditText), written for this project.
package com.songsenior.verifyedittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of single-digit cells for an SMS code (6 digits). Typing moves on to the next cell,
 * delete in an empty cell goes back, and text of several digits (a paste) is spread over the
 * cells from there. Once every cell holds a digit the listeners get the whole code.
 */
public class VerifyEditText extends LinearLayout {

    private static final int COUNT = 6;

    private final EditText[] cells = new EditText[COUNT];
    private final List<InputCompleteListener> listeners = new ArrayList<>();
    private boolean spreading;

    public VerifyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int margin = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < COUNT; i++) {
            final int index = i;
            final EditText cell = new EditText(context);
            cell.setInputType(InputType.TYPE_CLASS_NUMBER);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(20);
            LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            lp.setMargins(margin, 0, margin, 0);
            addView(cell, lp);
            cells[i] = cell;
            cell.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    onCellChanged(index, s);
                }
            });
            cell.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                            && cell.length() == 0 && index > 0) {
                        cells[index - 1].setText("");
                        cells[index - 1].requestFocus();
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    public void addInputCompleteListener(InputCompleteListener listener) {
        listeners.add(listener);
    }

    private void onCellChanged(int index, Editable s) {
        if (spreading) {
            return;
        }
        if (s.length() > 1) {
            String text = s.toString();
            spreading = true;
            s.replace(0, s.length(), text.substring(0, 1));
            for (int i = 1; i < text.length() && index + i < COUNT; i++) {
                cells[index + i].setText(text.substring(i, i + 1));
            }
            spreading = false;
        }
        if (s.length() == 0) {
            return;
        }
        StringBuilder code = new StringBuilder();
        for (EditText cell : cells) {
            if (cell.length() == 0) {
                cell.requestFocus();
                return;
            }
            code.append(cell.getText());
        }
        for (InputCompleteListener listener : new ArrayList<>(listeners)) {
            listener.complete(code.toString());
        }
    }

    public interface InputCompleteListener {
        void complete(String code);
    }
}
