/*
 * Zero-argument callback that writes one preset value into a MutableState, chosen by the kind it
 * was built with. Callers build one instance per action with the state to change; each invoke does
 * a single write and returns Unit, so repeated calls leave the same value.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;

import io.ktor.client.HttpClient;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class StateSetter implements Function0 {
    /**
     * Values outside 0 to 8 all end in clearing the state to null.
     */
    public final int kind;
    /**
     * Must accept what the chosen case writes: Boolean for 0 to 3, String for 6 to 8, null for 4,
     * 5 and from 9 on.
     */
    public final MutableState state;

    public StateSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    // kind selects which value is written into the state
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Kinds 0 to 3 each write Boolean.FALSE; they differ only in which state the caller
            // passes.
            case 0:
                ((MutableState) this.state).setValue(Boolean.FALSE);
                return unit;
            case 1:
                ((MutableState) this.state).setValue(Boolean.FALSE);
                return unit;
            case 2:
                ((MutableState) this.state).setValue(Boolean.FALSE);
                return unit;
            case 3:
                ((MutableState) this.state).setValue(Boolean.FALSE);
                return unit;
            // Kinds 4 and 5 clear the state to null.
            case 4:
                ((MutableState) this.state).setValue(null);
                return unit;
            case 5:
                ((MutableState) this.state).setValue(null);
                return unit;
            case 6:
                // Reading this static field initializes VipScreenKt on first use, before the
                // write; kind 6 then stores "single".
                HttpClient httpClient = VipScreenKt.httpClient;
                ((MutableState) this.state).setValue("single");
                return unit;
            // Kind 7 stores "weekly" and kind 8 "half_year", each after the same field read.
            case 7:
                HttpClient httpClient2 = VipScreenKt.httpClient;
                ((MutableState) this.state).setValue("weekly");
                return unit;
            case 8:
                HttpClient httpClient3 = VipScreenKt.httpClient;
                ((MutableState) this.state).setValue("half_year");
                return unit;
            case 9:
                // Kind 9 and any other value, such as -1 or 12, set null.
                HttpClient httpClient4 = VipScreenKt.httpClient;
                ((MutableState) this.state).setValue(null);
                return unit;
            default:
                HttpClient httpClient5 = VipScreenKt.httpClient;
                ((MutableState) this.state).setValue(null);
                return unit;
        }
    }
}
