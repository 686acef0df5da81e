package android.support.v4.h.a;

/**
 * Wraps an opaque platform node info object; a() hands it back to the platform.
 */
public class a
{
	private final Object a;

	public a(final Object o)
	{
		this.a = o;
	}

	public Object a()
	{
		return this.a;
	}
}
