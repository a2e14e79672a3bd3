/*
 * Immutable pair of host class and nested fragment class, with a constructor generated by Lombok
 * for both final fields in declaration order.
 */
package app.ui.event;

import app.ui.handlers.NestedFragment;
import app.ui.handlers.NestedHostFragment;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class NestedFragmentClasses {
	public final Class<? extends NestedHostFragment> containerClass;
	public final Class<? extends NestedFragment> nestedClass;
	
	/**
	 * Uses exact class equality, so a subclass does not match.
	 */
	public final boolean matchesClass(Class<? extends NestedFragment> nestedClass) {
		return this.nestedClass.equals(nestedClass);
	}

}
