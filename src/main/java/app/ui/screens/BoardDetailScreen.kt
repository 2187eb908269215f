/*
 * Shows the wallpapers of one saved folder: a header with a back button, the folder name and a
 * count, then a centred spinner, an empty message, or a two-column staggered grid of tappable
 * thumbnails. The folder lives in a state object seeded from the repository's cached folders,
 * which a LaunchedEffect hands to SelectedFolderLoader together with the view model and the id.
 * The screen reads folder.value, so any write to that state recomposes it. Tapping a card passes
 * its WallpaperItem to onOpenDetail, and the back button calls onBack.
 */
@file:JvmName("BoardDetailScreenKt")

package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.NavigateBefore
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.auth.HomeViewModel
import app.navigation.screens.normalizeUrl
import app.ui.theme.ThemeColors
import com.prisanex.rn.data.model.WallpaperItem

@Composable
fun BoardDetailScreen(
    folderId: Int,
    homeViewModel: HomeViewModel,
    onBack: () -> Unit,
    onOpenDetail: (WallpaperItem) -> Unit
) {
    // Keyed on folderId so switching folders resets the state; it starts from the cached folder,
    // or null when the cache lacks it.
    val folder = remember(folderId) {
        // firstOrNull takes the first folder with a matching id, so if two cached folders share an
        // id, the earlier one wins.
        mutableStateOf(homeViewModel.repository.cache.cachedFolders.firstOrNull { it.id == folderId })
    }

    // Restarts whenever folderId changes, cancelling any load still running for the previous
    // folder.
    LaunchedEffect(folderId) {
        // Passing this gives the loader the effect's coroutine scope, which is also cancelled when
        // the screen leaves composition.
        SelectedFolderLoader(homeViewModel, folder, folderId).invoke(this)
    }

    // Read once per composition, so the header, the count and the grid all use the same folder
    // value.
    val currentFolder = folder.value
    // A missing folder yields an empty list, so the count shows 0 and the empty branch below runs.
    val wallpapers = currentFolder?.wallpapers ?: emptyList()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Reserves the status bar's height at the top, so the header sits below the status bar.
        Spacer(modifier = Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 40 dp touch target around the 24 dp icon. onBack runs as given, and nothing in
            // this screen changes first.
            IconButton(
                onClick = onBack,
                modifier = Modifier.size(40.dp)
            ) {
                Icon(
                    imageVector = Icons.Default.NavigateBefore,
                    contentDescription = "返回",
                    tint = Color(0xFF2B2A29),
                    modifier = Modifier.size(24.dp)
                )
            }
            // Until a folder is present, the title shows a fixed fallback label instead of a name.
            Text(
                text = currentFolder?.name ?: "收藏",
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                color = Color(0xFF1D1D1D),
                maxLines = 1
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The count follows the list in use, so it shows 0 both while loading and for an empty
            // folder.
            Text(
                text = "${wallpapers.size} 张",
                fontSize = 14.sp,
                color = Color(0xFF999999)
            )
        }

        // A folder with no wallpapers and a folder not yet present both take this branch, and only
        // currentFolder decides which one is shown.
        if (wallpapers.isEmpty()) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // No folder yet means it is still loading
                if (currentFolder == null) {
                    CircularProgressIndicator(color = ThemeColors.accent)
                } else {
                    Text("文件夹为空", color = Color(0xFF999999))
                }
            }
        } else {
            // Two fixed columns; each card's height follows its own aspect ratio, which gives the
            // staggered layout.
            LazyVerticalStaggeredGrid(
                columns = StaggeredGridCells.Fixed(2),
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 8.dp),
                verticalItemSpacing = 12.dp,
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // No item keys are given, so the grid tracks cards by position, and each click
                // lambda captures its own item.
                items(wallpapers) { item ->
                    BoardWallpaperCard(
                        item = item,
                        onClick = { onOpenDetail(item) }
                    )
                }
            }
        }
    }
}

@Composable
private fun BoardWallpaperCard(
    item: WallpaperItem,
    onClick: () -> Unit
) {
    // aspectRatio rejects zero or negative ratios, so unknown sizes fall back to 3:4. Example:
    // 1080 by 1920 gives 0.5625.
    val ratio = if (item.width > 0 && item.height > 0) {
        item.width.toFloat() / item.height.toFloat()
    } else {
        3f / 4f
    }
    // clip comes before clickable, so the press indication is drawn inside the rounded corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(ratio)
            .clip(RoundedCornerShape(12.dp))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {
        // Crop fills the box at the computed ratio, so a thumbnail whose real shape differs is
        // trimmed, not stretched.
        coil.compose.AsyncImage(
            model = normalizeUrl(item.thumbUrl),
            contentDescription = item.title,
            contentScale = androidx.compose.ui.layout.ContentScale.Crop,
            modifier = Modifier.fillMaxSize()
        )
    }
}

/** The board's wallpaper card under the name the recompose action (ComposeUpdateAction) calls. */
@Composable
fun renderWallpaperCard(item: WallpaperItem, onClick: () -> Unit) = BoardWallpaperCard(item, onClick)

/** The card picture's URL (WallpaperItem.getThumbUrl()) under the name the screens read. */
val WallpaperItem.thumbUrl: String get() = getThumbUrl()
