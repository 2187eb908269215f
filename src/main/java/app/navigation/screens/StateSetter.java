/*
 * Writes one or two Compose states when invoked, with the branch fixed by the variant given at
 * construction. Variant 0 stores a WallpaperItem in the first state and sets the second to true.
 * Variants 1 to 6 and any unknown variant store the string unchanged and clear the second state to
 * null. Variants 7 and 8 first keep only the digit characters of the string and cap its length
 * before storing it.
 */
package app.navigation.screens;

import androidx.compose.runtime.MutableState;

import com.prisanex.rn.data.model.WallpaperItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StateSetter implements Function1 {
    public final int variant;
    /**
     * Receives the invoked value, possibly filtered. Its type depends on the variant: an item for
     * variant 0, a string otherwise.
     */
    public final MutableState valueState;
    /**
     * Set to true by variant 0 and to null by every other branch.
     */
    public final MutableState linkedState;

    public StateSetter(MutableState valueState, MutableState linkedState, int variant) {
        this.variant = variant;
        this.valueState = valueState;
        this.linkedState = linkedState;
    }

    @Override
    public final Object invoke(Object value) {
        // Loop variables shared by the two digit-filtering branches.
        int length;
        int i = 0;
        Unit unit = Unit.INSTANCE;
        MutableState secondState = linkedState;
        MutableState firstState = valueState;
        String paramName = "it";
        switch (this.variant) {
            case 0:
                WallpaperItem item = (WallpaperItem) value;
                Intrinsics.checkNotNullParameter(item, "item");
                // Variant 0 is the only branch that accepts a non-string value.
                firstState.setValue(item);
                secondState.setValue(true);
                break;
            case 1:
                // A non-String value throws ClassCastException, and a null string fails the Kotlin
                // null check, so in both cases neither state is touched.
                Intrinsics.checkNotNullParameter((String) value, paramName);
                firstState.setValue((String) value);
                secondState.setValue(null);
                break;
            case 2:
                Intrinsics.checkNotNullParameter((String) value, paramName);
                firstState.setValue((String) value);
                secondState.setValue(null);
                break;
            case 3:
                Intrinsics.checkNotNullParameter((String) value, paramName);
                firstState.setValue((String) value);
                secondState.setValue(null);
                break;
            case 4:
                Intrinsics.checkNotNullParameter((String) value, paramName);
                firstState.setValue((String) value);
                secondState.setValue(null);
                break;
            case 5:
                Intrinsics.checkNotNullParameter((String) value, paramName);
                firstState.setValue((String) value);
                secondState.setValue(null);
                break;
            case 6:
                Intrinsics.checkNotNullParameter((String) value, paramName);
                firstState.setValue((String) value);
                secondState.setValue(null);
                break;
            case 7:
                Intrinsics.checkNotNullParameter((String) value, paramName);
                StringBuilder phoneBuilder = new StringBuilder();
                String phoneInput = (String) value;
                length = phoneInput.length();
                // Character.isDigit accepts any Unicode decimal digit, not only ASCII 0-9.
                // Example: "12-34 5678 9012 3" keeps "1234567890123", and taking 11 stores
                // "12345678901". "4a2" keeps "42", which is shorter than the cap and stored whole.
                // Input with no digits stores "".
                for (i = 0; i < length; i++) {
                    char phoneChar = phoneInput.charAt(i);
                    if (Character.isDigit(phoneChar)) {
                        phoneBuilder.append(phoneChar);
                    }
                }
                String phoneDigits = phoneBuilder.toString();
                Intrinsics.checkNotNullExpressionValue(phoneDigits, "toString(...)");
                // The first 11 digits are stored here, not the raw input; variant 8 does the
                // same with 6. The second state is then set to null.
                firstState.setValue(StringsKt.take(phoneDigits, 11));
                secondState.setValue(null);
                break;
            case 8:
                Intrinsics.checkNotNullParameter((String) value, paramName);
                StringBuilder codeBuilder = new StringBuilder();
                String codeInput = (String) value;
                length = codeInput.length();
                // Example: "12 34 56 78" filters to "12345678" and is stored as "123456".
                for (i = 0; i < length; i++) {
                    char codeChar = codeInput.charAt(i);
                    if (Character.isDigit(codeChar)) {
                        codeBuilder.append(codeChar);
                    }
                }
                String codeDigits = codeBuilder.toString();
                Intrinsics.checkNotNullExpressionValue(codeDigits, "toString(...)");
                firstState.setValue(StringsKt.take(codeDigits, 6));
                secondState.setValue(null);
                break;
            default:
                Intrinsics.checkNotNullParameter((String) value, paramName);
                firstState.setValue((String) value);
                secondState.setValue(null);
                break;
        }
        return unit;
    }
}
