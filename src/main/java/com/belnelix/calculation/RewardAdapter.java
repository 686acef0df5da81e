package com.belnelix.calculation;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Adapter for the reward list: each row shows the reward text and its count beside it. Rows have
 * no tap action. items is the shown and filtered list, and allItems the snapshot it restores from.
 */
public class RewardAdapter extends BaseAdapter
{
    LayoutInflater inflater;
    private List<RewardItem> items;
    private ArrayList<RewardItem> allItems;

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * items is kept, not copied, so filter() clears and refills the caller's list too. allItems is
     * copied once, so later additions to that list are never searchable.
     */
    public RewardAdapter(Context context, List<RewardItem> items, TextView targetView, Dialog dialog)
    {
        this.items = items;
        inflater = LayoutInflater.from(context);
        this.allItems = new ArrayList<RewardItem>(items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Rows are assumed to come from listview_item, so txtName and txtCand exist on a reused
        // view.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.listview_item, null);
        ((TextView) convertView.findViewById(R.id.txtName)).setText(items.get(position).getName());
        ((TextView) convertView.findViewById(R.id.txtCand)).setText(items.get(position).getCount());
        return convertView;
    }

    // Filters the list by reward text
    public void filter(String charText)
    {
        // An empty charText matches every item, since contains("") is true, and so restores the
        // full list.
        charText = charText.toLowerCase(Locale.getDefault());
        items.clear();
        for (RewardItem item : allItems)
        {
            if (item.getName().toLowerCase(Locale.getDefault()).contains(charText))
                items.add(item);
        }
        notifyDataSetChanged();
    }
}
