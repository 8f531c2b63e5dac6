// Working replacement of the PostOffice dialog library: an edit box that the positive button accepts.
package com.r0adkll.postoffice.styles;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

public class EditTextStyle implements Style {
    public interface OnTextAcceptedListener {
        void onAccepted(String text);
    }

    private CharSequence text, hint;
    private int textColor, hintColor, inputType;
    private OnTextAcceptedListener listener;
    private EditText editText;

    @Override
    public View getContentView(Context context, Dialog dialog) {
        editText = new EditText(context);
        editText.setId(android.R.id.edit);
        editText.setInputType(inputType);
        editText.setText(text);
        editText.setHint(hint);
        editText.setTextColor(textColor);
        editText.setHintTextColor(hintColor);
        return editText;
    }

    @Override
    public void onButtonClicked(int position) {
        if (position == DialogInterface.BUTTON_POSITIVE) listener.onAccepted(editText.getText().toString());
    }

    public static class Builder {
        private final EditTextStyle style = new EditTextStyle();

        public Builder(Context context) {
        }

        public Builder setText(CharSequence text) { style.text = text; return this; }

        public Builder setHint(CharSequence hint) { style.hint = hint; return this; }

        public Builder setTextColor(int color) { style.textColor = color; return this; }

        public Builder setHintColor(int color) { style.hintColor = color; return this; }

        public Builder setInputType(int inputType) { style.inputType = inputType; return this; }

        public Builder setOnTextAcceptedListener(OnTextAcceptedListener listener) { style.listener = listener; return this; }

        public EditTextStyle build() { return style; }
    }
}
