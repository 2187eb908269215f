/*
 * Holds eight composable lambdas for the search screen, each wrapping a stateless singleton in a
 * ComposableLambda built once when the class loads. Composition code can then reuse these exact
 * objects instead of making new lambda wrappers on each recomposition. Each integer is the key the
 * runtime uses to identify its lambda, and false passes the tracked flag as off.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Declared abstract with only static fields, so it is never instantiated and serves only as a
 * holder.
 */
public abstract class ComposableLambdaSingletons {
    public static final ComposableLambda backIcon =
            ComposableLambdaKt.composableLambdaInstance(-1912602683, false, SearchBackIcon.INSTANCE);

    public static final ComposableLambda titleText =
            ComposableLambdaKt.composableLambdaInstance(-1034381719, false, SearchTitleText.INSTANCE);

    /**
     * clearIcon and searchIcon read the wrapped object from a field named instance, while the
     * others read INSTANCE.
     */
    public static final ComposableLambda clearIcon =
            ComposableLambdaKt.composableLambdaInstance(727803619, false, SearchClearIcon.instance);

    public static final ComposableLambda searchIcon =
            ComposableLambdaKt.composableLambdaInstance(1850259374, false, SearchScreenIcon.instance);

    public static final ComposableLambda historyHeader =
            ComposableLambdaKt.composableLambdaInstance(1349227441, false, SearchHeaderItem.INSTANCE);

    public static final ComposableLambda emptyHistory =
            ComposableLambdaKt.composableLambdaInstance(-1836429258, false, EmptySearchHistoryItem.INSTANCE);

    public static final ComposableLambda deleteIcon =
            ComposableLambdaKt.composableLambdaInstance(344550603, false, SearchScreenDeleteIcon.INSTANCE);

    public static final ComposableLambda clearHistoryText =
            ComposableLambdaKt.composableLambdaInstance(16690480, false, ClearSearchHistoryText.INSTANCE);
}
