/*
 * Lombok value type for a menu entry: string and drawable resource ids plus a click action, all
 * final.
 */
package app.menu2;

import lombok.Data;

@Data
public final class TopMenuItem {
    public final int nameResId;
    public final int drawableResId;
    public final Runnable onClickAction;
}
