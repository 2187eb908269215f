/*
 * Holds the stateless composable lambdas that the settings dialogs share, each created once when
 * the class loads and exposed as a static field. Buttons such as ChangePasswordCancelButton and
 * ChangePhoneCancelButton read these fields instead of creating a new lambda on each composition.
 * Where a wrapped class is shown, its group key matches the key that class passes to
 * traceEventStart, e.g. 564873633 for ConfirmBindButtonLabel and -1027252187 for
 * ChangePasswordCancelLabel.
 */
package ui.settings.dialogs;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Shared composable lambdas of the settings dialogs, each keyed by its Compose group id.
public abstract class SettingsDialogSingletons {
    /**
     * Read by ChangePhoneCancelButton as its TextButton content.
     */
    public static final ComposableLambda changePhoneCancelLabel = ComposableLambdaKt.composableLambdaInstance(-1607433311, false, ChangePhoneCancelLabel.INSTANCE);
    public static final ComposableLambda changePhoneTitle = ComposableLambdaKt.composableLambdaInstance(-693351642, false, ChangePhoneTitle.INSTANCE);
    public static final ComposableLambda changePhoneNumberLabel = ComposableLambdaKt.composableLambdaInstance(2006581431, false, ChangePhoneNumberLabel.INSTANCE);
    public static final ComposableLambda changePhoneCodeLabel = ComposableLambdaKt.composableLambdaInstance(1074369691, false, ChangePhoneCodeLabel.INSTANCE);
    /**
     * The false argument creates an untracked lambda, which fits because the wrapped instance
     * captures no state.
     */
    public static final ComposableLambda bindConfirmLabel = ComposableLambdaKt.composableLambdaInstance(564873633, false, ConfirmBindButtonLabel.INSTANCE);
    public static final ComposableLambda dialogCancelLabel = ComposableLambdaKt.composableLambdaInstance(1195443071, false, DialogCancelLabel.INSTANCE);
    /**
     * Wraps a Function2 with no RowScope receiver, unlike the button labels, so it can be placed
     * in a content slot that is not a button row.
     */
    public static final ComposableLambda unboundPhoneHint = ComposableLambdaKt.composableLambdaInstance(2085229708, false, UnboundPhoneHintText.INSTANCE);
    /**
     * Read by ChangePasswordCancelButton; the key -1027252187 equals the trace key in
     * ChangePasswordCancelLabel.
     */
    public static final ComposableLambda changePasswordCancelLabel = ComposableLambdaKt.composableLambdaInstance(-1027252187, false, ChangePasswordCancelLabel.INSTANCE);
    public static final ComposableLambda changePasswordTitle = ComposableLambdaKt.composableLambdaInstance(-59526614, false, ChangePasswordTitle.INSTANCE);
    public static final ComposableLambda currentPasswordLabel = ComposableLambdaKt.composableLambdaInstance(-311109573, false, CurrentPasswordLabel.INSTANCE);
    public static final ComposableLambda newPasswordLabel = ComposableLambdaKt.composableLambdaInstance(1427673010, false, NewPasswordLabel.INSTANCE);
    public static final ComposableLambda confirmPasswordLabel = ComposableLambdaKt.composableLambdaInstance(1550576947, false, ConfirmPasswordLabel.INSTANCE);
    public static final ComposableLambda nicknameCancelLabel = ComposableLambdaKt.composableLambdaInstance(-1999566372, false, NicknameCancelLabel.INSTANCE);
    public static final ComposableLambda nicknameEditTitle = ComposableLambdaKt.composableLambdaInstance(567161591, false, NicknameEditTitle.INSTANCE);
    public static final ComposableLambda nicknameLabel = ComposableLambdaKt.composableLambdaInstance(-1634259066, false, NicknameLabel.INSTANCE);
    public static final ComposableLambda nicknameRuleText = ComposableLambdaKt.composableLambdaInstance(243848665, false, NicknameRuleText.INSTANCE);
}
