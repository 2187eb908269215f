/*
 * Wires one grid item's pointer input so that a long press stores the item in shared state and a
 * tap passes it to onTap.
 */
package app.ui.screens

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import com.prisanex.rn.data.model.WallpaperItem

internal suspend fun PointerInputScope.itemTapGestures(
    item: WallpaperItem,
    longPressedItem: MutableState<WallpaperItem?>,
    onTap: (WallpaperItem) -> Unit
) {
    // detectTapGestures keeps suspending and handling gestures until this pointer input scope is
    // cancelled.
    detectTapGestures(
        onLongPress = { longPressedItem.value = item },
        onTap = { onTap(item) }
    )
}
