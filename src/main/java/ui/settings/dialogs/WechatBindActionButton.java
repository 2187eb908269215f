/*
 * Draws the bind dialog's confirm button as a composable lambda object that is called with a
 * composer and change flags. When the account is bound, the button unbinds: a remembered
 * WechatUnbindClick handles the click, and the content is a WechatUnbindButtonContent built with
 * the isUnbinding state. When the account is not bound, the button calls onBind and shows
 * SettingsDialogSingletons.bindConfirmLabel.
 */
package ui.settings.dialogs;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The five final fields hold the values captured when the lambda was built; nothing changes them
 * after the constructor.
 */
public final class WechatBindActionButton implements Function2 {
    public final boolean $canUnbind;
    public final boolean $isBound;
    public final MutableState<Boolean> $isUnbinding$delegate;
    public final Function0 $onBind;
    public final Function0 $onUnbind;

    public WechatBindActionButton(boolean isBound, boolean canUnbind, Function0 onUnbind, Function0 onBind, MutableState<Boolean> isUnbinding) {
        this.$isBound = isBound;
        this.$canUnbind = canUnbind;
        this.$onUnbind = onUnbind;
        this.$onBind = onBind;
        this.$isUnbinding$delegate = isUnbinding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        Function0 onClick;
        boolean invalid;
        Object rememberedValue;
        boolean enabled = false;
        // When the caller reports nothing changed (the low two bits equal 2) and the composer is
        // skipping, the whole body is skipped and the button from last time stays on screen.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(325963968, changed, -1, "com.prisanex.rn.ui.screens.settings.WechatBindDialog.<anonymous> (SettingsDialogs.kt:216)");
        }
        if (this.$isBound) {
            // Each branch opens its own replace group key, so switching branches replaces the
            // content instead of reusing slots from the other branch. Every start has a matching
            // end on the same path.
            composer.startReplaceGroup(-651162740);
            // The inner group wraps only the remember step, so its remembered slot has a stable
            // position inside the bound branch.
            composer.startReplaceGroup(-298098199);
            boolean canUnbind = this.$canUnbind;
            // The click lambda is rebuilt when canUnbind or onUnbind changes, or on first
            // composition.
            invalid = composer.changed(canUnbind) | composer.changed(this.$onUnbind);
            Function0 onUnbind = this.$onUnbind;
            rememberedValue = composer.rememberedValue();
            MutableState<Boolean> isUnbinding = this.$isUnbinding$delegate;
            // Composer.Empty is what rememberedValue returns when this slot has never been filled.
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new WechatUnbindClick(canUnbind, onUnbind, isUnbinding);
                composer.updateRememberedValue(rememberedValue);
            }
            onClick = (Function0) rememberedValue;
            composer.endReplaceGroup();
            // Enabled only when unbinding is allowed and no unbind is already running.
            if (!isUnbinding.getValue().booleanValue() && canUnbind) {
                enabled = true;
            }
            // rememberComposableLambda keeps one content lambda under this key across
            // recompositions and updates its body with the WechatUnbindButtonContent built on this
            // pass.
            ButtonKt.TextButton(onClick, null, enabled, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(414884376, true, new WechatUnbindButtonContent(isUnbinding), composer, 54), composer, 805306368, 506);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-650801683);
            // The unbound branch captures nothing: its label is a shared value from
            // SettingsDialogSingletons and its click is onBind itself, so nothing needs
            // remembering.
            ButtonKt.TextButton(this.$onBind, null, false, null, null, null, null, null, null, (Function3) SettingsDialogSingletons.bindConfirmLabel, composer, 805306368, 510);
            composer.endReplaceGroup();
        }
        // traceEventEnd runs only while tracing, which pairs it with the traceEventStart above.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
