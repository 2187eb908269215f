/*
 * Composable body that puts one child, content, inside a center-aligned box layout node with no
 * modifier; CircularActionButton remembers it as its Surface body. invoke(Object, Object) unboxes
 * the composer and flags and delegates to the typed invoke. The typed invoke emits the node and
 * installs the box measure policy, composite key hash and modifier. It then runs content inside
 * the node before closing it.
 */
package app.paywall;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.compose.ComposeHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class BoxContentLambda implements Function2 {
    public final Function2 content;

    public BoxContentLambda(Function2 content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Skips only when the low two bits of changed equal 2 and the composer allows skipping.
        // For example, changed 2 while skipping jumps to the group end, but changed 0 or 3
        // composes.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1985394733, changed, -1, "com.prisanex.rn.ui.components.CircularActionButton.<anonymous>.<anonymous> (QuickActionSheet.kt:136)");
            }
            Alignment center = Alignment.Companion.getCenter();
            Modifier.Companion companion = Modifier.Companion;
            // false is propagateMinConstraints, so the child does not get the box's minimum
            // constraints; a cached policy lets repeated calls share one instance.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 constructor = companion2.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer composerConstructor_impl = Updater.constructor_impl(composer);
            Function2 keyHashSetter = ComposeHelpers.applyMeasurePolicy(companion2, composerConstructor_impl, boxMeasurePolicy, composerConstructor_impl, currentCompositionLocalMap);
            // The key hash is written again only on insert or when the remembered hash differs
            // from the current one, so a plain recomposition does not rewrite it.
            if (composerConstructor_impl.getInserting() || !Intrinsics.areEqual(composerConstructor_impl.rememberedValue(), currentCompositeKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(currentCompositeKeyHash, composerConstructor_impl, currentCompositeKeyHash, keyHashSetter);
            }
            Updater.set_impl_2(composerConstructor_impl, materializeModifier, companion2.getSetModifier());
            // content runs between node start and endNode, so what it emits becomes a child of
            // this box; it is given changed flags 0.
            this.content.invoke(composer, 0);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
