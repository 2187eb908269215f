/*
 * Holds six process-wide ComposableLambda wrappers. Each is built once during class
 * initialization, pairing a fixed integer key with a stateless singleton body and passing the
 * tracked flag as false. Callers reuse these fields rather than creating new wrappers.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The class is abstract and has no instance members, so it is only used through its static fields.
 */
public abstract class SharedComposableLambdas {
    public static final ComposableLambda lambdaOne = ComposableLambdaKt.composableLambdaInstance(-698240913, false, AccountSettingsBackIcon.INSTANCE);
    public static final ComposableLambda lambdaTwo = ComposableLambdaKt.composableLambdaInstance(624375144, false, LogoutButtonLabel.INSTANCE);
    /**
     * This entry and the next refer to lowercase instance fields rather than INSTANCE; use the
     * names exactly as shown.
     */
    public static final ComposableLambda lambdaThree = ComposableLambdaKt.composableLambdaInstance(-741410159, false, DeleteAccountLabel.instance);
    public static final ComposableLambda lambdaFour = ComposableLambdaKt.composableLambdaInstance(2056311607, false, CancelButtonLabel.instance);
    public static final ComposableLambda lambdaFive = ComposableLambdaKt.composableLambdaInstance(400205372, false, DeleteAccountDialogTitle.INSTANCE);
    public static final ComposableLambda lambdaSix = ComposableLambdaKt.composableLambdaInstance(572619453, false, DeleteAccountDialogText.INSTANCE);
}
