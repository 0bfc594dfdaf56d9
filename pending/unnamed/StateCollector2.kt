package unnamed

/**
 * Forwards collected values to WishlistViewModel2; [mode] selects which of its flows is handled.
 */
class StateCollector2(
  @JvmField val owner: WishlistViewModel2,
  @JvmField val mode: Int,
) : ValueCollector {
  override suspend fun emit(value: Any?) {
    // Any mode other than 0 or 1 takes the else branch.
    when (mode) {
      0 -> {
        val content = value as WishlistContent
        owner.wishlistState.post(content)
      }
      1 -> {
        val loading = value as Boolean
        owner.loadingState.post(loading)
      }
      else -> {
        // The cast fails fast on an unexpected type, and the value is otherwise unused.
        value as EmissionResult
        owner.updateCardData()
      }
    }
  }
}
