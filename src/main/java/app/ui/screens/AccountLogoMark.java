/*
 * Composable that emits a Box layout node by hand and draws one centred character in it. The
 * generic invoke unboxes the flags and forwards to the typed one, which skips when allowed.
 * Otherwise it reads the key hash and locals, creates or reuses the node, and applies the measure
 * policy, key hash and modifier through the Updater composer. It then emits the text as the box's
 * child and closes the node.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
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
import app.compose.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.compose.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.ui.theme.AppFonts;

/**
 * The logo mark of the signed-out account page. It has no captured state, so one shared
 * instance serves every call. It centres a single character in a box.
 */
public final class AccountLogoMark implements Function2 {
    public static final AccountLogoMark INSTANCE = new AccountLogoMark();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null or non-Number second argument throws at the unboxing cast.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips only when bits 0 and 1 of the flags equal 2 and the composer allows skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Runs only while tracing; the key and label only name the span.
            ComposerKt.traceEventStart(573562545, i, -1, "com.prisanex.rn.ui.screens.ComposableSingletons$AccountScreenKt.lambda-2.<anonymous> (AccountScreen.kt:100)");
        }
        Alignment center = Alignment.Companion.getCenter();
        // The plain Modifier adds no size, so the box is measured from its child and the incoming
        // constraints.
        Modifier.Companion companion = Modifier.Companion;
        // The box uses no content-size propagation (false), so a cached measure policy can be
        // reused.
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
        // Read before the node starts, so the hash marks this call's position in the composition.
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        // The locals map is captured here and written to the node by applyMeasurePolicy.
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        // Resolves any composed modifiers against this composer before they are set on the node.
        Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer, companion);
        ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
        Function0 constructor = companion2.getConstructor();
        // The box node must be emitted by a UI applier.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // Opens the node that endNode closes; the text emitted between the two calls becomes its
        // child.
        composer.startReusableNode();
        // A new layout node is created only on first insertion. Later passes reuse it, so the
        // emission order here must not change between passes.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer composerConstructor_impl = Updater.constructor_impl(composer);
        // Writes the measure policy and locals, and returns the setter used for the key hash.
        Function2 setCompositeKeyHash = ComposeHelpers.applyMeasurePolicy(companion2, composerConstructor_impl, measurePolicy, composerConstructor_impl, currentCompositionLocalMap);
        // The key hash is rewritten only when inserting or when the remembered hash no longer
        // matches.
        if (composerConstructor_impl.getInserting() || !Intrinsics.areEqual(composerConstructor_impl.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            ComposeHelpers.applyCompositeKeyHash(currentCompositeKeyHash, composerConstructor_impl, currentCompositeKeyHash, setCompositeKeyHash);
        }
        // The modifier is set last, after the policy and the hash.
        Updater.set_impl_2(composerConstructor_impl, modifierMaterializeModifier, companion2.getSetModifier());
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        // The character is white, 36 sp, black weight, in the display font family. In the default
        // mask 130962, bits 0, 2, 3, 5 and 6 are clear, so exactly the text, colour, size, weight
        // and family are supplied and the rest take defaults.
        TextKt.Text__4IGK_g_2("\u6676", null, Color.Companion.getWhite_0d7_KjU(), TextUnitKt.getSp(36), null, FontWeight.Companion.getBlack(), AppFonts.displayFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1772934, 0, 130962);
        // Closes the node opened by startReusableNode. Removing it unbalances the composition.
        composer.endNode();
        // Ends the span under the same test that started it.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
