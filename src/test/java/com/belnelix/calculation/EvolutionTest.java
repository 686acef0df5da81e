/*
 * Drives the EvalutionActivity screen under Robolectric. A name is chosen through the Picker
 * helper, a CP value is typed into editText2 and button1 is clicked, then the result text views
 * are read. The tests cover picker search counts, range and single-value chains, a chain set by
 * hand through the name field's tag, clearing of stale sections, and rejection of empty or
 * oversized input.
 */
package com.belnelix.calculation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EvolutionTest
{
    /**
     * JUnit creates one instance per test method, so each test gets a freshly set-up activity.
     */
    private final Activity screen = Robolectric.buildActivity(EvalutionActivity.class).setup().get();

    private String text(int id)
    {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private void calculate(String name, String cp)
    {
        // The order is fixed: pick first, then type the CP, then click, and the click reads both
        // fields at that moment.
        Picker.pick(screen, name);
        ((EditText) screen.findViewById(R.id.editText2)).setText(cp);
        screen.findViewById(R.id.button1).performClick();
    }

    @Test
    public void pickerSearchesAndFillsTheField()
    {
        Dialog picker = Picker.open(screen);
        // The same dialog is reused, so clearing the search must bring back every row, not only
        // those the earlier filter left.
        assertEquals(3, Picker.search(picker, "pid").getAdapter().getCount());
        assertEquals(22, Picker.search(picker, "").getAdapter().getCount());
        // pick opens a new dialog, so the picker returned here is not the one searched above.
        picker = Picker.pick(screen, "Caterpie");
        TextView name = (TextView) screen.findViewById(R.id.editText1);
        assertEquals("Caterpie", name.getText().toString());
        // The tag holds the '@'-joined evolution chain that the dialog builder assembled.
        assertEquals("Metapod@Butterfree@", name.getTag());
        assertFalse(picker.isShowing());
    }

    @Test
    public void rangeMultipliersGiveRanges()
    {
        calculate("Caterpie", "100");
        assertEquals("104 - 108", text(R.id.textView2));
        assertEquals("Your Caterpie will evolve into a Metapod with 104 - 108 Combat Power (CP)", text(R.id.textView3));
        assertEquals("369 - 409", text(R.id.textView4));
        assertEquals("Your Metapod can then be evolved into Butterfree with 369 - 409  Combat Power (CP)", text(R.id.textView5));
        // Caterpie's chain has two steps, so the third section stays empty.
        assertEquals("", text(R.id.textView6));
    }

    @Test
    public void singleMultipliersGiveOneValue()
    {
        calculate("Bulbasaur", "100");
        assertEquals("158", text(R.id.textView2));
        assertEquals("248", text(R.id.textView4));
    }

    @Test
    public void mixedChainCarriesBothEnds()
    {
        // A single step before and after a range step: 158, 164 - 170, 257 - 266.
        TextView name = (TextView) screen.findViewById(R.id.editText1);
        // Sets the text and tag directly instead of picking, so the chain can mix steps from
        // different entries.
        name.setText("Bulbasaur");
        name.setTag("Caterpie@Ivysaur@Venusaur@");
        ((EditText) screen.findViewById(R.id.editText2)).setText("100");
        screen.findViewById(R.id.button1).performClick();
        assertEquals("158", text(R.id.textView2));
        assertEquals("164 - 170", text(R.id.textView4));
        assertEquals("257 - 266", text(R.id.textView6));
    }

    @Test
    public void shorterChainClearsOldSections()
    {
        calculate("Caterpie", "100");
        // The second, shorter run must blank the sections that the first run filled.
        calculate("Metapod", "100");
        assertEquals("355 - 379", text(R.id.textView2));
        assertEquals("", text(R.id.textView4));
        assertEquals("", text(R.id.textView5));
    }

    @Test
    public void badInputShowsNoResult()
    {
        ((EditText) screen.findViewById(R.id.editText2)).setText("100");
        // No name has been chosen, so the toast appears even though a CP is typed.
        screen.findViewById(R.id.button1).performClick();
        assertEquals("Please enter a value for each field", ShadowToast.getTextOfLatestToast());
        // A CP made of a single space counts as empty input.
        calculate("Bulbasaur", " ");
        assertEquals("Please enter a value for each field", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.textView2));
        // An eleven-digit CP leaves textView2 empty rather than showing a number.
        calculate("Bulbasaur", "99999999999");
        assertEquals("", text(R.id.textView2));
    }
}
