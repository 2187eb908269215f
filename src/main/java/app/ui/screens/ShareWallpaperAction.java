/*
 * Clears shareState, then opens the system share sheet with a plain-text message holding the
 * wallpaper's normalized image URL. The wallpaper title becomes the subject, with a fixed default
 * when the title is null. Both mode branches run identical steps, so mode does not change
 * behavior.
 */
package app.ui.screens;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;

import com.prisanex.rn.data.model.WallpaperItem;

import app.navigation.screens.JingAppKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareWallpaperAction implements Function0 {
    public final Context context;
    public final MutableState shareState;
    public final WallpaperItem wallpaper;
    /**
     * Checked only by the switch in invoke, where every value leads to the same steps.
     */
    public final int mode;

    public ShareWallpaperAction(Context context, MutableState shareState, WallpaperItem wallpaper, int mode) {
        this.mode = mode;
        this.context = context;
        this.shareState = shareState;
        this.wallpaper = wallpaper;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Unit unit0 = Unit.INSTANCE;
                MutableState shareState = this.shareState;
                // Cleared before the share sheet opens, so the state is already null even if
                // startActivity throws.
                shareState.setValue(null);
                Context context = this.context;
                // ACTION_SEND with text/plain; the text is a fixed line of praise, a newline, and
                // the image URL after normalizeUrl.
                Intent shareIntent = new Intent("android.intent.action.SEND")
                        .setType("text/plain")
                        .putExtra(
                                "android.intent.extra.TEXT",
                                "发现一张好看的壁纸！\n" + JingAppKt.normalizeUrl(this.wallpaper.getImageUrl())
                        );
                String title = this.wallpaper.getTitle();
                // A null title falls back to a fixed default string, so the subject extra is never
                // null.
                if (title == null) {
                    title = "晶壁纸";
                }
                shareIntent.putExtra("android.intent.extra.SUBJECT", title);
                // createChooser wraps the intent so the system shows an app picker under the given
                // header instead of sending straight to a default handler.
                context.startActivity(Intent.createChooser(shareIntent, "分享壁纸"));
                return unit0;
            // Any mode other than 0 repeats the case 0 steps exactly.
            default:
                unit0 = Unit.INSTANCE;
                shareState = this.shareState;
                shareState.setValue(null);
                context = this.context;
                shareIntent = new Intent("android.intent.action.SEND")
                        .setType("text/plain")
                        .putExtra(
                                "android.intent.extra.TEXT",
                                "发现一张好看的壁纸！\n" + JingAppKt.normalizeUrl(this.wallpaper.getImageUrl())
                        );
                title = this.wallpaper.getTitle();
                if (title == null) {
                    title = "晶壁纸";
                }
                shareIntent.putExtra("android.intent.extra.SUBJECT", title);
                context.startActivity(Intent.createChooser(shareIntent, "分享壁纸"));
                return unit0;
        }
    }
}
