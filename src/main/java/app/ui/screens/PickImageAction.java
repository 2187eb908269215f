/*
 * One-argument callback with two uses, picked by kind, that reuses untyped slots for each. Kind 0
 * takes a picked image Uri and, when it is present, sets uploading and launches AvatarUploadJob in
 * the captured scope with the context, the auth view model and the result state. Kind 1 is the
 * content of a LazyRow: it adds one PagerTabItem per list entry. Each item is given the list,
 * pager state, scope, grid state and wallpaper view model.
 */
package app.ui.screens;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.auth.AuthViewModel;
import app.auth.WallpaperViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.List;
import androidx.lifecycle.AndroidViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PickImageAction implements Function1 {
    public final int kind;
    /**
     * These slots change type with kind. loadingOrItems is the uploading state or the item list,
     * stateOrPager is the result state or the pager state, and contextOrGridState is the Context
     * or the grid state. invoke casts them back, so a mismatch fails with ClassCastException.
     */
    public final Object loadingOrItems;
    public final Object stateOrPager;
    public final CoroutineScope scope;
    public final Object contextOrGridState;
    public final AndroidViewModel viewModel;

    /**
     * Tab-row variant, kind 1.
     */
    public PickImageAction(List items, PagerState pagerState, CoroutineScope scope, LazyStaggeredGridState gridState, WallpaperViewModel viewModel) {
        this.kind = 1;
        this.loadingOrItems = items;
        this.stateOrPager = pagerState;
        this.scope = scope;
        this.contextOrGridState = gridState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        AndroidViewModel viewModel = this.viewModel;
        Object contextOrGridState = this.contextOrGridState;
        Object stateOrPager = this.stateOrPager;
        Object loadingOrItems = this.loadingOrItems;
        switch (kind) {
            case 0: {
                MutableState uploading = (MutableState) loadingOrItems;
                Context context = (Context) contextOrGridState;
                AuthViewModel authViewModel = (AuthViewModel) viewModel;
                MutableState resultState = (MutableState) stateOrPager;
                Uri uri = (Uri) value;
                // A null Uri changes no state and starts no job.
                if (uri != null) {
                    // uploading is set to true before the launch, so the UI can show it at once;
                    // the job is handed this same state object.
                    uploading.setValue(Boolean.TRUE);
                    AvatarUploadJob job = new AvatarUploadJob(context, uri, authViewModel, uploading, resultState, null);
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
                }
                return unit;
            }
            default: {
                List items = (List) loadingOrItems;
                PagerState pagerState = (PagerState) stateOrPager;
                CoroutineScope scope = this.scope;
                LazyStaggeredGridState gridState = (LazyStaggeredGridState) contextOrGridState;
                WallpaperViewModel wallpaperViewModel = (WallpaperViewModel) viewModel;
                LazyListScope listScope = (LazyListScope) value;
                // The lambda receiver must be the LazyRow's list scope; null throws at this point.
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyRow");
                // Adds items.size() entries with a null key, so items are keyed by position.
                // ListIndexLambda fills the contentType slot, and a tracked composable lambda
                // draws each tab.
                listScope.items(items.size(), null, new ListIndexLambda(items, 3),
                        (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true,
                        new PagerTabItem(items, pagerState, scope, gridState, wallpaperViewModel)));
                return unit;
            }
        }
    }

    /**
     * Avatar-upload variant, kind 0.
     */
    public PickImageAction(CoroutineScope scope, MutableState uploading, Context context, AuthViewModel viewModel, MutableState resultState) {
        this.kind = 0;
        this.scope = scope;
        this.loadingOrItems = uploading;
        this.contextOrGridState = context;
        this.viewModel = viewModel;
        this.stateOrPager = resultState;
    }
}
