package unnamed

object WishlistAdapter : mc<WishlistData> {
    private val RESPONSE_NAMES = listOf(
        "getWishlist",
    )

    /**
     * Writes the one field under the same "getWishlist" name that r matches when reading.
     */
    override fun q(writer: qda, customScalarAdapters: el5, value: WishlistData) {
        writer.p("getWishlist")
        wc.c(WishlistResultAdapter, true).toJson(writer, customScalarAdapters, value.wishlist)
    }

    override fun r(reader: pca, customScalarAdapters: el5): WishlistData {
        var wishlist: Wishlist? = null
        while (true) {
            // Index 0 is "getWishlist"; any other result ends the loop.
            when (reader.A(RESPONSE_NAMES)) {
                0 -> wishlist = wc.c(WishlistResultAdapter, true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return WishlistData(
            wishlist = wishlist ?: f23.s(reader, "getWishlist"),
        )
    }
}
