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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.auth.AuthViewModel
import app.auth.AuthViewModel2
import app.ui.screens.ScreenLambda

class JingAppContent(
    val navController: NavHostController,
    val viewModel: AuthViewModel2,
    val uiState: State<*>,
    val repository: AuthViewModel,
    val context: Context,
    val pageOffset: MutableState<*>,
    val dragging: MutableState<*>,
    val loading: MutableState<*>,
    val message: MutableState<*>,
    val pageIndex: MutableState<*>
) {

    @Composable
    fun Content() {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // The keys omit pageOffset, dragging and loading, so replacing only those state
            // objects leaves the builder holding the old ones.
            val builder = remember(viewModel, uiState, navController, repository, context) {
                ScreenLambda(viewModel, navController, uiState, pageOffset, dragging, loading, repository, context)
            }
            // Drawn before the strip: later Box children sit on top and are hit-tested first, so
            // the edge strip gets touches over the NavHost.
            NavHost(navController = navController, startDestination = "home", builder = builder)
            val offsetState = remember { mutableStateOf(0f) }
            // Keyed only on navController and context. offsetState is remembered without keys, so
            // the handler and its offset persist across recompositions.
            val dragHandler = remember(navController, context) {
                HorizontalDragHandler(offsetState, navController, context, dragging, pageOffset, message, pageIndex)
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
