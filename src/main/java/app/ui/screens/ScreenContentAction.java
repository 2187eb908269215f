/*
 * Restart callback that re-invokes one of two composables with a captured argument and its change
 * flags. Kind 0 re-runs AboutScreen with a back callback, and any other kind re-runs
 * WallpaperTheme around its content lambda.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.theme.WallpaperThemeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Function;
import kotlin.Unit;

public final class ScreenContentAction implements Function2 {
    public final int kind;
    public final Function $content;
    public final int $changed;

    /**
     * content must match kind: a Function0 for kind 0 and a Function2 otherwise, because invoke
     * casts it to that type.
     */
    public ScreenContentAction(Function content, int changed, int kind) {
        this.kind = kind;
        this.$content = content;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        int changed = this.$changed;
        Function content = this.$content;
        switch (kind) {
            case 0: {
                Function0 onBack = (Function0) content;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 is set on the captured flags, so the restarted screen is forced to
                // recompose; the passed-in flags are not used.
                AboutScreenKt.AboutScreen(onBack, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            }
            default: {
                Function2 themedContent = (Function2) content;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The same forced restart, applied to the theme wrapper with its content lambda.
                WallpaperThemeKt.WallpaperTheme(themedContent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            }
        }
    }
}
