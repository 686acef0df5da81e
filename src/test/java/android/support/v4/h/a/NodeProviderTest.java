package android.support.v4.h.a;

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
        final AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        final AccessibilityNodeInfo focused = AccessibilityNodeInfo.obtain();
        e compat = new e()
        {
            @Override
            public android.support.v4.h.a.a a(final int n)
            {
                return n == 1 ? new android.support.v4.h.a.a(node) : null;
            }

            @Override
            public android.support.v4.h.a.a b(final int n)
            {
                return new android.support.v4.h.a.a(focused);
            }

            @Override
            public List<android.support.v4.h.a.a> a(final String s, final int n)
            {
                return Collections.singletonList(new android.support.v4.h.a.a(node));
            }

            @Override
            public boolean a(final int n, final int n2, final Bundle bundle)
            {
                return n2 == AccessibilityNodeInfo.ACTION_CLICK;
            }
        };
        AccessibilityNodeProvider provider = (AccessibilityNodeProvider) compat.a();
        assertSame(node, provider.createAccessibilityNodeInfo(1));
        assertNull(provider.createAccessibilityNodeInfo(2));
        assertSame(focused, provider.findFocus(AccessibilityNodeInfo.FOCUS_ACCESSIBILITY));
        assertEquals(Collections.singletonList(node), provider.findAccessibilityNodeInfosByText("x", 1));
        assertTrue(provider.performAction(1, AccessibilityNodeInfo.ACTION_CLICK, null));
        assertFalse(provider.performAction(1, AccessibilityNodeInfo.ACTION_FOCUS, null));
    }
}
