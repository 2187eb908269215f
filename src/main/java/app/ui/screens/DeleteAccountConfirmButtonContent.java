/*
 * Draws the confirm action of the account deletion dialog: a TextButton whose click runs a
 * remembered DialogActionTask and whose label is a remembered composable built from
 * DeleteAccountConfirmLabel. The task captures the scope, the repository and the three states, and
 * it is rebuilt when the scope or repository instance changes between compositions.
 * deletingAccount is read twice, once here for the enabled flag and once inside the label, so both
 * the button and its wording follow that state.
 */
package app.ui.screens;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.auth.AuthViewModel;
import app.paywall.DialogActionTask;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Confirm button of the account deletion dialog. It runs a DialogActionTask and disables itself
 * while the account is being deleted.
 */
public final class DeleteAccountConfirmButtonContent implements Function2 {
    /**
     * deletingAccount goes to both the task and the label, and the other two states go only to the
     * task, so every party works on the same instances.
     */
    public final CoroutineScope $scope;
    public final AuthViewModel $repository;
    public final MutableState $deletingAccount$delegate;
    public final MutableState $showDeleteAccountConfirm$delegate;
    public final MutableState $statusMessage$delegate;

    public DeleteAccountConfirmButtonContent(MutableState deletingAccount, MutableState showDeleteAccountConfirm, MutableState statusMessage, AuthViewModel repository, CoroutineScope scope) {
        this.$scope = scope;
        this.$repository = repository;
        this.$deletingAccount$delegate = deletingAccount;
        this.$showDeleteAccountConfirm$delegate = showDeleteAccountConfirm;
        this.$statusMessage$delegate = statusMessage;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the change flags from a Number; a wrong argument type fails with
        // ClassCastException.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The body is skipped only when the caller's flags report no change and the composer
        // allows skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing brackets the body only while a trace is active; the key and label identify this
        // lambda in trace output and do not affect rendering.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-289450952, i, -1, "com.prisanex.rn.ui.screens.AccountSettingsScreen.<anonymous> (AccountSettingsScreen.kt:505)");
        }
        // This replace group brackets exactly one remembered slot, so start and end must stay
        // paired.
        composer.startReplaceGroup(-323180285);
        // The checks use | rather than ||, so both changedInstance calls always run and record
        // their current value in the slot table.
        boolean changedInstance = composer.changedInstance(this.$scope) | composer.changedInstance(this.$repository);
        CoroutineScope scope = this.$scope;
        MutableState deletingAccount = this.$deletingAccount$delegate;
        AuthViewModel repository = this.$repository;
        MutableState showDeleteAccountConfirm = this.$showDeleteAccountConfirm$delegate;
        MutableState statusMessage = this.$statusMessage$delegate;
        // changedInstance also consumes slots in this group, so the remembered value must be read
        // after both calls; moving this read earlier would return a different slot.
        Object rememberedValue = composer.rememberedValue();
        // The task is rebuilt only when the scope or repository changes identity. The three states
        // are captured at first build, so swapping one of them alone keeps the old task.
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new DialogActionTask(scope, deletingAccount, repository, showDeleteAccountConfirm, statusMessage, 1);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 function0 = (Function0) rememberedValue;
        // The group is closed before TextButton, whose label lambda is remembered under the key
        // 1711483445, the same key the label uses for its own trace event.
        composer.endReplaceGroup();
        // Reading deletingAccount here subscribes this scope, so the button re-enables when it turns
        // false. It must hold a non-null Boolean. The label reads the same state.
        ButtonKt.TextButton(function0, null, !((Boolean) this.$deletingAccount$delegate.getValue()).booleanValue(), null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1711483445, true, new DeleteAccountConfirmLabel(this.$deletingAccount$delegate), composer, 54), composer, 805306368, 506);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
