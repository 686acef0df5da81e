/*
 * Static helpers that cast an opaque node object to the platform AccessibilityNodeInfo, then read
 * or set its visible-to-user flag, movement granularities and accessibility-focus flag.
 */
package android.support.v4.view.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

class AccessibilityNodeInfoCompatKitKat
{
	public static boolean isVisibleToUser(final Object info)
	{
		// The caller must pass a platform AccessibilityNodeInfo. Any other object makes the cast
		// throw ClassCastException, and null throws NullPointerException.
		return ((AccessibilityNodeInfo) info).isVisibleToUser();
	}

	public static void setVisibleToUser(final Object info, final boolean visibleToUser)
	{
		((AccessibilityNodeInfo) info).setVisibleToUser(visibleToUser);
	}

	public static void setMovementGranularities(final Object info, final int granularities)
	{
		((AccessibilityNodeInfo) info).setMovementGranularities(granularities);
	}

	public static int getMovementGranularities(final Object info)
	{
		return ((AccessibilityNodeInfo) info).getMovementGranularities();
	}

	public static boolean isAccessibilityFocused(final Object info)
	{
		return ((AccessibilityNodeInfo) info).isAccessibilityFocused();
	}

	public static void setAccessibilityFocused(final Object info, final boolean focused)
	{
		((AccessibilityNodeInfo) info).setAccessibilityFocused(focused);
	}
}
