/*
 * Exposes the agreement composables as static methods, each forwarding directly to the function of
 * the same name in AgreementDialogContentKt. UserAgreement and PrivacyPolicy take (changed,
 * composer) but pass (composer, changed), so the argument order differs between caller and callee.
 * The title, body and section helpers keep the order they receive.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;

/**
 * The agreement texts under the names ComposeFunction and SectionHeaderLambda call (parts of
 * AgreementDialogContent.kt).
 */
public final class AgreementDialogContent {
    private AgreementDialogContent() {
    }

    public static void UserAgreement(int changed, Composer composer) {
        AgreementDialogContentKt.UserAgreement(composer, changed);
    }

    public static void PrivacyPolicy(int changed, Composer composer) {
        AgreementDialogContentKt.PrivacyPolicy(composer, changed);
    }

    public static void showAgreementTitle(String title, Composer composer, int changed) {
        AgreementDialogContentKt.showAgreementTitle(title, composer, changed);
    }

    public static void showAgreementBody(String body, Composer composer, int changed) {
        AgreementDialogContentKt.showAgreementBody(body, composer, changed);
    }

    public static void showAgreementSection(String title, Composer composer, int changed) {
        AgreementDialogContentKt.showAgreementSection(title, composer, changed);
    }
}
