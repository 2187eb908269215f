/*
 * Holds seven composable lambdas for the home screen, each wrapping a stateless singleton in a
 * ComposableLambda created once at class load, so compositions reuse the same objects. Each
 * integer is the runtime key for its lambda and false passes the tracked flag as off.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Abstract with only static fields, so it exists only to hold these instances.
 */
public abstract class ScreenComposableLambdas {
    public static final ComposableLambda lambdaA =
            ComposableLambdaKt.composableLambdaInstance(903238129, false, HomeTitleLambda.INSTANCE);

    /**
     * lambdaB reads its wrapped object from the lower-case instance field, and the others read
     * INSTANCE.
     */
    public static final ComposableLambda lambdaB =
            ComposableLambdaKt.composableLambdaInstance(1949402351, false, HomeSearchIcon.instance);

    public static final ComposableLambda lambdaC =
            ComposableLambdaKt.composableLambdaInstance(547525282, false, ProfileIconSingleton.INSTANCE);

    public static final ComposableLambda lambdaD =
            ComposableLambdaKt.composableLambdaInstance(-487680570, false, ReloadLabel.INSTANCE);

    public static final ComposableLambda lambdaE =
            ComposableLambdaKt.composableLambdaInstance(-223809451, false, HomeScreenSpacerItem.INSTANCE);

    public static final ComposableLambda lambdaF =
            ComposableLambdaKt.composableLambdaInstance(-266874415, false, HomeScreenBottomSpacer.INSTANCE);

    public static final ComposableLambda lambdaG =
            ComposableLambdaKt.composableLambdaInstance(1428553357, false, HomeScreenTrailingContent.INSTANCE);
}
