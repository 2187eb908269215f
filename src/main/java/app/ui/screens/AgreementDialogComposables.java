/*
 * Holds one shared composable lambda that wraps AgreementAckButtonText.INSTANCE under a fixed key,
 * created with tracking turned off.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AgreementDialogComposables {
    /**
     * Built once at class load, so every caller shares one lambda instance.
     */
    public static final ComposableLambda sharedLambda =
            ComposableLambdaKt.composableLambdaInstance(-111125352, false, AgreementAckButtonText.INSTANCE);
}
