/*
 * Reacts to a wallpaper being picked. On a new selection or an empty related list, it records the
 * id, sets the related-loading flag and starts LoadRelatedCoroutine, then jumps the grid to its
 * first item. scrollToItemCoroutine wraps the class in coroutineScope so that a suspend caller can
 * run it directly.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import app.auth.HomeViewModel
import app.auth.LoadRelatedCoroutine
import androidx.lifecycle.viewModelScope
import com.prisanex.rn.data.model.WallpaperItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * 点击格子：选中项变化（或相关列表为空）时更新选中项并在后台加载相关内容，随后列表回顶
 */
class ScrollToItemCoroutine(
    private val viewModel: HomeViewModel,
    private val item: WallpaperItem,
    private val listState: LazyStaggeredGridState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val session = viewModel.session

        // 选中项变化或相关列表为空时重新加载
        if (session.selectedItemId == null
            || session.selectedItemId != item.id
            || session.relatedState.value.isEmpty()
        ) {
            session.selectedItemId = item.id
            session.relatedLoadingState.value = true
            // This runs in the session's viewModelScope, so loading carries on after this call
            // returns and does not depend on the caller's scope.
            session.viewModelScope.launch(block = LoadRelatedCoroutine(session, item.id))
        }

        try {
            // Errors from scrolling, cancellation included, are swallowed.
            listState.scrollToItem(0, 0)
        } catch (e: Exception) {
        }
    }
}

/** The detail screen's form, run in its LaunchedEffect. */
suspend fun scrollToItemCoroutine(viewModel: HomeViewModel, item: WallpaperItem, listState: LazyStaggeredGridState) =
    coroutineScope { ScrollToItemCoroutine(viewModel, item, listState).invoke(this) }
