/*
 * Restart lambda that re-runs a composable with the arguments it saved when Compose replays that
 * scope. Which constructor is called, told apart only by argument order, fixes the variant.
 * Variant 0 goes through recomposeCircularActionButton, which sets the low bit and applies
 * updateChangedFlags itself. The other variant does both inline before calling ChangePhoneDialog.
 */
package app.paywall;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import ui.settings.dialogs.SettingsDialogs;

public final class ReplayableContent implements Function2 {
    // 0 restarts CircularActionButton, anything else restarts ChangePhoneDialog
    public final int variant;
    public final Function2 content;
    public final String label;
    public final Function0 onClick;
    /**
     * The flags the first call was given, before its own change checks.
     */
    public final int changedFlags;

    /**
     * Content comes first here; the other constructor takes it third and sets variant 1.
     */
    public ReplayableContent(Function2 content, String label, Function0 onClick, int changedFlags) {
        this.variant = 0;
        this.content = content;
        this.label = label;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                QuickActionSheetKt.recomposeCircularActionButton(this.changedFlags, composer, this.label, this.onClick, this.content);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                SettingsDialogs.ChangePhoneDialog(this.label, this.onClick, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }

    public ReplayableContent(String label, Function0 onClick, Function2 content, int changedFlags) {
        this.variant = 1;
        this.label = label;
        this.onClick = onClick;
        this.content = content;
        this.changedFlags = changedFlags;
    }
}
