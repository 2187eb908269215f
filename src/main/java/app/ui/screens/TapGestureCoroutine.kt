/*
 * Pointer-input body that detects taps and long presses and forwards them to ModeCallback
 * wrappers, with mode 1 for onTap and mode 0 for onLongPress.
 */
package app.ui.screens

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

class TapGestureCoroutine(
    private val onLongPress: () -> Unit,
    private val onTap: () -> Unit
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(pointerInputScope: PointerInputScope) {
        pointerInputScope.detectTapGestures(
            onLongPress = ModeCallback(0, onLongPress)::invoke,
            onTap = ModeCallback(1, onTap)::invoke
        )
    }
}
