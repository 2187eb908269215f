/*
 * Reads the picked image's bytes through the content resolver, uploads them with
 * repository.uploadAvatar and reports the outcome through two Compose states. Every exit from run,
 * including the exception path, sets loadingState to false and writes a message to messageState.
 * The extra constructor drops the continuation, and invoke delegates to run, so the job can be
 * launched as a suspending lambda.
 */
package app.ui.screens

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.auth.AuthViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import java.io.ByteArrayOutputStream

class AvatarUploadJob(
    val context: Context,
    val uri: Uri,
    val repository: AuthViewModel,
    val loadingState: MutableState<Boolean>,
    val messageState: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {
    /** The form PickImageAction launches. */
    constructor(
        context: Context, uri: Uri, repository: AuthViewModel, loadingState: MutableState<Boolean>,
        messageState: MutableState<String?>, completion: Continuation<*>?
    ) : this(context, uri, repository, loadingState, messageState)

    suspend fun run() {
        try {
            val openInputStream = context.contentResolver.openInputStream(uri)
            var byteArray: ByteArray? = null
            if (openInputStream != null) {
                // The initial buffer size is only a hint, and it grows as needed: available() of
                // 3000 gives 8192, and 20000 gives 20000.
                val outputStream = ByteArrayOutputStream(Math.max(8192, openInputStream.available()))
                openInputStream.use { it.copyTo(outputStream) }
                byteArray = outputStream.toByteArray()
            }
            // A null stream and a zero-byte read both end here without an upload.
            if (byteArray == null || byteArray.isEmpty()) {
                loadingState.value = false
                messageState.value = "读取图片失败"
                return
            }
            val lastPathSegment = uri.lastPathSegment
            // This name is used when the URI has no path segments.
            val fileName = lastPathSegment ?: "avatar.jpg"
            val result = repository.uploadAvatar(byteArray, fileName)
            loadingState.value = false
            // first is the success flag, and second is shown as is on failure.
            val message = if (result.first) {
                "头像更新成功"
            } else {
                result.second
            }
            messageState.value = message
        } catch (e: Exception) {
            loadingState.value = false
            messageState.value = "上传失败: ${e.message}"
        }
    }

    override suspend fun invoke(p1: CoroutineScope) = run()
}
