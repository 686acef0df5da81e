package com.belnelix.calculation;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;

import org.robolectric.shadows.ShadowDialog;

/** Test helper: opens a screen's name picker as a touch would, searches and taps a row. */
final class Picker
{
    static Dialog open(Activity activity)
    {
        // Opens the picker through a touch-down on editText1, so the screen must react to that
        // event.
        activity.findViewById(R.id.editText1).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Returns the picker only if no other dialog opened after it.
        return ShadowDialog.getLatestDialog();
    }

    static ListView search(Dialog picker, String text)
    {
        ((EditText) picker.findViewById(R.id.search)).setText(text);
        return (ListView) picker.findViewById(R.id.lw);
    }

    /** Picks the only row that the search for name leaves. */
    static Dialog pick(Activity activity, String name)
    {
        Dialog picker = open(activity);
        ListView list = search(picker, name);
        // getView with a null view builds a fresh row, so its click handler must be set in
        // getView. Row 0 is taken, so name must narrow the list to the intended entry.
        list.getAdapter().getView(0, null, list).performClick();
        return picker;
    }
}
