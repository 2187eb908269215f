package ui.settings.dialogs;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

// Shared composable lambdas of the settings dialogs, each keyed by its Compose group id.
public abstract class SettingsDialogSingletons {
    /**
     * Each lambda is built once at class load and reused on every composition. Each key must match
     * the trace key used inside its target lambda. ChangePhoneCancelButton reads this label.
     */
    public static final ComposableLambda changePhoneCancelLabel = ComposableLambdaKt.composableLambdaInstance(-1607433311, false, CancelTextButtonLambda.INSTANCE);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-693351642, false, ChangePhoneTitleLambda2.INSTANCE);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(2006581431, false, SettingsDialogsLambda3.INSTANCE);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(1074369691, false, SettingsDialogsLambda4.INSTANCE);
    /**
     * Text of the bind-confirm button.
     */
    public static final ComposableLambda bindConfirmLabel = ComposableLambdaKt.composableLambdaInstance(564873633, false, ConfirmBindButtonLabel.INSTANCE);
    /**
     * Cancel text shared by dialogs that have no label of their own.
     */
    public static final ComposableLambda dialogCancelLabel = ComposableLambdaKt.composableLambdaInstance(1195443071, false, DialogCancelLabel.INSTANCE);
    /**
     * Hint shown when no phone number is bound.
     */
    public static final ComposableLambda unboundPhoneHint = ComposableLambdaKt.composableLambdaInstance(2085229708, false, UnboundPhoneHintText.INSTANCE);
    /**
     * Read by ChangePasswordCancelButton. It is kept separate from dialogCancelLabel because it
     * uses a different group id.
     */
    public static final ComposableLambda changePasswordCancelLabel = ComposableLambdaKt.composableLambdaInstance(-1027252187, false, ChangePasswordCancelLabel.INSTANCE);
    public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(-59526614, false, SettingsDialogsLambda9.INSTANCE);
    public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(-311109573, false, SettingsDialogsLambda10.INSTANCE);
    public static final ComposableLambda lambda11 = ComposableLambdaKt.composableLambdaInstance(1427673010, false, SettingsDialogsLambda11.INSTANCE);
    public static final ComposableLambda lambda12 = ComposableLambdaKt.composableLambdaInstance(1550576947, false, SettingsDialogsLambda12.INSTANCE);
    public static final ComposableLambda lambda13 = ComposableLambdaKt.composableLambdaInstance(-1999566372, false, CancelButtonLambda13.INSTANCE);
    public static final ComposableLambda lambda14 = ComposableLambdaKt.composableLambdaInstance(567161591, false, SettingsDialogsLambda14.INSTANCE);
    public static final ComposableLambda lambda15 = ComposableLambdaKt.composableLambdaInstance(-1634259066, false, SettingsDialogsLambda15.INSTANCE);
    public static final ComposableLambda lambda16 = ComposableLambdaKt.composableLambdaInstance(243848665, false, SettingsDialogsLambda16.INSTANCE);

    /** The dialog titles under the names the dialogs read them. */
    public static final ComposableLambda changePhoneTitle = lambda2;
    public static final ComposableLambda changePasswordTitle = lambda9;
    public static final ComposableLambda nicknameEditTitle = lambda14;
    /** WeChat dialog: the dismiss label (WechatBindConfirmButton) and the bind label (WechatBindDialogButtons). */
    public static final Function3 wechatBindContent = dialogCancelLabel;
    public static final Function3 wechatRebindContent = bindConfirmLabel;
}
