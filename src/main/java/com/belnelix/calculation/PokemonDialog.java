/*
 * Builds a searchable picker dialog that lists Pokemon names from a JSON array; tapping a row
 * writes the chosen name and its next evolutions onto a target TextView. PickerBuilder.build
 * inflates the layout and turns each JSON entry into a Pokemon that carries an '@'-joined string
 * of evolution names. It hands that list to a PokemonListAdapter and wires the search box to the
 * adapter's filter, so each edit narrows the rows.
 */
package com.belnelix.calculation;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

public class PokemonDialog extends Dialog
{
    public PokemonDialog(Context context)
    {
        super(context);
    }


    /**
     * Helper class for creating a custom dialog
     */
    public static class PickerBuilder
    {

        private Context context;
        private TextView titleView;
        /**
         * Kept as a field so the search box's listener, created inside build, can reach the
         * adapter; a second build on the same builder replaces it.
         */
        private PokemonListAdapter adapter;
        private EditText searchBox;

        /**
         * Constructor
         *
         * @param context
         */
        public PickerBuilder(Context context) {
            this.context = context;
        }

        /**
         * Create the custom dialog
         */
        public PokemonDialog build(int x,int y,String title,TextView target,TextView childOne,JSONArray pokemons)

        {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final PokemonDialog dialog = new PokemonDialog(context);
            View layout = inflater.inflate(R.layout.dialog_listview, null);

            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            WindowManager.LayoutParams l=dialog.getWindow().getAttributes();
            l.height=WindowManager.LayoutParams.WRAP_CONTENT;
            l.width=WindowManager.LayoutParams.WRAP_CONTENT;

            titleView=(TextView)layout.findViewById(R.id.txtTitle);
            titleView.setText(title);
            Button okay = (Button)layout.findViewById(R.id.button1);
            okay.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The okay button only closes the dialog; a selection is made by tapping a
                    // row.
                    dialog.dismiss();
                }
            });

            ListView pokemonListView = (ListView)layout.findViewById(R.id.lw);

            final List<Pokemon> pokemonList = new ArrayList<Pokemon>();

            // Each entry needs a Name and a 'Next evolution(s)' array; if either is missing, the
            // JSONException is printed and that entry is left out of the list.
            for (int i = 0; i < pokemons.length(); i++)
            {
                String next="";
                try
                {
                    if(pokemons.getJSONObject(i).getJSONArray("Next evolution(s)").length()>0)
                    {
                        // Every evolution name is followed by '@', so two evolutions A and B give
                        // "A@B@", and an empty array gives an empty string.
                        for(int j=0;j<pokemons.getJSONObject(i).getJSONArray("Next evolution(s)").length();j++)
                            next+=pokemons.getJSONObject(i).getJSONArray("Next evolution(s)").getJSONObject(j).getString("Name")+"@";
                    }
                    pokemonList.add(new Pokemon(pokemons.getJSONObject(i).getString("Name"), "", next));
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }

            // The adapter filters pokemonList in place, so this list is shared with the adapter
            // from here on.
            adapter = new PokemonListAdapter(context, pokemonList, null,target,dialog);
            pokemonListView.setAdapter(adapter);
            searchBox = (EditText) layout.findViewById(R.id.search);

            searchBox.addTextChangedListener(new TextWatcher(){
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}

                @Override
                public void afterTextChanged(Editable s)
                {
                    // Filtering runs after each edit, so the rows follow the box's text as the
                    // user types.
                    adapter.filter(searchBox.getText().toString().toLowerCase(Locale.getDefault()));
                }

            });

            dialog.setContentView(layout);
            return dialog;
        }
    }
}
