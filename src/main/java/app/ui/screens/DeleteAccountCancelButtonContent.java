/*
 * Draws the cancel action of the account deletion dialog as a Material 3 TextButton, entered
 * through the untyped Function2 bridge that unboxes the composer and change flags. The click
 * handler is created once and kept in the composition's slot table inside its own replace group.
 * The enabled flag is read from deletingAccount on every run, so a change to that state recomposes
 * this lambda and flips the button.
 */
package app.ui.screens;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import app.navigation.screens.FlagSetterLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Cancel button of the account deletion dialog. The click lambda is remembered, so it keeps the
 * showDeleteAccountConfirm passed at first composition. A different showDeleteAccountConfirm passed later is not picked up.
 */
public final class DeleteAccountCancelButtonContent implements Function2 {
    /**
     * Both states come from the constructor and are only read in this class; writing them is left
     * to the click handler and to other code holding the same instances.
     */
    public final MutableState $showDeleteAccountConfirm;
    public final MutableState $deletingAccount;

    public DeleteAccountCancelButtonContent(MutableState showDeleteAccountConfirm, MutableState deletingAccount) {
        this.$showDeleteAccountConfirm = showDeleteAccountConfirm;
        this.$deletingAccount = deletingAccount;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A first argument that is not a Composer, or a second that is not a Number, fails with
        // ClassCastException before any composition work.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(Composer composer, int changed) {
        // This is the usual Compose skip. When no argument changed and the composer allows
        // skipping, the previous group is reused.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(55377210, changed, -1, "com.prisanex.rn.ui.screens.AccountSettingsScreen.<anonymous> (AccountSettingsScreen.kt:535)");
        }
        composer.startReplaceGroup(-323136650);
        Object rememberedValue = composer.rememberedValue();
        // Empty is returned only while this slot has never been written, so the handler is built
        // at most once for this position in the composition.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            MutableState mutableState = this.$showDeleteAccountConfirm;
            rememberedValue = new FlagSetterLambda(mutableState, 18);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 function0 = (Function0) rememberedValue;
        composer.endReplaceGroup();
        MutableState deletingAccount = this.$deletingAccount;
        // The button is enabled only while deletingAccount holds false. A null value there fails on
        // unboxing.
        ButtonKt.TextButton(function0, null, !((Boolean) deletingAccount.getValue()), null, null, null, null, null, null, (Function3) SharedComposableLambdas.lambdaFour, composer, 805306374, 506);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
