/*
 * Builds the level 16 platform AccessibilityNodeProvider and forwards its create, search and
 * action calls to a bridge interface that deals only in plain Objects. Results are cast back to
 * platform types as they are returned.
 */
package android.support.v4.view.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

/**
 * Level 16 provider: a platform AccessibilityNodeProvider whose calls go to the bridge.
 */
class AccessibilityNodeProviderCompatJellyBean
{
	public static Object newAccessibilityNodeProviderBridge(final AccessibilityNodeInfoBridge bridge)
	{
		return new Provider(bridge);
	}

	static class Provider extends AccessibilityNodeProvider
	{
		private final AccessibilityNodeInfoBridge bridge;

		Provider(final AccessibilityNodeInfoBridge bridge)
		{
			this.bridge = bridge;
		}

		@Override
		public AccessibilityNodeInfo createAccessibilityNodeInfo(final int virtualViewId)
		{
			// The bridge must return an AccessibilityNodeInfo or null; any other object makes this
			// cast throw.
			return (AccessibilityNodeInfo) this.bridge.createAccessibilityNodeInfo(virtualViewId);
		}

		@SuppressWarnings({ "unchecked", "rawtypes" })
		@Override
		public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(final String text, final int virtualViewId)
		{
			// A raw, unchecked cast: the bridge's List<Object> is returned as is. Its elements
			// must therefore be AccessibilityNodeInfo objects, or callers reading them will fail.
			return (List) this.bridge.findAccessibilityNodeInfosByText(text, virtualViewId);
		}

		@Override
		public boolean performAction(final int virtualViewId, final int action, final Bundle arguments)
		{
			return this.bridge.performAction(virtualViewId, action, arguments);
		}
	}

	interface AccessibilityNodeInfoBridge
	{
		Object createAccessibilityNodeInfo(int virtualViewId);

		List<Object> findAccessibilityNodeInfosByText(String text, int virtualViewId);

		boolean performAction(int virtualViewId, int action, Bundle arguments);
	}
}
