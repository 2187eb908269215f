/*
 * Holds the ComposableLambda wrappers that the dialog slots pass as button and title content. Each
 * wrapper is built once, at class initialisation, from a singleton object. The integer given to
 * composableLambdaInstance equals the key that object passes to traceEventStart, for example
 * 1591329974 for CreateButtonLabel.
 */
package app.paywall;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class FolderCollectionDialogLambdas {
    /**
     * Wraps the object that draws nothing, for slots that need some content value.
     */
    public static final ComposableLambda emptyLambda = ComposableLambdaKt.composableLambdaInstance(-770805, false, EmptyComposableLambda.instance);
    /**
     * Wrapper for DialogCancelLabel. dismissButtonContent below refers to this same object rather
     * than building a second one.
     */
    public static final ComposableLambda cancelLabel = ComposableLambdaKt.composableLambdaInstance(27276908, false, DialogCancelLabel.instance);
    /**
     * CreateFolderDialogTitle, FolderNameLabel and DialogTitleLambda are singletons too, and their
     * instance fields must be initialised before this class.
     */
    public static final ComposableLambda createFolderTitle = ComposableLambdaKt.composableLambdaInstance(-1223308921, false, CreateFolderDialogTitle.instance);
    public static final ComposableLambda retryLabel = ComposableLambdaKt.composableLambdaInstance(-528973156, false, RetryButtonLabel.instance);
    /**
     * Used for the Button drawn by CreateFolderButtonLabel, while createLabel below is the one
     * CreateButtonSlot passes to its Button.
     */
    public static final ComposableLambda newFolderLabel = ComposableLambdaKt.composableLambdaInstance(-2104183936, false, CreateFolderButtonLabel.instance);
    public static final ComposableLambda createLabel = ComposableLambdaKt.composableLambdaInstance(1591329974, false, CreateButtonLabel.instance);
    /**
     * The TextButton content used by CancelButtonSlot. It draws the same literal as cancelLabel
     * but has its own key.
     */
    public static final ComposableLambda promptCancelLabel = ComposableLambdaKt.composableLambdaInstance(722819340, false, PromptCancelLabel.instance);
    public static final ComposableLambda folderNameLabel = ComposableLambdaKt.composableLambdaInstance(-1518553054, false, FolderNameLabel.instance);
    public static final ComposableLambda dialogTitleLambda = ComposableLambdaKt.composableLambdaInstance(1186445261, false, DialogTitleLambda.instance);
    /** The chooser's dismiss button (DismissButtonSlot) is labelled "取消" (the same line as cancelLabel). */
    public static final ComposableLambda dismissButtonContent = cancelLabel;
}
