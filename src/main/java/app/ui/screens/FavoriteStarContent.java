/*
 * Composable label for a favorite toggle: a padded Row holding a star icon, a 4 dp gap and bold
 * white text. isFavorite, captured at construction, chooses a filled star in a fixed color or an
 * outlined white star, while the text stays the same. The int invoke emits the Row node by hand in
 * the order Compose needs. It computes the policy, key hash and locals, starts the node, creates
 * or reuses it, applies the policy, key hash and modifier, then emits the children before endNode.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.Arrangement;
import app.compose.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.compose.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.StarBorderKt;
import androidx.compose.material.icons.filled.StarKt;
import app.compose.IconKt;
import androidx.compose.material3.MaterialTheme;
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
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.Dp;
import app.compose.ComposeHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FavoriteStarContent implements Function2<Composer, Integer, Unit> {
    /**
     * Fixed per instance, so a changed favorite state needs a new instance before the star
     * switches.
     */
    public final boolean $isFavorite;

    public FavoriteStarContent(boolean isFavorite) {
        this.$isFavorite = isFavorite;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // The low two bits equal to 2 mean no input changed, so a skipping composer keeps the
        // earlier output.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1116018520, changed, -1, "com.prisanex.rn.ui.screens.DetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DetailScreen.kt:164)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // Sets 14 dp of horizontal padding and 7 dp of vertical padding around the row's content.
        Modifier modifierPadding = PaddingKt.padding_VpY3zN4(companion, Dp.constructor_impl(14), Dp.constructor_impl(7));
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        // Children start at the row's leading edge and are centered vertically.
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
        // The key hash and locals are read before the node starts, so they describe the caller's
        // position.
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifierPadding);
        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = uiNode.getConstructor();
        // Fails fast when the composer's applier is not an Applier.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // Emit the Row layout node and apply its policy, locals and modifier
        composer.startReusableNode();
        // On first composition a node is built with the constructor; later passes reuse the
        // existing node.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer nodeComposer = Updater.constructor_impl(composer);
        Function2 setCompositeKeyHash = ComposeHelpers.applyMeasurePolicy(uiNode, nodeComposer, rowMeasurePolicy, nodeComposer, currentCompositionLocalMap);
        // The hash is written on insertion or when the remembered value differs. For example, a
        // row whose position hash changed gets updated, while an unchanged row skips the write.
        if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), currentCompositeKeyHash)) {
            ComposeHelpers.applyCompositeKeyHash(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, setCompositeKeyHash);
        }
        Updater.set_impl_2(nodeComposer, materializedModifier, uiNode.getSetModifier());
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        boolean isFavorite = this.$isFavorite;
        Icons.Filled filled = Icons.INSTANCE.getDefault();
        // The filled star is used only for favorites, and the outlined star otherwise.
        ImageVector star = isFavorite ? StarKt.getStar(filled) : StarBorderKt.getStarBorder(filled);
        long color = isFavorite ? ColorKt.Color(4294948864L) : Color.Companion.getWhite_0d7_KjU();
        // A 16 dp icon with no description, tinted with the color chosen above.
        IconKt.Icon_ww6aTOc_3(star, (String) null, SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(16)), color, composer, 432, 0);
        SpacerKt.Spacer(SizeKt.width_3ABfNKs(companion, Dp.constructor_impl(4)), composer, 6);
        // A bold white label in the theme's bodySmall style.
        TextKt.Text__4IGK_g_2("收藏", null, Color.Companion.getWhite_0d7_KjU(), 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall(), composer, 196998, 0, 65498);
        // Closes the node started above, and must come after every child is emitted.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
