package android.support.v4.h.a;

import android.view.accessibility.AccessibilityNodeInfo;

class c
{
	public static boolean a(final Object o)
	{
		return ((AccessibilityNodeInfo) o).isVisibleToUser();
	}

	public static void a(final Object o, final boolean b)
	{
		((AccessibilityNodeInfo) o).setVisibleToUser(b);
	}

	public static void a(final Object o, final int n)
	{
		((AccessibilityNodeInfo) o).setMovementGranularities(n);
	}

	public static int b(final Object o)
	{
		return ((AccessibilityNodeInfo) o).getMovementGranularities();
	}

	public static boolean c(final Object o)
	{
		return ((AccessibilityNodeInfo) o).isAccessibilityFocused();
	}

	public static void b(final Object o, final boolean b)
	{
		((AccessibilityNodeInfo) o).setAccessibilityFocused(b);
	}
}
