/*
 * Starts RewardActivity and checks the full list's row count and the counts shown in txtCand. Also
 * checks that a search narrows the list and that clearing it restores every row.
 */
package com.belnelix.calculation;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardTest
{
    @Test
    public void listsBundlesWithCountsAndSearches()
    {
        Activity screen = Robolectric.buildActivity(RewardActivity.class).setup().get();
        ListView list = (ListView) screen.findViewById(R.id.lw);
        assertEquals(29, list.getAdapter().getCount());
        // Counts are compared as text, since each row shows the count string as given.
        assertEquals("2", count(list, 0));
        assertEquals("30", count(list, 28));

        EditText search = (EditText) screen.findViewById(R.id.search);
        search.setText("Lucky Egg");
        // RewardAdapter.filter matches lowercased substrings of the reward text, so "Lucky Egg"
        // leaves every row containing it, in any case.
        assertEquals(6, list.getAdapter().getCount());
        assertEquals("9", count(list, 0));
        // An empty search matches every name, and filter rebuilds the list from the full snapshot.
        search.setText("");
        assertEquals(29, list.getAdapter().getCount());
    }

    private static String count(ListView list, int row)
    {
        // getView with a null convertView inflates a fresh row, so the value read does not depend
        // on what the ListView has laid out.
        TextView view = (TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.txtCand);
        return view.getText().toString();
    }
}
