/*
 * Holds shared composable lambdas for the collection screens. Each one is built once, at class
 * load, by wrapping a content singleton with composableLambdaInstance under a fixed key.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    /**
     * Each entry pairs a fixed integer group key with an untracked wrapper (false) around a
     * singleton content object. The keys keep the lambdas apart in the composition, so each must
     * stay distinct.
     */
    public static final ComposableLambda backIcon = ComposableLambdaKt.composableLambdaInstance(2041105023, false, CollectionBackIcon.INSTANCE);
    public static final ComposableLambda newButtonLabel = ComposableLambdaKt.composableLambdaInstance(1983621407, false, CollectionNewButtonLabel.INSTANCE);
    public static final ComposableLambda loadingSpinner = ComposableLambdaKt.composableLambdaInstance(-29407439, false, CollectionLoadingSpinner.INSTANCE);
    public static final ComposableLambda createCancelLabel = ComposableLambdaKt.composableLambdaInstance(-829404446, false, CollectionCreateCancelLabel.INSTANCE);
    public static final ComposableLambda createDialogTitle = ComposableLambdaKt.composableLambdaInstance(-1813856921, false, CollectionCreateDialogTitle.INSTANCE);
    public static final ComposableLambda folderNamePlaceholder = ComposableLambdaKt.composableLambdaInstance(1427001848, false, CollectionFolderNamePlaceholder.INSTANCE);
    /**
     * deleteCancelLabel wraps CollectionCancelContent, and secondaryButtonLabel below points at
     * this very same instance.
     */
    public static final ComposableLambda deleteCancelLabel = ComposableLambdaKt.composableLambdaInstance(297479371, false, CollectionCancelContent.INSTANCE);
    public static final ComposableLambda deleteDialogTitle = ComposableLambdaKt.composableLambdaInstance(-868543984, false, CollectionDeleteDialogTitle.INSTANCE);
    /** The delete dialog's cancel label (CollectionDeleteCancelButton): deleteCancelLabel, "取消". */
    public static final kotlin.jvm.functions.Function3 secondaryButtonLabel = deleteCancelLabel;
}
