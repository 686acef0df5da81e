package android.support.v4.h.a;

import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps an opaque platform provider object held in b; the static block picks the bridge once per
 * process by SDK level.
 */
public class e
{
	private static a a;
	private final Object b;

	static
	{
		// Order matters: the level 19 check must come first, since 19 also satisfies the level 16
		// test.
		if (Build.VERSION.SDK_INT >= 19)
		{
			e.a = new c();
		}
		else if (Build.VERSION.SDK_INT >= 16)
		{
			e.a = new b();
		}
		else
		{
			// Below level 16 the bridge d returns null, so a() of a default-constructed e yields
			// null there.
			e.a = new d();
		}
	}

	public e()
	{
		// The bridge receives this, so the provider it builds calls back into the overridable
		// methods of this instance.
		this.b = e.a.a(this);
	}

	public e(final Object o)
	{
		this.b = o;
	}

	public Object a()
	{
		return this.b;
	}

	/**
	 * Base methods return null or false; subclasses override them to supply nodes and actions.
	 */
	public android.support.v4.h.a.a a(final int n)
	{
		return null;
	}

	public boolean a(final int n, final int n2, final Bundle bundle)
	{
		return false;
	}

	public List<android.support.v4.h.a.a> a(final String s, final int n)
	{
		return null;
	}

	public android.support.v4.h.a.a b(final int n)
	{
		return null;
	}

	static class b extends d
	{
		public Object a(final e e)
		{
			return f.a(new f.a()
			{
				public Object a(final int n)
				{
					// A null node maps to a null platform object rather than throwing.
					final android.support.v4.h.a.a node = e.a(n);
					Object result;
					if (node == null)
					{
						result = null;
					}
					else
					{
						result = node.a();
					}
					return result;
				}

				public List<Object> a(final String s, final int n)
				{
					// The list from e.a(s, n) must not be null here; the base method returns null,
					// so overriding it is required before this path runs.
					final List<android.support.v4.h.a.a> nodes = e.a(s, n);
					final ArrayList<Object> list = new ArrayList<Object>();
					for (int size = nodes.size(), i = 0; i < size; ++i)
					{
						list.add(nodes.get(i).a());
					}
					return list;
				}

				public boolean a(final int n, final int n2, final Bundle bundle)
				{
					return e.a(n, n2, bundle);
				}
			});
		}
	}

	static class c extends d
	{
		public Object a(final e e)
		{
			return g.a(new g.a()
			{
				public Object a(final int n)
				{
					final android.support.v4.h.a.a node = e.a(n);
					Object result;
					if (node == null)
					{
						result = null;
					}
					else
					{
						result = node.a();
					}
					return result;
				}

				// Only the level 19 bridge forwards b(n); the level 16 provider has no such entry.
				public Object b(final int n)
				{
					final android.support.v4.h.a.a node = e.b(n);
					Object result;
					if (node == null)
					{
						result = null;
					}
					else
					{
						result = node.a();
					}
					return result;
				}

				public List<Object> a(final String s, final int n)
				{
					final List<android.support.v4.h.a.a> nodes = e.a(s, n);
					final ArrayList<Object> list = new ArrayList<Object>();
					for (int size = nodes.size(), i = 0; i < size; ++i)
					{
						list.add(nodes.get(i).a());
					}
					return list;
				}

				public boolean a(final int n, final int n2, final Bundle bundle)
				{
					return e.a(n, n2, bundle);
				}
			});
		}
	}

	static class d implements a
	{
		public Object a(final e e)
		{
			return null;
		}
	}

	interface a
	{
		Object a(e p0);
	}
}
