/*
 * Composes the confirm button of the delete dialog from a folder, a HomeViewModel, a coroutine
 * scope and three MutableState holders. A FolderOperationAction built from these values and a
 * trailing 1 is kept in the slot table and handed to TextButton as the click handler. It is
 * rebuilt only when the scope, view model or folder instance changes. The label is a
 * CollectionDeleteButtonLabel over the same isDeleting state that sets the enabled flag, so one
 * write to isDeleting flips both.
 */
package app.ui.screens;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.prisanex.rn.data.api.FolderData;

import app.auth.HomeViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Content of the delete button. A click runs FolderOperationAction in mode 1, and the button stays
 * disabled while isDeleting is true.
 */
public final class CollectionDeleteFolderButton implements Function2 {
    /**
     * Must hold a Boolean, because it is cast directly when computing the enabled flag; the same
     * object goes to both the action and the label.
     */
    public final MutableState isDeleting;
    public final MutableState foldersState;
    public final MutableState dialogState;
    /**
     * Compared by instance identity, so a new FolderData object rebuilds the action even if it has
     * the same contents as the old one.
     */
    public final FolderData folder;
    public final HomeViewModel homeViewModel;
    public final CoroutineScope scope;

    /**
     * The action takes its arguments in a different order: scope, isDeleting, homeViewModel,
     * folder, foldersState, dialogState, then 1.
     */
    public CollectionDeleteFolderButton(
            MutableState isDeleting,
            MutableState foldersState,
            MutableState dialogState,
            FolderData folder,
            HomeViewModel homeViewModel,
            CoroutineScope scope
    ) {
        this.scope = scope;
        this.homeViewModel = homeViewModel;
        this.folder = folder;
        this.isDeleting = isDeleting;
        this.foldersState = foldersState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        // Casts and then unboxes, so a changed value that is not a Number throws
        // ClassCastException.
        this.invoke((Composer) composer, ((Number) intValue).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Skips when the changed bits flag nothing and the composer is in a skipping pass.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -435827956,
                    changed,
                    -1,
                    "com.prisanex.rn.ui.screens.CollectionScreen.<anonymous> (CollectionScreen.kt:184)"
            );
        }

        // The replace group keeps the remembered callback in a stable slot across recompositions.
        composer.startReplaceGroup(1706444045);
        // Non-short-circuit | is needed here so each changedInstance call updates its own slot.
        boolean invalidKey =
                composer.changedInstance(this.scope) |
                composer.changedInstance(this.homeViewModel) |
                composer.changedInstance(this.folder);

        // Reads the slot that follows the three key slots; on first composition it is
        // Composer.Companion.getEmpty(), which forces a build even when no key changed.
        Object callback = composer.rememberedValue();
        // A new scope, homeViewModel or folder instance rebuilds the action. The three state
        // objects are not keys, so the cached action keeps the ones it was built with.
        if (invalidKey || callback == Composer.Companion.getEmpty()) {
            FolderOperationAction action = new FolderOperationAction(
                    this.scope,
                    this.isDeleting,
                    this.homeViewModel,
                    this.folder,
                    this.foldersState,
                    this.dialogState,
                    1
            );
            callback = action;
            // Stores the new action in the same slot it was read from, replacing the previous one.
            composer.updateRememberedValue(action);
        }
        composer.endReplaceGroup();

        // The label is remembered under key -1633646263, matching CollectionDeleteButtonLabel's trace key.
        // It reads the same isDeleting that disables the button.
        ButtonKt.TextButton(
                (Function0) callback,
                null,
                !((Boolean) this.isDeleting.getValue()).booleanValue(),
                null,
                null,
                null,
                null,
                null,
                null,
                (Function3) ComposableLambdaKt.rememberComposableLambda(-1633646263, true, new CollectionDeleteButtonLabel(this.isDeleting), composer, 54),
                composer,
                805306368,
                506
        );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
