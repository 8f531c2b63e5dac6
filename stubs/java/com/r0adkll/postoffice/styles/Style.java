// Working replacement of the PostOffice dialog library: a view that a delivery shows under its message.
package com.r0adkll.postoffice.styles;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public interface Style {
    View getContentView(Context context, Dialog dialog);

    void onButtonClicked(int position);
}
