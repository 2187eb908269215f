package android.app.wallpaper;

/**
 * Test-only placeholder: Robolectric 4.18.1's ShadowWallpaperManager declares methods with this SDK 36
 * type, which the SDK 35 runtime lacks, so WallpaperManager cannot even load without it. Never used.
 */
public final class WallpaperDescription {
}
