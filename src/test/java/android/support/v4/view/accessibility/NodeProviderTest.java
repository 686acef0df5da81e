/*
 * Checks under Robolectric that a compat provider built with the no-argument constructor yields a
 * platform AccessibilityNodeProvider. Its calls must reach the anonymous overrides and return the
 * unwrapped platform nodes. The test covers create for a known and an unknown id, findFocus, text
 * search, and an accepted versus a refused action.
 */
package android.support.v4.view.accessibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NodeProviderTest
{
    @Test
    public void platformProviderReachesTheOverrides()
    {
        // Two distinct obtained nodes let assertSame tell which override answered.
        final AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        final AccessibilityNodeInfo focused = AccessibilityNodeInfo.obtain();
        AccessibilityNodeProviderCompat compat = new AccessibilityNodeProviderCompat()
        {
            @Override
            public AccessibilityNodeInfoCompat createAccessibilityNodeInfo(final int virtualViewId)
            {
                // Only id 1 has a node, so id 2 exercises the bridge's null passthrough.
                return virtualViewId == 1 ? new AccessibilityNodeInfoCompat(node) : null;
            }

            @Override
            public AccessibilityNodeInfoCompat findFocus(final int focus)
            {
                return new AccessibilityNodeInfoCompat(focused);
            }

            @Override
            public List<AccessibilityNodeInfoCompat> findAccessibilityNodeInfosByText(final String text, final int virtualViewId)
            {
                return Collections.singletonList(new AccessibilityNodeInfoCompat(node));
            }

            @Override
            public boolean performAction(final int virtualViewId, final int action, final Bundle arguments)
            {
                return action == AccessibilityNodeInfo.ACTION_CLICK;
            }
        };
        // This test needs the runner at level 19 or higher, where the KitKat bridge is chosen.
        // Lower levels give no findFocus forwarding, or no provider at all.
        AccessibilityNodeProvider provider = (AccessibilityNodeProvider) compat.getProvider();
        assertSame(node, provider.createAccessibilityNodeInfo(1));
        assertNull(provider.createAccessibilityNodeInfo(2));
        // This check passes only through the level 19 bridge; the level 16 provider does not
        // forward findFocus.
        assertSame(focused, provider.findFocus(AccessibilityNodeInfo.FOCUS_ACCESSIBILITY));
        // List equals compares elements, so this confirms the bridge copied the same node object
        // into a new list.
        assertEquals(Collections.singletonList(node), provider.findAccessibilityNodeInfosByText("x", 1));
        assertTrue(provider.performAction(1, AccessibilityNodeInfo.ACTION_CLICK, null));
        // The override refuses ACTION_FOCUS, and the bridge returns that false unchanged.
        assertFalse(provider.performAction(1, AccessibilityNodeInfo.ACTION_FOCUS, null));
    }
}
