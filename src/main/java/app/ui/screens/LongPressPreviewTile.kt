/*
 * Draws one image tile of a staggered grid whose height follows the item's own aspect ratio, with
 * rounded corners and pointer input that tells a tap from a long press. `LongPressPreviewTile`
 * looks up the item by index, computes the ratio and remembers an `ItemGestureHandler`, which
 * serves as both the pointer-input key and the block. The handler calls `onItemClick` on a tap and
 * writes the item into the shared `previewState` on a long press, so whatever reads that state can
 * show a preview. The `items` list and both callbacks are fixed per tile instance.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.navigation.screens.normalizeUrl
import coil.compose.AsyncImage
import com.prisanex.rn.data.model.WallpaperItem

/**
 * Renders one staggered-grid tile for the item at a given index in items; an index outside the
 * list throws.
 */
class LongPressPreviewTile(
    val items: List<WallpaperItem>,
    val onItemClick: (WallpaperItem) -> Unit,
    val previewState: MutableState<*>
) {
    @Composable
    operator fun invoke(itemScope: LazyStaggeredGridItemScope, index: Int) {
        val currentItem = items[index]
        val width = currentItem.width
        val height = currentItem.height
        // Items without usable dimensions fall back to a 3:4 tile
        val ratio = remember(width, height) {
            // Example: a 1080×1920 item gives 1080/1920 = 0.5625, so the tile's height is its
            // width divided by 0.5625.
            if (currentItem.width > 0 && currentItem.height > 0) currentItem.width.toFloat() / currentItem.height else 0.75f
        }
        // `clip` follows `aspectRatio`, so the rounded corners cut the sized tile, and the image
        // inside is clipped to them too.
        val tileModifier = Modifier
            .fillMaxWidth()
            .aspectRatio(ratio)
            .clip(RoundedCornerShape(12.dp))
        // The handler, and with it the pointer input, is rebuilt only when the item or the click
        // callback changes; previewState is passed through but does not trigger a rebuild.
        val gestureHandler = remember(currentItem, onItemClick) {
            ItemGestureHandler(currentItem, previewState, onItemClick)
        }
        // Using the handler as the key restarts gesture detection whenever a new handler is
        // remembered, so taps always report the current item.
        Box(modifier = tileModifier.pointerInput(gestureHandler, gestureHandler)) {
            // The thumbnail URL goes through normalizeUrl before loading. Crop fills the tile even
            // when the image's own ratio differs from the computed one.
            AsyncImage(
                model = normalizeUrl(currentItem.thumbUrl),
                contentDescription = currentItem.title,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }
    }
}

/** A tap opens the item; a long press marks it in previewState (the preview). */
class ItemGestureHandler(
    private val item: WallpaperItem,
    private val previewState: MutableState<*>,
    private val onItemClick: (WallpaperItem) -> Unit
) : suspend (PointerInputScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: PointerInputScope) {
        // `detectTapGestures` suspends for as long as the pointer input is active. Once a press
        // becomes a long press, `onTap` does not fire for it.
        scope.detectTapGestures(
            onLongPress = { (previewState as MutableState<Any?>).value = item },
            onTap = { onItemClick(item) }
        )
    }
}
