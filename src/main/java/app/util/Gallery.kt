/*
 * Downloads an image with the shared HTTP client and writes it into MediaStore. fetchImageBytes
 * returns the bytes and the content type. storeImage turns them into a new image row on the IO
 * dispatcher. saveImageToGallery derives a display name and reduces the resulting Uri to a
 * Boolean.
 */
@file:JvmName("GalleryKt")

package app.util

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.prisanex.rn.data.api.HttpClientProvider
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsBytes
import io.ktor.http.HttpHeaders
import io.ktor.http.isSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The bytes at a full URL, fetched with the app's client; null unless the server answers 2xx. */
suspend fun fetchImageBytes(imageUrl: String): Pair<ByteArray, String?>? {
    // Network errors throw here, and only storeImage's catch turns them into null.
    val response = HttpClientProvider.client.get(imageUrl)
    if (!response.status.isSuccess()) return null
    return response.bodyAsBytes() to response.headers[HttpHeaders.ContentType]
}

/**
 * Fetches the full image URL and stores it in the device's pictures (MediaStore, Pictures/晶壁纸).
 * True only when the image was fetched and written; any failure gives false.
 */
suspend fun saveImageToGallery(context: Context, imageUrl: String): Boolean =
    storeImage(context, imageUrl, "jing_" + imageUrl.substringAfterLast('/').substringBefore('?')) != null

/** The same store under [displayName]: the stored image's content Uri, or null on any failure. */
suspend fun storeImage(context: Context, imageUrl: String, displayName: String): Uri? = withContext(Dispatchers.IO) {
    try {
        val (bytes, type) = fetchImageBytes(imageUrl) ?: return@withContext null
        // A type of "image/png; charset=x" gives "image/png"; a missing or non-image type falls
        // back to "image/jpeg".
        val mime = type?.substringBefore(';')?.takeIf { it.startsWith("image/") } ?: "image/jpeg"
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
            put(MediaStore.Images.Media.MIME_TYPE, mime)
            // RELATIVE_PATH exists only from API 29, so on older devices no album folder is set
            // here.
            if (Build.VERSION.SDK_INT >= 29) put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/晶壁纸")
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return@withContext null
        val out = resolver.openOutputStream(uri) ?: return@withContext null
        // use closes the stream even when write throws.
        out.use { it.write(bytes) }
        uri
    } catch (e: Exception) {
        null
    }
}
