/*
 * Wraps a selection callback and one item as a no-argument Kotlin function, so a click site can
 * hold it as a plain `Function0`. `invoke` delegates to `dispatch`, which hands the item to
 * `onSelect`. Each `invoke` therefore produces exactly one `onSelect` call. All state is the three
 * final fields fixed at construction, so one instance always selects the same item through the
 * same callback.
 */
package app.ui.screens;

import com.prisanex.rn.data.model.WallpaperItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click action that hands the captured item to onSelect. Every kind, including values outside 0 to
 * 6, takes the same path.
 */
public final class ItemSelectAction implements Function0 {
    /**
     * Stored and switched on, but every branch of both switches does the same thing, so no value
     * changes the outcome.
     */
    public final int kind;
    public final Function1 onSelect;
    public final WallpaperItem item;

    /**
     * The constructor takes `kind` last, while the fields declare it first; callers must pass
     * `onSelect`, `item`, `kind` in that order.
     */
    public ItemSelectAction(Function1 onSelect, WallpaperItem item, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.item = item;
    }

    /**
     * Calls onSelect exactly once with the item, whatever kind is.
     */
    public final void dispatch() {
        // The fields are read into locals once, so a single dispatch uses one consistent set of
        // values.
        int kind = this.kind;
        WallpaperItem item = this.item;
        Function1 onSelect = this.onSelect;
        switch (kind) {
            case 0: onSelect.invoke(item); break;
            case 1: onSelect.invoke(item); break;
            case 2: onSelect.invoke(item); break;
            case 3: onSelect.invoke(item); break;
            case 4: onSelect.invoke(item); break;
            case 5: onSelect.invoke(item); break;
            case 6: onSelect.invoke(item); break;
            default: onSelect.invoke(item); break;
        }
    }
    /**
     * Always dispatches once and returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        // `Function0` must return an object, so `Unit.INSTANCE` is the result after the side
        // effect runs.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: dispatch(); break;
            case 1: dispatch(); break;
            case 2: dispatch(); break;
            case 3: dispatch(); break;
            case 4: dispatch(); break;
            case 5: dispatch(); break;
            case 6: dispatch(); break;
            default: dispatch(); break;
        }
        return unit;
    }
}
