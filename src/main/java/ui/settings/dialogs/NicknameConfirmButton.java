/*
 * Composable lambda that draws the nickname dialog's confirm TextButton. The click handler is an
 * ActionLambda over onConfirm and the nickname, errorMessage and isSaving holders. It is kept in a
 * remembered slot inside a replace group, so recomposition reuses it. The button is enabled while
 * isSaving is false, and its content is a remembered NicknameConfirmTextContent given the same
 * saving holder. The untyped invoke unboxes the flags and calls the typed one.
 */
package ui.settings.dialogs;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.paywall.ActionLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NicknameConfirmButton implements Function2 {
    public final Function1 $onConfirm;
    public final MutableState<String> $errorMessage$delegate;
    public final MutableState<Boolean> $isSaving$delegate;
    /**
     * The constructor takes nickname before errorMessage; ActionLambda gets them in the order
     * onConfirm, nickname, errorMessage, isSaving.
     */
    public final MutableState<String> $nickname$delegate;

    public NicknameConfirmButton(Function1 onConfirm, MutableState<String> nickname, MutableState<String> errorMessage, MutableState<Boolean> isSaving) {
        this.$onConfirm = onConfirm;
        this.$nickname$delegate = nickname;
        this.$errorMessage$delegate = errorMessage;
        this.$isSaving$delegate = isSaving;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(543960699, changed, -1, "com.prisanex.rn.ui.screens.settings.NicknameEditDialog.<anonymous> (SettingsDialogs.kt:353)");
        }
        // The replace group has to be closed by endReplaceGroup on this path, or the composer's
        // group structure breaks.
        composer.startReplaceGroup(315589834);
        // composer.changed stores onConfirm in this group's slots, so it has to stay ahead of
        // rememberedValue on every run for the slots to line up.
        boolean invalid = composer.changed(this.$onConfirm);
        Function1 onConfirm = this.$onConfirm;
        MutableState<String> nickname = this.$nickname$delegate;
        MutableState<String> errorMessage = this.$errorMessage$delegate;
        MutableState<Boolean> isSaving = this.$isSaving$delegate;
        Object rememberedValue = composer.rememberedValue();
        // The click lambda is rebuilt only on first composition or when onConfirm changes. The
        // state holders captured at build time are reused otherwise.
        if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
            // the last argument selects which action the shared lambda class runs
            rememberedValue = new ActionLambda(onConfirm, nickname, errorMessage, isSaving, 3);
            // The new lambda goes into the slot just read, so the next run finds it there instead
            // of Empty.
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 onClick = (Function0) rememberedValue;
        composer.endReplaceGroup();
        // One holder feeds both the enabled flag and the content lambda, so both follow the same
        // saving state.
        MutableState<Boolean> savingState = this.$isSaving$delegate;
        // The key passed to rememberComposableLambda is the same key NicknameConfirmTextContent
        // traces with. The saving state is read here, so the button's enabled flag follows it.
        ButtonKt.TextButton(onClick, null, !((Boolean) savingState.getValue()).booleanValue(), null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(136316830, true, new NicknameConfirmTextContent(savingState), composer, 54), composer, 805306368, 506);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
