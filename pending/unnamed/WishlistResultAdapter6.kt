package unnamed

object WishlistResultAdapter6 : ResponseAdapter2<CreateWishlistData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): CreateWishlistData {
        var typename: String? = null
        var wishlist: WishlistResultAttributes? = null
        var error: WishlistErrorAttributes? = null
        
        // Only __typename is read in this pass. The first other key stops the scan.
        while (true) {
            when (reader.selectName(keyNames)) {
                0 -> typename = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without __typename the concrete result type cannot be chosen.
        if (typename == null) throw IllegalStateException("__typename was not found")

        val wishlistTypeNames = AppUtils2.fromTypeNames("WishlistResult")
        if (typename?.let { AppUtils2.matchesTypeName(wishlistTypeNames, customScalarAdapters.variables, it, customScalarAdapters.deferredFragments) } == true) {
            // Rewinding returns to the start of the object, so the specific adapter also sees the
            // fields this pass skipped.
            reader.rewind()
            wishlist = WishlistAdapter2.read(reader, customScalarAdapters)
        }

        val errorTypeNames = AppUtils2.fromTypeNames("WishlistErrorResult")
        // Both checks always run. A typename matching both fills both fields, and one matching
        // neither leaves both null.
        if (typename?.let { AppUtils2.matchesTypeName(errorTypeNames, customScalarAdapters.variables, it, customScalarAdapters.deferredFragments) } == true) {
            reader.rewind()
            error = ErrorResponseAdapter.readError(reader, customScalarAdapters)
        }

        return CreateWishlistData(
            typename = typename,
            wishlistResultAttributes = wishlist,
            wishlistErrorAttributes = error
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: CreateWishlistData) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // Each part that is present writes its own fields after __typename into the same object.
        value.wishlistResultAttributes?.let { WishlistAdapter2.write(writer, customScalarAdapters, it) }
        value.wishlistErrorAttributes?.let { ErrorResponseAdapter.writeError(writer, customScalarAdapters, it) }
    }

    val keyNames: List<String> = listOf("__typename")
}
