package android.support.v4.h.a;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Level 19 provider: the level 16 one, and findFocus goes to the bridge's b(int).
 */
class g
{
	public static Object a(final a a)
	{
		return new f.b(a)
		{
			@Override
			public AccessibilityNodeInfo findFocus(final int n)
			{
				return (AccessibilityNodeInfo) a.b(n);
			}
		};
	}

	interface a extends f.a
	{
		Object b(int p0);
	}
}
