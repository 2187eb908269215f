/*
 * Maps the JVM names used by the Java composable code onto the Compose API. Each object holds
 * static wrappers that pass their arguments on unchanged, and the defaults declared here apply
 * when Java leaves an argument out. The Dp, Color and Updater objects provide the pieces Java
 * needs around value classes and node updates. ComposeHelpers calls Updater.set_impl_2.
 */
package app.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.unit.Dp as ComposeDp

/*
 * The Compose functions that the Java composable lambdas call by their JVM names. Kotlin mangles
 * the names of functions that take value classes (Dp, Color, TextUnit), and Java cannot spell
 * them; these forms carry the names as the Java code writes them and hand on to the real API.
 * Java passes Dp as float and Color and TextUnit as long.
 */

object TextKt {
    /**
     * The call below is positional, so the parameter order here must keep matching material3's
     * Text. style is read from LocalTextStyle at the call site, so the theme's text style applies
     * unless Java passes one.
     */
    @Composable
    @JvmStatic
    @JvmName("Text__4IGK_g_2")
    fun Text__4IGK_g_2(
        text: String,
        modifier: Modifier = Modifier,
        color: ComposeColor = ComposeColor.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        lineHeight: TextUnit = TextUnit.Unspecified,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        style: TextStyle = androidx.compose.material3.LocalTextStyle.current
    ) = Text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style
    )

    /**
     * Same body as Text__4IGK_g_2 under the other name Java calls, so a change to one should go to
     * both.
     */
    @Composable
    @JvmStatic
    @JvmName("Text__4IGK_g")
    fun Text__4IGK_g(
        text: String,
        modifier: Modifier = Modifier,
        color: ComposeColor = ComposeColor.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        lineHeight: TextUnit = TextUnit.Unspecified,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        style: TextStyle = androidx.compose.material3.LocalTextStyle.current
    ) = Text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style
    )
}

/**
 * Two Java-callable names for material3's Icon, each taking an ImageVector.
 */
object IconKt {
    /**
     * tint defaults to LocalContentColor at the call site, so inside a Surface an icon takes that
     * Surface's content color when no tint is passed.
     */
    @Composable
    @JvmStatic
    @JvmName("Icon_ww6aTOc_3")
    fun Icon_ww6aTOc_3(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: ComposeColor = LocalContentColor.current
    ) = Icon(imageVector, contentDescription, modifier, tint)

    /**
     * Same as Icon_ww6aTOc_3 under the other name the Java code uses.
     */
    @Composable
    @JvmStatic
    @JvmName("Icon_ww6aTOc")
    fun Icon_ww6aTOc(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: ComposeColor = LocalContentColor.current
    ) = Icon(imageVector, contentDescription, modifier, tint)
}

/**
 * Each wrapper appends one size modifier to the chain it is given and returns the new chain.
 * Modifiers are immutable, so the input chain is left unchanged.
 */
object SizeKt {
    /**
     * Sets width and height to the same value, so 48 dp gives a 48 × 48 box.
     */
    @JvmStatic @JvmName("size_3ABfNKs")
    fun size_3ABfNKs(modifier: Modifier, size: ComposeDp): Modifier = modifier.size(size)

    /**
     * Fixes only the height; the width still follows the content and any other constraints.
     */
    @JvmStatic @JvmName("height_3ABfNKs")
    fun height_3ABfNKs(modifier: Modifier, height: ComposeDp): Modifier = modifier.height(height)

    /**
     * Fixes only the width; the height is left to the content and other constraints.
     */
    @JvmStatic @JvmName("width_3ABfNKs")
    fun width_3ABfNKs(modifier: Modifier, width: ComposeDp): Modifier = modifier.width(width)
}

object PaddingKt {
    /**
     * Named arguments avoid padding's start/top/end/bottom overload. For example, horizontal 16 dp
     * and vertical 8 dp put 16 on the left and right and 8 on the top and bottom.
     */
    @JvmStatic @JvmName("padding_VpY3zN4")
    fun padding_VpY3zN4(modifier: Modifier, horizontal: ComposeDp, vertical: ComposeDp): Modifier =
        modifier.padding(horizontal = horizontal, vertical = vertical)

    /**
     * One value for all four sides: 4 dp insets each edge by 4.
     */
    @JvmStatic @JvmName("padding_3ABfNKs")
    fun padding_3ABfNKs(modifier: Modifier, all: ComposeDp): Modifier = modifier.padding(all)
}

object ProgressIndicatorKt {
    /**
     * This overload takes no progress value, so the indicator spins without end. Its defaults come
     * from ProgressIndicatorDefaults, using the indeterminate track color and stroke cap.
     */
    @Composable
    @JvmStatic
    @JvmName("CircularProgressIndicator_LxG7B9w")
    fun CircularProgressIndicator_LxG7B9w(
        modifier: Modifier = Modifier,
        color: ComposeColor = ProgressIndicatorDefaults.circularColor,
        strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
        trackColor: ComposeColor = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
        strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
    ) = CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)
}

object SurfaceKt {
    /**
     * The clickable Surface overload, with onClick first. contentColor is derived from the chosen
     * color by contentColorFor, so passing only color still gives matching content. The elevations
     * default to 0 dp, and RoundedCornerShape(0) has square corners.
     */
    @Composable
    @JvmStatic
    @JvmName("Surface_o_FOJdg")
    fun Surface_o_FOJdg(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        shape: Shape = RoundedCornerShape(0),
        color: ComposeColor = MaterialTheme.colorScheme.surface,
        contentColor: ComposeColor = contentColorFor(color),
        tonalElevation: Dp = ComposeDp(0f),
        shadowElevation: Dp = ComposeDp(0f),
        border: BorderStroke? = null,
        interactionSource: MutableInteractionSource? = null,
        content: @Composable () -> Unit
    ) = Surface(
        onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border,
        interactionSource, content
    )
}

/** `Dp(value)` as Java writes it: the value itself. */
object Dp {
    /**
     * Returns its input. Dp is a value class over Float, so in Java, Dp(12f) is simply 12f and no
     * object is made.
     */
    @JvmStatic
    fun constructor_impl(value: Float): Float = value
}

/** `Color.White` as Java writes it, as the packed long. */
class Color {
    companion object {
        fun getWhite_0d7_KjU(): Long = ComposeColor.White.value.toLong()
    }
}

/** The node updater of an inlined Layout, as Java writes it. */
object Updater {
    /**
     * Returns the composer it was given, where Kotlin's inline Updater would wrap it.
     */
    @JvmStatic
    fun constructor_impl(composer: Composer): Composer = composer

    @JvmStatic
    fun <T, V> set_impl_2(composer: Composer, value: V, block: T.(V) -> Unit) {
        // Writes only while a new node is being inserted or when value differs by equals from the
        // remembered one. Example: policy P is set on the first composition; recomposing with P
        // again skips, while recomposing with Q writes Q.
        if (composer.inserting || composer.rememberedValue() != value) {
            // Remembered before apply, so the next composition compares against the new value.
            composer.updateRememberedValue(value)
            // Queues block to run on the node with value; T is the node type the caller's setter
            // expects.
            composer.apply(value, block)
        }
    }
}
