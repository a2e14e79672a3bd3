package toolbar;

/** Whether a container toolbar is shown expanded (then its menu stays hidden). */
public final class ToolbarState {
    public boolean expanded;
}
