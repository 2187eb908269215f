/*
 * Splits a character sequence at separators into an unmodifiable list of strings. The separators
 * are found by a split strategy and the iterator built on it. Trimming is fixed to match no
 * characters, and the limit is Integer.MAX_VALUE, so no piece ever absorbs the rest of the input.
 */
package util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.common.base.CharMatcher;

public final class Splitter {
    public final SplitStrategy strategy;
    public final CharMatcher trimmer;
    public final int limit = Integer.MAX_VALUE;

    public Splitter(SplitStrategy splitStrategy) {
        this.strategy = splitStrategy;
        this.trimmer = CharMatcher.none();
    }

    public final List split(CharSequence charSequence) {
        // The getClass calls act as null checks, throwing before any splitting starts.
        charSequence.getClass();
        SplitStrategy splitStrategy = this.strategy;
        splitStrategy.getClass();
        SplittingIterator splitterIterator = new SplitterIterator(splitStrategy, this, charSequence);
        ArrayList arrayList = new ArrayList();
        // Example with a comma separator: "a,b," gives [a, b, ""], because empty pieces are kept.
        while (splitterIterator.computeNext()) {
            arrayList.add((String) splitterIterator.nextValue());
        }
        return Collections.unmodifiableList(arrayList);
    }
}
