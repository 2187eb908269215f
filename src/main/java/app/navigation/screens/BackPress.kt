/*
 * Holds the shell's back-press decision as a plain function. It works on MutableState holders that
 * the caller owns, so its writes reach whatever composition reads them. Its JvmName and
 * JvmMultifileClass annotations place it in the same JingAppKt class as JingApp.kt and
 * NormalizeUrl.kt.
 */
@file:JvmName("JingAppKt")
@file:JvmMultifileClass

package app.navigation.screens

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.prisanex.rn.data.model.WallpaperItem

/**
 * Back from the shell's edge swipe: closes the preview; on home, a second back within 2 s leaves
 * the app (the first shows the exit toast); on any other route, returns to the screen before it.
 */
fun handleBackPress(
    navController: NavHostController,
    context: Context,
    showPreviewModal: MutableState<Boolean>,
    selectedWallpaper: MutableState<WallpaperItem?>,
    lastBackPressTime: MutableState<Long>,
    showExitToast: MutableState<Boolean>,
) {
    when {
        showPreviewModal.value -> {
            showPreviewModal.value  = false
            selectedWallpaper.value = null
        }
        // Compares against the literal route, which equals Screen.Home.route.
        navController.currentBackStackEntry?.destination?.route == "home" -> {
            val now = System.currentTimeMillis()
            // The window counts from the press that raised the toast. With 10000 stored, a press
            // at 11500 exits, while one at 12500 stores 12500 and shows the toast again.
            if (now - lastBackPressTime.value < 2000) {
                (context as? Activity)?.finishAffinity()
            } else {
                lastBackPressTime.value = now
                showExitToast.value     = true
            }
        }
        else -> navController.popBackStack()
    }
}
