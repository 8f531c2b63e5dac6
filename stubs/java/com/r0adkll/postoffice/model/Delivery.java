// Working replacement of the PostOffice dialog library: a dialog's settings, shown through a DialogFragment.
package com.r0adkll.postoffice.model;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.MovementMethod;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.*;

import com.r0adkll.postoffice.styles.Style;

import java.util.*;

public class Delivery {
    private record MailButton(int position, CharSequence title, DialogInterface.OnClickListener listener) {}

    private CharSequence title, message;
    private int icon, autoLinkMask;
    private Integer themeColor;
    private MovementMethod movementMethod;
    private final List<MailButton> buttons = new ArrayList<>();
    private final Map<Integer, Integer> buttonTextColors = new HashMap<>();
    private boolean sortButtons, showKeyboard, cancelable = true, canceledOnTouchOutside = true;
    private Design design = Design.HOLO_LIGHT;
    private Style style;

    public Design getDesign() { return design; }

    public void show(FragmentManager fragmentManager) { show(fragmentManager, null); }

    public void show(FragmentManager fragmentManager, String tag) {
        MailFragment fragment = new MailFragment();
        fragment.delivery = this;
        fragment.setCancelable(cancelable);
        fragment.show(fragmentManager, tag);
    }

    public static class MailFragment extends DialogFragment {
        Delivery delivery;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return delivery.createDialog(getActivity());
        }
    }

    private Dialog createDialog(Context activity) {
        Dialog dialog = new Dialog(activity, design.theme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = dialog.getContext();
        LinearLayout root = new LinearLayout(context), row = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(40, 40, 40, 40);
        TextView titleView = new TextView(context), messageView = new TextView(context);
        titleView.setId(android.R.id.title);
        titleView.setTextSize(20);
        titleView.setText(title);
        titleView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        if (themeColor != null) titleView.setTextColor(themeColor);
        messageView.setId(android.R.id.message);
        messageView.setAutoLinkMask(autoLinkMask);
        messageView.setText(message);
        if (movementMethod != null) messageView.setMovementMethod(movementMethod);
        root.addView(titleView);
        root.addView(messageView);
        if (style != null) root.addView(style.getContentView(context, dialog));
        List<MailButton> sorted = new ArrayList<>(buttons);
        // The platform's order: negative, neutral, positive.
        if (sortButtons) sorted.sort(Comparator.comparingInt(b -> b.position == DialogInterface.BUTTON_NEGATIVE ? 0
                : b.position == DialogInterface.BUTTON_NEUTRAL ? 1 : 2));
        for (MailButton b : sorted) {
            Button button = new Button(context, null, android.R.attr.borderlessButtonStyle);
            button.setText(b.title);
            button.setTag(b.position);
            Integer color = buttonTextColors.getOrDefault(b.position, themeColor);
            if (color != null) button.setTextColor(color);
            // The listener, not the button, decides whether the dialog is dismissed.
            button.setOnClickListener(v -> {
                if (style != null) style.onButtonClicked(b.position);
                b.listener.onClick(dialog, b.position);
            });
            row.addView(button);
        }
        row.setGravity(Gravity.END);
        root.addView(row);
        dialog.setContentView(root);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        if (showKeyboard) dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        return dialog;
    }

    public static class Builder {
        public final Delivery delivery = new Delivery();

        public Builder(Context context) {
        }

        public Builder setTitle(CharSequence title) { delivery.title = title; return this; }

        public Builder setMessage(CharSequence message) { delivery.message = message; return this; }

        public Builder setIcon(int resId) { delivery.icon = resId; return this; }

        public Builder setThemeColor(int color) { delivery.themeColor = color; return this; }

        public Builder setAutoLinkMask(int mask) { delivery.autoLinkMask = mask; return this; }

        public Builder setMovementMethod(MovementMethod method) { delivery.movementMethod = method; return this; }

        public Builder setButton(int position, CharSequence title, DialogInterface.OnClickListener listener) {
            delivery.buttons.removeIf(b -> b.position == position);
            delivery.buttons.add(new MailButton(position, title, listener));
            return this;
        }

        public Builder setButtonTextColor(int position, int color) {
            delivery.buttonTextColors.put(position, color);
            return this;
        }

        public Builder setShouldProperlySortButtons(boolean sort) { delivery.sortButtons = sort; return this; }

        public Builder showKeyboardOnDisplay(boolean show) { delivery.showKeyboard = show; return this; }

        public Builder setCancelable(boolean cancelable) { delivery.cancelable = cancelable; return this; }

        public Builder setCanceledOnTouchOutside(boolean cancel) { delivery.canceledOnTouchOutside = cancel; return this; }

        public Builder setDesign(Design design) { delivery.design = design; return this; }

        public Builder setStyle(Style style) { delivery.style = style; return this; }

        public Delivery build() { return delivery; }

        public void show(FragmentManager fragmentManager, String tag) { delivery.show(fragmentManager, tag); }
    }
}
