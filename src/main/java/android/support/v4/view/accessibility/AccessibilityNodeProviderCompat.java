/*
 * Lets app code supply virtual accessibility nodes by overriding four methods, which return null
 * or false by default. The no-argument constructor asks a per-SDK implementation for a platform
 * provider. That provider forwards calls into these overrides and unwraps the returned
 * AccessibilityNodeInfoCompat objects. The implementation is chosen once, when the class loads:
 * level 19 and up also forward findFocus, level 16 forwards create, search and action, and lower
 * levels get no provider. The other constructor wraps an existing provider object, and
 * getProvider() returns whichever object is held.
 */
package android.support.v4.view.accessibility;

import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps an opaque platform provider object; the static block picks the implementation once per
 * process by SDK level.
 */
public class AccessibilityNodeProviderCompat
{
	/**
	 * Shared by every instance and set only in the static block, so the SDK level is read once per
	 * process.
	 */
	private static final AccessibilityNodeProviderImpl IMPL;
	private final Object provider;

	static
	{
		// The checks run from newest to oldest, because a level 19 device also passes the level 16
		// test and must take this branch.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
		{
			IMPL = new AccessibilityNodeProviderKitKatImpl();
		}
		else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
		{
			IMPL = new AccessibilityNodeProviderJellyBeanImpl();
		}
		else
		{
			// Below level 16 the stub returns null, so getProvider() of a default-constructed
			// instance yields null there.
			IMPL = new AccessibilityNodeProviderStubImpl();
		}
	}

	public AccessibilityNodeProviderCompat()
	{
		// The implementation receives this, so the provider it builds calls back into the
		// overridable methods of this instance.
		this.provider = IMPL.newAccessibilityNodeProviderBridge(this);
	}

	/**
	 * Wraps the given object as is and builds no bridge, so calls on that provider never reach
	 * this instance's overridable methods.
	 */
	public AccessibilityNodeProviderCompat(final Object provider)
	{
		this.provider = provider;
	}

	public Object getProvider()
	{
		return this.provider;
	}

	/**
	 * By default there is no node; the bridges pass this null on to the platform unchanged.
	 */
	public AccessibilityNodeInfoCompat createAccessibilityNodeInfo(final int virtualViewId)
	{
		return null;
	}

	/**
	 * By default no action is performed; the bridges return this value to the platform unchanged.
	 */
	public boolean performAction(final int virtualViewId, final int action, final Bundle arguments)
	{
		return false;
	}

	public List<AccessibilityNodeInfoCompat> findAccessibilityNodeInfosByText(final String text, final int virtualViewId)
	{
		return null;
	}

	/**
	 * Only the level 19 bridge reaches this method; the default null is passed on as no focused
	 * node.
	 */
	public AccessibilityNodeInfoCompat findFocus(final int focus)
	{
		return null;
	}

	/**
	 * Adapts the compat's wrapped nodes into the raw objects that the level 16 provider casts to
	 * AccessibilityNodeInfo.
	 */
	static class AccessibilityNodeProviderJellyBeanImpl extends AccessibilityNodeProviderStubImpl
	{
		public Object newAccessibilityNodeProviderBridge(final AccessibilityNodeProviderCompat compat)
		{
			return AccessibilityNodeProviderCompatJellyBean.newAccessibilityNodeProviderBridge(new AccessibilityNodeProviderCompatJellyBean.AccessibilityNodeInfoBridge()
			{
				public Object createAccessibilityNodeInfo(final int virtualViewId)
				{
					final AccessibilityNodeInfoCompat node = compat.createAccessibilityNodeInfo(virtualViewId);
					// A null node becomes null rather than a call to getInfo() on null.
					if (node == null)
					{
						return null;
					}
					return node.getInfo();
				}

				public List<Object> findAccessibilityNodeInfosByText(final String text, final int virtualViewId)
				{
					// The list from findAccessibilityNodeInfosByText must not be null here; the base
					// method returns null, so overriding it is required before this path runs.
					final List<AccessibilityNodeInfoCompat> nodes = compat.findAccessibilityNodeInfosByText(text, virtualViewId);
					// Each wrapped node is unwrapped with getInfo(). For example, a one-element
					// list holding a wrapper of node n becomes a new list holding n itself. A null
					// list or a null element throws here.
					final ArrayList<Object> list = new ArrayList<Object>();
					for (int size = nodes.size(), i = 0; i < size; ++i)
					{
						list.add(nodes.get(i).getInfo());
					}
					return list;
				}

				public boolean performAction(final int virtualViewId, final int action, final Bundle arguments)
				{
					return compat.performAction(virtualViewId, action, arguments);
				}
			});
		}
	}

	/**
	 * Works like the level 16 bridge but also forwards findFocus. It implements the level 19
	 * bridge interface, which the level 19 provider requires.
	 */
	static class AccessibilityNodeProviderKitKatImpl extends AccessibilityNodeProviderStubImpl
	{
		public Object newAccessibilityNodeProviderBridge(final AccessibilityNodeProviderCompat compat)
		{
			return AccessibilityNodeProviderCompatKitKat.newAccessibilityNodeProviderBridge(new AccessibilityNodeProviderCompatKitKat.AccessibilityNodeInfoBridge()
			{
				public Object createAccessibilityNodeInfo(final int virtualViewId)
				{
					final AccessibilityNodeInfoCompat node = compat.createAccessibilityNodeInfo(virtualViewId);
					if (node == null)
					{
						return null;
					}
					return node.getInfo();
				}

				// Only the level 19 bridge forwards findFocus; the level 16 provider has no such entry.
				public Object findFocus(final int focus)
				{
					final AccessibilityNodeInfoCompat node = compat.findFocus(focus);
					// The same null passthrough as createAccessibilityNodeInfo, so a missing focus
					// reaches the platform as null.
					if (node == null)
					{
						return null;
					}
					return node.getInfo();
				}

				public List<Object> findAccessibilityNodeInfosByText(final String text, final int virtualViewId)
				{
					final List<AccessibilityNodeInfoCompat> nodes = compat.findAccessibilityNodeInfosByText(text, virtualViewId);
					final ArrayList<Object> list = new ArrayList<Object>();
					for (int size = nodes.size(), i = 0; i < size; ++i)
					{
						list.add(nodes.get(i).getInfo());
					}
					return list;
				}

				public boolean performAction(final int virtualViewId, final int action, final Bundle arguments)
				{
					return compat.performAction(virtualViewId, action, arguments);
				}
			});
		}
	}

	/**
	 * Also the base class of both bridge implementations, each of which overrides its only method.
	 */
	static class AccessibilityNodeProviderStubImpl implements AccessibilityNodeProviderImpl
	{
		public Object newAccessibilityNodeProviderBridge(final AccessibilityNodeProviderCompat compat)
		{
			return null;
		}
	}

	/**
	 * Strategy chosen once per process. Its single method builds the platform provider object for
	 * a compat instance, or returns null.
	 */
	interface AccessibilityNodeProviderImpl
	{
		Object newAccessibilityNodeProviderBridge(AccessibilityNodeProviderCompat compat);
	}
}
