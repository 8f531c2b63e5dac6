// Working replacement of the PostOffice dialog library, which no registry here serves.
package com.r0adkll.postoffice;

import android.content.Context;
import android.content.DialogInterface;

import com.r0adkll.postoffice.handlers.AlertHandler;
import com.r0adkll.postoffice.model.Delivery;

public class PostOffice {
    public static Delivery.Builder newMail(Context context) {
        return new Delivery.Builder(context);
    }

    /** An alert whose OK and Cancel buttons call the handler and dismiss it. */
    public static Delivery newAlertMail(Context context, CharSequence title, CharSequence message,
                                        final AlertHandler handler) {
        DialogInterface.OnClickListener listener = (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) handler.onAccept();
            else handler.onDecline();
            dialog.dismiss();
        };
        return newMail(context).setTitle(title).setMessage(message)
                .setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok), listener)
                .setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel), listener)
                .build();
    }
}
