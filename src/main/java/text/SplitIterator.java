package text;

import com.google.common.base.Splitter;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the parts of a text between separators; subclasses find the separators
 * (separatorStart: where the next one starting at or after an index begins, -1 when none;
 * separatorEnd: where the one just found ends).
 */
public abstract class SplitIterator implements Iterator<String> {
    public final Splitter splitter;
    public final CharSequence toSplit;
    private int offset = 0;
    private String nextPart;

    protected SplitIterator(Splitter splitter, CharSequence toSplit) {
        this.splitter = splitter;
        this.toSplit = toSplit;
    }

    public abstract int separatorStart(int start);

    public abstract int separatorEnd(int separatorPosition);

    @Override
    public boolean hasNext() {
        if (nextPart == null && offset != -1) {
            int start = offset;
            int end = separatorStart(offset);
            if (end == -1) {
                end = toSplit.length();
                offset = -1;
            } else {
                int after = separatorEnd(end);
                // An empty separator match moves on by one character, so the loop always ends.
                offset = after == start && end == start ? after + 1 : after;
                if (offset > toSplit.length()) {
                    offset = -1;
                }
            }
            nextPart = toSplit.subSequence(start, end).toString();
        }
        return nextPart != null;
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        String part = nextPart;
        nextPart = null;
        return part;
    }
}
