/*
 * Builds the level 19 provider as an anonymous subclass of the level 16 provider that adds
 * findFocus and casts the bridge's result back to AccessibilityNodeInfo. The bridge interface
 * extends the level 16 one with findFocus(int).
 */
package android.support.v4.view.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Level 19 provider: the level 16 one, and findFocus goes to the bridge's findFocus(int).
 */
class AccessibilityNodeProviderCompatKitKat
{
	public static Object newAccessibilityNodeProviderBridge(final AccessibilityNodeInfoBridge bridge)
	{
		return new AccessibilityNodeProviderCompatJellyBean.Provider(bridge)
		{
			@Override
			public AccessibilityNodeInfo findFocus(final int focus)
			{
				return (AccessibilityNodeInfo) bridge.findFocus(focus);
			}
		};
	}

	interface AccessibilityNodeInfoBridge extends AccessibilityNodeProviderCompatJellyBean.AccessibilityNodeInfoBridge
	{
		Object findFocus(int focus);
	}
}
