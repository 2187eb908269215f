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
     * The mode is the last argument, after the flags.
     */
    public SectionHeaderLambda(String str, int i, int i2) {
        this.mode = i2;
        this.$section = str;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        String str = this.$section;
        int i2 = this.$$changed;
        switch (i) {
            // Modes 0 to 2 pass the saved flags unchanged.
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                AgreementDialogContent.showAgreementTitle(str, composer, i2);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                AgreementDialogContent.showAgreementBody(str, composer2, i2);
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                AgreementDialogContent.showAgreementSection(str, composer3, i2);
                return unit;
            // Every mode other than 0, 1 and 2, including negative values, lands here, and bit 0
            // of the flags is set.
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                SettingsDialogs.SettingsSectionHeader(str, composer4, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
        }
    }
}
