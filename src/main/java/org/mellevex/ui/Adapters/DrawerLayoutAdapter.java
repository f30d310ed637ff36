/*
 * Feeds Item records to a ListView: each row is a TextView showing the item's text with its icon
 * on the left, and a row's id is the item's own id, not its position. The list is kept by
 * reference and is not copied.
 */
package org.mellevex.ui.Adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The side-menu rows; a row's item id is the id that DrawerListHelper.Selected switches on.
 */
public class DrawerLayoutAdapter extends BaseAdapter {

    private final Context mContext;
    private final ArrayList<Item> items;

    public DrawerLayoutAdapter(Context context, ArrayList<Item> items) {
        mContext = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Item getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return items.get(i).id;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row is reused when the ListView passes one in; the cast holds because this
        // adapter only ever creates TextViews.
        TextView row = view == null ? new TextView(mContext) : (TextView) view;
        Item item = items.get(i);
        row.setText(item.text);
        // An icon of 0 leaves the row without a drawable.
        row.setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, 0, 0);
        row.setGravity(Gravity.CENTER_VERTICAL);
        return row;
    }

    public static class Item {
        public int id;
        public String text;
        public int icon;

        public Item(int id, String text, int icon) {
            this.id = id;
            this.text = text;
            this.icon = icon;
        }
    }
}
