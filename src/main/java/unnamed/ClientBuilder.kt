package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

/**
 * Input adapters that MultiTypeAdapter's input writers name through ClientBuilder. The schema enums
 * (image orientation, time of day, tour feature filter) go out as their GraphQL values, which the
 * enum constants are named after: SharedTypeAdapter.platform writes any enum that way. The price
 * range is the filters' optional minimum/maximum input that MultiTypeAdapter3 kind 14 writes.
 */
class ClientBuilder(@JvmField val kind: Int) {
    // Other files build instances by kind (ClientBuilder(22)/(24)/(29)) for roles of this merged class that
    // are written elsewhere; the adapters below are its shared (static) members.
    companion object {
        @JvmField
        val imageOrientationAdapter = SharedTypeAdapter.platform

        @JvmField
        val timeOfDayTypeAdapter = SharedTypeAdapter.platform

        @JvmField
        val filterAdapter = SharedTypeAdapter.platform

        @JvmField
        val priceRangeAdapter: MultiTypeAdapter3 = MultiTypeAdapter3.ADAPTER_14

        /**
         * AddWishlistItemsInput (wishlistSaveToList's $input): wishlistRef when present, then the
         * items, each written as createWishlist writes its items (SessionTypeHelper kind 8, productCode).
         */
        @JvmField
        val addWishlistItemsInputAdapter: Adapter<AddWishlistItemsInput> = object : Adapter<AddWishlistItemsInput> {
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddWishlistItemsInput) {
                val wishlistRef = value.wishlistRef
                if (wishlistRef is Optional.Present<*>) {
                    writer.name("wishlistRef")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, wishlistRef.value as String?)
                }
                writer.name("wishlistItems")
                SessionTypeHelper.TYPE_EIGHT.obj(false).list().toJson(writer, customScalarAdapters, value.wishlistItems)
            }

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddWishlistItemsInput =
                throw IllegalStateException("Input type used in output position")
        }
    }
}
