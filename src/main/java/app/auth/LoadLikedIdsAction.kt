package app.auth

class LoadLikedIdsAction(
    private val viewModel: LikeViewModel
) {
    suspend operator fun invoke() {
        // Replaces the in-memory set with whatever the store currently holds.
        val ids = viewModel.likeStore.getLikedIds()
        viewModel.likesState.value = ids
    }
}
