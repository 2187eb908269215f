/*
 * Holds fixed texts and the banner star as @Composable () -> Unit values, each stored in a
 * companion @JvmField INSTANCE on a class with a private constructor. JvmField exposes each value
 * as a static field of the outer class, so AccountScreenComposables can wrap it without any
 * instance of the class being made.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// The account page's shared contents that AccountScreenComposables holds (memberBadgeIcon, newFolderTitle, folderNameLabel, deleteFolderTitle; deleteFolderCancelLabel is AccountCancelLabel.java).

/** The white mark in the member banner's gold tile. */
class VipBannerMark private constructor() {
    companion object {
        @JvmField
        val INSTANCE: @Composable () -> Unit = {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // The Box fills the gold tile and centres a 22dp white star; the null
                // contentDescription keeps it out of accessibility announcements.
                Icon(Icons.Default.Star, contentDescription = null, tint = Color.White, modifier = Modifier.size(22.dp))
            }
        }
    }
}

/** Title of the 新建 dialog. */
class AccountCreateDialogTitle private constructor() {
    companion object {
        @JvmField
        val INSTANCE: @Composable () -> Unit = {
            Text("新建收藏夹", color = Color(0xFF1A1A1A), fontWeight = FontWeight.Bold)
        }
    }
}

/** Label of the name field in the 新建 dialog. */
class AccountFolderNameLabel private constructor() {
    companion object {
        @JvmField
        val INSTANCE: @Composable () -> Unit = {
            Text("收藏夹名称")
        }
    }
}

/** Title of the delete dialog. */
class AccountDeleteDialogTitle private constructor() {
    /**
     * Same colour and weight as the create dialog's title, so the two board dialogs match.
     */
    companion object {
        @JvmField
        val INSTANCE: @Composable () -> Unit = {
            Text("删除收藏夹", color = Color(0xFF1A1A1A), fontWeight = FontWeight.Bold)
        }
    }
}
