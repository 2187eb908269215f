package ui.settings.dialogs;

import androidx.compose.runtime.MutableState;

/* compiled from: SettingsDialogs.kt */
public final class OnClickSetFlag implements c5.a_2 {
    public final boolean $canUnbind;
    public final c5.a_2 $onUnbind;
    public final MutableState<Boolean> $isUnbinding$delegate;

    public OnClickSetFlag(boolean $canUnbind, c5.a_2 onUnbind, MutableState<Boolean> $isUnbinding$delegate) {
        this.$canUnbind = $canUnbind;
        this.$onUnbind = onUnbind;
        this.$isUnbinding$delegate = $isUnbinding$delegate;
    }

    @Override
    public final Object invoke() {
        if (!this.$canUnbind) {
            return o4.g0.a;
        }
        this.$isUnbinding$delegate.setValue(Boolean.TRUE);
        this.$onUnbind.invoke();
        return o4.g0.a;
    }
}
