/*
 * Creates the two composable lambdas used as privacy dialog button labels once, at class load;
 * each key equals the trace id in the class it wraps.
 */
package app.paywall;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PrivacyDialogLambdas {
    public static final ComposableLambda disagreeLabel = ComposableLambdaKt.composableLambdaInstance(-1561245180, false, DisagreeLabel.INSTANCE);
    public static final ComposableLambda agreeLabel = ComposableLambdaKt.composableLambdaInstance(2091986818, false, AgreeLabel.INSTANCE);
}
