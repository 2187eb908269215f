/*
 * Table from LayoutDirection ordinals to switch case numbers: Ltr maps to 1 and Rtl maps to 2.
 */
package drawablepainter;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class LayoutDirectionMapping {
    public static final int[] SWITCH_INDEX;

    static {
        // Sized to the enum as loaded at run time. Any ordinal left unset stays 0, which matches
        // neither case.
        int[] mapping = new int[LayoutDirection.values().length];
        try {
            mapping[LayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            mapping[LayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        SWITCH_INDEX = mapping;
    }
}
