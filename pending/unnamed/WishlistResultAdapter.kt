package unnamed

object WishlistResultAdapter : mc<Wishlist> {

  val RESPONSE_NAMES = listOf("__typename")

  override fun r(reader: pca, customScalarAdapters: el5): Wishlist {
    var typename: String? = null
    while (true) {
      // Stops at the first result other than 0, the index of __typename in RESPONSE_NAMES.
      when (reader.A(RESPONSE_NAMES)) {
        0 -> typename = wc.a.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The type name decides which fragment is read, so its absence is fatal.
    if (typename == null) {
      throw IllegalStateException("__typename was not found")
    }

    var onWishlistResult: WishlistResultAttributes? = null
    // The two checks are independent, so either, both or neither fragment may end up filled.
    if (z94.t(z94.H("WishlistResult"), customScalarAdapters.a, typename, customScalarAdapters.b)) {
      reader.o()
      onWishlistResult = WishlistAdapter.fromJson(reader, customScalarAdapters)
    }

    var onWishlistErrorResult: WishlistErrorAttributes? = null
    if (z94.t(z94.H("WishlistErrorResult"), customScalarAdapters.a, typename, customScalarAdapters.b)) {
      reader.o()
      onWishlistErrorResult = ErrorResponseAdapter.fromJson(reader, customScalarAdapters)
    }

    return Wishlist(
        __typename = typename,
        onWishlistResult = onWishlistResult,
        onWishlistErrorResult = onWishlistErrorResult
    )
  }

  override fun q(writer: qda, customScalarAdapters: el5, value: Wishlist) {
    writer.p("__typename")
    wc.a.toJson(writer, customScalarAdapters, value.__typename)

    value.onWishlistResult?.let { WishlistAdapter.toJson(writer, customScalarAdapters, it) }
    value.onWishlistErrorResult?.let { ErrorResponseAdapter.toJson(writer, customScalarAdapters, it) }
  }
}
