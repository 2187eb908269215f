/*
 * Composable content for a text button that submits through NameSubmitAction. The typed invoke
 * skips when allowed. Otherwise it caches a NameSubmitAction built from scope, viewModel and the
 * five states inside a replace group, reads loadingState for enabled, and passes a remembered
 * CreateButtonContent as the label.
 */
package app.ui.screens;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.auth.HomeViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

/**
 * Text button that runs NameSubmitAction and is disabled while loadingState is true.
 */
public final class AccountCreateConfirmButton implements Function2 {
    public final CoroutineScope scope;
    public final HomeViewModel viewModel;
    public final MutableState nameState;
    public final MutableState errorState;
    public final MutableState loadingState;
    public final MutableState dialogState;
    public final MutableState foldersState;

    /**
     * Parameter order differs from field order: the five states come first, then viewModel and
     * scope.
     */
    public AccountCreateConfirmButton(MutableState nameState, MutableState errorState, MutableState loadingState, MutableState dialogState, MutableState foldersState, HomeViewModel viewModel, CoroutineScope scope) {
        // Each field is set from the parameter of the same name, so the differing order has no
        // effect.
        this.scope = scope;
        this.viewModel = viewModel;
        this.nameState = nameState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.dialogState = dialogState;
        this.foldersState = foldersState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A null or non-Number second argument throws at the unboxing cast.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(401782737, changed, -1, "com.prisanex.rn.ui.screens.AccountLoggedInContent.<anonymous> (AccountScreen.kt:307)");
        }
        // Opens the group that holds the remembered handler; endReplaceGroup closes it before the
        // button is drawn.
        composer.startReplaceGroup(-632461296);
        // The click handler is rebuilt only when scope or viewModel changes by identity, or when
        // nothing is remembered yet. The five MutableState fields are not compared, so replacing
        // one of them keeps the old handler bound to the old state.
        boolean scopeChanged = composer.changedInstance(this.scope);
        // Both changedInstance calls run before the test, so each one records the current instance
        // even when the other already reports a change.
        boolean invalid = false | scopeChanged;
        boolean viewModelChanged = composer.changedInstance(this.viewModel);
        invalid |= viewModelChanged;
        // The fields are copied to locals and handed to NameSubmitAction, which receives these
        // references.
        CoroutineScope scope = this.scope;
        MutableState name = this.nameState;
        MutableState error = this.errorState;
        MutableState loading = this.loadingState;
        HomeViewModel viewModel = this.viewModel;
        MutableState dialog = this.dialogState;
        MutableState folders = this.foldersState;
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            // The argument order here is scope, name, error, loading, viewModel, dialog, folders,
            // then 0, unlike this class's constructor.
            remembered = new NameSubmitAction(scope, name, error, loading, viewModel, dialog, folders, 0);
            composer.updateRememberedValue(remembered);
        }
        Function0 onClick = (Function0) remembered;
        composer.endReplaceGroup();
        // The button is disabled while loading, which blocks a second submit until loadingState
        // returns to false.
        boolean enabled = ((Boolean) this.loadingState.getValue()).booleanValue();
        // loadingState must hold a non-null Boolean; null fails at the unboxing.
        enabled = !enabled;
        // A new label object is built on every composition that reaches this line.
        Function3 label = new CreateButtonContent(this.loadingState);
        // rememberComposableLambda keeps one lambda for key 487753780 and updates it with each new
        // label instance. That key matches the trace key inside CreateButtonContent.
        Function3 content = ComposableLambdaKt.rememberComposableLambda(487753780, true, label, composer, 54);
        // TextButton receives the cached handler, the negated loading flag and the remembered
        // label.
        ButtonKt.TextButton(onClick, null, enabled, null, null, null, null, null, null, content, composer, 805306368, 506);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
