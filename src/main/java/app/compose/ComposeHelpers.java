/*
 * Carries out the node-update steps of a Layout call from Java. applyMeasurePolicy writes the
 * measure policy and the composition locals through Updater.set_impl_2, which skips values that
 * have not changed. It then returns the key-hash setter, which applyCompositeKeyHash later uses.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The two steps of an inlined Layout, kept in one helper that the Java composable lambdas
 * call. Java, unlike Kotlin, may name ComposeUiNode.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Sets the measure policy and the composition locals on the new node; returns the key-hash setter. */
    public static Function2<ComposeUiNode, Integer, Unit> applyMeasurePolicy(ComposeUiNode.Companion node, Composer composer,
            MeasurePolicy policy, Composer localsComposer, CompositionLocalMap locals) {
        // The policy is compared with the remembered value first; the node's setter runs only when
        // inserting or when the policy changed.
        Updater.set_impl_2(composer, policy, node.getSetMeasurePolicy());
        Updater.set_impl_2(localsComposer, locals, node.getSetResolvedCompositionLocals());
        // Returned rather than applied, because the hash is written in a separate step by
        // applyCompositeKeyHash.
        return node.getSetCompositeKeyHash();
    }

    /** Stores the composite key hash on the node, as Updater.set does when the hash changes. */
    public static void applyCompositeKeyHash(int hash, Composer composer, int value, Function2<ComposeUiNode, Integer, Unit> setter) {
        // No comparison is made here, so call it only when the hash changed. hash becomes the
        // remembered value before the setter is queued.
        composer.updateRememberedValue(hash);
        // Queues setter to run on the node with value.
        composer.apply(value, setter);
    }
}
