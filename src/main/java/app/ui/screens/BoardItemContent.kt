/*
 * Acts as an item-content lambda for a lazy grid: each call draws the folder at the given index as
 * a BoardCard, whose callbacks forward it to onSelect or store it in the shared selectedState.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.prisanex.rn.data.api.FolderData

/**
 * 画板网格项的单项渲染 lambda。
 *
 * @param folders     画板列表数据
 * @param onSelect    点击画板回调
 * @param selectedState 共享的选中状态（传递给 BoardCard）
 */
private class BoardItemContent(
    private val folders: List<FolderData>,
    private val onSelect: (FolderData) -> Unit,
    private val selectedState: MutableState<FolderData?>,
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index must lie within folders' bounds, or the list lookup throws.
        BoardCard(folders[index], { onSelect(folders[index]) }, { selectedState.value = folders[index] })
    }
}
