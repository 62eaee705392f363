package com.lorvera.lunapro.extra;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Shows or hides the soft keyboard for a field of the given activity.
 */
public class SoftKeyboard {

    private Activity activity;

    public SoftKeyboard(Activity activity) {
        this.activity = activity;
    }

    /**
     * With show true the field takes focus and the keyboard opens for it; with false the keyboard
     * closes. The request is posted so that it runs once the field's window has focus, e.g. in a
     * dialog's OnShowListener.
     */
    public void edtRequestKeyboard(EditText editText, boolean show) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            editText.requestFocus();
            editText.post(() -> imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT));
        } else {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
