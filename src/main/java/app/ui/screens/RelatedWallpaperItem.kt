/*
 * Renders one tile of a lazy staggered grid. The object holds the list and the click handler.
 * invoke, given a grid item scope and an index, looks up that item, sizes a full-width box to the
 * item's aspect ratio, clips it to rounded corners and shows its thumbnail cropped to fill. Its
 * function type (LazyStaggeredGridItemScope, Int) -> Unit matches an indexed item-content lambda,
 * and the scope argument is not used.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import app.navigation.screens.normalizeUrl
import com.prisanex.rn.data.model.WallpaperItem

class RelatedWallpaperItem(
    private val items: List<WallpaperItem>,
    private val onItemClick: (WallpaperItem) -> Unit
) : @Composable (LazyStaggeredGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyStaggeredGridItemScope, index: Int) {
        // index must lie within items, or this throws.
        val item = items[index]
        // Ratio is width over height, so 1080x1920 gives 0.5625. A zero or negative size falls
        // back to 0.75, because aspectRatio rejects ratios that are not positive.
        val aspectRatio = remember(item.width, item.height) {
            if (item.width > 0 && item.height > 0) {
                item.width.toFloat() / item.height.toFloat()
            } else {
                0.75f
            }
        }

        // A click anywhere on the clipped box passes the item itself to onItemClick.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(aspectRatio)
                .clip(RoundedCornerShape(12.dp))
                .clickable { onItemClick(item) },
            contentAlignment = Alignment.TopStart
        ) {
            // With Crop the image fills the box and its overflow is cut off. When the box uses the
            // 0.75 fallback, the picture is trimmed rather than stretched.
            AsyncImage(
                model = normalizeUrl(item.thumbUrl),
                contentDescription = item.title,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }
    }
}
