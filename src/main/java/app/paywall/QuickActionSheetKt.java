/*
 * Shows a quick-action dialog for a WallpaperItem and draws its round buttons. QuickActionSheet
 * remembers QuickActionDialogLambda, which holds the item and the dismiss, collect, download and
 * share callbacks, as the body of a Dialog whose dismiss request calls onDismiss.
 * CircularActionButton builds a centered column: a 56 dp white circular Surface that runs onClick
 * and centers content through BoxContentLambda, an 8 dp spacer and a 13 sp medium-weight white
 * label. Each composable stores a restart lambda on exit so Compose can replay it with the same
 * arguments.
 */
package app.paywall;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import app.compose.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import app.compose.SurfaceKt;
import app.compose.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableInferredTarget;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.compose.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import app.compose.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import com.prisanex.rn.data.model.WallpaperItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.compose.ComposeHelpers;
import kotlin.jvm.internal.Intrinsics;

public abstract class QuickActionSheetKt {
    @Composable
    @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
    private static final void CircularActionButton(Function2 content, String label, Function0 onClick, Composer composer, int i) {
        int i2;
        int i3;
        Composer composerStartRestartGroup = composer.startRestartGroup(-765887410);
        // A zero slot means the caller gave no change info, so it is found here: the upper bit of
        // the slot means changed and the lower means same, e.g. 4 or 2 for content, 32 or 16 for
        // label.
        if ((i & 6) == 0) {
            i2 = i | (composerStartRestartGroup.changedInstance(content) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerStartRestartGroup.changed(label) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(onClick) ? 256 : 128;
        }
        // Example: i 0 and nothing changed gives i2 = 2|16|128 = 146, and 146 & 147 = 146, so the
        // body is skipped while the composer is skipping. A changed label gives 2|32|128 = 162,
        // and 162 & 147 = 130, so it composes. Bit 0 in the mask stops a set low bit from ever
        // matching.
        if ((i2 & 147) != 146 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-765887410, i2, -1, "com.prisanex.rn.ui.components.CircularActionButton (QuickActionSheet.kt:125)");
            }
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composerStartRestartGroup, 48);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, companion);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 constructor = companion2.getConstructor();
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Same node steps as BoxContentLambda: reuse or create, then measure policy, key hash
            // and modifier, all before the children.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructor_impl = Updater.constructor_impl(composerStartRestartGroup);
            Function2 keyHashSetter = ComposeHelpers.applyMeasurePolicy(companion2, composerConstructor_impl, measurePolicy, composerConstructor_impl, currentCompositionLocalMap);
            if (composerConstructor_impl.getInserting() || !Intrinsics.areEqual(composerConstructor_impl.rememberedValue(), currentCompositeKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(currentCompositeKeyHash, composerConstructor_impl, currentCompositeKeyHash, keyHashSetter);
            }
            Updater.set_impl_2(composerConstructor_impl, modifierMaterializeModifier, companion2.getSetModifier());
            Modifier sizeModifier = SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(56));
            // 50 is a percent, so on the 56 dp square the corners meet and the surface is a
            // circle.
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(50);
            Color.Companion companion3 = Color.Companion;
            long white_0d7_KjU = companion3.getWhite_0d7_KjU();
            float zeroDp = Dp.constructor_impl(0);
            // BoxContentLambda is remembered under the same key it traces with, so the Surface
            // body keeps its identity across recompositions.
            Function2 surfaceContent = ComposableLambdaKt.rememberComposableLambda(1985394733, true, new BoxContentLambda(content), composerStartRestartGroup, 54);
            i3 = i2;
            // (i2 >> 6) & 14 moves onClick's bits from slot 384 down to the first slot, since
            // onClick is Surface's first argument; for example, 256 >> 6 = 4.
            SurfaceKt.Surface_o_FOJdg(onClick, sizeModifier, false, shape, white_0d7_KjU, 0L, 0.0f, zeroDp, null, null, surfaceContent, composerStartRestartGroup, ((i2 >> 6) & 14) | 12607536, 6, 868);
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(8)), composerStartRestartGroup, 6);
            // (i3 >> 3) & 14 moves label's bits from slot 48 to Text's first slot, where label is
            // passed; for example, 32 >> 3 = 4.
            TextKt.Text__4IGK_g_2(label, null, companion3.getWhite_0d7_KjU(), TextUnitKt.getSp(13), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerStartRestartGroup, ((i3 >> 3) & 14) | 200064, 0, 131026);
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            i3 = i2;
        }
        // endRestartGroup gives null when no restart scope is needed. Otherwise the replay lambda
        // stores the original i, not i2, so change bits are worked out again on replay.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new ReplayableContent(content, label, onClick, i));
        }
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void QuickActionSheet(final WallpaperItem item, final Function0 onDismiss, final Function0 onCollect, final Function0 onDownload, final Function0 onShare, Composer composer, int i) {
        int i2;
        // All five checks run before the restart group opens, so a null argument throws and
        // nothing is composed.
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onCollect, "onCollect");
        Intrinsics.checkNotNullParameter(onDownload, "onDownload");
        Intrinsics.checkNotNullParameter(onShare, "onShare");
        Composer composerStartRestartGroup = composer.startRestartGroup(1558701528);
        if ((i & 6) == 0) {
            i2 = i | (composerStartRestartGroup.changed(item) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(onCollect) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(onDownload) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(onShare) ? 16384 : 8192;
        }
        if ((i2 & 9363) != 9362 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1558701528, i2, -1, "com.prisanex.rn.ui.components.QuickActionSheet (QuickActionSheet.kt:34)");
            }
            Context context = (Context) composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Function2 dialogContent = ComposableLambdaKt.rememberComposableLambda(-104290257, true, new QuickActionDialogLambda(onDismiss, item, onCollect, onDownload, onShare), composerStartRestartGroup, 54);
            // (i2 >> 3) & 14 carries onDismiss's bits from slot 48 into Dialog's first slot, where
            // onDismiss is passed; for example, 16 >> 3 = 2.
            AndroidDialog_androidKt.Dialog(onDismiss, null, dialogContent, composerStartRestartGroup, ((i2 >> 3) & 14) | 384, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new QuickActionSheetLambda(item, onDismiss, onCollect, onDownload, onShare, i));
        }
    }

    // Called from the restart scope to recompose a button with its saved flags.
    public static void recomposeCircularActionButton(int i, Composer composer, String label, Function0 onClick, Function2 content) {
        CircularActionButton(content, label, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
    }

    /**
     * The fixed flags 54 fill the content and label slots, so only onClick is compared. Because 54
     * & 147 = 18 = 2|16, an unchanged onClick (128) gives 146, and the button can skip.
     */
    public static final void drawCircularActionButton(ComposableLambda content, String label, Function0 onClick, Composer composer) {
        CircularActionButton(content, label, onClick, composer, 54);
    }
}
