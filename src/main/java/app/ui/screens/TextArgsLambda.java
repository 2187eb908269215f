package app.ui.screens;

import androidx.compose.runtime.Composer;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument of the VIP card so that it can be recomposed later.
 */
public final class TextArgsLambda implements Function2 {
    public final String $actionLabel;
    public final List $activeVipOrders;
    public final boolean $agreementChecked;
    public final int $changed;
    public final int $changed1;
    public final String $imageUrl;
    public final boolean $isClickable;
    public final Function0 $onClick;
    public final String $subtitle;
    public final String $title;

    public TextArgsLambda(String str, String str2, String str3, String str4, List list, boolean z, boolean z2, Function0 function0, int i, int i2) {
        this.$title = str;
        this.$subtitle = str2;
        this.$actionLabel = str3;
        this.$imageUrl = str4;
        this.$activeVipOrders = list;
        this.$isClickable = z;
        this.$agreementChecked = z2;
        this.$onClick = function0;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Both saved flag words are passed through unchanged. The int argument of invoke is
        // ignored.
        VipScreenKt.recomposeVipCard(this.$title, this.$subtitle, this.$actionLabel, this.$imageUrl, this.$activeVipOrders, this.$isClickable, this.$agreementChecked, this.$onClick, this.$changed, this.$changed1, composer);
        return Unit.INSTANCE;
    }
}
