/*
 * Picks a name on the screen under test, clicks button1, and checks the title and message of the
 * resulting alert dialog. Also checks the toast shown when no name is chosen.
 */
package com.belnelix.calculation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WeaknessTest
{
    private final Activity screen = Robolectric.buildActivity(WeaknessActivity.class).setup().get();

    private String result(String name)
    {
        Picker.pick(screen, name);
        screen.findViewById(R.id.button1).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Every result dialog must carry this title, which is checked before the message is
        // returned.
        assertEquals("Weakness Result!!", shadowOf(dialog).getTitle().toString());
        return shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void dualTypeJoinsBothStrengths()
    {
        // Three newlines separate the strong-against list from the weak-compare-to list, and each
        // list starts on its own line after the heading.
        assertEquals("Bulbasaur is strong against\nWater, Ground, Rock , Grass, Fairy\n\n\n"
                + "Bulbasaur is weak compare to\nFire, Ice, Flying, Psychic", result("Bulbasaur"));
    }

    @Test
    public void normalFirstTypeUsesTheSecond()
    {
        assertEquals("Pidgey is strong against\nGrass, Fighting, Bug\n\n\n"
                + "Pidgey is weak compare to\nElectric, Ice, Rock", result("Pidgey"));
    }

    @Test
    public void noNameShowsToast()
    {
        // With nothing picked, the click shows a toast instead of a dialog.
        screen.findViewById(R.id.button1).performClick();
        assertEquals("Please select poke first", ShadowToast.getTextOfLatestToast());
    }
}
