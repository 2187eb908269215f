package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.lazy.staggeredgrid.items
import com.prisanex.rn.data.api.FolderData

/**
 * 画板瀑布流的 LazyStaggeredGrid 内容块：
 * - 遍历 items() 渲染画板卡片
 * - 可选的 FullLine 项
 * - 底部空白 FullLine 项
 *
 * @param items           画板列表数据
 * @param hasFullLineItem 是否追加中间的 FullLine 项
 * @param onLongClick   传给每个画板项的回调
 * @param onClick     传给每个画板项的回调
 * @param emptyContent    传给每个画板项的回调
 * @param fullLineVisible 传给 FullLine 项的状态
 */
private class BoardGridContent(
    private val items: List<FolderData>,
    private val hasFullLineItem: Boolean,
    private val onLongClick: (FolderData) -> Unit,
    private val onClick: (FolderData) -> Unit,
    private val emptyContent: (FolderData) -> Unit,
    private val fullLineVisible: Boolean,
) : (LazyStaggeredGridScope) -> Unit {
    override fun invoke(scope: LazyStaggeredGridScope) {
        // Keys come from folder id, so ids must be unique within items, or the lazy grid throws on
        // a duplicate key.
        scope.items(items, key = { it.id }) { folder ->
            StaggeredBoardCard(folder, onLongClick, onClick, emptyContent)
        }
        // The optional full-width item comes after every card and before the trailing one.
        if (hasFullLineItem) {
            scope.item(span = StaggeredGridItemSpan.FullLine) { if (fullLineVisible) { } }
        }
        // Always appended last and spans every lane, even when items is empty.
        scope.item(span = StaggeredGridItemSpan.FullLine) { }
    }
}

/** One board of the staggered grid: a tap hands the folder to onClick, a long press to onLongClick. */
@Composable
private fun StaggeredBoardCard(
    folder: FolderData,
    onLongClick: (FolderData) -> Unit,
    onClick: (FolderData) -> Unit,
    emptyContent: (FolderData) -> Unit,
) = BoardCard(folder, { onClick(folder) }, { onLongClick(folder) })
