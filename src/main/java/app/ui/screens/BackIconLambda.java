/*
 * Emits a Box layout node that centers an 18 dp back arrow with a fixed tint and the description
 * "返回". It follows the node protocol step by step: read the key hash, locals and modifier, then
 * start a reusable node and create or reuse it. Next it writes the measure policy, locals, key
 * hash and modifier through an updater, emits the icon as the child, and closes the node. Nothing
 * is captured, so one shared instance is used.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import app.compose.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import app.compose.IconKt;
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
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.Dp;

import app.compose.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BackIconLambda implements Function2 {
    public static final BackIconLambda instance = new BackIconLambda();

    @Override
    public final Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // The body is skipped when the low two flag bits equal 2 and the composer allows skipping.
        // For example, $changed 2 gives 2 & 3 = 2 and may skip, while $changed 3 gives 3 and
        // always runs.
        if (($changed & 0x3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        1577894427,
                        $changed,
                        -1,
                        "com.prisanex.rn.ui.screens.ComposableSingletons$DetailScreenKt.lambda-2.<anonymous> (DetailScreen.kt:121)"
                );
            }

            // 居中的 Box 节点，内含返回图标
            Alignment center = Alignment.Companion.getCenter();
            Modifier.Companion companion = Modifier.Companion;
            // May return a shared cached policy for this alignment instead of allocating a new
            // one.
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            // These values are read before startReusableNode and are written into the node further
            // down.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier($composer, companion);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Must be matched by the endNode below. Between the two, the Box is the current node,
            // so the updater writes and the icon child both target it.
            $composer.startReusableNode();
            // On first composition a new node is built from the constructor. On recomposition the
            // existing node is reused.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer updater = Updater.constructor_impl($composer);
            // Writes the measure policy and composition locals, and returns the Function2 that is
            // then passed to applyCompositeKeyHash.
            Function2 setCompositeKeyHash = ComposeHelpers.applyMeasurePolicy(nodeCompanion, updater, policy, updater,
                    currentCompositionLocalMap);
            // The key hash is written on insert. Otherwise it is written only when the remembered
            // value does not match it under Intrinsics.areEqual.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(currentCompositeKeyHash, updater, currentCompositeKeyHash,
                        setCompositeKeyHash);
            }
            Updater.set_impl_2(updater, modifier, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            ImageVector arrowBack = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
            long tint = ColorKt.Color(4281545523L);
            IconKt.Icon_ww6aTOc_3(arrowBack, "返回", SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(18)), tint,
                    $composer, 3504, 0);
            $composer.endNode();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
