/*
 * Writes one fixed value into a shared MutableState when invoked, with the value chosen by
 * variant. The old value is never read, so repeated calls leave the same result. Variants 0–4, 6,
 * 9, 14–17 and 19 write TRUE; 8, 21, 26 and 27 write null; 5, 7, 10–13, 18, 20, 22–25, 28 and
 * every other int write FALSE. Each instance pairs one state with one variant and is handed out as
 * a no-argument callback returning Unit.
 */
package app.navigation.screens;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagSetterLambda implements Function0 {
    /**
     * Selects the constant written; values outside 0–28, including negatives, fall to the default
     * branch and write FALSE.
     */
    public final int variant;
    /**
     * State written on each invoke; as a raw MutableState it can hold Boolean or null, so readers
     * must allow for null after variants 8, 21, 26 or 27.
     */
    public final MutableState flagState;

    public FlagSetterLambda(MutableState flagState, int variant) {
        this.variant = variant;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                this.flagState.setValue(Boolean.TRUE);
                return unit;
            case 1:
                this.flagState.setValue(Boolean.TRUE);
                return unit;
            case 2:
                this.flagState.setValue(Boolean.TRUE);
                return unit;
            case 3:
                this.flagState.setValue(Boolean.TRUE);
                return unit;
            case 4:
                this.flagState.setValue(Boolean.TRUE);
                return unit;
            case 5:
                this.flagState.setValue(Boolean.FALSE);
                return unit;
            case 6:
                this.flagState.setValue(Boolean.TRUE);
                return unit;
            case 7:
                this.flagState.setValue(Boolean.FALSE);
                return unit;
            case 8:
                // Unlike the boolean cases, this clears the state to null; variants 21, 26 and 27
                // do the same.
                this.flagState.setValue(null);
                return unit;
            case 9:
                this.flagState.setValue(Boolean.TRUE);
                return unit;
            case 10:
                this.flagState.setValue(Boolean.FALSE);
                return unit;
            case 11:
                this.flagState.setValue(Boolean.FALSE);
                return unit;
            case 12:
                this.flagState.setValue(Boolean.FALSE);
                return unit;
            case 13:
                this.flagState.setValue(Boolean.FALSE);
                return unit;
            case 14:
                this.flagState.setValue(Boolean.TRUE);
                return unit;
            case 15:
                this.flagState.setValue(Boolean.TRUE);
                return unit;
            case 16:
                this.flagState.setValue(Boolean.TRUE);
                return unit;
            case 17:
                this.flagState.setValue(Boolean.TRUE);
                return unit;
            case 18:
                this.flagState.setValue(Boolean.FALSE);
                return unit;
            case 19:
                this.flagState.setValue(Boolean.TRUE);
                return unit;
            case 20:
                this.flagState.setValue(Boolean.FALSE);
                return unit;
            case 21:
                this.flagState.setValue(null);
                return unit;
            case 22:
                this.flagState.setValue(Boolean.FALSE);
                return unit;
            case 23:
                this.flagState.setValue(Boolean.FALSE);
                return unit;
            case 24:
                this.flagState.setValue(Boolean.FALSE);
                return unit;
            case 25:
                this.flagState.setValue(Boolean.FALSE);
                return unit;
            case 26:
                this.flagState.setValue(null);
                return unit;
            case 27:
                this.flagState.setValue(null);
                return unit;
            case 28:
                this.flagState.setValue(Boolean.FALSE);
                return unit;
            // Catches 29 and above as well as any negative variant, with the same write as case
            // 28.
            default:
                this.flagState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
