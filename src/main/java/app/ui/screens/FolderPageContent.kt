/*
 * Shows a folder's wallpapers, with the constructor holding the items and three per-item callbacks
 * and invoke doing the drawing. invoke shows either an empty-state column or a two-column
 * staggered grid whose content comes from StaggeredContentBuilder.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation.screens.addSpacer

// Pull-to-refresh content of a folder: an empty-state message, or the wallpapers in a two-column staggered grid.
internal class FolderPageContent(
  private val items: List<WallpaperEntity>,
  private val onItemClick: (WallpaperEntity) -> Unit,
  private val onItemLongClick: (WallpaperEntity) -> Unit,
  private val onItemMenu: (WallpaperEntity) -> Unit,
) {
  @Composable
  operator fun invoke(pullToRefreshBox: BoxScope) {
    // An empty list never reaches the grid, so the builder is only created when there is something
    // to show.
    if (this.items.isEmpty()) {
      Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
      ) {
        Text(
          text = "文件夹为空",
          color = Color(0xFF999999)
        )
        addSpacer(8, Modifier)
        // A lighter gray and 13 sp set this hint below the first message.
        Text(
          text = "收藏壁纸后会出现在这里",
          color = Color(0xFFBBBBBB),
          fontSize = 13.sp
        )
      }
    } else {
      val columns = StaggeredGridCells.Fixed(2)
      // The list and all three callbacks are keys, so passing new lambda instances on
      // recomposition rebuilds the content, while stable references reuse it.
      val content = remember(items, onItemClick, onItemLongClick, onItemMenu) {
        StaggeredContentBuilder(items, onItemClick, onItemLongClick, onItemMenu, 1)
      }
      // With 8 dp padding on each side and 10 dp between columns, each column is (width − 26 dp) /
      // 2, for example 167 dp on a 360 dp wide screen.
      LazyVerticalStaggeredGrid(
        columns = columns,
        modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp),
        verticalItemSpacing = 12.dp,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        content = content
      )
    }
  }
}

/** The folder page's items are the app's wallpapers. */
typealias WallpaperEntity = com.prisanex.rn.data.model.WallpaperItem
