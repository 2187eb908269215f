/*
 * Supplies a composable button body that fills its parent and centres a 16 dp white icon in it.
 * The object is itself the lambda, so it can be passed straight into any `@Composable () -> Unit`
 * content slot, and the same single instance is shared by every caller.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.prisanex.rn.R

/**
 * The wallpaper card's "more" button content (ScreenComposableLambdas.lambdaG): the white menu
 * icon centred on the button.
 */
internal object HomeScreenTrailingContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // `fillMaxSize` makes the box take the button's full bounds, so `Center` keeps the icon in
        // the middle whatever size the button is given.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The white tint replaces the drawable's own colours, so the icon stays white whatever
            // colours the resource defines.
            Icon(
                painter = painterResource(id = R.drawable.ic_more_vert),
                contentDescription = "操作",
                tint = Color.White,
                modifier = Modifier.size(16.dp)
            )
        }
    }
}
