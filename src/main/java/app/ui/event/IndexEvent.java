package app.ui.event;

/**
 * Mutable event carrying one integer index; no range is enforced here.
 */
public final class IndexEvent {
	public int index;
	
	public IndexEvent(int index) {
		this.index = index;
	}
}
