/*
 * One lazy-list item that shows a TextButton. Its click handler is a LoginFlowLambda made from the
 * captured scope, context and history state, and its label is a shared singleton. The handler is
 * cached in the composer's remembered slot inside a replace group, so recompositions reuse one
 * Function0 instead of making a new one each time. The generic invoke casts the item scope and
 * flags and forwards them to the typed invoke.
 */
package app.ui.screens;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import app.navigation.screens.LoginFlowLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SearchItemButton implements Function3 {
    public final CoroutineScope scope;
    public final Context context;
    /**
     * Passed into the click handler when it is built, and captured there.
     */
    public final MutableState historyState;

    public SearchItemButton(CoroutineScope scope, Context context, MutableState historyState) {
        this.scope = scope;
        this.context = context;
        this.historyState = historyState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope $this$item, Composer composer, int changed) {
        // The LazyItemScope receiver is only null-checked and not used in this item.
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // If no argument changed and the composer is skipping, the cached button is kept as it
        // was.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1099710349, changed, -1, "com.prisanex.rn.ui.screens.SearchScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SearchScreen.kt:274)");
        }
        // The group keeps the remembered slot for the handler separate from the button's own
        // slots.
        composer.startReplaceGroup(605660447);
        CoroutineScope scope = this.scope;
        // The handler is rebuilt only when scope or context changes by identity, or when nothing
        // is stored yet. historyState is not compared, so a different state object keeps the old handler.
        boolean scopeChanged = composer.changedInstance(scope);
        Context context = this.context;
        // A bitwise OR instead of || makes both changedInstance calls run. Each call records its
        // current value, so with short-circuiting, a change in scope would leave context
        // unrecorded.
        boolean invalid = scopeChanged | composer.changedInstance(context);
        // On first composition this returns Composer.Companion.getEmpty(), which forces the
        // handler to be built below.
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            // The new handler is stored back so the next pass finds it in the same slot.
            remembered = new LoginFlowLambda(scope, context, this.historyState, 6);
            composer.updateRememberedValue(remembered);
        }
        // The slot holds only what was stored above, so this cast matches what that code wrote.
        Function0 onClick = (Function0) remembered;
        // The group ends before TextButton, so the button's slots lie outside the cached handler's
        // group.
        composer.endReplaceGroup();
        // Button content comes from the static ComposableLambdaSingletons.clearHistoryText, so it is not
        // rebuilt for each item.
        ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaSingletons.clearHistoryText, composer, 805306368, 510);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
