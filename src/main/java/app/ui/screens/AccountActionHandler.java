/*
 * Turns a two-string callback from the account screen into a coroutine launched in the captured
 * scope, with kind (fixed at construction) choosing the task class that receives the strings. Both
 * task classes get the same repository, loading state and message state, so whatever they report
 * lands in the state objects the screen passed in. invoke returns Unit at once and never waits for
 * the launched work.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;

import app.auth.AuthViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * actionHandler 两个分支：
 * kind=0 绑定手机号，
 * 其余为修改密码
 */
public final class AccountActionHandler
        implements Function2 {
    public final CoroutineScope scope;
    public final AuthViewModel repository;
    public final MutableState messageState;
    public final MutableState loadingState;
    public final int kind;

    public AccountActionHandler(CoroutineScope scope,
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
        CoroutineScope scope = this.scope;
        String p0 = (String) o;
        String p1 = (String) o1;
        switch (this.kind) {
            case 0 -> {
                // The casts above already throw for non-String arguments. These checks make a null
                // argument throw here too, so no task is started.
                Intrinsics.checkNotNullParameter(p0, "newPhone");
                Intrinsics.checkNotNullParameter(p1, "code");
                // The returned Job is dropped, so this particular task can only be cancelled or
                // awaited through the scope.
                BuildersKt.launch(
                        scope,
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        new PhoneBindingTask(repository, p0, p1, loadingState, messageState, null)
                );
            }
            default -> {
                Intrinsics.checkNotNullParameter(p0, "oldPwd");
                Intrinsics.checkNotNullParameter(p1, "newPwd");
                BuildersKt.launch(
                        scope,
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        new ChangePasswordJob(repository, p0, p1, loadingState, messageState, null)
                );
            }
        }
        return Unit.INSTANCE;
    }
}
