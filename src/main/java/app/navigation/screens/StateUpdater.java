/*
 * Turns a one-argument UI callback into a write to one MutableState, with an integer chosen at
 * construction deciding the cast and transformation. Kinds 1, 2, 4, 8 and 9 and every unlisted
 * kind store their argument as received after a null check. Kinds 3 and 7 keep only digits, capped
 * at 11, and kinds 5 and 10 do the same capped at 6. Kinds 6 and 11 unbox a Boolean, and kind 0
 * writes a fixed 0.0f. Both fields are final, so an instance always applies the same conversion to
 * the same state.
 */
package app.navigation.screens;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import com.prisanex.rn.data.model.WallpaperItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

// Writes the callback argument into the state; kind selects how the value is converted first.
public final class StateUpdater implements Function1 {
    /**
     * Values outside 0 to 11 fall to the default branch, which expects a String.
     */
    public final int kind;
    /**
     * The one state every call writes. The kind decides what type is stored in it: Float for kind
     * 0, WallpaperItem for kinds 1 and 2, Boolean for kinds 6 and 11, and String for the rest.
     */
    public final MutableState state;

    public StateUpdater(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * Casts value to the type its kind expects, so a mismatched type throws ClassCastException. A
     * null throws from the null check or, for the Boolean kinds, from unboxing. Otherwise exactly
     * one setValue runs and Unit is returned.
     */
    @Override
    public final Object invoke(Object value) {
        Unit unit;
        int kind = this.kind;
        MutableState state = this.state;
        switch (kind) {
            case 0: {
                Offset offset = (Offset) value;
                state.setValue(0.0f);
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                // Kinds 1 and 2 behave the same: reject null, then store the item itself.
                WallpaperItem item = (WallpaperItem) value;
                Intrinsics.checkNotNullParameter(item, "it");
                state.setValue(item);
                unit = Unit.INSTANCE;
                break;
            }
            case 2: {
                WallpaperItem item = (WallpaperItem) value;
                Intrinsics.checkNotNullParameter(item, "it");
                state.setValue(item);
                unit = Unit.INSTANCE;
                break;
            }
            case 3: {
                String input = (String) value;
                Intrinsics.checkNotNullParameter(input, "it");
                // keep digits only
                StringBuilder sb = new StringBuilder();
                // Character.isDigit also accepts non-ASCII decimal digits, so those are kept
                // too. For example, "(12) 3-4" becomes "1234".
                for (int i = 0; i < input.length(); i++) {
                    char charAt = input.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                // take keeps at most the first 11 characters. "123456789012345" becomes
                // "12345678901", and a shorter string is stored whole.
                String digits = sb.toString();
                Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
                // Empty or digit-free input stores an empty string.
                state.setValue(StringsKt.take(digits, 11));
                unit = Unit.INSTANCE;
                break;
            }
            case 4: {
                String input = (String) value;
                Intrinsics.checkNotNullParameter(input, "it");
                state.setValue(input);
                unit = Unit.INSTANCE;
                break;
            }
            case 5: {
                String input = (String) value;
                Intrinsics.checkNotNullParameter(input, "it");
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < input.length(); i++) {
                    char charAt = input.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                // For example, "abc12-34 567" filters to "1234567", and take with 6 stores
                // "123456".
                String digits = sb.toString();
                Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
                // Same digit filter as kind 3; only the count passed to take differs.
                state.setValue(StringsKt.take(digits, 6));
                unit = Unit.INSTANCE;
                break;
            }
            case 6:
                // Unboxing throws NullPointerException on a null argument. Otherwise the primitive
                // is stored.
                state.setValue(((Boolean) value).booleanValue());
                unit = Unit.INSTANCE;
                break;
            // Kind 7 repeats kind 3: digits only, at most 11.
            case 7: {
                String input = (String) value;
                Intrinsics.checkNotNullParameter(input, "it");
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < input.length(); i++) {
                    char charAt = input.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                String digits = sb.toString();
                Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
                state.setValue(StringsKt.take(digits, 11));
                unit = Unit.INSTANCE;
                break;
            }
            // Kinds 4, 8 and 9 and the default all store the string unchanged after the null
            // check.
            case 8: {
                String input = (String) value;
                Intrinsics.checkNotNullParameter(input, "it");
                state.setValue(input);
                unit = Unit.INSTANCE;
                break;
            }
            case 9: {
                String input = (String) value;
                Intrinsics.checkNotNullParameter(input, "it");
                state.setValue(input);
                unit = Unit.INSTANCE;
                break;
            }
            // Kind 10 repeats kind 5: digits only, at most 6.
            case 10: {
                String input = (String) value;
                Intrinsics.checkNotNullParameter(input, "it");
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < input.length(); i++) {
                    char charAt = input.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                String digits = sb.toString();
                Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
                state.setValue(StringsKt.take(digits, 6));
                unit = Unit.INSTANCE;
                break;
            }
            // Same as kind 6: the Boolean is unboxed and stored.
            case 11:
                state.setValue(((Boolean) value).booleanValue());
                unit = Unit.INSTANCE;
                break;
            // Any unlisted kind, including negatives and values above 11, ends up here and must be
            // given a String.
            default: {
                String input = (String) value;
                Intrinsics.checkNotNullParameter(input, "it");
                state.setValue(input);
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }
}
