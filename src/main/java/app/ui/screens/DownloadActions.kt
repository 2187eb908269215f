/*
 * Gives plain Kotlin entry points to the download and wallpaper flows. The non-suspending wrappers
 * construct a coroutine-body class with a null continuation and call invokeSuspend(Unit) directly,
 * so each runs synchronously on the calling thread. The suspend entry points downloadAction and
 * applyAction keep a paywall flag in a fresh MutableState, start the chain, and call onPayWall
 * only if that flag reads true once the start call returns. ApplyWallpaperTask sets a static or
 * video wallpaper, and the save helpers delegate to app.util.
 */
@file:JvmName("DownloadActionsKt")

package app.ui.screens

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.graphics.BitmapFactory
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.download.CheckResult
import app.navigation.screens.normalizeUrl
import app.util.fetchImageBytes
import app.util.saveImageToGallery
import app.util.storeImage
import com.prisanex.rn.data.model.WallpaperItem
import com.prisanex.rn.data.repository.VideoRepository
import com.prisanex.rn.service.VideoWallpaperService
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The download chain: DownloadRequester's answer -> the "保存到相册" dialog (or the paywall flag) ->
// DownloadDialogClickListener's job -> fetch and store -> the result dialog. The Java coroutine bodies
// (SaveWallpaper*, the *ResultDialog classes) never suspend; these are their call forms.

/** startDownload's step on the main thread: dialog (listener action 3, SaveWallpaperJob) or paywall flag. */
fun SaveWallpaperCoroutine(result: CheckResult, context: Context, scope: CoroutineScope, item: WallpaperItem, state: MutableState<*>) {
    // The call with the trailing null resolves to the coroutine-body class of the same name; this
    // wrapper only supplies the missing continuation.
    SaveWallpaperCoroutine(result, context, scope, item, state, null).invokeSuspend(Unit)
}

/** WallpaperDetailLoader's step: dialog (action 2, WallpaperSaveTask) or paywall flag. */
fun applyDownloadResult(result: CheckResult, context: Context, scope: CoroutineScope, item: WallpaperItem, state: MutableState<*>) {
    SaveWallpaperAction2(result, context, scope, item, state, null).invokeSuspend(Unit)
}

/** startDetailDownload's step: dialog (action 1, WallpaperImageSaver) or paywall flag. */
fun applyDetailDownloadResult(result: CheckResult, context: Context, scope: CoroutineScope, item: WallpaperItem, state: MutableState<*>) {
    SaveWallpaperDialogCoroutine(result, context, scope, item, state, null).invokeSuspend(Unit)
}

/** StartApplyJob's step: dialog (action 0, SetWallpaperCoroutine) or paywall flag. */
class OfferSetWallpaperTask(
    private val result: CheckResult, private val context: Context, private val scope: CoroutineScope,
    private val item: WallpaperItem, private val state: MutableState<*>,
) {
    fun run() {
        SaveWallpaperAction(result, context, scope, item, state, null).invokeSuspend(Unit)
    }
}

fun DownloadResultDialog(context: Context, success: Boolean) {
    DownloadResultDialog(context, success, null).invokeSuspend(Unit)
}

fun SaveJobResultDialog(context: Context, success: Boolean) {
    SaveJobResultDialog(context, success, null).invokeSuspend(Unit)
}

fun SaveResultDialog(context: Context, success: Boolean) {
    SaveResultDialog(context, success, null).invokeSuspend(Unit)
}

fun showDownloadResult(context: Context, success: Boolean) {
    SaveTaskResultDialog(context, success, null).invokeSuspend(Unit)
}

/** Fetches the full image URL and stores it in the pictures; false on any failure. */
suspend fun downloadImage(context: Context, url: String): Boolean = saveImageToGallery(context, url)

suspend fun saveImage(context: Context, url: String): Boolean = saveImageToGallery(context, url)

