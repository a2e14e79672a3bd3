/*
 * Content kinds shown as pager pages; the order of the constants fixes the page order.
 */
package app.learn2;

public enum ContentMoreType
{
    FLASHCARDS, QUIZZES;

    /**
     * Cached once, so getCount and getItem do not build a new array on each call.
     */
    public static final ContentMoreType[] lookup = values();
}
