/*
 * Bundles the search screen's and app shell's captured state into one (Any) -> Any callable, whose
 * behaviour is fixed by an integer kind chosen at construction. Each public constructor sets the
 * kind through its parameter order and types. Kind 0 handles a keyboard action by starting a
 * search, kind 1 fills the search results LazyList, and kind 2 registers the app's navigation
 * routes on a NavGraphBuilder. Captured values sit in untyped slots that invoke casts back for its
 * kind, so a slot's real type depends on which constructor built the object. Two extensions adapt
 * these composable function objects to the Compose item and navigation APIs.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.auth.AuthViewModel
import app.auth.HomeViewModel
import app.navigation.screens.AboutContent
import app.navigation.screens.AccountRoute
import app.navigation.screens.AccountSettingsRoute
import app.navigation.screens.BoardDetailContent
import app.navigation.screens.CollectionRoute
import app.navigation.screens.DetailRoute
import app.navigation.screens.HomeContent
import app.navigation.screens.LoginRoute
import app.navigation.screens.RegisterRoute
import app.navigation.screens.SearchContent
import app.navigation.screens.VipContent
import com.prisanex.rn.data.api.NavBuilderBlock
import kotlinx.coroutines.CoroutineScope

/**
 * All kinds share the nine slots, and the private constructor is reached only through the three
 * public ones below. That keeps kind and slot types consistent, because a mismatch would only
 * surface as a ClassCastException inside invoke, not at construction.
 */
