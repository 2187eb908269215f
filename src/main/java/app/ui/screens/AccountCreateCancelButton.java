/*
 * Composable content for a text button whose click runs a remembered FlagSetterLambda over
 * showCreateDialog with argument 7, and whose label is
 * AccountScreenComposables.newFolderCancelLabel. The typed invoke skips when allowed, caches the
 * handler in a replace group, then draws the button with enabled derived from creating.
 */
package app.ui.screens;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import app.navigation.screens.FlagSetterLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Button content whose click handler is built once per composition slot. The button is disabled
 * while creating holds true.
 */
public final class AccountCreateCancelButton implements Function2 {
    public final MutableState showCreateDialog;
    public final MutableState creating;

    /**
     * Stores the two states as given; nothing is read until the content composes.
     */
    public AccountCreateCancelButton(MutableState showCreateDialog, MutableState creating) {
        this.showCreateDialog = showCreateDialog;
        this.creating = creating;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A null or non-Number second argument throws at the unboxing cast.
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
        if (ComposerKt.isTraceInProgress()) {
            // Runs only while tracing; the key and label only name the span.
            ComposerKt.traceEventStart(-966677873, i, -1, "com.prisanex.rn.ui.screens.AccountLoggedInContent.<anonymous> (AccountScreen.kt:326)");
        }
        // The replace group gives the remembered handler a fixed slot; endReplaceGroup must close
        // it before the button is drawn.
        composer.startReplaceGroup(-632434968);
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            // Nothing keys this handler, so replacing the showCreateDialog state object later keeps the
            // first handler.
            rememberedValue = new FlagSetterLambda(this.showCreateDialog, 7);
            composer.updateRememberedValue(rememberedValue);
        }
        // The slot only ever receives the FlagSetterLambda stored just above.
        Function0 function0 = (Function0) rememberedValue;
        composer.endReplaceGroup();
        // Reading creating here subscribes this scope, so the button re-enables when creating turns false.
        // creating must hold a non-null Boolean.
        ButtonKt.TextButton(function0, null, !((Boolean) this.creating.getValue()).booleanValue(), null, null, null, null, null, null, (Function3) AccountScreenComposables.newFolderCancelLabel, composer, 805306374, 506);
        // Ends the trace span under the same test that started it.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
