/*
 * Recompose callback that replays one of four text composables with a captured section string and
 * flags. Modes 0, 1 and 2 go to AgreementDialogContent's title, body and section composables with
 * the flags unchanged. Any other mode goes to SettingsDialogs.SettingsSectionHeader with the
 * lowest flag bit set.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ui.settings.dialogs.SettingsDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// mode selects which text composable is recomposed with the section string
public final class SectionHeaderLambda implements Function2 {
    public final int mode;
    public final String $section;
    public final int $$changed;

    /**
     * mode is stored as given, so a negative value or one above 2 reaches the settings header.
     */
    public SectionHeaderLambda(String section, int changed, int mode) {
        this.mode = mode;
        this.$section = section;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        String section = this.$section;
        int changed = this.$$changed;
        switch (mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                AgreementDialogContent.showAgreementTitle(section, composer, changed);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                AgreementDialogContent.showAgreementBody(section, composer2, changed);
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                AgreementDialogContent.showAgreementSection(section, composer3, changed);
                return unit;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Only this branch adjusts the flags. For example, changed=4 becomes 5 before
                // updateChangedFlags.
                SettingsDialogs.SettingsSectionHeader(section, composer4, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
        }
    }
}
