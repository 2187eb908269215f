/*
 * Does the same steps as the folder-creation coroutine: create the folder from the trimmed name
 * with a null second argument, clear loading, then either show the cached folders and close the
 * dialog or set the failure message.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.auth.HomeViewModel
import com.prisanex.rn.data.api.FolderData

suspend fun CreateFolderRetryCoroutine(viewModel: HomeViewModel, nameState: MutableState<String>, loadingState: MutableState<Boolean>, foldersState: MutableState<List<FolderData>>, dialogVisibleState: MutableState<Boolean>, errorState: MutableState<String?>) {
                                // Trimming sends a name such as "  Trips " as "Trips".
                                val success = viewModel.repository.createFolder(nameState.value.trim(), null)
                                loadingState.value = false
                                // Folders come from the cache after success because createFolder
                                // yields only a Boolean here.
                                if (success) { foldersState.value = viewModel.repository.cache.getCachedFolders(); dialogVisibleState.value = false }
                                else { errorState.value = "创建失败，请重试" }
                            }
