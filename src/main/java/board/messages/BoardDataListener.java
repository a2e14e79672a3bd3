/*
 * Callback for board data that BoardManager passes on when a board newer than the stored version
 * arrives.
 */
package board.messages;

import pl.obsalix.rodo.dynamic.BoardData;

public interface BoardDataListener {
    void onBoardData(BoardData data);
}
