package android.support.v4.view.accessibility;

/**
 * Wraps an opaque platform node info object; getInfo() hands it back to the platform.
 */
public class AccessibilityNodeInfoCompat
{
	private final Object info;

	/**
	 * info is kept as given, with no check for null or type.
	 */
	public AccessibilityNodeInfoCompat(final Object info)
	{
		this.info = info;
	}

	public Object getInfo()
	{
		return this.info;
	}
}
