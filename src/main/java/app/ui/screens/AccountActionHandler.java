package app.ui.screens;

import androidx.compose.runtime.MutableState;

import auth.AuthViewModel;

/**
 * actionHandler 两个分支：
 * kind=0 绑定手机号，
 * 其余为修改密码
 */
public final class AccountActionHandler
        implements c5.e_2 {
    public final n5.d0_2 scope;
    public final AuthViewModel repository;
    public final MutableState messageState;
    public final MutableState loadingState;
    public final int kind;

    public AccountActionHandler(n5.d0_2 scope,
            AuthViewModel repository,
            MutableState messageState,
            MutableState loadingState,
            int kind) {
        this.kind = kind;
        this.scope = scope;
        this.repository = repository;
        this.messageState = messageState;
        this.loadingState = loadingState;
    }
    @Override
    public final Object invoke(Object o, Object o1) {
        n5.d0_2 scope = this.scope;
        String p0 = (String) o;
        String p1 = (String) o1;
        // Kind 0 reads the two strings as a new phone number and a verification code. Every other
        // kind reads them as the old and new password.
        switch (this.kind) {
            case 0 -> {
                o4.i_2.P(p0, "newPhone");
                o4.i_2.P(p1, "code");
                // The job receives the message and loading states. This handler never updates them
                // itself.
                o4.i_2.r1(
                        scope,
                        null,
                        null,
                        new PhoneBindingTask(repository, p0, p1, messageState, loadingState, null),
                        3
                );
            }
            // Any kind other than 0, including unexpected values, goes to the password change.
            default -> {
                AuthViewModel repository = this.repository;
                MutableState messageState = this.messageState;
                MutableState loadingState = this.loadingState;
                o4.i_2.P(p0, "oldPwd");
                o4.i_2.P(p1, "newPwd");
                o4.i_2.r1(
                        scope,
                        null,
                        null,
                        new ChangePasswordJob(repository, p0, p1, messageState, loadingState, null),
                        3
                );
            }
        }
        return o4.g0.a;
    }
}
