/*
 * Shows a dialog for saving a wallpaper to a folder, with a second dialog for naming and creating
 * a new folder. The outer dialog collects the repository's folder flow as state and starts one
 * favorites load on entry, feeding its loading and error states to the folder list content. The
 * list content can raise showCreateDialog, which brings up the create dialog. That dialog's
 * buttons and input share folderName, submitting and createError. Buttons and titles are drawn by
 * handing stored slot objects to drawSlot with the current composer.
 */
package app.paywall

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.auth.HomeViewModel
import com.prisanex.rn.data.model.WallpaperItem
import kotlinx.coroutines.CoroutineScope

@Composable
fun FolderCollectionDialog(
    homeViewModel: HomeViewModel,
    item: WallpaperItem,
    onDismiss: () -> Unit,
) {
    // The scope lives as long as the dialog stays in composition and is handed to the list content
    // and the create button, so the work they launch runs on it.
    val coroutineScope = rememberCoroutineScope()
    val folders = homeViewModel.repository.folders.collectAsState()
    val showCreateDialog = remember { mutableStateOf(false) }
    val folderName = remember { mutableStateOf("") }
    val isLoading = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    // Keyed on Unit, so the favorites load runs once when the dialog enters composition and is not
    // restarted by recompositions.
    LaunchedEffect(Unit) {
        FavoritesLoader(
            viewModel = homeViewModel,
            showLoading = isLoading,
            errorMessage = errorMessage,
        ).invoke()
    }
    // confirmButton is empty, so closing goes through the dismiss slot or a dismiss request.
    // onDismiss also serves as the content's callback after a wallpaper is added to a folder.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = {
            DismissButtonSlot(
                onClick = onDismiss
            )
        },
        title = dialogTitle,
        text = {
            FolderCollectionContent(
                folderListLoading = isLoading,
                folderListError = errorMessage,
                scope = coroutineScope,
                viewModel = homeViewModel,
                homeFolders = folders,
                wallpaper = item,
                onAddWallpaperToFolder = onDismiss,
                showCreateFolderDialog = showCreateDialog,
            )
        },
        containerColor = Color.White
    )

    // Dialog for creating a new folder
    if (showCreateDialog.value) {
        // Remembered inside the if, so submitting and createError are dropped when the create
        // dialog closes and start fresh as false and null on its next opening. folderName is
        // remembered above, so the typed text survives across openings.
        val submitting = remember { mutableStateOf(false) }
        val createError = remember { mutableStateOf<String?>(null) }

        // A dismiss request clears submitting before hiding the dialog. The create button receives
        // the outer onDismiss, not this one.
        AlertDialog(
            onDismissRequest = { submitting.value = false; showCreateDialog.value = false },
            confirmButton = {
                CreateButtonSlot(
                    scope = coroutineScope,
                    item = item,
                    viewModel = homeViewModel,
                    onDismiss =onDismiss,
                    folderName = folderName,
                    submitting = submitting,
                    showCreateDialog = showCreateDialog,
                    createError = createError,
                )
            },
            dismissButton = {
                CancelButtonSlot(
                    submitting =submitting,
                    showCreateDialog = showCreateDialog
                )
            },
            title = createFolderTitle,
            text =  { FolderNameInput(
                submitting = submitting,
                folderName = folderName,
                createError = createError
            ) },
            containerColor = Color.White,
        )
    }
}

// Folder name input, or a progress indicator while the folder is being created
@Composable
fun FolderNameInput(
    submitting: MutableState<Boolean>,
    folderName: MutableState<String>,
    createError: MutableState<String?>,
) {
    // The spinner replaces the whole form while submitting is true, so the name cannot be edited
    // during a create attempt.
    Column {
        if (submitting.value) {
            Box(
                modifier = Modifier.fillMaxWidth().height(60.dp),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(modifier = Modifier.size(28.dp))
            }
        } else {
            // Each edit clears createError, so a failure message disappears as soon as the name
            // changes.
            OutlinedTextField(
                value = folderName.value,
                onValueChange = {
                    folderName.value = it
                    createError.value = null
                },
                modifier = Modifier.fillMaxWidth(),
                label = folderNameLabel,
                singleLine = true
            )
            // The message and its spacer take room only when an error is set, and this check is
            // what makes the !! below hold.
            if (createError.value != null) {
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = createError.value!!,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}

/** The dialog under the names its callers use: vm, authViewModel or viewModel; wallpaper or item. */
@Composable
fun FolderCollectionDialog(
    vm: HomeViewModel? = null,
    authViewModel: HomeViewModel? = null,
    viewModel: HomeViewModel? = null,
    wallpaper: WallpaperItem? = null,
    item: WallpaperItem? = null,
    onDismiss: () -> Unit,
) = FolderCollectionDialog(homeViewModel = (vm ?: authViewModel ?: viewModel)!!, item = (wallpaper ?: item)!!, onDismiss = onDismiss)

/**
 * Each title or label wraps a stored slot from FolderCollectionDialogLambdas in a composable
 * lambda, so it fits the AlertDialog and OutlinedTextField parameters that expect one.
 */
private val dialogTitle: @Composable () -> Unit = { drawSlot(FolderCollectionDialogLambdas.dialogTitleLambda) }
private val createFolderTitle: @Composable () -> Unit = { drawSlot(FolderCollectionDialogLambdas.createFolderTitle) }
private val folderNameLabel: @Composable () -> Unit = { drawSlot(FolderCollectionDialogLambdas.folderNameLabel) }

// The Java button slots (Function2 of Composer and changed flags), drawn where the dialog names them.
private typealias DismissSlot = DismissButtonSlot
private typealias CreateSlot = CreateButtonSlot
private typealias CancelSlot = CancelButtonSlot

@Composable
fun DismissButtonSlot(onClick: () -> Unit) = drawSlot(DismissSlot(onClick))

/**
 * showCreateDialog is the create dialog's flag and createError its message. The Java slot takes the
 * message third (FolderCreateAction clears it before each attempt) and the flag fourth.
 */
@Composable
fun CreateButtonSlot(
    scope: CoroutineScope,
    item: WallpaperItem,
    viewModel: HomeViewModel,
    onDismiss: () -> Unit,
    folderName: MutableState<String>,
    submitting: MutableState<Boolean>,
    showCreateDialog: MutableState<Boolean>,
    createError: MutableState<String?>,
) = drawSlot(CreateSlot(folderName, submitting, createError, showCreateDialog, item, viewModel, onDismiss, scope))

/**
 * Only the two flags are passed, so cancelling can reach submitting and the create dialog's
 * visibility but not folderName or createError.
 */
@Composable
fun CancelButtonSlot(submitting: MutableState<Boolean>, showCreateDialog: MutableState<Boolean>) =
    drawSlot(CancelSlot(submitting, showCreateDialog))

/**
 * The slot must be a Function2, and anything else fails with a ClassCastException. It is called
 * with the current composer and 0 as the changed flags, matching the two-argument form the slots
 * take.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun drawSlot(slot: Any) {
    (slot as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0)
}
