/*
 * Shows the privacy consent dialog and keeps it restartable under Compose. PrivacyDialog records
 * whether the two callbacks changed and skips when allowed; otherwise it opens a Dialog whose
 * content PrivacyDialogContent builds from both callbacks. After the group ends, it registers a
 * ComposeUpdateAction with index 0, which recomposition uses to call PrivacyDialog again.
 */
package app.paywall;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import kotlin.jvm.functions.Function0;


import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public abstract class PrivacyDialogKt {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void PrivacyDialog(final Function0<Unit> onAgree, final Function0<Unit> onDisagree, Composer composer, final int flags) {
        int $dirty;
        final Composer composer2;
        Intrinsics.checkNotNullParameter(onAgree, "onAgree");
        Intrinsics.checkNotNullParameter(onDisagree, "onDisagree");
        Composer $composer = composer.startRestartGroup(36396257);
        $dirty = flags;
        // The composer compares onAgree by instance only when the caller has not already reported
        // its state, and the same holds for onDisagree below.
        if ((flags & 6) == 0) {
            $dirty = flags | ($composer.changedInstance(onAgree) ? 4 : 2);
        }
        if ((flags & 48) == 0) {
            $dirty |= $composer.changedInstance(onDisagree) ? 32 : 16;
        }
        if (($dirty & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            composer2 = $composer;
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(36396257, $dirty, -1, "com.prisanex.rn.ui.components.PrivacyDialog (PrivacyDialog.kt:27)");
            }
            $composer.startReplaceGroup(1364171056);
            // The dismiss callback is cached in the composition, so every pass gives Dialog the
            // same lambda instance instead of a new one.
            Object remembered = $composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                // This callback does nothing, so a dismiss request such as a back press or an
                // outside tap changes nothing here. The dialog stays until its caller stops
                // calling PrivacyDialog.
                remembered = (Function0<Unit>) () -> Unit.INSTANCE;
                $composer.updateRememberedValue(remembered);
            }
            Function0 onDismiss = (Function0) remembered;
            $composer.endReplaceGroup();
            // PrivacyDialogContent takes onDisagree before onAgree, which is the reverse of this
            // function's own parameter order.
            AndroidDialog_androidKt.Dialog(onDismiss, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-983137736, true, new PrivacyDialogContent(onDisagree, onAgree), $composer, 54), $composer, 390, 2);
            composer2 = $composer;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The stored value is flags, not $dirty, so each restart begins from the caller's
            // original bits and compares the callbacks again.
            endRestartGroup.updateScope(new ComposeUpdateAction(onAgree, onDisagree, flags));
        }
    }
}
