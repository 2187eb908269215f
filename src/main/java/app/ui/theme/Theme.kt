/*
 * Holds the app's colour and font constants and WallpaperTheme, which wraps content in
 * MaterialTheme with LightColors and a Typography that overrides only bodyLarge's font. The
 * JvmName puts the top-level members on the Java class WallpaperThemeKt.
 */
@file:JvmName("WallpaperThemeKt")

package app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/*
 * The app's one theme. Its colours are the literals that the screens use: the red accent
 * 0xFFE60023, dark text 0xFF333333 on white, grey secondary text and the light grey surface.
 * The Java screens read the packed Color longs, the Kotlin screens the Colors.
 */

/** The accent as the Kotlin screens name it. */
val PrimaryColor = Color(0xFFE60023)

object ThemeColors {
    val accent = PrimaryColor
    val Error = Color(0xFFE53935)
    // surface holds the dark text colour, unlike the white surface in LightColors.
    val surface = Color(0xFF333333)
    val background = Color(0xFFF5F5F5)

    // The same colours as Compose's packed Color longs (sRGB ARGB shl 32), which the Java
    // composables pass where a Color goes; a plain ARGB long there is read as a colour space id.
    const val accentColor = 0xFFE60023L shl 32
    // For example, 0xFFE53935L shl 32 is 0xFFE5393500000000; the low 32 bits stay zero, which
    // marks sRGB.
    const val danger = 0xFFE53935L shl 32
    // Opaque white, packed the same way.
    const val buttonTextColor = 0xFFFFFFFFL shl 32
}

object AppColors {
    val primary = PrimaryColor
    val text = Color(0xFF333333)
    const val accent = 0xFFE60023L shl 32
}

object ThemeFonts {
    val primary: FontFamily = FontFamily.Default
}

object AppFonts {
    @JvmField
    val displayFontFamily: FontFamily = FontFamily.Serif
}

object AppTypography {
    val fontFamily: FontFamily = FontFamily.Default
}

/** The font family of the whole app. */
@JvmField
val fontFamily: FontFamily = FontFamily.Default

/**
 * Roles not named here keep lightColorScheme's defaults.
 */
private val LightColors = lightColorScheme(
    primary = PrimaryColor,
    onPrimary = Color.White,
    secondary = Color(0xFF666666),
    background = Color.White,
    onBackground = Color(0xFF333333),
    surface = Color.White,
    onSurface = Color(0xFF333333),
    error = ThemeColors.Error
)

@Composable
fun WallpaperTheme(content: @Composable () -> Unit) {
    // Every text style except bodyLarge keeps Material's default.
    MaterialTheme(
        colorScheme = LightColors,
        typography = Typography(bodyLarge = TextStyle(fontFamily = fontFamily)),
        content = content
    )
}
