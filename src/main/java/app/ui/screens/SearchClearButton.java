/*
 * Shows a 32 dp IconButton, but only while the query text is non-empty; clicking it runs a
 * ClearSearchAction built over the query, search-active and results states. Only queryState is
 * read here to decide visibility. The other two states are just handed to the action.
 */
package app.ui.screens;

import actions.ClearSearchAction;

import app.compose.SizeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.compose.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchClearButton implements Function2 {
    /**
     * Must hold a non-null String: invoke casts its value and calls length, which throws
     * otherwise.
     */
    public final MutableState queryState;
    public final MutableState searchActiveState;
    public final MutableState resultsState;

    public SearchClearButton(MutableState queryState,
            MutableState searchActiveState,
            MutableState resultsState) {
        this.queryState = queryState;
        this.searchActiveState = searchActiveState;
        this.resultsState = resultsState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    /** 有输入内容时才显示清除按钮 */
    @androidx.compose.runtime.Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 0x3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(
                        -1441405205,
                        $changed,
                        -1,
                        "com.prisanex.rn.ui.screens.SearchScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SearchScreen.kt:144)"
                );
            }

            MutableState queryState = this.queryState;
            // Reading queryState during composition makes this lambda recompose when the query
            // changes, so the button appears and disappears with the text.
            if (((String) queryState.getValue()).length() > 0) {
                // The replace group gives the remembered action its own slot. That slot exists
                // only while the button is shown, so the action is built again when the button
                // reappears.
                $composer.startReplaceGroup(-477858566);
                Object it$iv = $composer.rememberedValue();
                // No keys are checked: the action is built once per slot, with the three states
                // held at that moment, and reused on later recompositions.
                if (it$iv == Composer.Companion.getEmpty()) {
                    it$iv = new ClearSearchAction(queryState, searchActiveState, resultsState);
                    $composer.updateRememberedValue(it$iv);
                }
                Function0 onClick = (Function0) it$iv;
                $composer.endReplaceGroup();
                IconButtonKt.IconButton(
                        onClick,
                        SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(32)),
                        false,
                        null,
                        null,
                        (Function2) ComposableLambdaSingletons.clearIcon,
                        $composer,
                        196662,
                        0x1c
                );
            }

            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
    }
}
