package app.navigation.screens;

import androidx.compose.runtime.MutableState;

import com.prisanex.rn.data.model.WallpaperItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Callback whose behaviour depends on variant. Variant 0 takes a WallpaperItem and every other
 * variant takes a String. A value of another type throws ClassCastException at the cast.
 */
public final class StateSetter implements Function1 {
    public final int variant;
    public final MutableState query;
    public final MutableState selectedItem;

    public StateSetter(MutableState query, MutableState selectedItem, int variant) {
        this.variant = variant;
        this.query = query;
        this.selectedItem = selectedItem;
    }

    @Override
    public final Object invoke(Object value) {
        int length;
        int i = 0;
        Unit unit = Unit.INSTANCE;
        MutableState secondState = selectedItem;
        MutableState firstState = query;
        String str = "it";
        switch (this.variant) {
            case 0:
                WallpaperItem item = (WallpaperItem) value;
                Intrinsics.checkNotNullParameter(item, "item");
                // Variant 0 puts the item in the first state and sets the second to true.
                firstState.setValue(item);
                secondState.setValue(true);
                break;
            case 1:
                Intrinsics.checkNotNullParameter((String) value, str);
                // Variants 1 to 6 and the default store the string unchanged and set the second
                // state to null.
                firstState.setValue((String) value);
                secondState.setValue(null);
                break;
            case 2:
                Intrinsics.checkNotNullParameter((String) value, str);
                firstState.setValue((String) value);
                secondState.setValue(null);
                break;
            case 3:
                Intrinsics.checkNotNullParameter((String) value, str);
                firstState.setValue((String) value);
                secondState.setValue(null);
                break;
            case 4:
                Intrinsics.checkNotNullParameter((String) value, str);
                firstState.setValue((String) value);
                secondState.setValue(null);
                break;
            case 5:
                Intrinsics.checkNotNullParameter((String) value, str);
                firstState.setValue((String) value);
                secondState.setValue(null);
                break;
            case 6:
                Intrinsics.checkNotNullParameter((String) value, str);
                firstState.setValue((String) value);
                secondState.setValue(null);
                break;
            case 7:
                Intrinsics.checkNotNullParameter((String) value, str);
                StringBuilder sb = new StringBuilder();
                String str2 = (String) value;
                length = str2.length();
                // Keeps only characters that Character.isDigit accepts, which includes non-ASCII
                // digits. For example, "138-0013 8000" becomes "13800138000", and input without
                // digits gives "".
                for (i = 0; i < length; i++) {
                    char charAt = str2.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                String sbString = sb.toString();
                String digits = sbString;
                Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
                // The result of j5 with 11 is stored here, not the raw input; variant 8 does the
                // same with 6. The second state is then set to null.
                firstState.setValue(StringsKt.take(digits, 11));
                secondState.setValue(null);
                break;
            case 8:
                Intrinsics.checkNotNullParameter((String) value, str);
                StringBuilder sb2 = new StringBuilder();
                String str3 = (String) value;
                length = str3.length();
                for (i = 0; i < length; i++) {
                    char charAt2 = str3.charAt(i);
                    if (Character.isDigit(charAt2)) {
                        sb2.append(charAt2);
                    }
                }
                String sbString2 = sb2.toString();
                String digits2 = sbString2;
                Intrinsics.checkNotNullExpressionValue(digits2, "toString(...)");
                firstState.setValue(StringsKt.take(digits2, 6));
                secondState.setValue(null);
                break;
            default:
                Intrinsics.checkNotNullParameter((String) value, str);
                firstState.setValue((String) value);
                secondState.setValue(null);
                break;
        }
        return unit;
    }
}
