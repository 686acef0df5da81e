/*
 * Checks the LuckyEggsActivity calculator. Picking Pidgey sets the candy tag and label; then
 * counts and candies are entered, and button1 opens a result dialog whose seven text lines are
 * compared word for word. A second test checks that a missing field shows a toast and that an
 * oversized candy value opens no dialog.
 */
package com.belnelix.calculation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LuckyEggsTest
{
    private final Activity screen = Robolectric.buildActivity(LuckyEggsActivity.class).setup().get();

    private static String text(Object view)
    {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void pidgeysEvolveAfterTransfers()
    {
        Picker.pick(screen, "Pidgey");
        // The picker stores the candy cost per evolution, 12 here, in the name field's tag.
        assertEquals("12", screen.findViewById(R.id.editText1).getTag());
        assertEquals("Number Of Pidgey", text(screen.findViewById(R.id.textView9)));
        // 30 candies evolve 2 of 20; then 4 transfers and 11 more each allow one evolution.
        ((EditText) screen.findViewById(R.id.editText2)).setText("20");
        ((EditText) screen.findViewById(R.id.EditText01)).setText("30");
        screen.findViewById(R.id.button1).performClick();
        Dialog result = ShadowDialog.getLatestDialog();
        // The expected figures agree with one another: 20 Pidgey less 4 evolved and 15 transferred
        // leaves the 1 reported below.
        assertEquals("Tip:\nDo not use any Lucky Egg until you got 56 more Pidgeys to evolve !", text(result.findViewById(R.id.txtResult)));
        assertEquals("To optimize your XP gain, you should transfer 15 Pidgeys before using your Lucky Egg", text(result.findViewById(R.id.txtResult1)));
        assertEquals("Number of Pidgey evolved : 4", text(result.findViewById(R.id.txtResult2)));
        assertEquals("XP gained : 4000", text(result.findViewById(R.id.txtResult3)));
        assertEquals("Average Time To Evolve : 2.0 minutes ", text(result.findViewById(R.id.txtResult4)));
        assertEquals("Remaining Pidgey : 1", text(result.findViewById(R.id.txtResult5)));
        assertEquals("Remaining Candy : 1", text(result.findViewById(R.id.txtResult6)));
    }

    @Test
    public void badFieldsShowNoResult()
    {
        ((EditText) screen.findViewById(R.id.editText2)).setText("20");
        // Only the count is filled in, so the toast asks for every field.
        screen.findViewById(R.id.button1).performClick();
        assertEquals("You need to enter value for each field", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.EditText01)).setText("99999999999");
        screen.findViewById(R.id.button1).performClick();
        // Null means no dialog opened at any point in this test, including after the earlier
        // click.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
