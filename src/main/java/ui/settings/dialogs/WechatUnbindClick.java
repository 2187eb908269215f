/*
 * Handles the unbind button's click. If unbinding is allowed, it first raises the shared
 * isUnbinding state, so controls that read the state turn disabled, and then calls onUnbind. If
 * unbinding is not allowed, it returns without touching the state or calling onUnbind.
 */
package ui.settings.dialogs;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WechatUnbindClick implements Function0 {
    public final boolean $canUnbind;
    public final Function0 $onUnbind;
    public final MutableState<Boolean> $isUnbinding$delegate;

    public WechatUnbindClick(boolean $canUnbind, Function0 onUnbind, MutableState<Boolean> $isUnbinding$delegate) {
        this.$canUnbind = $canUnbind;
        this.$onUnbind = onUnbind;
        this.$isUnbinding$delegate = $isUnbinding$delegate;
    }

    @Override
    public final Object invoke() {
        if (!this.$canUnbind) {
            return Unit.INSTANCE;
        }
        this.$isUnbinding$delegate.setValue(Boolean.TRUE);
        this.$onUnbind.invoke();
        return Unit.INSTANCE;
    }
}
