/*
 * Runs one of four start-up jobs on an AppStartupViewModel, chosen by an integer kind.
 */
package unnamed

/** Runs the start-up job of [owner] chosen by [kind]. */
internal suspend fun SyncCoroutineLambda(kind: Int, owner: AppStartupViewModel) {
  when (kind) {
    0 -> owner.syncUseCase.execute()
    1 -> owner.refreshUseCase.repository.refresh()
    // Kind 2 and every unmatched kind pass a repository count to kd8 with an empty lambda, then
    // give the result's e a lambda that stores the received count on owner.
    2 -> kd8(owner.cartUseCase.repository.cartItemsCountFlow) { _, _ -> }
        .e { cartItemsCount ->
          owner.updateCartItemsCount(cartItemsCount)
        }
    else -> kd8(owner.unreadConversationCountUseCase.repository.unreadConversationCount) { _, _ -> }
        .e { count ->
          owner.updateState { copy(unreadConversationCount = count) }
        }
  }
}
