/*
 * Calls SettingsItem again with the arguments captured from its last call when Compose recomposes
 * that scope. Each field holds one of those arguments, and invoke forwards them in the same order,
 * together with the original change and default masks. It holds no state of its own beyond these
 * values.
 */
package ui.settings.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Re-invokes SettingsItem with the captured arguments when its scope recomposes.
public final class SettingsItemRecomposer implements Function2 {
    public final boolean $trailingVisible;
    public final ImageVector $icon;
    public final Function0 $onClick;
    public final String $subtitle;
    public final String $title;
    /**
     * Change-flag mask of the original call; its bit 0 is set again before SettingsItem is
     * re-invoked.
     */
    public final int $$changed;
    /**
     * Default-argument mask from the original call, passed back unchanged so parameters that were
     * defaulted stay defaulted.
     */
    public final int $$default;

    public SettingsItemRecomposer(ImageVector icon, String title, String subtitle, boolean trailingVisible, Function0 onClick, int changed, int defaults) {
        this.$icon = icon;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$trailingVisible = trailingVisible;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // OR-ing 1 sets the force bit so the re-invoked SettingsItem does not skip;
        // updateChangedFlags then adjusts the remaining bits for this second call.
        SettingsDialogs.SettingsItem(this.$icon, this.$title, this.$subtitle, this.$trailingVisible, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
