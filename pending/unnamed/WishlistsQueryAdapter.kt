package unnamed

import kotlin.collections.listOf

internal object WishlistsQueryAdapter2 : ResponseAdapter {
    /**
     * There is one field, so selectName returns index 0 for getWishlists.
     */
    private val fieldNames = listOf("getWishlists")
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? {
        var getWishlists: ArrayList<Any?>? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> getWishlists = CommonAdapters.delegate(CommonAdapters.list(WishlistResultAdapter5, true)).read(reader, customScalarAdapters) as ArrayList<Any?>?
                else -> {
                    // An empty list is accepted. Only an absent or null getWishlists fails.
                    if (getWishlists == null) {
                        ReaderErrors.missingField(reader, "getWishlists")
                        throw NullPointerException()
                    }
                    return WishlistsData(getWishlists)
                }
            }
        }
    }

    override fun writeTo(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        // value must be a WishlistsData. The same adapter chain as read must be used, or round
        // trips diverge.
        val wishlistsData = value as WishlistsData
        writer.name("getWishlists")
        CommonAdapters.delegate(CommonAdapters.list(WishlistResultAdapter5, true))
            .write(writer, customScalarAdapters, wishlistsData.wishlists)
    }
}
