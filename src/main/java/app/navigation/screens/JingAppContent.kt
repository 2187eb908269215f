package app.navigation.screens

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import com.prisanex.rn.data.model.WallpaperItem
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import app.auth.AuthViewModel
import app.auth.HomeViewModel
import app.ui.screens.ScreenLambda

class JingAppContent(
    val navController: NavHostController,
    val viewModel: HomeViewModel,
    val uiState: State<*>,
    val authViewModel: AuthViewModel,
    val context: Context,
    val selectedWallpaper: MutableState<*>,
    val showPreviewModal: MutableState<*>,
    val showLoginDialog: MutableState<*>,
    val lastBackPressTime: MutableState<*>,
    val showExitToast: MutableState<*>
) {

    @Composable
    fun Content() {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // The keys omit selectedWallpaper, showPreviewModal and showLoginDialog, so replacing only those state
            // objects leaves the builder holding the old ones.
            val builder = remember(viewModel, uiState, navController, authViewModel, context) {
                ScreenLambda(viewModel, navController, uiState, selectedWallpaper, showPreviewModal, showLoginDialog, authViewModel, context)
            }
            // Drawn before the strip: later Box children sit on top and are hit-tested first, so
            // the edge strip gets touches over the NavHost.
            @Suppress("UNCHECKED_CAST")
            NavHost(navController = navController, startDestination = "home", builder = builder as NavGraphBuilder.() -> Unit)
            val offsetState = remember { mutableStateOf(0f) }
            // Keyed only on navController and context. offsetState is remembered without keys, so
            // the handler and its offset persist across recompositions.
            val dragHandler = remember(navController, context) {
                HorizontalDragHandler(offsetState, navController, context, showPreviewModal, selectedWallpaper, lastBackPressTime, showExitToast)
            }
            // Narrow strip along the left edge that captures horizontal swipes.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(24.dp)
                    .align(Alignment.CenterStart)
                    .pointerInput(Unit) { with(dragHandler) { handleDrag() } }
            )
        }
    }
}

/**
 * JingApp's call form: the shell's content with JingApp's own states (the home route stores the tapped
 * wallpaper and opens the preview, and raises the login flag, through the same states that
 * onWallpaperClick and onOpenLogin set). Also the shell's effects: the logout reset, the exit toast
 * comes from JingApp's own effect on [showExitToast].
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun JingAppContent(
    navController: NavHostController,
    authViewModel: AuthViewModel,
    homeViewModel: HomeViewModel,
    onWallpaperClick: (WallpaperItem) -> Unit,
    onOpenLogin: () -> Unit,
    isLoggedIn: Boolean,
    selectedWallpaper: MutableState<WallpaperItem?>,
    showPreviewModal: MutableState<Boolean>,
    showLoginDialog: MutableState<Boolean>,
    lastBackPressTime: MutableState<Long>,
    showExitToast: MutableState<Boolean>,
) {
    val context = LocalContext.current
    val uiState = authViewModel.uiState.collectAsState()
    // The login flag seen on the previous run: logging out (true -> false) clears feed cache, folders and likes.
    val wasLoggedIn = remember { mutableStateOf(false) }
    LaunchedEffect(uiState.value.isLoggedIn, block = asEffect(LogoutResetEffect(homeViewModel, uiState, wasLoggedIn, null)))
    JingAppContent(
        navController, homeViewModel, uiState, authViewModel, context,
        selectedWallpaper, showPreviewModal, showLoginDialog, lastBackPressTime, showExitToast
    ).Content()
}

/** A Java SuspendLambda (Function2 of scope and continuation) as the block LaunchedEffect takes. */
@Suppress("UNCHECKED_CAST")
internal fun asEffect(block: Any): suspend CoroutineScope.() -> Unit = block as suspend CoroutineScope.() -> Unit
