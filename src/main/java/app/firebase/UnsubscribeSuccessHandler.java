/*
 * Adapts a no-argument callback to a one-argument Kotlin function that ignores its argument and
 * returns Unit, so it can act as the success listener when leaving a topic.
 */
package app.firebase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnsubscribeSuccessHandler extends Lambda implements Function1 {

	public final Function0<Unit> callback;

	@Override
	public Object invoke(Object p1) {
		callback.invoke();
		return Unit.INSTANCE;
	}

	public UnsubscribeSuccessHandler(Function0<Unit> callback) {
		super(1);
		this.callback = callback;
	}

}
