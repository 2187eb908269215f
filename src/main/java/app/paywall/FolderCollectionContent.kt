/*
 * Renders a folder picker for one wallpaper. It shows a spinner while loading, an error with a
 * retry button, an empty-state prompt, or one row per folder. Tapping a folder name adds the
 * wallpaper to it, and tapping the delete label removes the folder; both run in the caller's
 * scope. Loading and error are shared MutableState values that retry resets before calling
 * loadFoldersAction. The bottom button only sets showCreateFolderDialog to true.
 */
package app.paywall

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.auth.HomeViewModel
import app.auth.HomeFolder
import com.prisanex.rn.data.model.WallpaperItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** 收藏夹：文件夹列表（点击收藏、右侧删除）与新建。 */
@Composable
fun FolderCollectionContent(
    folderListLoading: MutableState<Boolean>,
    folderListError: MutableState<String?>,
    scope: CoroutineScope,
    viewModel: HomeViewModel,
    homeFolders: State<List<HomeFolder>>,
    wallpaper: WallpaperItem,
    onAddWallpaperToFolder: () -> Unit,
    showCreateFolderDialog: MutableState<Boolean>,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Loading takes priority over an error, so an existing error message stays hidden while
        // the spinner shows.
        if (folderListLoading.value) {
            Box(modifier = Modifier.fillMaxWidth().height(80.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(modifier = Modifier.size(32.dp))
            }
        } else if (folderListError.value != null) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = folderListError.value!!,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Spacer(modifier = Modifier.height(8.dp))
                TextButton(
                    onClick = {
                        scope.launch {
                            // The error is cleared and loading is set before the call, so
                            // recomposition shows the spinner. loadFoldersAction sets loading back
                            // to false and sets an error again only on failure.
                            folderListError.value = null
                            folderListLoading.value = true
                            loadFoldersAction(viewModel, folderListError, folderListLoading)
                        }
                    },
                    content = { FolderCollectionDialogLambdas.retryLabel(this, currentComposer, 0) },
                )
            }
        } else {
            // An empty list, with no error and no loading, shows a prompt asking the user to
            // create a folder first.
            if (homeFolders.value.isEmpty()) {
                Text(
                    text = "暂无文件夹，请先创建一个",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            } else {
                homeFolders.value.forEach { folder ->
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 12.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Weight 1 lets the folder name fill the row, which keeps the delete label
                        // at the right edge.
                        Text(
                            text = folder.name,
                            modifier = Modifier
                                .weight(1f)
                                .clickable {
                                    scope.launch {
                                        // onAddWallpaperToFolder is invoked only after the
                                        // repository call completes.
                                        addWallpaperToFolderAction(viewModel, folder, wallpaper, onAddWallpaperToFolder)
                                    }
                                }
                                .padding(vertical = 4.dp),
                            style = MaterialTheme.typography.bodyLarge,
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = "删除",
                            modifier = Modifier
                                .clickable {
                                    scope.launch {
                                        // Deletion leaves folderListLoading and folderListError
                                        // unchanged.
                                        deleteFolderAction(viewModel, folder)
                                    }
                                }
                                .padding(4.dp),
                            color = Color(0xFFE60023),
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    // No divider follows the last row. Each folder is compared by equality with
                    // homeFolders.value.last().
                    if (folder != homeFolders.value.last()) {
                        HorizontalDivider()
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The create button is shown in every state, including loading and error.
        Button(
            onClick = { showCreateFolderDialog.value = true },
            modifier = Modifier.fillMaxWidth(),
            content = { FolderCollectionDialogLambdas.newFolderLabel(this, currentComposer, 0) },
        )
    }
}
