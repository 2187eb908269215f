package app.auth

class ClearLikesAction(
    private val viewModel: LikeViewModel
) {
    suspend operator fun invoke() {
        // Store cleared first, then in-memory state emptied to match.
        viewModel.likeStore.clear()
        viewModel.likesState.value = emptySet()
    }
}
