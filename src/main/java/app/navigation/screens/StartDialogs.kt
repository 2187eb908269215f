/*
 * The start-up dialogs that JingApp composes. PrivacyDialog builds a ComposeUpdateAction once and
 * calls it as a composable. UpdateCheck fetches version info once and shows an AlertDialog while
 * it holds a newer version. Both keep their state in remember, so recomposition neither rebuilds
 * the dialog nor repeats the fetch.
 */
package app.navigation.screens

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.paywall.ComposeUpdateAction
import com.prisanex.rn.data.api.UpdateApi
import com.prisanex.rn.data.api.VersionInfo

/**
 * JingApp's privacy consent: the privacy dialog in its own dialog window (app/paywall/PrivacyDialogKt.java,
 * through its restart block); agreeing calls [onAccept], declining [onDecline].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun PrivacyDialog(onAccept: () -> Unit, onDecline: () -> Unit) {
    // Keyed on both callbacks, so new lambda instances from the caller rebuild the wrapper.
    val dialog = remember(onAccept, onDecline) { ComposeUpdateAction(onAccept, onDecline, 0) as @Composable () -> Unit }
    dialog()
}

/**
 * The update check at start (GET /api/app/version): shows the server's update message when it
 * offers a newer version than this one (UpdateApi.hasUpdate), nothing otherwise. No download or install.
 */
@Composable
fun UpdateCheck() {
    var update by remember { mutableStateOf<VersionInfo?>(null) }
    LaunchedEffect(Unit) {
        // A null from checkUpdate and a version that hasUpdate rejects both leave update null, so
        // no dialog shows.
        update = UpdateApi.checkUpdate()?.takeIf { UpdateApi.hasUpdate(it) }
    }
    update?.let { info ->
        AlertDialog(
            onDismissRequest = { update = null },
            confirmButton = { TextButton(onClick = { update = null }) { Text("知道了") } },
            title = { Text("发现新版本 ${info.versionName}") },
            text = { Text(info.updateMessage) }
        )
    }
}