class ScreenLambda private constructor(
    private val kind: Int,
    private val results: MutableState<*>,
    private val scope: Any,
    private val query: MutableState<*>,
    private val focused: MutableState<*>,
    private val history: Any,
    private val context: Context,
    private val pending: Any,
    private val showDialog: Any,
) : (Any) -> Any {

    /**
     * Builds kind 0, the keyboard-action handler. It takes the same types as the next constructor
     * in a different order, with query and focused before history and context, so the argument
     * order alone decides which kind a caller gets.
     */
    constructor(
        results: MutableState<*>,
        scope: CoroutineScope,
        query: MutableState<*>,
        focused: MutableState<*>,
        history: SnapshotStateList<*>,
        context: Context,
        pending: MutableState<*>,
        showDialog: MutableState<*>,
    ) : this(0, results, scope, query, focused, history, context, pending, showDialog)

    /**
     * Builds kind 1, the result-list content. Having history and context third and fourth is the
     * only thing that lets Kotlin's overload resolution tell this apart from kind 0.
     */
    constructor(
        results: MutableState<*>,
        scope: CoroutineScope,
        history: SnapshotStateList<*>,
        context: Context,
        query: MutableState<*>,
        focused: MutableState<*>,
        pending: MutableState<*>,
        showDialog: MutableState<*>,
    ) : this(1, results, scope, query, focused, history, context, pending, showDialog)

    /**
     * Kind 2 reuses the slots for unrelated types: pending holds the HomeViewModel, showDialog
     * the NavController, scope a State and history the AuthViewModel.
     */
    constructor(
        pending: HomeViewModel,
        showDialog: NavController,
        scope: State<*>,
        results: MutableState<*>,
        query: MutableState<*>,
        focused: MutableState<*>,
        history: AuthViewModel,
        context: Context,
    ) : this(2, results, scope, query, focused, history, context, pending, showDialog)

    /**
     * p1 is the receiver supplied by the calling API: a KeyboardActionScope for kind 0, a
     * LazyListScope for kind 1 and a NavGraphBuilder otherwise. Any other receiver throws
     * ClassCastException at the matching cast.
     */
    override fun invoke(p1: Any): Any {
        // Any kind other than 0 or 1 falls through to the navigation branch, and only the kind 2
        // constructor produces such a value.
        return when (kind) {
            0 -> @Suppress("UNCHECKED_CAST") run {
                val scope = scope as CoroutineScope
                p1 as KeyboardActionScope
                // startSearch's return value becomes invoke's result. Its text argument is
                // results.value cast to String, so in this kind the results slot must hold a
                // string or the cast throws.
                startSearch(
                    context,
                    query,
                    focused,
                    results,
                    pending as MutableState<*>,
                    showDialog as MutableState<*>,
                    history as SnapshotStateList<*>,
                    results.value as String,
                    scope
                )
            }
            1 -> {
                @Suppress("UNCHECKED_CAST") run {
                    val scope = scope as CoroutineScope
                    val history = history as SnapshotStateList<*>
                    val pending = pending as MutableState<*>
                    val showDialog = showDialog as MutableState<*>
                    val listScope = p1 as LazyListScope
                    // The header item is added in every case, before either the placeholder or the
                    // entries, so it always occupies index 0.
                    listScope.item(content = ComposableLambdaSingletons.historyHeader)
                    // In this kind results.value must be a List, and the cast below throws for any
                    // other value, null included.
                    val currentResults = results.value
                    // Chooses between one placeholder and the full list. For example, an empty
                    // list gives two items (header and emptyHistory), while three entries give the
                    // header, three entry rows and one trailing item, six in total.
                    if ((currentResults as List<*>).isEmpty()) {
                        listScope.item(content = ComposableLambdaSingletons.emptyHistory)
                    } else {
                        val resultList = results.value as List<*>
                        // Each row's content type comes from NoOpCallback.nullContentType applied
                        // to that entry. One SearchResultItemContent instance serves every row and
                        // is handed the list together with all the captured states.
                        listScope.items(
                            count = resultList.size,
                            contentType = { index -> NoOpCallback.nullContentType(resultList[index]) },
                            itemContent = SearchResultItemContent(
                                resultList, scope, history, context,
                                query, focused, pending, showDialog, results
                            )
                        )
                        // The trailing SearchHistoryItemContent item is added only when the list
                        // is non-empty, and always after all the entry rows.
                        listScope.item(
                            content = SearchHistoryItemContent(scope, context, results)
                        )
                    }
                }
            }
            else -> {
                // The slots are read back as the kind 2 constructor stored them. showDialog is
                // cast to NavHostController although that constructor accepts a NavController, so
                // the controller passed in must actually be a NavHostController.
                @Suppress("UNCHECKED_CAST") run {
                    val viewModel = pending as HomeViewModel
                    val navController = showDialog as NavHostController
                    val uiState = scope as State<*>
                    val authViewModel = history as AuthViewModel
                    // Eleven routes are registered in order, and detail and board each declare one
                    // path argument through navArgument with a NavBuilderBlock. All eleven content
                    // objects share the one navController, and those that take view models get the
                    // same HomeViewModel and AuthViewModel instances.
                    val navGraph = p1 as NavGraphBuilder

                    // Home
                    navGraph.composable(
                        route = "home",
                        content = HomeContent(
                            viewModel, navController, uiState, results, query, focused,
                        )
                    )
                    // Search
                    navGraph.composable(
                        route = "search",
                        content = SearchContent(viewModel, navController, focused)
                    )
                    // Login
                    navGraph.composable(
                        route = "login",
                        content = LoginRoute(authViewModel, navController)
                    )
                    // Register
                    navGraph.composable(
                        route = "register",
                        content = RegisterRoute(authViewModel, navController)
                    )
                    // Detail
                    navGraph.composable(
                        route = "detail/{itemId}",
                        arguments = listOf(
                            navArgument("itemId", NavBuilderBlock(11))
                        ),
                        content = DetailRoute(viewModel, context, navController, uiState, focused)
                    )
                    // Account
                    navGraph.composable(
                        route = "account",
                        content = AccountRoute(authViewModel, viewModel, navController, focused)
                    )
                    // Account Settings
                    navGraph.composable(
                        route = "account-settings",
                        content = AccountSettingsRoute(authViewModel, navController)
                    )
                    // Collection
                    navGraph.composable(
                        route = "collection",
                        content = CollectionRoute(viewModel, navController)
                    )
                    // Board Detail
                    navGraph.composable(
                        route = "board/{folderId}",
                        arguments = listOf(
                            navArgument("folderId", NavBuilderBlock(12))
                        ),
                        content = BoardDetailContent(viewModel, navController)
                    )
                    // VIP
                    navGraph.composable(
                        route = "vip",
                        content = VipContent(navController, uiState)
                    )
                    // About
                    navGraph.composable(
                        route = "about",
                        content = AboutContent(navController)
                    )
                }
            }
        }
    }
}

/**
 * The graph's route contents are Java composable bodies (Function4 of scope, back stack entry, composer
 * and changed flags): registered as the composable content they are.
 */
@Suppress("UNCHECKED_CAST")
fun NavGraphBuilder.composable(route: String, arguments: List<NamedNavArgument> = emptyList(), content: Function4<*, *, *, *, *>) =
    composable(route = route, arguments = arguments, content = content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)

/** The search list's fixed items (ComposableLambdaSingletons) are Java composable lambdas of the item scope. */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.item(content: ComposableLambda) = item(content = content as @Composable LazyItemScope.() -> Unit)
