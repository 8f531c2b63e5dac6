/*
 * Wraps a PostOffice Delivery.Builder so a B4A program can build a dialog step by step. Each
 * setter passes its value to the wrapped builder and returns the wrapper for chaining. Initialize
 * creates the builder and keeps the BA and the lowercased event name, which every event later
 * uses. Button clicks raise <event>_dialogresponse with the clicked position, text input raises
 * <event>_textaccepted, and a list choice raises <event>_itemaccepted. Initialize must run before
 * any setter, since the setters all act on the builder it creates.
 */
package com.talnorix.materialdialogs;

import android.content.DialogInterface;
import android.text.method.MovementMethod;
import android.widget.ArrayAdapter;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import com.r0adkll.postoffice.R;
import com.r0adkll.postoffice.model.Delivery;
import com.r0adkll.postoffice.model.Design;
import com.r0adkll.postoffice.styles.EditTextStyle;
import com.r0adkll.postoffice.styles.ListStyle;

import java.util.ArrayList;

@BA.ShortName("MSDialogBuilder")
@BA.ActivityObject
public class MSDialogBuilder extends AbsObjectWrapper<Delivery.Builder> {
    /**
     * Set by Initialize and read by every listener to raise events on the calling activity's BA.
     */
    BA mBA;
    /**
     * Lowercased event prefix; the response, text and item event names are this plus a suffix.
     */
    String mEventName;
    /**
     * Codes accepted by setDesign; each maps to one Design value.
     */
    public final int DESIGN_HOLO_LIGHT = 1;
    public final int DESIGN_HOLO_DARK = 2;
    public final int DESIGN_MATERIAL_DARK = 3;
    public final int DESIGN_MATERIAL_LIGHT = 4;
    public final int DESIGN_CUSTOM = 5;
    public void Initialize(BA ba, String EventName){
        setObject(new Delivery.Builder(ba.context));
        mEventName = EventName.toLowerCase(BA.cul);
        mBA = ba;
    }
    public MSDialogBuilder setTitle(CharSequence title) {
        getObject().setTitle(title);
        return this;
    }
    public MSDialogBuilder setThemeColor(int color) {
        getObject().setThemeColor(color);
        return this;
    }
    public MSDialogBuilder setMessage(CharSequence message) {
        getObject().setMessage(message);
        return this;
    }
    public MSDialogBuilder setAutoLinkMask(int linkify) {
        getObject().setAutoLinkMask(linkify);
        return this;
    }
    public MSDialogBuilder setMovementMethod(MovementMethod mm) {
        getObject().setMovementMethod(mm);
        return this;
    }
    public MSDialogBuilder setIcon(int resid) {
        getObject().setIcon(resid);
        return this;
    }
    /**
     * One listener is shared by every button, and position tells them apart. The _dialogresponse
     * sub returns False to keep the dialog open; any other result, or no sub, dismisses it.
     */
    DialogInterface.OnClickListener ClickHandle = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int position) {
            boolean Dismiss = !Boolean.FALSE.equals(mBA.raiseEvent(null, mEventName + "_dialogresponse", position));
            if (Dismiss) dialog.dismiss();
        }
    };
    /**
     * Every button gets the shared ClickHandle, so one _dialogresponse sub handles all of them.
     */
    public MSDialogBuilder setButton(int position,CharSequence Title) {
        getObject().setButton(position, Title, ClickHandle);
        return this;
    }
    public MSDialogBuilder setButtonTextColor(int which, int color) {
        getObject().setButtonTextColor(which, color);
        return this;
    }
    public MSDialogBuilder setShouldProperlySortButtons(boolean sort) {
        getObject().setShouldProperlySortButtons(sort);
        return this;
    }
    public MSDialogBuilder showKeyboardOnDisplay(boolean show) {
        getObject().showKeyboardOnDisplay(show);
        return this;
    }
    public MSDialogBuilder setCancelable(boolean cancelable) {
        getObject().setCancelable(cancelable);
        return this;
    }
    public MSDialogBuilder setCanceledOnTouchOutside(boolean cancelable) {
        getObject().setCanceledOnTouchOutside(cancelable);
        return this;
    }
    /**
     * Each code is distinct, so at most one branch runs; any other number leaves the builder's
     * design as it was.
     */
    public MSDialogBuilder setDesign(int design) {
        if (design == DESIGN_HOLO_LIGHT) getObject().setDesign(Design.HOLO_LIGHT);
        if (design == DESIGN_HOLO_DARK) getObject().setDesign(Design.HOLO_DARK);
        if (design == DESIGN_MATERIAL_DARK) getObject().setDesign(Design.MATERIAL_DARK);
        if (design == DESIGN_MATERIAL_LIGHT) getObject().setDesign(Design.MATERIAL_LIGHT);
        if (design == DESIGN_CUSTOM) getObject().setDesign(Design.CUSTOM);
        return this;
    }
    public MSDialogBuilder setEditTextStyle(BA ba, CharSequence Text, CharSequence Hint, int TextColor, int HintColor,
                                            int InputType) {
        EditTextStyle.OnTextAcceptedListener listener = new EditTextStyle.OnTextAcceptedListener() {
            @Override
            public void onAccepted(String text) {
                // Sends the entered text as the only event argument.
                mBA.raiseEvent2(this, false, mEventName.toLowerCase(BA.cul) + "_textaccepted", false, text);
            }
        };
        EditTextStyle style = new EditTextStyle.Builder(ba.context)
                .setText(Text)
                .setHint(Hint)
                .setTextColor(TextColor)
                .setHintColor(HintColor)
                .setInputType(InputType)
                .setOnTextAcceptedListener(listener)
                .build();
        getObject().setStyle(style);
        return this;
    }
    public MSDialogBuilder setListStyle(BA ba, List items) {
        // The design is read now, so setDesign must be called before setListStyle, or the adapter
        // layout and divider follow the design in place at this point.
        Design design = getObject().delivery.getDesign();
        java.util.List<CharSequence> itemlist = new ArrayList<CharSequence>();
        // Every item must be a CharSequence, or the cast throws ClassCastException; item order is
        // kept.
        for (int i = 0; i < items.getSize(); i++) {
            itemlist.add((CharSequence)items.Get(i));
        }
        ArrayAdapter normalAdapter = new ArrayAdapter(ba.context,
                android.R.layout.simple_list_item_1, itemlist);
        // Material designs use a list row layout that matches a light or dark theme; other designs
        // use the platform's simple_list_item_1 row.
        ArrayAdapter materialAdapter = new ArrayAdapter(ba.context,
                design.isLight() ? R.layout.simple_listitem_mtrl_light : R.layout.simple_listitem_mtrl_dark,
                itemlist);
        ListStyle.OnItemAcceptedListener listener = new ListStyle.OnItemAcceptedListener() {
            @Override
            public void onItemAccepted(Object o, int which) {
                // The accepted item is passed on cast to String, which throws ClassCastException
                // if the item is not a String.
                mBA.raiseEvent2(this, false, mEventName.toLowerCase(BA.cul) + "_itemaccepted", false, (String)o);
            }
        };
        // Material lists get no divider, and holo lists get a divider height of 2.
        ListStyle style = new ListStyle.Builder(ba.context)
                .setDividerHeight(design.isMaterial() ? 0 : 2)
                .setOnItemAcceptedListener(listener)
                .build(design.isMaterial() ? materialAdapter : normalAdapter);
        getObject().setStyle(style);
        return this;
    }
    public void build() {
        getObject().build();
    }
    /**
     * Needs ba.activity, since the dialog is shown through that activity's fragment manager, with
     * no tag.
     */
    public void show(BA ba) {
        getObject().show(ba.activity.getFragmentManager(), null);
    }
}
