/*
 * Turns a horizontal swipe into updates of one shared Float total and an end action. Drag start
 * sets offsetState to 0, each drag step adds its amount, and drag end passes the total's state and
 * the screen states to WallpaperActionLambda. offsetState must hold a Float, because both update
 * classes cast it to MutableState<Float>.
 */
package app.navigation.screens

import android.content.Context
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.navigation.NavHostController

class HorizontalDragHandler(
    val offsetState: MutableState<*>,
    val navController: NavHostController,
    val context: Context,
    val showPreviewModal: MutableState<*>,
    val selectedWallpaper: MutableState<*>,
    val lastBackPressTime: MutableState<*>,
    val showExitToast: MutableState<*>
) {

    /**
     * Written as a PointerInputScope extension, so callers run it inside pointerInput through
     * with(handler).
     */
    suspend fun PointerInputScope.handleDrag() {
        // Each call builds new callback objects that all share this handler's offsetState.
        detectHorizontalDragGestures(
            onDragStart = DragStartReset(offsetState, 0),
            onDragEnd = WallpaperActionLambda(offsetState, navController, context, showPreviewModal, selectedWallpaper, lastBackPressTime, showExitToast)::invoke,
            onHorizontalDrag = DragAmountAdder(offsetState, 0)
        )
    }
}

/** The edge strip's drag start: each gesture starts its total (offsetState, a Float) at 0. */
class DragStartReset(private val offsetState: MutableState<*>, private val kind: Int) : (Offset) -> Unit {
    /**
     * The suppression covers casting the star-projected state so that a Float can be written into
     * it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(start: Offset) {
        (offsetState as MutableState<Float>).value = 0f
    }
}

/** The edge strip's horizontal drag: adds each step to the total that the drag end compares with 40. */
class DragAmountAdder(private val offsetState: MutableState<*>, private val kind: Int) : (PointerInputChange, Float) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        // Consuming the change keeps other pointer handlers from acting on the same drag movement.
        change.consume()
        (offsetState as MutableState<Float>).value += dragAmount
    }
}
