package pl.obsalix.omnibus;

import cf.a_2;
import re.g_2;

/**
 * Has no side effects; k() returns g_2.a on every call.
 */
public final class NullValueSupplier implements a_2
{
	@Override
	public final Object k()
	{
		return g_2.a;
	}
}
