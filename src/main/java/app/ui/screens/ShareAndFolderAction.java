package app.ui.screens;

import android.content.Context;
import android.content.Intent;

import com.prisanex.rn.data.api.FolderData;
import com.prisanex.rn.data.model.WallpaperItem;

import app.auth.HomeFolder;
import app.auth.WallpaperViewModel;
import app.navigation.screens.WallpaperAppKt;

import concurrency.CoroutineScope;

import coroutines.CoroutineContext;

import functions.Function0;
import functions.Function1;

import io.ktor.client.engine.okhttp.OkHttpEngineKt;
import io.ktor.http.Url;
import io.ktor.http.content.OutgoingContent;
import io.ktor.websocket.WebSocketExtensionFactory;
import io.ktor.websocket.WebSocketExtensionsConfig;

import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNamingStrategy;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

import stdlib.KotlinSupport;
import stdlib.Unit;

/**
 * One callback type for several actions, chosen by kind. The meaning and runtime type of first and
 * second depend on kind, and a mismatch throws ClassCastException.
 */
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
        Object found = null;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Shares the normalized image URL as plain text through a chooser, placed after a
            // fixed message line.
            case 0: {
                Context context = (Context) first;
                WallpaperItem item = (WallpaperItem) second;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", "发现一张好看的壁纸！\n" + WallpaperAppKt.normalizeUrl(item.getImageUrl()));
                context.startActivity(Intent.createChooser(intent, "分享壁纸"));
                return unit;
            }
            // Looks up the cached folder whose id equals the home folder id. Returns the first
            // match, or null if none matches or the cache is empty.
            case 1: {
                WallpaperViewModel viewModel = (WallpaperViewModel) first;
                HomeFolder homeFolder = (HomeFolder) second;
                Iterator<FolderData> iterator = viewModel.repositories.folders.getCachedFolders().iterator();
                while (iterator.hasNext()) {
                    FolderData folder = iterator.next();
                    if (folder.getId() == homeFolder.id) {
                        found = folder;
                        break;
                    }
                }
                return (FolderData) found;
            }
            // Launches ViewModelTask in the given scope, which controls its cancellation.
            case 2: {
                CoroutineScope scope = (CoroutineScope) first;
                WallpaperViewModel viewModel = (WallpaperViewModel) second;
                KotlinSupport.launch(scope, null, null, new ViewModelTask(viewModel, null), 3);
                return unit;
            }
            // Passes the item to the captured callback.
            case 3: {
                ((Function1) first).invoke((WallpaperItem) second);
                return unit;
            }
            // Kinds 4 and above pass first and second to the named static helper and return its
            // result, not Unit.
            case 4:
                return OkHttpEngineKt.b((CoroutineContext) first, (OutgoingContent) second);
            case 5:
                return Url.e((List) first, (Url) second);
            case 6:
                return WebSocketExtensionsConfig.b((WebSocketExtensionFactory) first, (Function1) second);
            case 7:
                return SealedClassSerializer.a((String) first, (SealedClassSerializer) second);
            case 8:
                return EnumSerializer.a((EnumSerializer) first, (String) second);
            case 9:
                return ObjectSerializer.a((String) first, (ObjectSerializer) second);
            case 10:
                return JsonNamesMapKt.b((SerialDescriptor) first, (Json) second);
            default:
                return JsonNamesMapKt.a((SerialDescriptor) first, (JsonNamingStrategy) second);
        }
    }
}
