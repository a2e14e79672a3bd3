/*
 * Immutable event naming a host fragment class; Lombok @Data generates constructor and accessors.
 */
package app.ui.event;

import app.ui.handlers.NestedHostFragment;
import lombok.Data;

@Data
public final class ContainerCreateViewEvent {
	public final Class<? extends NestedHostFragment> containerClass;
}
