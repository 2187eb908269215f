/*
 * Gives the system a VideoWallpaperEngine built on this service for each engine request.
 */
package com.prisanex.rn.service

import android.service.wallpaper.WallpaperService

import video.VideoWallpaperEngine

class VideoWallpaperService : WallpaperService() {
    override fun onCreateEngine(): Engine = VideoWallpaperEngine(this)
}
