/*
 * Passes the Splitter and the text to split up to SplittingIterator, and keeps the SplitStrategy
 * whose matcher locates the separators in a final field.
 */
package util;

/**
 * The iterator a Splitter runs: it searches with its strategy's separator matcher.
 */
public final class SplitterIterator extends SplittingIterator {
    public final SplitStrategy strategy;

    public SplitterIterator(SplitStrategy strategy, Splitter splitter, CharSequence toSplit) {
        super(splitter, toSplit);
        this.strategy = strategy;
    }
}
