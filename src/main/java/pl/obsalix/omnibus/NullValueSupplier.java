/*
 * Kotlin no-argument function that does nothing when invoked and returns Unit.
 */
package pl.obsalix.omnibus;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class NullValueSupplier implements Function0
{
	@Override
	public final Object invoke()
	{
		return Unit.INSTANCE;
	}
}
