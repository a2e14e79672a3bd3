/*
 * Row kinds of the chapter list; their ordinals serve as RecyclerView view types.
 */
package app.learn.chapter;

public enum ChapterItemType {

  CHAPTER,
  SET_HANDBOOK,
  HANDBOOK_ERROR;

  private static final ChapterItemType lookup[] = values();

  public static ChapterItemType fromIndex(int index) {
    return lookup[index];
  }
}
