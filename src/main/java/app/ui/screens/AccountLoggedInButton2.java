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
 * is disabled while isBusy holds true.
 */
public final class AccountLoggedInButton2 implements Function2 {
    public final MutableState isBusy;
    public final MutableState isEnabled;
    public final MutableState isVisible;
    public final FolderData folder;
    public final HomeViewModel navigator;
    public final CoroutineScope viewModel;

    public AccountLoggedInButton2(
            MutableState isBusy,
            MutableState isEnabled,
            MutableState isVisible,
            FolderData folder,
            HomeViewModel navigator,
            CoroutineScope viewModel
    ) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.folder = folder;
        this.isBusy = isBusy;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
    }

    @Override
    public final Object invoke(Object a, Object b) {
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
                composer.changedInstance(viewModel) |
                composer.changedInstance(navigator) |
                composer.changedInstance(folder);

        Object callback = composer.rememberedValue();
        // Only viewModel, navigator and folder key this cache. The captured state objects stay as
        // first remembered until one of those three changes.
        if (invalidKey || callback == Composer.Companion.getEmpty()) {
            FolderOperationAction action = new FolderOperationAction(
                    viewModel,
                    isBusy,
                    navigator,
                    folder,
                    isEnabled,
                    isVisible,
                    0
            );
            callback = action;
            composer.updateRememberedValue(action);
        }
        composer.endReplaceGroup();

        // enabled is the negation of isBusy, so the button is inactive while isBusy is true.
        ButtonKt.TextButton(
                (Function0) callback,
                null,
                !((Boolean) isBusy.getValue()).booleanValue(),
                null,
                null,
                null,
                null,
                null,
                null,
                (Function3) ComposableLambdaKt.rememberComposableLambda(-179014613, true, new DeleteButtonLabel(isBusy), composer, 54),
                composer,
                805306368,
                506
        );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
