package unnamed

import com.velvizo.android.wishlist.data.dtos.wishlist.CreateWishlistResponse
import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistError
import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistListItem
import kotlinx.serialization.UnknownFieldException

object CreateWishlistResponseSerializer : GeneratedSerializer<CreateWishlistResponse> {

    /**
     * Element order (0 error, 1 wishlist) must match childSerializers and the indices used in
     * deserialize and serialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.wishlist.data.dtos.wishlist.CreateWishlistResponse",
        this,
        2
    ).apply {
        addElement("error", false)
        addElement("wishlist", false)
    }

    override fun childSerializers(): Array<Serializer<*>> {
        return arrayOf(
            SerializerFactories.nullableSerializer(WishlistErrorSerializer.INSTANCE),
            SerializerFactories.nullableSerializer(WishlistListItemSerializer.INSTANCE)
        )
    }

    override fun deserialize(decoder: Decoder): CreateWishlistResponse {
        val composite = decoder.beginStructure(descriptor)
        var decoding = true
        // Bitmask of decoded fields: 1 for error, 2 for wishlist. Only wishlist gives 2 and both
        // give 3. The constructor uses it to tell a missing field from an explicit null.
        var seenFields = 0
        var error: WishlistError? = null
        var wishlist: WishlistListItem? = null
        while (decoding) {
            val index = composite.decodeElementIndex(descriptor)
            // An index of -1 means the decoder has no more elements.
            if (index != -1) {
                if (index == 0) {
                    // The previous value is passed in, so a repeated key replaces the earlier one.
                    error = composite.decodeNullableSerializableElement(descriptor, 0, WishlistErrorSerializer.INSTANCE, error) as WishlistError?
                    seenFields = seenFields or 1
                } else if (index != 1) {
                    // Any index other than 0 or 1 is rejected.
                    throw UnknownFieldException(index)
                } else {
                    wishlist = composite.decodeNullableSerializableElement(descriptor, 1, WishlistListItemSerializer.INSTANCE, wishlist) as WishlistListItem?
                    seenFields = seenFields or 2
                }
            } else {
                decoding = false
            }
        }
        // Must run after the loop to close the structure opened above.
        composite.endStructure(descriptor)
        return CreateWishlistResponse(seenFields, error, wishlist)
    }

    override fun serialize(encoder: ValueEncoder, value: CreateWishlistResponse) {
        val composite = encoder.beginStructure(descriptor)
        // Elements are written in descriptor order.
        composite.writeGroup(descriptor, 0, WishlistErrorSerializer.INSTANCE, value.error)
        composite.writeGroup(descriptor, 1, WishlistListItemSerializer.INSTANCE, value.wishlist)
        composite.finishMessage(descriptor)
    }
}
