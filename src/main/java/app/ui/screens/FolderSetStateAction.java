/*
 * Writes a captured FolderData into a shared MutableState when invoked, so anything reading that
 * state sees this folder as the current value.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;

import com.prisanex.rn.data.api.FolderData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FolderSetStateAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final FolderData $folder;
    public final MutableState<FolderData> $selected;

    public FolderSetStateAction(FolderData folder, MutableState<FolderData> selected, int variant) {
        this.variant = variant;
        this.$folder = folder;
        this.$selected = selected;
    }

    @Override
    public final Object invoke() {
        return perform();
    }

    public final Unit perform() {
        Unit unit = Unit.INSTANCE;
        // All four branches make the same write, so the value of variant does not change the
        // behaviour.
        switch (this.variant) {
            case 0:
                switch (this.variant) {
                    case 0:
                        // The whole FolderData object is stored and replaces whatever the state
                        // held before; calling again simply writes the same folder again.
                        this.$selected.setValue(this.$folder);
                        break;
                    default:
                        this.$selected.setValue(this.$folder);
                        break;
                }
                break;
            default:
                switch (this.variant) {
                    case 0:
                        this.$selected.setValue(this.$folder);
                        break;
                    default:
                        this.$selected.setValue(this.$folder);
                        break;
                }
                break;
        }
        return unit;
    }
}
