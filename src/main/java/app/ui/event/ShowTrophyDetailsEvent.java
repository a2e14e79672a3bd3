/*
 * Immutable event carrying one trophy, with constructor and accessors generated by Lombok.
 */
package app.ui.event;

import lombok.Data;
import lombok.RequiredArgsConstructor;
import pl.obsalix.omnibus.model.pojo.FTrophy;

@RequiredArgsConstructor
@Data
public final class ShowTrophyDetailsEvent {
	public final FTrophy trophy;
}
