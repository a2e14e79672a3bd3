package app.swipe;

/**
 * An adapter whose rows can be swiped away; told the position of the swiped row.
 */
public interface SwipeListener {
    void onItemSwiped(int position);
}
