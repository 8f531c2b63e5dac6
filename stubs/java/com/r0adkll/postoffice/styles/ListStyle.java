// Working replacement of the PostOffice dialog library: a list whose picked row is accepted.
package com.r0adkll.postoffice.styles;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ListStyle implements Style {
    public interface OnItemAcceptedListener {
        void onItemAccepted(Object item, int position);
    }

    private int dividerHeight;
    private OnItemAcceptedListener listener;
    private ListAdapter adapter;

    @Override
    public View getContentView(Context context, Dialog dialog) {
        ListView list = new ListView(context);
        list.setId(android.R.id.list);
        list.setAdapter(adapter);
        list.setDividerHeight(dividerHeight);
        list.setOnItemClickListener((parent, view, position, id) -> {
            listener.onItemAccepted(adapter.getItem(position), position);
            dialog.dismiss();
        });
        return list;
    }

    @Override
    public void onButtonClicked(int position) {}

    public static class Builder {
        private final ListStyle style = new ListStyle();

        public Builder(Context context) {
        }

        public Builder setDividerHeight(int height) { style.dividerHeight = height; return this; }

        public Builder setOnItemAcceptedListener(OnItemAcceptedListener listener) { style.listener = listener; return this; }

        public ListStyle build(ListAdapter adapter) {
            style.adapter = adapter;
            return style;
        }
    }
}
