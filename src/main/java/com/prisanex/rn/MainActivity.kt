/*
 * Launches the app. On creation it initialises WechatLoginHelper, which keeps only the application
 * context, then sets the Compose content to JingApp inside WallpaperTheme.
 */
package com.prisanex.rn

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.navigation.screens.JingApp
import app.ui.theme.WallpaperTheme
import com.prisanex.rn.util.WechatLoginHelper

/** The app's start: JingApp in the app theme. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the app with WeChat (its sign-in host) before any screen sends a request through it.
        WechatLoginHelper.init(this)
        setContent { WallpaperTheme { JingApp() } }
    }
}
