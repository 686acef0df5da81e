package android.support.v4.h.a;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

/**
 * Level 16 provider: a platform AccessibilityNodeProvider whose calls go to the bridge a.
 */
class f
{
	public static Object a(final a a)
	{
		return new b(a);
	}

	static class b extends AccessibilityNodeProvider
	{
		private final a a;

		b(final a a)
		{
			this.a = a;
		}

		@Override
		public AccessibilityNodeInfo createAccessibilityNodeInfo(final int n)
		{
			return (AccessibilityNodeInfo) this.a.a(n);
		}

		@SuppressWarnings({ "unchecked", "rawtypes" })
		@Override
		public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(final String s, final int n)
		{
			return (List) this.a.a(s, n);
		}

		@Override
		public boolean performAction(final int n, final int n2, final Bundle bundle)
		{
			return this.a.a(n, n2, bundle);
		}
	}

	interface a
	{
		Object a(int p0);

		List<Object> a(String p0, int p1);

		boolean a(int p0, int p1, Bundle p2);
	}
}
