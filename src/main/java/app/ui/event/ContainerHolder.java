/*
 * Mutable holder passing one nested host fragment instance as a single object.
 */
package app.ui.event;

import app.ui.handlers.NestedHostFragment;

public final class ContainerHolder {
	
	public NestedHostFragment container;

	public ContainerHolder(NestedHostFragment container) {
		this.container = container;
	}
}
