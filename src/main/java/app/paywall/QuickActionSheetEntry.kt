@file:JvmName("QuickActionSheetEntryKt")

package app.paywall

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.prisanex.rn.data.model.WallpaperItem

/*
 * The quick action sheet (a card's "more" menu) under the names its Kotlin callers use. The sheet
 * itself is the Java static QuickActionSheetKt.QuickActionSheet, reached through its restart
 * callback, which hands the composer on.
 */

/**
 * One entry for both callers' names: Home passes item and onFavoriteToggle, Search passes
 * wallpaper, onOpenFolderDialog and onOpenWallPaperAction (its 下载). Kotlin allows no overloads
 * that differ only in parameter names, hence the defaults.
 */
@Composable
fun QuickActionSheet(
    item: WallpaperItem? = null,
    wallpaper: WallpaperItem? = item,
    onDismiss: () -> Unit,
    onFavoriteToggle: () -> Unit = {},
    onOpenFolderDialog: () -> Unit = onFavoriteToggle,
    onDownload: () -> Unit = {},
    onOpenWallPaperAction: () -> Unit = onDownload,
    onShare: () -> Unit
) {
    // The Java static is reached through its restart callback: Kotlin may not call a Java
    // @Composable with an explicit composer.
    QuickActionSheetLambda(requireNotNull(wallpaper), onDismiss, onOpenFolderDialog, onOpenWallPaperAction, onShare, 0)
        .invoke(currentComposer, 0)
}
