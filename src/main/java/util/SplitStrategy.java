/*
 * Carries the Guava CharMatcher that a SplitterIterator reaches through its strategy field.
 */
package util;

import com.google.common.base.CharMatcher;

/**
 * Splits on every single character the separator matcher matches.
 */
public final class SplitStrategy {
    public final CharMatcher separatorMatcher;

    public SplitStrategy(CharMatcher separatorMatcher) {
        this.separatorMatcher = separatorMatcher;
    }
}
