/*
 * Holds two shared composable lambdas, each created once at class load under its own fixed key:
 * one wraps BoardDetailSpacerLambda and the other wraps BoardBackIconLambda.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class BoardDetailComposables {
    /**
     * Key -414773811 matches the trace key inside BoardDetailSpacerLambda. Neither instance is
     * tracked.
     */
    public static final ComposableLambda boardDetailLambda = ComposableLambdaKt.composableLambdaInstance(-414773811, false, BoardDetailSpacerLambda.INSTANCE);
    public static final ComposableLambda backIcon = ComposableLambdaKt.composableLambdaInstance(1176624116, false, BoardBackIconLambda.INSTANCE);
}
