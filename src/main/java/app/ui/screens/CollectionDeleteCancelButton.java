/*
 * Composes a text button whose click handler is a FlagSetterLambda built around the folderToDelete
 * state. That handler is kept in the slot table for the life of this call site. Each composition
 * reads the deleting state to set the enabled flag, so starting or ending a delete recomposes this
 * button. The label is a shared constant instance, so only the callback and the enabled flag vary.
 */
package app.ui.screens;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import app.navigation.screens.FlagSetterLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Button content with a click callback created once. The button is disabled while deleting holds
 * true.
 */
public final class CollectionDeleteCancelButton implements Function2 {
    /**
     * Passed into the FlagSetterLambda, and only the instance seen on first composition is ever
     * used by the click handler.
     */
    public final MutableState folderToDelete;

    /**
     * Read and never written here, and it must hold a Boolean or the cast in the enabled flag
     * throws.
     */
    public final MutableState deleting;

    public CollectionDeleteCancelButton(
            MutableState folderToDelete,
            MutableState deleting
    ) {
        this.folderToDelete = folderToDelete;
        this.deleting = deleting;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        invoke((Composer) a, ((Number) b).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {

        // Skips when the changed bits flag nothing and the composer allows skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    1495297678,
                    changed,
                    -1,
                    "com.prisanex.rn.ui.screens.CollectionScreen.<anonymous> (CollectionScreen.kt:198)"
            );
        }

        // The replace group isolates the single remembered slot, so startReplaceGroup and
        // endReplaceGroup must stay paired with nothing else remembered between them.
        composer.startReplaceGroup(1706462191);

        Object callback = composer.rememberedValue();
        // There are no keys, so the FlagSetterLambda made on the first composition is reused. It
        // keeps the folderToDelete object captured then.
        if (callback == Composer.Companion.getEmpty()) {
            // Only folderToDelete and the number 21 go into the callback; deleting is not
            // captured, so while it is true the button's enabled flag alone keeps clicks out.
            callback = new FlagSetterLambda(
                    folderToDelete,
                    21
            );
            composer.updateRememberedValue(callback);
        }

        composer.endReplaceGroup();

        // The label is the shared ComposableSingletons.secondaryButtonLabel, the same instance on
        // every composition.
        ButtonKt.TextButton(
                (Function0) callback,
                null,
                !((Boolean) deleting.getValue()).booleanValue(),
                null,
                null,
                null,
                null,
                null,
                null,
                ComposableSingletons.secondaryButtonLabel,
                composer,
                805306374,
                506
        );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
