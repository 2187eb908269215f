/*
 * Draws a folder tile for a grid: a square, rounded grey box showing the first wallpaper's
 * thumbnail, then the folder name on one line, then the wallpaper count. Taps and long presses are
 * both handled on the outer column, so they fire anywhere on the image or the text and go straight
 * to the two callbacks.
 */
@file:JvmName("BoardCardKt")

package app.ui.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation.screens.normalizeUrl
import coil.compose.AsyncImage
import com.prisanex.rn.data.api.FolderData

/**
 * A folder ("收藏夹") on the collections screen: the first wallpaper as cover, the name and the
 * count. A tap opens the folder; a long press asks to delete it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BoardCard(
    folder: FolderData,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) {
    // Placed after fillMaxWidth, the click handling covers the column's full width, not only the
    // image.
    Column(modifier = Modifier.fillMaxWidth().combinedClickable(onClick = onClick, onLongClick = onLongClick)) {
        // aspectRatio(1f) makes the box as tall as it is wide. clip comes before background, so
        // the grey fill and the cover image both get the 12 dp rounded corners.
        Box(
            modifier = Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(12.dp))
                .background(Color(0xFFEEEEEE))
        ) {
            // An empty folder shows the plain grey box.
            folder.wallpapers.firstOrNull()?.let { cover ->
                AsyncImage(
                    model = normalizeUrl(cover.getThumbUrl()),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
        // Long names are cut to one line with an ellipsis, so every tile keeps the same height for
        // its name.
        Text(
            text = folder.name,
            color = Color(0xFF1D1D1D),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(top = 6.dp)
        )
        // The count is the size of the in-memory wallpapers list: a list of 3 shows 3 followed by
        // the fixed suffix.
        Text(text = "${folder.wallpapers.size} 张", color = Color(0xFF999999), fontSize = 12.sp)
    }
}
