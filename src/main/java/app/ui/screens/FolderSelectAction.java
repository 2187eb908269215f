/*
 * A no-argument action that passes the captured folder's id to a one-argument callback each time
 * it runs, binding the FolderData and the callback given at construction.
 */
package app.ui.screens;

import com.prisanex.rn.data.api.FolderData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FolderSelectAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final FolderData $folder;
    public final Function1 $onClick;

    public FolderSelectAction(Function1 onClick, FolderData folder, int variant) {
        this.variant = variant;
        this.$onClick = onClick;
        this.$folder = folder;
    }

    @Override
    public final Object invoke() {
        return perform();
    }

    public final Unit perform() {
        Unit unit = Unit.INSTANCE;
        // Every path through the nested switches makes the same call, so the value of variant has
        // no effect on the outcome.
        switch (this.variant) {
            case 0:
                switch (this.variant) {
                    case 0:
                        // Only the id from getId is passed, not the FolderData itself. Invoking
                        // the action repeatedly sends the same id each time.
                        this.$onClick.invoke(this.$folder.getId());
                        break;
                    default:
                        this.$onClick.invoke(this.$folder.getId());
                        break;
                }
                break;
            default:
                switch (this.variant) {
                    case 0:
                        this.$onClick.invoke(this.$folder.getId());
                        break;
                    default:
                        this.$onClick.invoke(this.$folder.getId());
                        break;
                }
                break;
        }
        return unit;
    }
}
