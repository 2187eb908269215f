/*
 * Supplies the loading slot of a SubcomposeAsyncImage. While that image loads, the wallpaper's
 * thumbnail is drawn in its place at full size and cropped to fill. The thumbnail URL goes through
 * normalizeUrl before it is handed to AsyncImage.
 */
package app.ui.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import app.navigation.screens.normalizeUrl
import com.prisanex.rn.data.model.WallpaperItem

class ThumbnailLoadingContent(private val item: WallpaperItem) :
    @Composable (SubcomposeAsyncImageScope, AsyncImagePainter.State.Loading) -> Unit {

    @Composable
    override fun invoke(
        subcomposeAsyncImageScope: SubcomposeAsyncImageScope,
        loading: AsyncImagePainter.State.Loading
    ) {
        AsyncImage(
            model = normalizeUrl(item.thumbUrl),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }
}
