/*
 * Composable dialog body that emits one row layout node by hand and fills it with three circular
 * action buttons, each wired to one of the stored callbacks. The generic invoke unboxes the change
 * flags and forwards to the typed invoke. That method either skips the whole group or builds the
 * node: it applies the measure policy, key hash and modifier through the Updater composer, draws
 * the buttons, and closes the node with endNode.
 */
package app.paywall;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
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

import com.prisanex.rn.data.model.WallpaperItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.compose.ComposeHelpers;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog content of QuickActionSheet: one row of the three round buttons 收藏, 下载 and 分享. Each
 * button only runs its callback; closing the sheet is left to the caller.
 */
public final class QuickActionDialogLambda implements Function2 {
    public final Function0 onDismiss;
    public final WallpaperItem item;
    public final Function0 onCollect;
    public final Function0 onDownload;
    public final Function0 onShare;

    public QuickActionDialogLambda(Function0 onDismiss, WallpaperItem item, Function0 onCollect, Function0 onDownload, Function0 onShare) {
        this.onDismiss = onDismiss;
        this.item = item;
        this.onCollect = onCollect;
        this.onDownload = onDownload;
        this.onShare = onShare;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null or non-Number second argument throws at the unboxing cast.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Skips the whole body only when the two low flag bits equal 2 and the composer permits
        // skipping; otherwise the row is rebuilt.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-104290257, changed, -1, "com.prisanex.rn.ui.components.QuickActionSheet.<anonymous> (QuickActionSheet.kt:40)");
        }
        Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
        // Children get equal gaps before, between and after them, and are centred on the row's
        // vertical axis.
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), Alignment.Companion.getCenterVertically(), composer, 54);
        // Read before the node starts, so the hash reflects this call's position in the
        // composition.
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 constructor = nodeCompanion.getConstructor();
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // A new node is created only on the first insertion; later recompositions reuse the
        // existing one.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = Updater.constructor_impl(composer);
        // Sets the row's measure policy and locals on the node and returns the setter used for the
        // key hash below.
        Function2 setCompositeKeyHash = ComposeHelpers.applyMeasurePolicy(nodeCompanion, updater, rowMeasurePolicy, updater, currentCompositionLocalMap);
        // The hash is written only on insertion or when it differs from the remembered one, so
        // recompositions that leave it unchanged do no work here.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
            ComposeHelpers.applyCompositeKeyHash(currentCompositeKeyHash, updater, currentCompositeKeyHash, setCompositeKeyHash);
        }
        // The materialized modifier, which fills the full width, is set after the policy and the
        // hash.
        Updater.set_impl_2(updater, materializedModifier, nodeCompanion.getSetModifier());
        // Collect, download and share, in the order of the sheet's icon lambdas 1 to 3.
        QuickActionSheetKt.drawCircularActionButton(QuickActionSheetSingletons.collectIconLambda, "收藏", this.onCollect, composer);
        QuickActionSheetKt.drawCircularActionButton(QuickActionSheetSingletons.downloadIconLambda, "下载", this.onDownload, composer);
        QuickActionSheetKt.drawCircularActionButton(QuickActionSheetSingletons.shareIconLambda, "分享", this.onShare, composer);
        // Closes the node opened by startReusableNode; the three buttons drawn above become its
        // children.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
