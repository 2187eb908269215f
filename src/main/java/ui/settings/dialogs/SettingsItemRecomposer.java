package ui.settings.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Re-invokes SettingsItem with the captured arguments when its scope recomposes.
public final class SettingsItemRecomposer implements Function2 {
    /**
     * The arguments are captured once when the scope is created and are never reassigned.
     */
    public final boolean $enabled;
    public final ImageVector $icon;
    public final Function0 $onClick;
    public final String $summary;
    public final String $title;
    public final int $$changed;
    public final int $$default;

    public SettingsItemRecomposer(ImageVector imageVector, String str, String str2, boolean z, Function0 function0, int i2, int i3) {
        this.$icon = imageVector;
        this.$title = str;
        this.$summary = str2;
        this.$enabled = z;
        this.$onClick = function0;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Setting the lowest changed bit forces the restarted call to run its body instead of
        // skipping. $$default is passed through unchanged, so omitted arguments still take their
        // defaults.
        SettingsDialogs.SettingsItem(this.$icon, this.$title, this.$summary, this.$enabled, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
