/*
 * Holds four composable pieces of the detail screen: the title text, the price text, the overflow
 * icon and the tags heading, each with fixed wording, size and colour. Two are classes with a
 * private constructor and one shared instance field for Java callers, and two are Kotlin objects,
 * so every caller reuses a single instance and no piece takes input.
 */
package app.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// The stateless parts DetailComposables wraps that no other file holds (its share, back, download and
// favourite parts are ShareIconLambda, BackIconLambda, DownloadIconContent and CollectIconLambda).

class DetailTitleContent private constructor() : @Composable () -> Unit {
    @Composable
    override fun invoke() = Text("壁纸详情", fontSize = 18.sp, fontWeight = FontWeight.Bold, color = Color(0xFF1D1D1D))

    companion object { @JvmField val instance = DetailTitleContent() }
}

object DetailPriceContent : @Composable () -> Unit {
    @Composable
    override fun invoke() = Text("免费", fontSize = 13.sp, color = Color(0xFF666666))
}

object DetailMoreContent : @Composable () -> Unit {
    @Composable
    override fun invoke() = Icon(Icons.Filled.MoreVert, contentDescription = "更多", tint = Color(0xFF333333))
}

class DetailTagsContent private constructor() : @Composable () -> Unit {
    @Composable
    override fun invoke() = Text("标签", fontSize = 14.sp, fontWeight = FontWeight.Bold, color = Color(0xFF1D1D1D))

    companion object { @JvmField val instance = DetailTagsContent() }
}