/** PreviewActions' download: the image stored as [fileName]; onSaved (main thread) gets whether it was and its Uri to share. */
suspend fun downloadAndShare(url: String, context: Context, fileName: String, onSaved: (Boolean, Uri?) -> Unit) {
    // A null Uri from storeImage is reported to onSaved as false.
    val uri = storeImage(context, normalizeUrl(url), fileName)
    // onSaved runs on Main, so it may touch UI or Compose state.
    withContext(Dispatchers.Main) { onSaved(uri != null, uri) }
}

/**
 * The download entry of Home, Detail and Preview: asks the server (download-check) with the session's
 * token, then shows the "保存到相册" dialog; a refused download calls onPayWall. Guests are sent to login
 * by the caller before this.
 */
suspend fun downloadAction(context: Context, item: WallpaperItem, token: String?, onPayWall: () -> Unit) {
    // The flag starts false, and only a value of exactly true counts, so null or any other value
    // leaves onPayWall uncalled.
    val payWall = mutableStateOf<Any?>(false)
    // The dialog's job outlives the caller's coroutine, so it gets a scope of its own.
    startDownload(token ?: "", item, context, CoroutineScope(Dispatchers.Main), payWall)
    if (payWall.value == true) onPayWall()
}

/**
 * Apply with the server's allowance (the chain ConditionalDownloadAction starts): download-check, then the
 * "保存到相册" dialog whose job saves the image and sets it as the wallpaper (SetWallpaperCoroutine); a
 * refusal calls onPayWall. Guests are sent to login by the caller before this.
 */
suspend fun applyAction(context: Context, item: WallpaperItem, token: String?, onPayWall: () -> Unit) {
    val payWall = mutableStateOf<Any?>(false)
    // Unlike downloadAction, this passes the token to StartApplyJob as given, including null.
    StartApplyJob(token, item, context, CoroutineScope(Dispatchers.Main), payWall).run()
    if (payWall.value == true) onPayWall()
}

/**
 * Sets a wallpaper: a static image through WallpaperManager; a "video" item is downloaded with
 * VideoRepository (filesDir/videos/<id>.mp4) and the live wallpaper (VideoWallpaperService) offered.
 * The caller checks the allowance (isVIP / canUse) first.
 */
suspend fun ApplyWallpaperTask(context: Context, wallpaper: WallpaperItem): Boolean {
    val ok = try {
        // The type "video" selects the live-wallpaper path; any other type, including null, uses
        // the static image path.
        if (wallpaper.type == "video") {
            // getOrThrow turns a failed download into an exception, which is caught below as
            // false. A missing videoInfo or URL becomes an empty string.
            VideoRepository(context).download(wallpaper.id, wallpaper.videoInfo?.videoUrl.orEmpty()).getOrThrow()
            val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(context, VideoWallpaperService::class.java))
            // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // For video, true means the chooser was started, not that the wallpaper was set.
            withContext(Dispatchers.Main) { context.startActivity(intent) }
            true
        } else withContext(Dispatchers.IO) {
            // The first part of the pair from fetchImageBytes is used as the bytes; a null result
            // leaves bitmap null and the result false.
            val bytes = fetchImageBytes(normalizeUrl(wallpaper.imageUrl))?.first
            val bitmap = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
            if (bitmap != null) WallpaperManager.getInstance(context).setBitmap(bitmap)
            bitmap != null
        }
    } catch (e: Exception) {
        // Any Exception, including one from setBitmap, yields false.
        false
    }
    // Example: a video that downloads shows no toast, while a video failure or any static attempt
    // shows its success or failure text.
    if (wallpaper.type != "video" || !ok) {
        withContext(Dispatchers.Main) { Toast.makeText(context, if (ok) "已设为壁纸" else "设置壁纸失败", Toast.LENGTH_SHORT).show() }
    }
    return ok
}

/** The holder ResumeContinuation resumes: the VIP screen's membership request. */
object ScreenRequests {
    @JvmStatic
    suspend fun fetch(client: HttpClient, userToken: String): String = fetchMembershipMessage(client, userToken)
}
