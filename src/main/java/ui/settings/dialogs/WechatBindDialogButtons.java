package ui.settings.dialogs;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/* compiled from: SettingsDialogs.kt */
public final class WechatBindDialogButtons implements c5.e_2 {
    public final boolean $canUnbind;
    public final boolean $isBound;
    public final MutableState<Boolean> $isUnbinding$delegate;
    public final c5.a_2 $onRebind;
    public final c5.a_2 $onUnbind;

    public WechatBindDialogButtons(boolean isBound, boolean canUnbind, c5.a_2 onUnbind, c5.a_2 onRebind, MutableState<Boolean> isUnbinding) {
        this.$isBound = isBound;
        this.$canUnbind = canUnbind;
        this.$onUnbind = onUnbind;
        this.$onRebind = onRebind;
        this.$isUnbinding$delegate = isUnbinding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return o4.g0.a;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        c5.a_2 function0;
        boolean invalid;
        Object rememberedValue;
        boolean enabled = false;
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(325963968, i, -1, "com.prisanex.rn.ui.screens.settings.WechatBindDialog.<anonymous> (SettingsDialogs.kt:216)");
        }
        if (this.$isBound) {
            // Each branch opens its own replace group key, so switching branches replaces the
            // content instead of reusing slots from the other branch. Every start has a matching
            // end on the same path.
            composer.startReplaceGroup(-651162740);
            composer.startReplaceGroup(-298098199);
            boolean canUnbind = this.$canUnbind;
            // The click lambda is rebuilt when canUnbind or onUnbind changes, or on first
            // composition.
            invalid = composer.changed(canUnbind) | composer.changed(this.$onUnbind);
            c5.a_2 onUnbind = this.$onUnbind;
            rememberedValue = composer.rememberedValue();
            MutableState<Boolean> isUnbinding = this.$isUnbinding$delegate;
            if (invalid || rememberedValue == Composer.Companion_2.getEmpty()) {
                rememberedValue = new OnClickSetFlag(canUnbind, onUnbind, isUnbinding);
                composer.updateRememberedValue(rememberedValue);
            }
            function0 = (c5.a_2) rememberedValue;
            composer.endReplaceGroup();
            // Enabled only when unbinding is allowed and no unbind is already running.
            if (!isUnbinding.getValue().booleanValue() && canUnbind) {
                enabled = true;
            }
            ButtonKt.TextButton(function0, null, enabled, null, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(414884376, true, new WechatUnbindButtonContent(isUnbinding), composer, 54), composer, 805306368, 506);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-650801683);
            ButtonKt.TextButton(this.$onRebind, null, false, null, null, null, null, null, null, SettingsDialogSingletons.wechatRebindContent, composer, 805306368, 510);
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
