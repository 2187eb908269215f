/*
 * No-argument callback whose kind picks one of four actions over two untyped slots. It can share a
 * wallpaper link through the system chooser, look up a cached folder by id, launch a feed refresh,
 * or pass a wallpaper item to a click handler. invoke casts first and second to the types its
 * branch needs, so the pair given at construction must match kind.
 */
package app.ui.screens;

import android.content.Context;
import android.content.Intent;

import com.prisanex.rn.data.api.FolderData;
import com.prisanex.rn.data.model.WallpaperItem;

import app.auth.HomeViewModel;
import app.auth.HomeFolder;
import app.auth.WallpaperViewModel;
import app.navigation.screens.JingAppKt;

import kotlinx.coroutines.CoroutineScope;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import java.util.Iterator;


import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ShareAndFolderAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ShareAndFolderAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        // Stays null when the kind 1 lookup finds no matching folder.
        Object found = null;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                Context context = (Context) first;
                WallpaperItem item = (WallpaperItem) second;
                // A plain-text ACTION_SEND intent, wrapped in a chooser that has a fixed title.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                // The shared text is a fixed prefix, then a newline, then the image URL after
                // normalizeUrl.
                intent.putExtra("android.intent.extra.TEXT", "发现一张好看的壁纸！\n" + JingAppKt.normalizeUrl(item.getImageUrl()));
                context.startActivity(Intent.createChooser(intent, "分享壁纸"));
                return unit;
            }
            case 1: {
                HomeViewModel viewModel = (HomeViewModel) first;
                HomeFolder homeFolder = (HomeFolder) second;
                // Linear scan over the cached folder list, in iteration order.
                Iterator<FolderData> iterator = viewModel.repository.getFolderRepository().getCachedFolders().iterator();
                while (iterator.hasNext()) {
                    FolderData folder = iterator.next();
                    // The first folder whose id equals homeFolder.id ends the scan, so a later
                    // folder with the same id is never returned.
                    if (folder.getId() == homeFolder.id) {
                        found = folder;
                        break;
                    }
                }
                // Unlike the other kinds, this returns the FolderData it found, or null, rather
                // than Unit.
                return (FolderData) found;
            }
            // Launches FeedRefreshTask in the given scope, which controls its cancellation.
            case 2: {
                CoroutineScope scope = (CoroutineScope) first;
                WallpaperViewModel viewModel = (WallpaperViewModel) second;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedRefreshTask(viewModel, null));
                return unit;
            }
            default:
            // Kind 3, and any unknown kind, calls the stored one-argument handler with the
            // wallpaper item.
            case 3: {
                ((Function1) first).invoke((WallpaperItem) second);
                return unit;
            }
        }
    }
}
