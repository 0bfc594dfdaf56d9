/*
 * Same two-pass scheme as the photo adapter, but for booking money attributes. fromJson reads
 * __typename, rewinds the reader, and has PriceDifferenceAdapter parse the same object from the
 * start. toJson puts __typename first, then lets PriceDifferenceAdapter add its fields beside it,
 * so both share one flat object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.checkFieldNotMissing
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

class TypenameWrappedAdapterV2 : Adapter<TypenameWrappedV2> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TypenameWrappedV2 {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }


        // Without this rewind PriceDifferenceAdapter would start after the fields already consumed
        // while searching for __typename.
        reader.rewind()
        val bookingMoneyAttributes = PriceDifferenceAdapter.fromJson(reader, customScalarAdapters)
        return TypenameWrappedV2(
            typename = __typename.also { checkFieldNotMissing(it, "__typename") }!!,
            bookingMoneyAttributes = bookingMoneyAttributes
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TypenameWrappedV2
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        PriceDifferenceAdapter.toJson(
            writer,
            customScalarAdapters,
            value.bookingMoneyAttributes,
        )
    }

    companion object {
        val INSTANCE: TypenameWrappedAdapterV2 = TypenameWrappedAdapterV2()
        /**
         * The when above matches index 0 of this list, so changing its order would change which
         * key fills __typename.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
}
