/*
 * Composable content that draws PrivacyDialogContentKt.PrivacyDialog with the two callbacks held
 * from construction, unless the composer lets it skip.
 */
package app.paywall;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The content of PrivacyDialogKt's dialog window: the Kotlin privacy dialog (PrivacyDialog.kt) with
 * the two callbacks.
 */
public final class PrivacyDialogContent implements Function2<Composer, Integer, Unit> {
    public final Function0<Unit> onDisagree;
    public final Function0<Unit> onAgree;

    public PrivacyDialogContent(Function0<Unit> onDisagree, Function0<Unit> onAgree) {
        this.onDisagree = onDisagree;
        this.onAgree = onAgree;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // PrivacyDialog takes onAgree first and onDisagree second, the reverse of the
            // constructor's order, and gets flags 0.
            PrivacyDialogContentKt.PrivacyDialog(onAgree, onDisagree, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
