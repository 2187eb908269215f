/*
 * Composes a horizontal row of two agreement tabs separated by a 16 dp spacer, packaged as a
 * content lambda that takes a Composer and change flags. The generic invoke unboxes the flags and
 * calls the typed invoke. The typed invoke emits one row layout node by hand: it builds the
 * measure policy, starts or reuses the node, writes the policy, locals, key hash and modifier,
 * then emits the children and closes the node. Both tabs read the shared agreementState, and each
 * tab's click action is an AgreementChoiceAction that holds that same state and the tab's index.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.compose.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import app.compose.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.Dp;

import app.compose.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row of two agreement tabs. A tab is shown as selected when agreementState equals its index, 0 or
 * 1.
 */
public final class AgreementTabRow implements Function2 {
    /**
     * The one selection state read by both tabs and handed to both click actions, so all four
     * always see the same value.
     */
    public final MutableIntState $agreementState;

    public AgreementTabRow(MutableIntState agreementState) {
        this.$agreementState = agreementState;
    }

    /**
     * obj must be a Composer and obj2 a Number, or the casts throw ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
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
            ComposerKt.traceEventStart(2099791647, i, -1, "com.prisanex.rn.ui.screens.AgreementDialog.<anonymous> (AgreementDialog.kt:32)");
        }
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        Modifier.Companion companion = Modifier.Companion;
        // This policy places the tabs from the start edge and centres each one vertically within
        // the row's height.
        MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
        // Read before the node starts, and both are written into the node further down.
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        // Modifier.Companion is the empty modifier, so the row gets no padding or size of its own
        // and wraps its tabs.
        Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer, companion);
        ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
        Function0 constructor = companion2.getConstructor();
        // The row node must be emitted by a UI applier. Any other applier is reported before a
        // node is started.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // A new layout node is created only on first insertion. Later passes reuse the existing
        // node, so the order of children here must stay the same on every pass.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        // The writes below go through the Updater wrapper on this same composer and target the
        // node just created or reused.
        Composer composerConstructor_impl = Updater.constructor_impl(composer);
        // Takes the measure policy and locals map read above; its result is the setter later
        // handed to applyCompositeKeyHash.
        Function2 setCompositeKeyHash = ComposeHelpers.applyMeasurePolicy(companion2, composerConstructor_impl, measurePolicyRowMeasurePolicy, composerConstructor_impl, currentCompositionLocalMap);
        // The key hash is written only on insertion or when the remembered hash differs, which
        // avoids redundant node updates.
        if (composerConstructor_impl.getInserting() || !Intrinsics.areEqual(composerConstructor_impl.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            ComposeHelpers.applyCompositeKeyHash(currentCompositeKeyHash, composerConstructor_impl, currentCompositeKeyHash, setCompositeKeyHash);
        }
        Updater.set_impl_2(composerConstructor_impl, modifierMaterializeModifier, companion2.getSetModifier());
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        // Read from state, so a change to agreementState recomposes this row.
        boolean userAgreementSelected = this.$agreementState.getIntValue() == 0;
        // Each click action is remembered in its own replace group. It is therefore built once and
        // keeps the same instance across recompositions. The two group keys must differ.
        composer.startReplaceGroup(1580186651);
        Object rememberedValue = composer.rememberedValue();
        Composer.Companion companion3 = Composer.Companion;
        // The empty marker means nothing has been remembered in this slot yet.
        if (rememberedValue == companion3.getEmpty()) {
            // The state object is captured only when the slot is first filled, so the stored
            // action keeps that first agreementState.
            rememberedValue = new AgreementChoiceAction(this.$agreementState, 0);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        // The first tab is selected only when the state is exactly 0. A value such as 2 leaves
        // both tabs unselected.
        AgreementDialogKt.AgreementTab("\u7528\u6237\u534f\u8bae", userAgreementSelected, (Function0) rememberedValue, composer);
        // A 16 dp gap separates the two tabs.
        SpacerKt.Spacer(SizeKt.width_3ABfNKs(companion, Dp.constructor_impl(16)), composer, 6);
        // The state is read again here, so with a value of 1 only this second tab is selected.
        boolean privacyPolicySelected = this.$agreementState.getIntValue() == 1;
        composer.startReplaceGroup(1580190491);
        Object rememberedValue2 = composer.rememberedValue();
        if (rememberedValue2 == companion3.getEmpty()) {
            rememberedValue2 = new AgreementChoiceAction(this.$agreementState, 1);
            composer.updateRememberedValue(rememberedValue2);
        }
        composer.endReplaceGroup();
        AgreementDialogKt.AgreementTab("\u9690\u79c1\u653f\u7b56", privacyPolicySelected, (Function0) rememberedValue2, composer);
        // Closes the node opened by startReusableNode. Every start must pair with this end.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
