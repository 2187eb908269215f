/*
 * Submit handler shared by a login form and a registration form; which constructor was used
 * decides the kind. On invoke it checks the form state in a fixed order and writes the message of
 * the first failing rule to errorMessage. Only when every check passes does it launch a coroutine
 * in the captured scope, handing it the form states, the view model and onSuccess. The second
 * constructor gives kind 0, which is login, and the first gives kind 1, which is registration.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.auth.AuthViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LoginSubmitAction implements Function0 {
    /**
     * Selects the branch taken in invoke; set by the constructor and never changed afterwards.
     */
    public final int kind;
    public final CoroutineScope scope;
    public final MutableState agreementAccepted;
    public final MutableState errorMessage;
    public final MutableState phone;
    public final MutableState password;
    public final MutableState verificationCode;
    public final AuthViewModel viewModel;
    public final Function0 onSuccess;
    public final MutableState loading;
    /**
     * Holds the password-login flag for kind 0 and the confirm-password state for kind 1. Within
     * this class it is only passed on to the launched coroutine.
     */
    public final MutableState isPasswordLoginOrConfirm;

    /**
     * Registration variant, kind 1; the last state passed in is stored as the confirm-password
     * value.
     */
    public LoginSubmitAction(CoroutineScope scope, MutableState agreementAccepted, MutableState errorMessage,
            MutableState phone, MutableState password, MutableState verificationCode, AuthViewModel viewModel,
            Function0 onSuccess, MutableState loading, MutableState confirmPassword) {
        this.kind = 1;
        this.scope = scope;
        this.agreementAccepted = agreementAccepted;
        this.errorMessage = errorMessage;
        this.phone = phone;
        this.password = password;
        this.verificationCode = verificationCode;
        this.viewModel = viewModel;
        this.onSuccess = onSuccess;
        this.loading = loading;
        this.isPasswordLoginOrConfirm = confirmPassword;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = this.scope;
        int kind = this.kind;
        MutableState phone = this.phone;
        State agreementAccepted = this.agreementAccepted;
        // Both branches run the same first two checks in the same order: agreement accepted, then
        // the phone length.
        switch (kind) {
            case 0: {
                MutableState errorMessage = this.errorMessage;
                AuthViewModel viewModel = this.viewModel;
                Function0 onSuccess = this.onSuccess;
                MutableState password = this.password;
                MutableState verificationCode = this.verificationCode;
                MutableState loading = this.loading;
                MutableState isPasswordLogin = this.isPasswordLoginOrConfirm;
                // agreementAccepted must hold a Boolean. A false value stops here before the phone
                // is looked at, so only one message is ever written per submit.
                if (!(Boolean) agreementAccepted.getValue()) {
                    errorMessage.setValue("请先阅读并同意用户协议和隐私政策");
                } else if (((String) phone.getValue()).length() != 11) {
                    errorMessage.setValue("请输入正确的手机号");
                } else {
                    // Login launches with no check on the password or the code.
                    // EmptyCoroutineContext adds nothing to the scope's own context, and DEFAULT
                    // schedules the coroutine at once.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginCoroutine(viewModel, onSuccess, password,
                            errorMessage, verificationCode, loading, phone, isPasswordLogin, null));
                }
                return unit;
            }
            // Registration branch, reached for kind 1.
            default: {
                MutableState errorMessage = this.errorMessage;
                AuthViewModel viewModel = this.viewModel;
                Function0 onSuccess = this.onSuccess;
                MutableState loading = this.loading;
                MutableState confirmPassword = this.isPasswordLoginOrConfirm;
                if (!(Boolean) agreementAccepted.getValue()) {
                    errorMessage.setValue("请先阅读并同意用户协议和隐私政策");
                } else if (((String) phone.getValue()).length() != 11) {
                    errorMessage.setValue("请输入正确的手机号");
                } else {
                    MutableState password = this.password;
                    String message;
                    // Registration also requires a non-empty password and a code of exactly 6
                    // characters. For example, password "abc" with code "12345" ends with the
                    // 6-digit-code message.
                    if (((String) password.getValue()).length() == 0) {
                        message = "请输入密码";
                    } else {
                        if (((String) this.verificationCode.getValue()).length() == 6) {
                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterCoroutine(viewModel, onSuccess, loading,
                                    errorMessage, phone, password, confirmPassword, null));
                            // Returns early, so once the coroutine has been launched no error
                            // message is written.
                            return unit;
                        }
                        message = "请输入6位验证码";
                    }
                    // Writes whichever of the two registration messages was chosen above.
                    errorMessage.setValue(message);
                }
                return unit;
            }
        }
    }

    /**
     * Login variant, kind 0; here the last state passed in is the password-login flag.
     */
    public LoginSubmitAction(CoroutineScope scope, MutableState agreementAccepted, MutableState errorMessage,
            MutableState phone, AuthViewModel viewModel, Function0 onSuccess, MutableState password,
            MutableState verificationCode, MutableState loading, MutableState isPasswordLogin) {
        this.kind = 0;
        this.scope = scope;
        this.agreementAccepted = agreementAccepted;
        this.errorMessage = errorMessage;
        this.phone = phone;
        this.viewModel = viewModel;
        this.onSuccess = onSuccess;
        this.password = password;
        this.verificationCode = verificationCode;
        this.loading = loading;
        this.isPasswordLoginOrConfirm = isPasswordLogin;
    }
}
