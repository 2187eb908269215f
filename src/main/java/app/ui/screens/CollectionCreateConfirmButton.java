/*
 * Builds the confirm button of the create dialog from seven captured values: a coroutine scope, a
 * HomeViewModel and five MutableState holders. Each composition fetches one remembered
 * NameSubmitAction from the slot table and passes it as the click handler. That action is created
 * on first composition or when the scope or view model instance changes. The enabled flag and the
 * label both read the creating state, so one write to it recomposes the button.
 */
package app.ui.screens;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.auth.HomeViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Button content that runs a NameSubmitAction and disables itself while creating is true.
 */
public final class CollectionCreateConfirmButton implements Function2 {
    /**
     * The constructor takes its arguments in a different order from these fields: the five states
     * first, then repository, then scope.
     */
    public final CoroutineScope $scope;
    public final HomeViewModel $repository;
    public final MutableState $newName$delegate;
    public final MutableState $error$delegate;
    public final MutableState $creating$delegate;
    public final MutableState $showCreateDialog$delegate;
    public final MutableState $folders$delegate;

    public CollectionCreateConfirmButton(MutableState newName, MutableState error, MutableState creating, MutableState showCreateDialog, MutableState folders, HomeViewModel repository, CoroutineScope scope) {
        this.$scope = scope;
        this.$repository = repository;
        this.$newName$delegate = newName;
        this.$error$delegate = error;
        this.$creating$delegate = creating;
        this.$showCreateDialog$delegate = showCreateDialog;
        this.$folders$delegate = folders;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts and unboxes the change flags, so a value that is not a Number throws
        // ClassCastException.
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
        // Trace markers are emitted only while a trace is running, and the start and end calls
        // must stay paired around the body.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1312848541, i, -1, "com.prisanex.rn.ui.screens.CollectionScreen.<anonymous> (CollectionScreen.kt:148)");
        }
        // This replace group brackets exactly one remembered slot, so start and end must stay
        // paired.
        composer.startReplaceGroup(1706395989);
        // The checks use | rather than ||, so both changedInstance calls always run and record
        // their current value in the slot table.
        boolean changedInstance = composer.changedInstance(this.$scope) | composer.changedInstance(this.$repository);
        CoroutineScope scope = this.$scope;
        MutableState newName = this.$newName$delegate;
        MutableState error = this.$error$delegate;
        MutableState creating = this.$creating$delegate;
        HomeViewModel repository = this.$repository;
        MutableState showCreateDialog = this.$showCreateDialog$delegate;
        MutableState folders = this.$folders$delegate;
        // Reads the next slot inside the replace group; on first composition it is
        // Composer.Companion.getEmpty(), which forces the build below even when neither key
        // changed.
        Object rememberedValue = composer.rememberedValue();
        // The action is rebuilt only when the scope or repository changes identity. The five
        // states are captured at first build, so swapping one of them alone keeps the old action.
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            // The arguments go in as scope, newName, error, creating, repository,
            // showCreateDialog, folders and then 1, an order that differs from this class's
            // constructor.
            rememberedValue = new NameSubmitAction(scope, newName, error, creating, repository, showCreateDialog, folders, 1);
            composer.updateRememberedValue(rememberedValue);
        }
        // The cast assumes this slot holds a Function0, so any other value stored here would throw
        // ClassCastException.
        Function0 function0 = (Function0) rememberedValue;
        composer.endReplaceGroup();
        // Reading creating here subscribes this scope, so the button re-enables when creating turns false.
        // The label lambda is remembered under its own key.
        ButtonKt.TextButton(function0, null, !((Boolean) this.$creating$delegate.getValue()).booleanValue(), null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1568583392, true, new CollectionCreateLabel(this.$creating$delegate), composer, 54), composer, 805306368, 506);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
