package app.navigation.screens

import android.content.Context
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.navigation.NavHostController

class HorizontalDragHandler(
    val offsetState: MutableState<*>,
    val navController: NavHostController,
    val context: Context,
    val dragOffsetState: MutableState<*>,
    val swipeState: MutableState<*>,
    val visibleState: MutableState<*>,
    val pageState: MutableState<*>
) {

    /**
     * An extension on PointerInputScope, so it is called inside pointerInput via with(handler).
     * detectHorizontalDragGestures keeps suspending until that pointer scope is cancelled.
     */
    suspend fun PointerInputScope.handleDrag() {
        detectHorizontalDragGestures(
            onDragStart = ItemKeyLambda(offsetState, 0),
            onDragEnd = WallpaperActionLambda(offsetState, navController, context, dragOffsetState, swipeState, visibleState, pageState),
            onHorizontalDrag = FolderCards(offsetState, 0)
        )
    }
}
