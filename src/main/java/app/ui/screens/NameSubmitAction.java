/*
 * Submit handler for a name dialog. It rejects a blank name with an error message; otherwise it
 * sets loading and launches a coroutine job on the given scope. That job receives the view model
 * and all the dialog states. variant picks which of two job types is started, and the captured
 * states are shared between the dialog and the job.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;

import app.auth.HomeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class NameSubmitAction implements Function0 {
    /**
     * Fixed at construction, and only 0 is matched explicitly.
     */
    public final int variant;
    public final CoroutineScope scope;
    public final MutableState nameState;
    public final MutableState errorState;
    public final MutableState loadingState;
    public final HomeViewModel viewModel;
    public final MutableState dialogState;
    public final MutableState foldersState;

    public NameSubmitAction(CoroutineScope scope, MutableState nameState, MutableState errorState, MutableState loadingState, HomeViewModel viewModel, MutableState dialogState, MutableState foldersState, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.nameState = nameState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.viewModel = viewModel;
        this.dialogState = dialogState;
        this.foldersState = foldersState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = this.scope;
        MutableState loadingState = this.loadingState;
        MutableState nameState = this.nameState;
        // The variant decides which job is launched for the entered name
        switch (this.variant) {
            case 0:
                // isBlank treats empty and whitespace-only names as blank, for example three
                // spaces. On that path nothing is launched and loadingState keeps its current
                // value.
                if (StringsKt.isBlank((String) nameState.getValue())) {
                    errorState.setValue("\u8bf7\u8f93\u5165\u540d\u79f0");
                } else {
                    // Loading is set before launch so the dialog sees it at once. The launched job
                    // is also handed loadingState.
                    loadingState.setValue(Boolean.TRUE);
                    // launch returns without waiting, and its Job is not kept.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NameSubmitJob(viewModel, nameState, loadingState, dialogState, foldersState, errorState, null));
                }
                return unit;
            // Any variant other than 0 takes this path and starts CollectionNameSubmitJob instead of
            // NameSubmitJob. The check and error text are the same as above.
            default:
                if (StringsKt.isBlank((String) nameState.getValue())) {
                    errorState.setValue("\u8bf7\u8f93\u5165\u540d\u79f0");
                } else {
                    loadingState.setValue(Boolean.TRUE);
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectionNameSubmitJob(viewModel, nameState, loadingState, dialogState, foldersState, errorState, null));
                }
                return unit;
        }
    }
}
