package unnamed

import java.util.ArrayList

object AffinityRecommendationsAdapter : ResponseAdapter2<LastItem> {
    @JvmField
    val RESPONSE_NAMES = listOf("__typename", "affinityRecommendations")

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: LastItem) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("affinityRecommendations")
        // A null list is written as null. Elements go through BookedTravellerAdapter.
        CommonAdapters.delegate(CommonAdapters.nullable(CommonAdapters.list<Any?>(BookedTravellerAdapter, true))).toJson(writer, customScalarAdapters, value.affinityRecommendations)
        val responseNames = CartItemAdapter.RESPONSE_NAMES
        // The cart item fragment's fields are written into the same object.
        CartItemAdapter.write(writer, customScalarAdapters, value.cartItemAttributes)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): LastItem {
        var typename: String? = null
        var affinityRecommendations: ArrayList<Any?>? = null
        while (true) {
            // Fields are read by their index in RESPONSE_NAMES. Any other result, including an
            // unknown name, ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters) as String?
                1 -> affinityRecommendations = CommonAdapters.delegate(CommonAdapters.nullable(CommonAdapters.list<Any?>(BookedTravellerAdapter, true))).fromJson(reader, customScalarAdapters) as ArrayList<Any?>?
                else -> break
            }
        }
        // rewind lets CartItemAdapter read its fields from the start of the same object.
        reader.rewind()
        val cartItemAttributes: CartItemAttributes = CartItemAdapter.read(reader, customScalarAdapters)
        if (typename == null) {
            ReaderErrors.missingField(reader, "__typename")
            throw NullPointerException()
        }
        // An absent field and an explicit null are both reported as missing, then thrown as a
        // NullPointerException.
        if (affinityRecommendations == null) {
            ReaderErrors.missingField(reader, "affinityRecommendations")
            throw NullPointerException()
        }
        return LastItem(typename, affinityRecommendations, cartItemAttributes)
    }
}
