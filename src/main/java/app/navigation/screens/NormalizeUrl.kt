/*
 * Turns a wallpaper URL into an absolute https address: https URLs stay as they are, http is
 * upgraded, and anything else is joined to the fixed base.
 */
@file:JvmName("JingAppKt")
@file:JvmMultifileClass

package app.navigation.screens

// Helper — handles absolute + relative URLs
fun normalizeUrl(url: String?): String {
    // Null and empty both give "", never null, so callers only need an empty check.
    if (url.isNullOrEmpty()) return ""
    if (url.startsWith("https://")) return url
    val base = "https://wallpapers.example"
    val shouldForceHttps = base.startsWith("https://") && base.contains("wallpapers.example")
    if (url.startsWith("http://")) {
        return if (shouldForceHttps) url.replaceFirst("http://", "https://") else url
    }
    // Exactly one slash joins base and path: both "/a.jpg" and "a.jpg" become base + "/a.jpg".
    return if (url.startsWith("/")) "$base$url" else "$base/$url"
}
