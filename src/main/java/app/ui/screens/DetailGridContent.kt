/*
 * Builds the whole detail page as one staggered-grid item, mixing Kotlin composables with Java
 * composable lambdas held in DetailScreenComposables. JavaContent runs a two-argument lambda with
 * the current composer, and JavaItemContent runs a grid-item lambda with this item scope as
 * receiver; both pass 0 as change flags, so a flags-based skip check such as (changed & 3) == 2
 * never passes. aspectOf sizes the main image and every related image, and DetailDivider supplies
 * the divider as a Function3 the grid-item helper can call. All actions leave through the
 * callbacks except share, which calls shareWallpaper directly with the local context.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.navigation.screens.normalizeUrl
import app.ui.theme.ThemeColors
import coil.compose.AsyncImage
import com.prisanex.rn.data.model.WallpaperItem

/**
 * The detail grid's content (DetailScreen.kt): status-bar space, back bar, the wallpaper, the
 * like / collect / share / download row, a divider, "更多探索内容" and the related wallpapers.
 * It is the grid's only item, so the related wallpapers are laid out in two plain columns rather
 * than a nested lazy grid. A related wallpaper's tap goes to onPreview, which opens its detail.
 */
@Composable
fun LazyStaggeredGridItemScope.DetailGridContent(
    wallpaper: WallpaperItem,
    relatedWallpapers: List<WallpaperItem>,
    likesCount: Int,
    isLiked: Boolean,
    isInFolder: Boolean,
    onDownload: (WallpaperItem) -> Unit,
    onLike: (WallpaperItem) -> Unit,
    onCollect: (WallpaperItem) -> Unit,
    onVipRequired: () -> Unit,
    onPreview: (WallpaperItem) -> Unit,
    onBack: () -> Unit,
) {
    // The context is read once per composition and captured by the share click.
    val context = LocalContext.current
    Column(Modifier.fillMaxWidth()) {
        JavaItemContent(DetailScreenComposables.statusBarSpacer)
        // A missing title becomes an empty string, so the row always keeps its back button.
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { JavaContent(DetailScreenComposables.backIcon) }
            Text(
                text = wallpaper.title.orEmpty(),
                color = Color(0xFF333333),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
        }
        // aspectOf keeps the wallpaper's own proportions and Crop fills that box; for a 1080 by
        // 1920 item the ratio is 0.5625, the same as the 9:16 fallback.
        AsyncImage(
            model = normalizeUrl(wallpaper.imageUrl),
            contentDescription = wallpaper.title,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .aspectRatio(aspectOf(wallpaper))
                .clip(RoundedCornerShape(16.dp))
        )
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The heart fills (accent colour) while the wallpaper is liked.
            IconButton(onClick = { onLike(wallpaper) }, modifier = Modifier.size(44.dp)) {
                JavaContent(LikeIconContent(isLiked))
            }
            // The label follows isLiked alone; the count beside it is a separate Text.
            Text(
                text = if (isLiked) "已赞" else "点赞",
                color = Color(0xFF333333),
                style = MaterialTheme.typography.bodyMedium
            )
            // The count shows only when positive, so zero or a negative value leaves just the
            // label.
            if (likesCount > 0) {
                Spacer(Modifier.width(4.dp))
                Text("$likesCount", color = Color(0xFF999999), style = MaterialTheme.typography.bodySmall)
            }
            Spacer(Modifier.width(12.dp))
            // Surface's onClick makes the whole chip clickable, not just its star.
            Surface(
                onClick = { onCollect(wallpaper) },
                shape = RoundedCornerShape(24.dp),
                color = ThemeColors.surface
            ) { CollectChipContent(isInFolder) }
            // The weighted spacer takes the leftover width and pushes share and download to the
            // row's end.
            Spacer(Modifier.weight(1f))
            // Share is handled here rather than through a callback.
            IconButton(
                onClick = { shareWallpaper(context, wallpaper) },
                modifier = Modifier.size(44.dp),
                content = DetailScreenIcons.shareIcon
            )
            IconButton(
                onClick = { onDownload(wallpaper) },
                modifier = Modifier.size(44.dp),
                content = DetailScreenIcons.downloadIcon
            )
        }
        // The divider and the heading are grid-item lambdas, so they go through JavaItemContent
        // rather than JavaContent.
        JavaItemContent(DetailScreenComposables.divider)
        JavaItemContent(DetailScreenComposables.moreExploreTitle)
        // Two columns, filled alternately, as the staggered grid would place them.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            for (column in 0..1) {
                // weight(1f) on both columns splits the row's width evenly after the 8 dp gap.
                Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Example: with five related items, column 0 takes indices 0, 2 and 4 and
                    // column 1 takes 1 and 3. Each column is filtered on every composition, and
                    // all items are composed at once, not lazily.
                    relatedWallpapers.filterIndexed { index, _ -> index % 2 == column }.forEach { related ->
                        AsyncImage(
                            model = normalizeUrl(related.getThumbUrl()),
                            contentDescription = related.title,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(aspectOf(related))
                                .clip(RoundedCornerShape(12.dp))
                                .clickable { onPreview(related) }
                        )
                    }
                }
            }
        }
    }
}

/** Width over height; 9:16 when a dimension is missing. */
private fun aspectOf(item: WallpaperItem): Float =
    if (item.width > 0 && item.height > 0) item.width.toFloat() / item.height.toFloat() else 9f / 16f

/** The detail row's share and download icons (DetailScreenComposables) as composable content. */
object DetailScreenIcons {
    /**
     * Each wraps a Java lambda in a Kotlin composable type so it can be passed as IconButton's
     * content parameter.
     */
    val shareIcon: @Composable () -> Unit = { JavaContent(DetailScreenComposables.shareIcon) }
    val downloadIcon: @Composable () -> Unit = { JavaContent(DetailScreenComposables.downloadIcon) }
}

/** The collect chip's content: a star, filled while the wallpaper is in a folder, and "收藏". */
@Composable
fun CollectChipContent(inFolder: Boolean) {
    JavaContent(FavoriteStarContent(inFolder))
}

/** Runs a Java composable lambda (a Function2 of composer and flags) in this composition. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun JavaContent(content: Function2<*, *, *>) {
    (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
}

/**
 * Runs a grid-item lambda of DetailScreenComposables in this item. Called as the ComposableLambda it
 * is: a Kotlin cast to Function3 would fail, since Kotlin checks the arity of a Function2 first.
 */
@Composable
internal fun LazyStaggeredGridItemScope.JavaItemContent(content: ComposableLambda) {
    // The item scope is passed as the lambda's first argument and 0 as its change flags.
    content.invoke(this, currentComposer, 0)
}

/** DetailScreenComposables's divider (lambda 5): a thin line between the actions and "更多探索内容". */
object DetailDivider : Function3<LazyStaggeredGridItemScope, Composer, Int, Unit> {
    /**
     * The divider is a Kotlin composable lambda run through its Function2 form, so the item scope
     * is dropped.
     */
    private val line: @Composable () -> Unit = {
        HorizontalDivider(Modifier.padding(horizontal = 16.dp, vertical = 4.dp), 0.5.dp, Color(0xFFEEEEEE))
    }

    /**
     * The incoming change flags are passed unchanged to the inner lambda.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyStaggeredGridItemScope, composer: Composer, changed: Int) {
        (line as Function2<Composer, Int, Any?>).invoke(composer, changed)
    }
}
