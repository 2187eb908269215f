package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Each lambda is built once when the class loads and shared by all callers. The int is the key
 * given to composableLambdaInstance, and false turns tracking off.
 */
public abstract class ComposableSingletons {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(2041105023, false, CollectionBackIcon.INSTANCE);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(1983621407, false, ComposableSingletonsLambda2.INSTANCE);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-29407439, false, ComposableSingletonsLambda3.INSTANCE);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-829404446, false, ComposableSingletonsLambda4.INSTANCE);
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(-1813856921, false, ComposableSingletonsLambda5.INSTANCE);
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(1427001848, false, ComposableSingletonsLambda6.INSTANCE);
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(297479371, false, CollectionCancelContent.INSTANCE);
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(-868543984, false, ComposableSingletonsLambda8.INSTANCE);
    /** The delete dialog's cancel label (CreateFolderButton): lambda7, "取消". */
    public static final kotlin.jvm.functions.Function3 secondaryButtonLabel = lambda7;
}
