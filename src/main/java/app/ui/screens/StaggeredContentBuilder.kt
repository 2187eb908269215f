/*
 * Runs one of two unrelated jobs, chosen by kind. Kind 0 saves an edited nickname, and any other
 * kind fills a staggered grid with wallpaper cells and a full-width footer. The four constructor
 * slots change meaning with kind, so callers must pass values matching the casts in invoke.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.runtime.MutableState
import app.auth.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.prisanex.rn.data.model.WallpaperItem

class StaggeredContentBuilder(
    private val scope: Any?,
    private val viewModel: Any?,
    private val nicknameState: Any?,
    private val editingState: Any?,
    private val kind: Int
) : Function1<Any, Unit> {
    override fun invoke(arg: Any) {
        // Kind 0 expects scope, viewModel and the two states as cast below, with arg as the new
        // nickname. Other kinds expect a list and three actions, with arg as a
        // LazyStaggeredGridScope.
        when (kind) {
            0 -> {
                val coroutineScope = scope as CoroutineScope
                val authViewModel = viewModel as AuthViewModel
                val nickname = nicknameState as MutableState<String>
                val editing = editingState as MutableState<Boolean>
                val newNickname = arg as String
                // The trimmed nickname is sent to the view model first. The local state and the
                // editing flag change only after updateNickname returns, so "  sky " is saved and
                // shown as "sky". If the call throws, neither the nickname nor the editing flag
                // changes.
                coroutineScope.launch { authViewModel.updateNickname(newNickname.trim()); nickname.value = newNickname.trim(); editing.value = false }
            }
            else -> {
                val list = scope as List<Any>
                val primaryAction = viewModel as (Any) -> Unit
                val secondaryAction = nicknameState as (Any) -> Unit
                val tertiaryAction = editingState as (Any) -> Unit
                (arg as LazyStaggeredGridScope).run {
                    items(list, key = { it.hashCode() }) { item ->
                        GridItemContent(list as List<WallpaperItem>, primaryAction, secondaryAction, tertiaryAction)(this, list.indexOf(item))
                    }
                    // The FullLine span makes the footer cross every lane below the last item.
                    item(span = StaggeredGridItemSpan.FullLine) { FavoritesGridFooter() }
                }
            }
        }
    }
}

/** The folder grid's bottom spacer, clear of the floating buttons. */
@Composable
private fun LazyStaggeredGridItemScope.FavoritesGridFooter() {
    ScreenComposableLambdas.lambdaF.invoke(this, currentComposer, 0)
}
