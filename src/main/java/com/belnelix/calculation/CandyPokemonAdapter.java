/*
 * Backs a ListView of Pokemon rows that show each name with its candy count, and lets the user
 * pick a row to fill two TextViews and close the picker dialog. The constructor keeps the caller's
 * list as the shown list and also takes a private copy of every entry. filter rebuilds the shown
 * list in place from that copy and notifies the view, so getView and the click handlers read the
 * filtered list.
 */
package com.belnelix.calculation;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CandyPokemonAdapter extends BaseAdapter
{
    Context context;
    LayoutInflater inflater;
    /**
     * This is the caller's own list, not a copy: filter clears and refills it, so the caller sees
     * the same changes.
     */
    private List<Pokemon> items=null;
    private TextView targetView;
    private TextView countView;
    private Dialog dialog;
    private ArrayList<Pokemon> allItems;



    public int getCount() {
        return items.size();
    }



    public Pokemon getEntry(int position) {
        return items.get(position);
    }


    public Object getItem(int position) {
        return getEntry(position);
    }


    public long getItemId(int position) {
        return position;
    }

    public CandyPokemonAdapter(Context context, List<Pokemon> items, Typeface fontAwesome,TextView targetView,Dialog dialog,TextView countView)
    {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(this.context);
        // This snapshot of the full list is taken once, here, and is the source for every later
        // filter call.
        this.allItems = new ArrayList<Pokemon>();
        this.allItems.addAll(items);
        this.targetView=targetView;
        this.dialog=dialog;
        this.countView=countView;
    }


    public class CandyItemHolder {
        TextView nameView;
        TextView candiesView;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        // Initialize a holder instance for row item.
        CandyItemHolder holder;
        // A recycled row already carries its holder in its tag, so the findViewById lookups run
        // only when a new row is inflated.
        if (convertView == null)
        {
            // Initialize holder
            holder = new CandyItemHolder();
            // Initialize convertView
            convertView = inflater.inflate(R.layout.listview_item, null);

            holder.nameView = (TextView) convertView.findViewById(R.id.txtName);
            holder.candiesView=(TextView)convertView.findViewById(R.id.txtCand);
            convertView.setTag(holder);
        }

        else
            holder = (CandyItemHolder) convertView.getTag(); // Get holder

        holder.nameView.setText(items.get(position).getName());
        holder.candiesView.setText(" ("+items.get(position).getCandies()+" candies)");

        // The listener is replaced on each bind, so a recycled row reports its current position
        // rather than the one it was built for.
        convertView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                countView.setText("Number Of "+items.get(position).getName());
                targetView.setText(items.get(position).getName());
                // The candy count is stored in the target's tag, so it sits beside the name on
                // targetView without being part of its text.
                targetView.setTag(items.get(position).getCandies());
                dialog.dismiss();
            }
        });

        return convertView;
    }

    // Filters the list by name
    public void filter(String charText)
    {
        charText = charText.toLowerCase(Locale.getDefault());
        items.clear();
        // An empty query restores every entry. Otherwise a case-insensitive substring match on the
        // name decides: for example, the query "CHU" keeps any name containing "chu".
        if (charText.length() == 0)
        {
            items.addAll(allItems);
        }
        else
        {
            for (Pokemon item : allItems)
            {
                if (item.getName().toLowerCase(Locale.getDefault()).contains(charText))
                {
                    items.add(item);
                }
            }
        }
        notifyDataSetChanged();
    }

}
