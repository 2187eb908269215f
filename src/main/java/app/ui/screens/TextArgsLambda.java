/*
 * Holds the ten inputs of one card and redraws it through VipScreenKt.recomposeVipCard. The inputs
 * are the label, price, subtitle and description texts, the feature list, the selection and
 * highlight states, the click handler and two flag masks.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextArgsLambda implements Function2 {
    public final String $subtitle;
    public final List $features;
    public final boolean $highlighted;
    /**
     * Both flag masks are passed on with no bit added, unlike the updateChangedFlags replays
     * elsewhere in this package.
     */
    public final int $changed;
    public final int $changed1;
    public final String $desc;
    public final boolean $selected;
    public final Function0 $onClick;
    public final String $price;
    public final String $label;

    public TextArgsLambda(String label, String price, String subtitle, String desc, List features, boolean selected, boolean highlighted, Function0 onClick, int changed, int changed1) {
        this.$label = label;
        this.$price = price;
        this.$subtitle = subtitle;
        this.$desc = desc;
        this.$features = features;
        this.$selected = selected;
        this.$highlighted = highlighted;
        this.$onClick = onClick;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Arguments follow the constructor's order, with the composer appended last. The flag int
        // given to invoke is not passed on.
        VipScreenKt.recomposeVipCard(this.$label, this.$price, this.$subtitle, this.$desc, this.$features, this.$selected, this.$highlighted, this.$onClick, this.$changed, this.$changed1, composer);
        return Unit.INSTANCE;
    }
}
