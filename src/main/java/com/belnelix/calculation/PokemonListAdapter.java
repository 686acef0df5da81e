/*
 * Backs the Pokemon picker list: each row shows a name, and tapping it copies that name to a
 * target TextView, stores the Pokemon's next evolutions in the target's tag, enables the target
 * and closes the dialog. The shown list is the caller's own list. filter empties it, refills it
 * from a copy taken at construction, and then notifies the ListView to redraw.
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

public class PokemonListAdapter extends BaseAdapter
{

    Context context;
    LayoutInflater inflater;
    private List<Pokemon> items=null;
    private TextView targetView;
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

    public PokemonListAdapter(Context context, List<Pokemon> items, Typeface fontAwesome,TextView targetView,Dialog dialog)
    {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(this.context);
        // This copy is the source for every filter call, so the full set stays available after the
        // shown list has been narrowed or emptied.
        this.allItems = new ArrayList<Pokemon>();
        this.allItems.addAll(items);
        this.targetView=targetView;
        this.dialog=dialog;
    }


    public class ListItemHolder {
        TextView nameView;
        TextView candiesView;
    }

    @Override
    public View getView( final int position, View convertView, ViewGroup parent)
    {
        // Initialize a holder instance for row item.
        ListItemHolder holder;
        // Only newly inflated rows look up their views; recycled rows reuse the holder kept in
        // their tag.
        if (convertView == null) {
            // Initialize holder
            holder = new ListItemHolder();
            // Initialize convertView
            convertView = inflater.inflate(R.layout.listview_item, null);

            holder.nameView = (TextView) convertView.findViewById(R.id.txtName);
            holder.candiesView=(TextView)convertView.findViewById(R.id.txtCand);
            convertView.setTag(holder);
        } else {
            // Get holder
            holder = (ListItemHolder) convertView.getTag();
        }

        holder.nameView.setText(items.get(position).getName());

        // A fresh listener on each bind keeps a recycled row tied to its current position. The
        // listener reads items at click time, which still matches the rows, because filter calls
        // notifyDataSetChanged and the rows are bound again.
        convertView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                targetView.setText(items.get(position).getName());
                targetView.setTag(items.get(position).getNextEvolutions());
                dialog.dismiss();
                // The target is enabled only after a pick, once it holds both a name and its
                // evolution tag.
                targetView.setEnabled(true);
            }
        });

        return convertView;
    }

        // Filters the list by name
    public void filter(String charText)
        {
            charText = charText.toLowerCase(Locale.getDefault());
            items.clear();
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
