/*
 * Composes the app shell. Its UI state lives in remembered MutableState holders, which effects
 * react to and which are handed to JingAppContent so that screens can open the preview or the
 * login route. Auth data arrives through AuthViewModel.uiState: a new token or a login loads the
 * user through HomeViewModel. Back presses all go through one BackHandler; it raises the exit
 * toast, and a keyed effect lowers it two seconds later. The update check joins composition only
 * after privacy acceptance, which is read from and written to the same preferences entry.
 */
@file:JvmName("JingAppKt")
@file:JvmMultifileClass

package app.navigation.screens

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.rememberNavController
import app.auth.AuthViewModel
import app.auth.HomeViewModel
import app.ui.screens.PreviewModal
import com.prisanex.rn.data.model.WallpaperItem
import androidx.compose.runtime.collectAsState

@Composable
fun JingApp() {
    val context = LocalContext.current
    val navController = rememberNavController()

    // viewModel() without a key returns the same instance for the surrounding ViewModelStoreOwner
    // on every recomposition, so auth and home state survive recomposition.
    val authViewModel: AuthViewModel = viewModel()
    val homeViewModel: HomeViewModel = viewModel()

    // collectAsState recomposes JingApp on each new AuthState. Its token and isLoggedIn fields key
    // the effects below.
    val authState by authViewModel.uiState.collectAsState()

    // Privacy state
    var showPrivacyDialog by remember { mutableStateOf(false) }
    // Starts false, so UpdateCheck stays out of composition until the stored flag has been read or
    // the dialog accepted.
    var privacyAccepted   by remember { mutableStateOf(false) }

    // Check privacy on first launch
    LaunchedEffect(Unit) {
        // Reads the same file and key that onAccept writes. Both strings must stay identical or
        // acceptance is never seen on the next launch.
        val prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        privacyAccepted = prefs.getBoolean("privacy_accepted", false)
        // Keyed on Unit, so this check runs once each time JingApp enters composition, not on
        // every recomposition.
        if (!privacyAccepted) showPrivacyDialog = true
    }

    // State
    val selectedWallpaperState = remember { mutableStateOf<WallpaperItem?>(null) }
    // The holders are kept alongside the delegated vars because JingAppContent takes the holders
    // themselves. Both sides then read and write one shared state.
    var selectedWallpaper by selectedWallpaperState
    val showPreviewModalState  = remember { mutableStateOf(false) }
    var showPreviewModal  by showPreviewModalState
    val showLoginDialogState   = remember { mutableStateOf(false) }
    var showLoginDialog   by showLoginDialogState

    // Exit handling
    val lastBackPressTimeState = remember { mutableStateOf(0L) }
    // Starts at 0, so the first back press on home is far outside the 2000 ms window and only
    // shows the toast.
    var lastBackPressTime by lastBackPressTimeState
    val showExitToastState     = remember { mutableStateOf(false) }
    var showExitToast     by showExitToastState

    // When login dialog opens → go to login route
    LaunchedEffect(showLoginDialog) {
        if (showLoginDialog) {
            navController.navigate(Screen.Login.route) {
                // Keeps Home on the stack and saves its state, and launchSingleTop stops repeated
                // requests from stacking several Login entries.
                popUpTo(Screen.Home.route) { saveState = true }
                launchSingleTop = true
                restoreState = true
            }
            // Lowered again, so the next request (the home avatar, the preview) opens login again.
            showLoginDialog = false
        }
    }

    // When JWT token received → fetch user profile
    LaunchedEffect(authState.token) {
        // Keyed on the token value: a change from one token to another reloads the user, while a
        // change back to null loads nothing here.
        if (authState.token != null) {
            homeViewModel.loadUser(authState.token)
        }
    }

    // When login state changes → load user profile and flip the search reset flag
    var searchReset by remember { mutableStateOf(false) }
    // Keyed separately from the token effect, so a login-state change reloads the user even when
    // the token value stays the same.
    LaunchedEffect(authState.isLoggedIn) {
        if (authState.isLoggedIn) {
            homeViewModel.loadUser(authState.token)
            // Flipped rather than set, so every login produces a new value even if it was already
            // true.
            searchReset = !searchReset
        }
    }

    // Back press handling
    LaunchedEffect(showExitToast) {
        if (showExitToast) {
            ExitToastEffect(context, showExitToastState, null).invoke(this, null)
            // The 2000 ms delay matches the BackHandler window, so the flag drops about when a
            // second press would no longer exit.
            kotlinx.coroutines.delay(2000)
            // Lowering the flag lets a later press raise the toast again, because the effect only
            // restarts when its key changes.
            showExitToast = false
        }
    }

    // With no enabled argument, this intercepts every system back while JingApp is composed. The
    // branch order lets an open preview win over both the home exit and popping the stack.
    BackHandler {
        when {
            showPreviewModal -> {
                showPreviewModal  = false
                selectedWallpaper = null
            }
            navController.currentBackStackEntry?.destination?.route == "home" -> {
                val now = System.currentTimeMillis()
                if (now - lastBackPressTime < 2000) {
                    (context as? Activity)?.finishAffinity()
                } else {
                    lastBackPressTime = now
                    showExitToast     = true
                }
            }
            else -> navController.popBackStack()
        }
    }

    Surface(modifier = Modifier.fillMaxSize()) {
        // onWallpaperClick sets the item before raising the flag, and the preview below needs both
        // to show.
        JingAppContent(
            navController  = navController,
            authViewModel  = authViewModel,
            homeViewModel = homeViewModel,
            onWallpaperClick = { item ->
                selectedWallpaper = item
                showPreviewModal  = true
            },
            onOpenLogin    = { showLoginDialog = true },
            isLoggedIn     = authState.isLoggedIn,
            selectedWallpaper = selectedWallpaperState,
            showPreviewModal  = showPreviewModalState,
            showLoginDialog   = showLoginDialogState,
            lastBackPressTime = lastBackPressTimeState,
            showExitToast     = showExitToastState,
        )
    }

    // Preview Modal
    selectedWallpaper?.let { wallpaper ->
        if (showPreviewModal) {
            // Shown only when an item is selected and the flag is up. Each close path resets both,
            // and onOpenLogin navigates with default options, unlike the showLoginDialog effect.
            PreviewModal(
                item          = wallpaper,
                onDismiss     = {
                    showPreviewModal  = false
                    selectedWallpaper = null
                },
                onOpenLogin   = {
                    showPreviewModal  = false
                    selectedWallpaper = null
                    navController.navigate(Screen.Login.route)
                },
                viewModel     = homeViewModel,
                isLoggedIn    = authState.isLoggedIn,
                token         = authState.token,
                onRequestLogin = { showLoginDialog = true },
                onShowMessage = { message: String ->
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
            )
        }
    }

    // The update check, once the privacy policy is accepted.
    if (privacyAccepted) UpdateCheck()

    // Privacy Dialog
    if (showPrivacyDialog) {
        // onAccept writes the flag with apply, which commits in the background, and sets
        // privacyAccepted at once so UpdateCheck starts on the next recomposition. Declining
        // finishes the whole task affinity.
        PrivacyDialog(
            onAccept  = {
                val prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                prefs.edit().putBoolean("privacy_accepted", true).apply()
                privacyAccepted   = true
                showPrivacyDialog = false
            },
            onDecline = {
                (context as? Activity)?.finishAffinity()
            }
        )
    }
}
