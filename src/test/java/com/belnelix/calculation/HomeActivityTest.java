/*
 * Finds the launcher activity through the package's launch intent and starts it under Robolectric.
 * Checks that each of four buttons starts its screen, and that the info icon opens the about
 * dialog.
 */
package com.belnelix.calculation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest
{
    private Activity launch() throws Exception
    {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The home class is read from the launch intent rather than named, so the test follows
        // whichever activity the manifest marks for launch.
        Class<? extends Activity> home = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(home, intent).setup().get();
    }

    @Test
    public void eachButtonOpensItsScreen() throws Exception
    {
        Activity home = launch();
        // buttons and screens are paired by index, so both arrays must keep the same length and
        // order.
        int[] buttons = {R.id.button1, R.id.Button03, R.id.Button02, R.id.Button01};
        Class<?>[] screens = {EvalutionActivity.class, LuckyEggsActivity.class, WeaknessActivity.class, RewardActivity.class};
        for (int i = 0; i < buttons.length; i++)
        {
            home.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent from Robolectric's queue, so each pass
            // sees only the intent from its own click.
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Starting each screen with the captured intent checks that it opens without finishing
            // itself.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), started).setup().get();
            assertFalse(screen.isFinishing());
        }
    }

    @Test
    public void infoIconShowsAbout() throws Exception
    {
        launch().findViewById(R.id.imageView1).performClick();
        // This reads the latest alert dialog, so no other dialog may open after the click.
        AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("About Us!!", shadowOf(about).getTitle().toString());
    }
}
