/*
 * Composable content for a cancel button. Its click runs a FlagSetterLambda over folderToDelete
 * with argument 8, remembered once in a replace group, and its label is
 * AccountScreenComposables.secondaryButtonLabel. deleting is read on each composition, so this
 * content recomposes when that state changes.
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
 * Button content with a click callback created once. Its enabled flag follows deleting.
 */
public final class AccountDeleteCancelButton implements Function2 {
    public final MutableState folderToDelete;

    public final MutableState deleting;

    /**
     * Both states are stored as given and are only read when the content composes.
     */
    public AccountDeleteCancelButton(MutableState folderToDelete, MutableState deleting) {
        this.folderToDelete = folderToDelete;
        this.deleting = deleting;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null or non-Number second argument throws at the unboxing cast.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips when the two low flag bits equal 2 and the composer allows it; nothing below runs
        // then.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            // Runs only while tracing; the key and label name the span.
            ComposerKt.traceEventStart(
                    -2023461946,
                    i,
                    -1,
                    "com.prisanex.rn.ui.screens.AccountLoggedInContent.<anonymous> (AccountScreen.kt:357)"
            );
        }

        // Groups the remembered handler so its slot stays in the same place; the group is closed
        // before the button is emitted.
        composer.startReplaceGroup(-632395094);
        Object rememberedValue = composer.rememberedValue();
        // There are no keys, so the FlagSetterLambda built on the first composition is kept. It
        // still holds the folderToDelete object passed then, even if a later composition passes
        // another.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new FlagSetterLambda(folderToDelete, 8);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();

        // Disabled while deleting holds true, because enabled is its negation. The label is
        // the shared AccountScreenComposables.secondaryButtonLabel instance.
        ButtonKt.TextButton(
                (Function0) rememberedValue,
                null,
                !((Boolean) deleting.getValue()).booleanValue(),
                null,
                null,
                null,
                null,
                null,
                null,
                AccountScreenComposables.secondaryButtonLabel,
                composer,
                805306374,
                506
        );

        // Ends the span under the same test that started it.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
