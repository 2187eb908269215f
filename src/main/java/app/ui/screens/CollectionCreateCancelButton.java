/*
 * Composes the cancel button for the create dialog, packaged as a lambda that takes a Composer and
 * change flags. The generic invoke unboxes the flags for the typed invoke. The typed invoke
 * remembers one click handler in a replace group, then emits a TextButton whose label is
 * ComposableSingletons.createCancelLabel. Both MutableState fields are shared with the caller: the
 * handler captures showCreateDialog, and creating is read on every composition to set whether the
 * button is enabled.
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
 * Cancel button of the create dialog. A click runs a FlagSetterLambda on the showCreateDialog
 * state, and the button is disabled while creating is true.
 */
public final class CollectionCreateCancelButton implements Function2 {
    /**
     * Only handed to the FlagSetterLambda; this class never reads it.
     */
    public final MutableState $showCreateDialog$delegate;
    public final MutableState $creating$delegate;

    public CollectionCreateCancelButton(MutableState showCreateDialog, MutableState creating) {
        this.$showCreateDialog$delegate = showCreateDialog;
        this.$creating$delegate = creating;
    }

    /**
     * obj must be a Composer and obj2 a Number, or the casts throw ClassCastException.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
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
            ComposerKt.traceEventStart(584130917, i, -1, "com.prisanex.rn.ui.screens.CollectionScreen.<anonymous> (CollectionScreen.kt:167)");
        }
        composer.startReplaceGroup(1706422317);
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            // The handler is built only when the slot is empty, and nothing keys it. A later
            // change to the showCreateDialog state object keeps the first handler.
            rememberedValue = new FlagSetterLambda(this.$showCreateDialog$delegate, 20);
            composer.updateRememberedValue(rememberedValue);
        }
        // The slot is filled only by the branch above, so the cast to Function0 holds.
        Function0 function0 = (Function0) rememberedValue;
        composer.endReplaceGroup();
        // Reading creating here subscribes this scope, so the button re-enables when creating turns false.
        // creating must hold a non-null Boolean.
        ButtonKt.TextButton(function0, null, !((Boolean) this.$creating$delegate.getValue()).booleanValue(), null, null, null, null, null, null, (Function3) ComposableSingletons.createCancelLabel, composer, 805306374, 506);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
