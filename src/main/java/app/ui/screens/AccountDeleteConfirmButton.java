/*
 * Composable content for a folder action button. The typed invoke skips when allowed. Otherwise it
 * caches a FolderOperationAction in a replace group keyed by scope, viewModel and folder, then
 * emits a TextButton whose enabled flag is the negation of deleting. The button's label is a
 * remembered DeleteButtonLabel over the same deleting state.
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
 * Content of a folder action button. A click runs FolderOperationAction in mode 0, and the button
 * is disabled while deleting holds true.
 */
public final class AccountDeleteConfirmButton implements Function2 {
    /**
     * Must hold a non-null Boolean; it is unboxed for enabled and also handed to the action and
     * the label.
     */
    public final MutableState deleting;
    public final MutableState foldersState;
    public final MutableState folderToDelete;
    /**
     * Compared by identity in changedInstance, so a new FolderData object rebuilds the cached
     * action even if it describes the same folder.
     */
    public final FolderData folder;
    public final HomeViewModel viewModel;
    public final CoroutineScope scope;

    public AccountDeleteConfirmButton(
            MutableState deleting,
            MutableState foldersState,
            MutableState folderToDelete,
            FolderData folder,
            HomeViewModel viewModel,
            CoroutineScope scope
    ) {
        // Assignment order differs from parameter order; each field still gets the parameter of
        // its own name.
        this.scope = scope;
        this.viewModel = viewModel;
        this.folder = folder;
        this.deleting = deleting;
        this.foldersState = foldersState;
        this.folderToDelete = folderToDelete;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // A null or non-Number second argument throws at the unboxing cast.
        invoke((Composer) a, ((Number) b).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // With only the composer as input, this skips when no change is flagged and the composer
        // permits skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            // Runs only while tracing; the key and label only name the span.
            ComposerKt.traceEventStart(
                    -1192808312,
                    changed,
                    -1,
                    "com.prisanex.rn.ui.screens.AccountLoggedInContent.<anonymous> (AccountScreen.kt:343)"
            );
        }

        // The replace group scopes the remembered callback, so its slot stays aligned across
        // recompositions.
        composer.startReplaceGroup(-632413240);
        // Bitwise | makes all three changedInstance calls run and record their values. Using ||
        // would stop at the first change and leave the later slots stale.
        boolean invalidKey =
                composer.changedInstance(scope) |
                composer.changedInstance(viewModel) |
                composer.changedInstance(folder);

        Object callback = composer.rememberedValue();
        // Only scope, viewModel and folder key this cache. The captured state objects stay as
        // first remembered until one of those three changes.
        if (invalidKey || callback == Composer.Companion.getEmpty()) {
            // Arguments go in as scope, deleting, viewModel, folder, foldersState, folderToDelete
            // and 0, which differs from this class's constructor order.
            FolderOperationAction action = new FolderOperationAction(
                    scope,
                    deleting,
                    viewModel,
                    folder,
                    foldersState,
                    folderToDelete,
                    0
            );
            callback = action;
            // The slot and the local refer to the same object, which serves this composition and
            // later ones.
            composer.updateRememberedValue(action);
        }
        // The group ends before TextButton, so the label's rememberComposableLambda slot lies
        // outside it.
        composer.endReplaceGroup();

        // enabled is the negation of deleting, so the button is inactive while deleting is true.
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
                (Function3) ComposableLambdaKt.rememberComposableLambda(-179014613, true, new DeleteButtonLabel(deleting), composer, 54),
                composer,
                805306368,
                506
        );

        // Ends the span under the same test that started it.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
