/*
 * Draws the dialog's create Button and remembers its click handler, a FolderCreateAction built
 * from the eight captured values. The handler is rebuilt only when scope, item, viewModel or
 * onDismiss changes. The four MutableState fields go into it as they are, and the action reads
 * their values at click time. The Button's content is FolderCollectionDialogLambdas.createLabel.
 */
package app.paywall;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import app.auth.HomeViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.prisanex.rn.data.model.WallpaperItem;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class CreateButtonSlot implements Function2 {
    public final CoroutineScope scope;
    public final WallpaperItem item;
    public final HomeViewModel viewModel;
    public final Function0 onDismiss;
    public final MutableState folderName;
    /**
     * Becomes the action's loading flag, which blocks further clicks while it is true.
     */
    public final MutableState submitting;
    public final MutableState createError;
    public final MutableState showCreateDialog;

    /**
     * The argument order matters. createError lands in the slot FolderCreateAction clears to null
     * before each attempt, and showCreateDialog lands in its extra slot.
     */
    public CreateButtonSlot(MutableState folderName, MutableState submitting, MutableState createError, MutableState showCreateDialog, WallpaperItem item, HomeViewModel viewModel, Function0 onDismiss, CoroutineScope scope) {
        this.scope = scope;
        this.item = item;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.folderName = folderName;
        this.submitting = submitting;
        this.createError = createError;
        this.showCreateDialog = showCreateDialog;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Skip check: changed 2 with a skipping composer returns early and keeps the previous
        // Button. Changed 3 masks to 3 and recomposes.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1930663590, changed, -1, "com.prisanex.rn.ui.components.FolderCollectionDialog.<anonymous> (FolderCollectionDialog.kt:115)");
        }
        composer.startReplaceGroup(-2139059545);
        // Bitwise | makes all four comparisons run on every pass, so each one records its current
        // value in the slot table. A short-circuiting || would drop the later calls once an
        // earlier one reported a change. scope and viewModel are compared by instance, item and
        // onDismiss by equality.
        boolean inputsChanged = composer.changedInstance(this.scope) | composer.changed(this.item) | composer.changedInstance(this.viewModel) | composer.changed(this.onDismiss);
        Object rememberedValue = composer.rememberedValue();
        // Example: a new onDismiss lambda makes inputsChanged true, and a fresh action replaces
        // the old one. A new folderName state alone does not, so the old action keeps the old
        // state.
        if (inputsChanged || rememberedValue == Composer.Companion.getEmpty()) {
            FolderCreateAction folderCreateAction = new FolderCreateAction(this.folderName, this.submitting, this.createError, this.showCreateDialog, this.item, this.viewModel, this.onDismiss, this.scope);
            composer.updateRememberedValue(folderCreateAction);
            rememberedValue = folderCreateAction;
        }
        composer.endReplaceGroup();
        // The remembered value is cast back to Function0 and used as onClick. Whether a tap does
        // anything is decided inside FolderCreateAction by its blank and loading checks.
        ButtonKt.Button((Function0) rememberedValue, null, false, null, null, null, null, null, null, (Function3) FolderCollectionDialogLambdas.createLabel, composer, 805306368, 510);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
