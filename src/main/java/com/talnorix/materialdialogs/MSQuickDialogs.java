/*
 * Offers one-call dialogs built with PostOffice and shown at once on the activity's fragment
 * manager. ShowMessageBox reports accept and decline through the <Eventname>_dialogresponse event.
 * The material light and dark boxes show only a title and a message, register no handler and raise
 * no event.
 */
package com.talnorix.materialdialogs;

import android.content.DialogInterface;

import anywheresoftware.b4a.BA;

import com.r0adkll.postoffice.PostOffice;
import com.r0adkll.postoffice.handlers.AlertHandler;
import com.r0adkll.postoffice.model.Delivery;
import com.r0adkll.postoffice.model.Design;

@BA.ShortName("MSQuickDialogs")
@BA.ActivityObject
public class MSQuickDialogs {
    public void ShowMessageBox(final BA ba, String Title, String Text, final String Eventname){
        PostOffice.newAlertMail(ba.context, Title, Text,
                new AlertHandler() {
                    // Computed once per dialog and lowercased, matching the form MSDialogBuilder
                    // uses.
                    String eResponse = (Eventname + "_DialogResponse").toLowerCase(BA.cul);
                    @Override
                    public void onDecline() {
                        // The same positions that MSDialogBuilder reports.
                        ba.raiseEvent2(this,false, eResponse,false, DialogInterface.BUTTON_NEGATIVE);
                    }
                    @Override
                    public void onAccept() {
                        // Accept reports DialogInterface.BUTTON_POSITIVE, which is -1, and decline
                        // reports BUTTON_NEGATIVE, which is -2.
                        ba.raiseEvent2(this,false, eResponse,false, DialogInterface.BUTTON_POSITIVE);
                    }
                })
                .show(ba.activity.getFragmentManager());
    }
    public void ShowMaterialLightMessageBox(BA ba, String Title, String Text, String extra){
        // Only the design differs from ShowMaterialDarkMessageBox; the dialog has no buttons set
        // here.
        Delivery delivery = PostOffice.newMail(ba.context)
                .setTitle(Title)
                .setMessage(Text)
                .setDesign(Design.MATERIAL_LIGHT)
                .build();
        delivery.show(ba.activity.getFragmentManager());
    }
    public void ShowMaterialDarkMessageBox(BA ba, String Title, String Text, String extra){
        Delivery delivery = PostOffice.newMail(ba.context)
                .setTitle(Title)
                .setMessage(Text)
                .setDesign(Design.MATERIAL_DARK)
                .build();
        delivery.show(ba.activity.getFragmentManager());
    }
}
