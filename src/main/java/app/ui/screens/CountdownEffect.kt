package app.ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Waits one second and then decrements countdownState when it is positive. */
class CountdownEffect(
    private val countdownState: MutableState<Int>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Returns at once, with no delay, for zero or negative values. Each run lowers the value
        // by one at most.
        if (countdownState.value > 0) {
            kotlinx.coroutines.delay(1000)
            countdownState.value -= 1
        }
    }
}
