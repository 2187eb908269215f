/*
 * Stateless card body that lays out a column by hand. It builds a column measure policy and opens
 * a reusable layout node. It then writes the policy, the composition locals, the composite key
 * hash and the modifier into that node, in that order. The texts and a spacer are emitted as the
 * node's children before endNode closes it. The steps from startReusableNode to endNode must stay
 * in this order, because each one acts on the node that is currently open.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import app.compose.PaddingKt;
import app.compose.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import app.compose.TextKt;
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
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.compose.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// The VIP screen's card of membership terms: a heading and four bullet lines.
public final class VipMembershipInfoLambda implements Function3 {
    /**
     * One shared instance is enough, since invoke reads nothing but its arguments.
     */
    public static final VipMembershipInfoLambda INSTANCE = new VipMembershipInfoLambda();

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(ColumnScope $this$Card, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
        // The body is skipped only when (changed & 17) equals 16 while the composer is skipping.
        // Otherwise the whole node is emitted again.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(521440743, changed, -1, "com.prisanex.rn.ui.screens.ComposableSingletons$VipScreenKt.lambda-2.<anonymous> (VipScreen.kt:157)");
            }
            // Gives 16 dp of padding on every side of the column. It takes effect only after it is
            // materialized and set on the node below.
            Modifier modifierPadding_3ABfNKs = PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(16));
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical vertical = arrangement.getTop();
            Alignment.Companion companion = Alignment.Companion;
            // Children stack from the top and align to the start edge. The policy is built before
            // the node opens because it is written into the node afterwards.
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(vertical, companion.getStart(), composer, 0);
            // The key hash and the local map are read before the node opens, and both are written
            // into it once it exists.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            // Resolves any composed modifier elements against this composer, which turns them into
            // a plain modifier for the node.
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierPadding_3ABfNKs);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 constructor = companion2.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Opens the node. Everything emitted until endNode becomes one of this column's
            // children.
            composer.startReusableNode();
            // On first composition the node is created with the ComposeUiNode constructor. On
            // later runs the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Wraps the composer as an updater for writing node properties.
            Composer composerConstructor_impl = Updater.constructor_impl(composer);
            // Sets the measure policy and the local map on the node, and returns the setter used
            // for the composite key hash.
            Function2 compositeKeyHashSetter = ComposeHelpers.applyMeasurePolicy(companion2, composerConstructor_impl, measurePolicyColumnMeasurePolicy, composerConstructor_impl, currentCompositionLocalMap);
            // The key hash is written when the node is new or when the remembered hash differs
            // from the current one. An unchanged hash on recomposition skips the write.
            if (composerConstructor_impl.getInserting() || !Intrinsics.areEqual(composerConstructor_impl.rememberedValue(), currentCompositeKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(currentCompositeKeyHash, composerConstructor_impl, currentCompositeKeyHash, compositeKeyHashSetter);
            }
            // The modifier is set last, after the policy and the key hash.
            Updater.set_impl_2(composerConstructor_impl, modifier, companion2.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // Heading text, bold at 14 sp in its own fixed color. Its style differs from the
            // bullet lines below.
            TextKt.Text__4IGK_g_2("会员权益说明", null, ColorKt.Color(4281545523L), TextUnitKt.getSp(14), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            // 8 dp gap between the heading and the first bullet line.
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(8)), composer, 6);
            // The bullet lines share one style, 13 sp in one fixed color with no weight set.
            // Changing their look means editing every one of the four calls.
            TextKt.Text__4IGK_g_2("• 会员服务自动开通，支付成功后立即生效", null, ColorKt.Color(4284900966L), TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            TextKt.Text__4IGK_g_2("• 周会员每日下载额度每天0点重置", null, ColorKt.Color(4284900966L), TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            TextKt.Text__4IGK_g_2("• 半年会员无下载次数限制", null, ColorKt.Color(4284900966L), TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            TextKt.Text__4IGK_g_2("• 会员服务到期后自动失效", null, ColorKt.Color(4284900966L), TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            // Closes the node that startReusableNode opened. It must follow the last child so that
            // the composer's groups stay balanced.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // On the skipped path the previous node and its children stay as they are.
        composer.skipToGroupEnd();
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Untyped entry: casts the scope and the composer, unboxes the flags and always returns
        // Unit.
        invoke((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
