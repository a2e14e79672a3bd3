/*
 * Immutable event for a top menu toggle, where open is true when the menu opens.
 */
package app.menu3;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@AllArgsConstructor
@EqualsAndHashCode
@ToString
public final class OnTopMenuToggleEvent {
    public final boolean open;
}
