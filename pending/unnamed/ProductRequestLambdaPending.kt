package unnamed

// ProductRequestLambda's kind 0, moved here unchanged: WishlistRepository.fetch, ViewModelLambda kind 26 and a
// ViewModelCollector over SelectWishlistViewModel (kind 19) stand in no file, and nothing builds kind 0.
internal suspend fun ProductRequestLambda.invokePending(repository: SelectWishlistViewModel, productCode: String) {
            HandledFlow(
                repository.wishlistUseCase.fetch(productCode, emptyList()),
                ViewModelLambda(repository, null, 26)
            ).collect(ViewModelCollector(repository, 19))
}
