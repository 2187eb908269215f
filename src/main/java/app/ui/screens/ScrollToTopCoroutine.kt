package app.ui.screens

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.pager.PagerState
import app.auth.AuthViewModel2

suspend fun ScrollToTopCoroutine(pagerState: PagerState, gridState: LazyStaggeredGridState, viewModel: AuthViewModel2) {
                                // animateScrollToPage suspends until the animation ends. The grid
                                // jump and refresh only happen after that.
                                pagerState.animateScrollToPage(0)
                                gridState.scrollToItem(0)
                                viewModel.session.refresh();
                            }
