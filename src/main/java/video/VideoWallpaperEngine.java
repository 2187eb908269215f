/*
 * Plays a muted, looping MediaPlayer on a live wallpaper surface and never holds more than one
 * player. onSurfaceCreated stores the holder, visibility changes call start or stop, and losing
 * the surface or the engine releases the player. start picks the video file again each time it
 * runs, so a newer download is shown at the next switch to visible.
 */
package video;

import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.io.File;

/**
 * Engine of VideoWallpaperService: plays the video VideoRepository downloaded (filesDir/videos/<id>.mp4,
 * the newest one) on the wallpaper's surface, muted and looping. It plays while visible and is released
 * when hidden or when the surface goes.
 */
public final class VideoWallpaperEngine extends WallpaperService.Engine {
    private final WallpaperService service;
    /**
     * The holder is null before the surface is created and after it is destroyed.
     */
    private SurfaceHolder holder;
    /**
     * The player is non-null only between a successful start and the next stop.
     */
    private MediaPlayer player;

    public VideoWallpaperEngine(WallpaperService service) {
        // WallpaperService.Engine is an inner class, so its constructor needs the enclosing
        // service instance given explicitly.
        service.super();
        this.service = service;
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder holder) {
        super.onSurfaceCreated(holder);
        this.holder = holder;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        if (visible) {
            start();
        } else {
            stop();
        }
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        // The player is released before the holder is dropped and before super runs, so nothing is
        // still drawing to a surface that is going away.
        stop();
        this.holder = null;
        super.onSurfaceDestroyed(holder);
    }

    @Override
    public void onDestroy() {
        stop();
        super.onDestroy();
    }

    /** The newest video in filesDir/videos, or null when none was downloaded. */
    private File videoFile() {
        // listFiles returns null when the directory is missing or unreadable, and that case ends
        // in a null result.
        File[] files = new File(service.getFilesDir(), "videos").listFiles((dir, name) -> name.endsWith(".mp4"));
        File newest = null;
        if (files != null) {
            for (File f : files) {
                // The comparison is strict, so when two files share a timestamp the first one in
                // listing order wins; for example, times 100, 300, 300 pick the first file at 300.
                if (newest == null || f.lastModified() > newest.lastModified()) newest = f;
            }
        }
        return newest;
    }

    private void start() {
        // This guard keeps a second visible notice from building a second player.
        if (player != null) return;
        File file = videoFile();
        if (file == null) return;
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(file.getAbsolutePath());
            if (holder != null) mp.setSurface(holder.getSurface());
            mp.setLooping(true);
            mp.setVolume(0f, 0f);
            // prepare blocks the calling thread until the file is ready to play.
            mp.prepare();
            mp.start();
            player = mp;
        } catch (Exception e) {
            mp.release();
        }
    }

    private void stop() {
        if (player != null) {
            player.release();
            // Setting player to null after release makes a repeated stop do nothing.
            player = null;
        }
    }
}
