/*
 * Builds a dialog that lists every entry in DataLoader's pokemon data that has an evolution
 * requirement, each with its candy amount, and filters the list as the user types. The builder
 * loads the data and collects Pokemon entries. It hands them to a CandyPokemonAdapter together
 * with the dialog, target and countView, then wires the search box to the adapter's filter.
 */
package com.belnelix.calculation;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Dialog that shows a searchable list of the names that evolve, each with its candy cost.
 */
public class CandyPickerDialog extends Dialog
{
    public CandyPickerDialog(Context context)
    {
        super(context);
    }

    /**
     * Helper class for creating the candy picker
     */
    public static class Builder
    {
        private Context context;
        private CandyPokemonAdapter adapter;
        private EditText searchBox;

        public Builder(Context context)
        {
            this.context = context;
        }

        /**
         * Create the candy picker; a tap writes the name into target, its candy cost into its tag
         * and a label into countView.
         */
        public CandyPickerDialog build(int x, int y, String title, TextView target, TextView countView)
        {
            final CandyPickerDialog dialog = new CandyPickerDialog(context);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_listview, null);
            ((TextView) layout.findViewById(R.id.txtTitle)).setText(title);
            // This button only closes the dialog; it selects nothing.
            layout.findViewById(R.id.button1).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    dialog.dismiss();
                }
            });

            final List<Pokemon> pokemonList = new ArrayList<Pokemon>();
            // A JSON error ends the whole loop, not just the current entry. Entries gathered
            // before the error still reach the adapter, and the error is only printed.
            try
            {
                // load(context) runs on every build, and it must run before getPokemon() reads the
                // array.
                DataLoader.getInstance().load(context);
                JSONArray pokemons = DataLoader.getInstance().getPokemon();
                for (int i = 0; i < pokemons.length(); i++)
                {
                    JSONObject pokemon = pokemons.getJSONObject(i);
                    // Entries without the requirement key are skipped, so only names that evolve
                    // appear in the list.
                    if (!pokemon.has("Next Evolution Requirements"))
                        continue;
                    // Joins the names of the next evolutions, each followed by '@'. For example,
                    // evolutions named A and B give "A@B@", with a trailing separator.
                    String next = "";
                    JSONArray evolutions = pokemon.getJSONArray("Next evolution(s)");
                    for (int j = 0; j < evolutions.length(); j++)
                        next += evolutions.getJSONObject(j).getString("Name") + "@";
                    pokemonList.add(new Pokemon(pokemon.getString("Name"),
                            pokemon.getJSONObject("Next Evolution Requirements").getString("Amount"), next));
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            // With an empty list the dialog still opens, showing no rows.
            adapter = new CandyPokemonAdapter(context, pokemonList, null, target, dialog, countView);
            ((ListView) layout.findViewById(R.id.lw)).setAdapter(adapter);
            searchBox = (EditText) layout.findViewById(R.id.search);
            searchBox.addTextChangedListener(new TextWatcher()
            {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}

                @Override
                public void afterTextChanged(Editable s)
                {
                    // Every edit refilters using the whole box text, lowercased with the default
                    // locale. An empty box passes the empty string.
                    adapter.filter(searchBox.getText().toString().toLowerCase(Locale.getDefault()));
                }
            });

            // The content is set only after all wiring is done. build never calls show(), so the
            // caller must.
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
