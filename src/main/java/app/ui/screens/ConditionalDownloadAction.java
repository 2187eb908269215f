/*
 * Handles a wallpaper download click by choosing, at click time, between an asynchronous job and
 * two plain callbacks. All inputs are captured once in the constructor and read again on each
 * invoke, so the branch taken is fixed when the handler is built.
 */
package app.ui.screens;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.prisanex.rn.data.model.WallpaperItem;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * When enabled, a call launches StartApplyJob in scope and returns without waiting for
 * it. Otherwise it runs primaryAction and then secondaryAction, in that order. The job also
 * receives scope and state.
 */
public final class ConditionalDownloadAction implements Function0 {
    public final Context context;
    public final boolean enabled;
    public final String name;
    public final CoroutineScope scope;
    public final MutableState state;
    public final WallpaperItem item;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    /**
     * The constructor's parameter order differs from the field order, so callers must follow this
     * signature and not the field listing.
     */
    public ConditionalDownloadAction(boolean enabled, Function0 primaryAction, Function0 secondaryAction, CoroutineScope scope, String name, WallpaperItem item, Context context, MutableState state) {
        this.enabled = enabled;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.scope = scope;
        this.name = name;
        this.item = item;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = this.scope;
        Context context = this.context;
        MutableState state = this.state;
        if (this.enabled) {
            // The launch adds nothing to the scope's context and starts with the default mode. The
            // returned Job is discarded, so the job can only be cancelled through the scope.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartApplyJob(this.name, this.item, context, scope, state, null));
        } else {
            // If primaryAction throws, secondaryAction is never reached.
            this.primaryAction.invoke();
            this.secondaryAction.invoke();
        }
        // Unit is returned on both branches; the launched job's outcome never reaches the caller.
        return unit;
    }
}
