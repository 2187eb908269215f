/*
 * Adapts a one-argument click callback into an action that ignores its argument and delivers a
 * fixed item. Which constructor built the handler decides where the item goes: into a
 * `MutableState` or into a callback. `invoke` never reads `o` and always returns `Unit.INSTANCE`,
 * so the handler fits any `Function1` slot whatever that slot passes in.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;

import com.prisanex.rn.data.model.WallpaperItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** 点击：kind=0 写入选中状态，其余回调 onSelect */
public final class ItemSelectHandler
        implements Function1 {
    public final int kind;
    public final WallpaperItem item;
    /**
     * Typed `Object` because it holds either a `MutableState` or a `Function1`. Only `kind` tells
     * which one, so the two fields must stay in step.
     */
    public final Object target;

    /**
     * Kind 0: the target is a MutableState that receives the item.
     */
    public ItemSelectHandler(MutableState target,
            WallpaperItem item) {
        this.kind = 0;
        this.item = item;
        this.target = target;
    }
    /**
     * Kind 1: the target is a callback that is given the item.
     */
    public ItemSelectHandler(Function1 target,
            WallpaperItem item) {
        this.kind = 1;
        this.target = target;
        this.item = item;
    }
    @Override
    public final Object invoke(Object o) {
        // Kind is set only by the constructor that was used, so the cast of target below always
        // matches it.
        switch (this.kind) {
            // Writing the state replaces its value with this item, so any composable reading that
            // state is recomposed with the new selection.
            case 0 -> ((MutableState) this.target).setValue(this.item);
            default -> {
                // Every `kind` other than 0 takes this path, although only the constructors can
                // set `kind`, and they set only 0 or 1.
                Function1 onSelect = (Function1) this.target;
                onSelect.invoke(this.item);
            }
        }
        return Unit.INSTANCE;
    }
}
