package unnamed

/**
 * The read and write functions live in the companion, so they are not overrides of the interface's
 * members.
 */
abstract class WishlistAdapter2: ResponseAdapter2<WishlistItemRef?> {
    companion object {
        val RESPONSE_NAMES = listOf("wishlist")

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): WishlistItemRef {
            var wishlistListAttributes: Wishlist2? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Reads the nested object with WishlistItemAdapter.INSTANCE. The same adapter
                    // and flag are used in write.
                    0 -> wishlistListAttributes = CommonAdapters.obj(WishlistItemAdapter.INSTANCE, true).read(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // `wishlist` is required, so an absent key goes to FieldErrors.missingField before the
            // result is built.
            if (wishlistListAttributes == null) {
                FieldErrors.missingField(reader, "wishlist")
            }

            return WishlistItemRef(
                wishlistListAttributes = wishlistListAttributes
            )
        }

        fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: WishlistItemRef) {
            writer.name("wishlist")
            CommonAdapters.obj(WishlistItemAdapter.INSTANCE, true).write(writer, customScalarAdapters, value.wishlistListAttributes)
        }
    }
}
