/*
 * Immutable event carrying the top menu item that was clicked, with Lombok value equality.
 */
package app.menu3;

import app.menu2.TopMenuItem;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@AllArgsConstructor
@EqualsAndHashCode
@ToString
public final class OnTopMenuItemClickedEvent {
    public final TopMenuItem item;
}
