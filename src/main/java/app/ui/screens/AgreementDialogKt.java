/*
 * Forwards AgreementTab to AgreementDialogContentKt and always passes 0 as the change flags, so
 * the callee must compare its arguments itself.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The agreement dialog's tab (TabSelector in AgreementDialogContent.kt) as AgreementTabRow calls it. */
public final class AgreementDialogKt {
    private AgreementDialogKt() {
    }

    public static void AgreementTab(String text, boolean selected, Function0<Unit> onClick, Composer composer) {
        AgreementDialogContentKt.AgreementTab(text, selected, onClick, composer, 0);
    }
}
