/*
 * Holds six composable lambdas, created once when the class loads. Each wraps a shared singleton
 * body, so callers reuse the same instance across compositions instead of building new ones.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ScreenLambdas {
    /**
     * The integer is the key Compose uses to identify this lambda's group, and false means the
     * lambda is created untracked.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-845629948, false, ScreenLambda1.INSTANCE);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-266863803, false, ScreenLambda2.INSTANCE);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-764870519, false, ScreenLambda3.INSTANCE);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-1805162358, false, ScreenLambda4.INSTANCE);
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(-1693168772, false, ScreenLambda5.INSTANCE);
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(-1044941315, false, ScreenLambda6.INSTANCE);
}
