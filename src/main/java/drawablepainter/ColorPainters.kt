@file:JvmName("ColorPainters")

package drawablepainter

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter

/**
 * `ColorPainter(Color(color))` for Java, which cannot call the value-class constructor; [color] is
 * the packed value that ColorKt.Color returns.
 */
fun colorPainter(color: Long): ColorPainter = ColorPainter(Color(color.toULong()))
