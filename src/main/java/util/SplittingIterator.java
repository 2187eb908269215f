/*
 * Lazily produces the pieces of a character sequence between separator matches. A small state code
 * records whether a piece is ready, still to be found, exhausted, or being computed. computeNext
 * advances offset past each separator and hands the piece to nextValue. hasNext and next both
 * route through these two methods.
 */
package util;

import java.util.Iterator;
import java.util.NoSuchElementException;
import storage.EnumUnboxing;

import com.google.common.base.CharMatcher;

public abstract class SplittingIterator implements Iterator {
    public final boolean omitEmptyStrings;
    public final CharSequence toSplit;
    /**
     * This counts down as pieces are produced. When it reaches 1, the final piece takes all of the
     * remaining input.
     */
    public int limit;
    public final CharMatcher trimmer;
    // 1 = item ready, 2 = not computed yet, 3 = done, 4 = computing (or failed)
    public int state = 2;
    public String nextItem;
    public int offset = 0;

    public SplittingIterator(Splitter splitter, CharSequence charSequence) {
        this.trimmer = splitter.trimmer;
        // Always false here, so empty pieces between adjacent separators are returned.
        this.omitEmptyStrings = false;
        this.limit = splitter.limit;
        this.toSplit = charSequence;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return computeNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        return nextValue();
    }

    @Override // java.util.Iterator
    public final void remove() {
        unsupportedRemove();
        throw null;
    }

    public final boolean computeNext() {
        int currentState = this.state;
        // State 4 is set during a search, so re-entering, or calling again after a search threw,
        // fails fast.
        if (currentState == 4) {
            throw new IllegalStateException();
        }
        int ordinal = EnumUnboxing.ordinal(currentState);
        if (ordinal != 0) {
            if (ordinal != 2) {
                this.state = 4;
                int start = this.offset;
                String str;
                while (true) {
                    int currentOffset = this.offset;
                    // An offset of -1 marks that the last piece was already returned, so the
                    // iterator is now done.
                    if (currentOffset == -1) {
                        this.state = 3;
                        str = null;
                        break;
                    }
                    SplitterIterator splitterIterator = (SplitterIterator) this;
                    int separatorStart = splitterIterator.strategy.separatorMatcher.indexIn(splitterIterator.toSplit, currentOffset);
                    // When no separator is left, the piece runs to the end of the input, and
                    // offset -1 ends iteration on the next call.
                    if (separatorStart == -1) {
                        separatorStart = this.toSplit.length();
                        this.offset = -1;
                    } else {
                        // The search resumes one past the match, which assumes each separator is
                        // one character wide.
                        this.offset = separatorStart + 1;
                    }
                    int nextOffset = this.offset;
                    if (nextOffset == start) {
                        // empty separator match: step one character further and search again
                        int length = nextOffset + 1;
                        this.offset = length;
                        if (length > this.toSplit.length()) {
                            this.offset = -1;
                        }
                        continue;
                    }
                    // These loops strip trimmer-matched characters from both ends of the piece.
                    // With the none() trimmer they stop at once.
                    while (start < separatorStart && this.trimmer.matches(this.toSplit.charAt(start))) {
                        start++;
                    }
                    while (separatorStart > start && this.trimmer.matches(this.toSplit.charAt(separatorStart - 1))) {
                        separatorStart--;
                    }
                    if (this.omitEmptyStrings && start == separatorStart) {
                        start = this.offset;
                        continue;
                    }
                    int remainingLimit = this.limit;
                    // Under the limit, the last piece reaches the end of the input and is trimmed
                    // only at its end, because its start was already trimmed.
                    if (remainingLimit == 1) {
                        separatorStart = this.toSplit.length();
                        this.offset = -1;
                        while (separatorStart > start && this.trimmer.matches(this.toSplit.charAt(separatorStart - 1))) {
                            separatorStart--;
                        }
                    } else {
                        this.limit = remainingLimit - 1;
                    }
                    // Trace for "a,b": the first call finds a separator at 1 and sets offset to 2,
                    // giving "a". The second finds none and sets offset to -1, giving "b". The
                    // third reaches offset -1 and returns false.
                    str = this.toSplit.subSequence(start, separatorStart).toString();
                    break;
                }
                this.nextItem = str;
                if (this.state != 3) {
                    this.state = 1;
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final Object nextValue() {
        if (computeNext()) {
            // Resetting the state makes the next computeNext search for a new piece instead of
            // returning the one just taken. Clearing nextItem releases that string.
            this.state = 2;
            String str = this.nextItem;
            this.nextItem = null;
            return str;
        }
        throw new NoSuchElementException();
    }

    public final void unsupportedRemove() {
        throw new UnsupportedOperationException();
    }
}
