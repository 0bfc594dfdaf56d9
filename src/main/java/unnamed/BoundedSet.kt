package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

/**
 * Input adapters that MultiTypeAdapter's input writers name through BoundedSet: the conversation
 * identifier (kind 4), the numeric ranges of the product filters (kind 6) and the search durations
 * (kind 14). Input objects are write-only, so reading one fails as in every input adapter.
 */
class BoundedSet(@JvmField val kind: Int) {
    // Other files build instances by kind (BoundedSet(19)/(20)/(24)) for roles of this merged class that
    // are written elsewhere; the adapters below are its shared (static) members.
    companion object {
        /** ConversationIdentifierInput: conversationReference and bookingReference, each only when present. */
        @JvmField
        val conversationIdentifierAdapter: Adapter<Any> = object : Adapter<Any> {
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
                val input = value as ConversationIdentifierInput
                if (input.conversationReference is Optional.Present<*>) {
                    writer.name("conversationReference")
                    NullableStringAdapter.present()
                        .toJson(writer, customScalarAdapters, input.conversationReference as Optional.Present<String?>)
                }
                if (input.bookingReference is Optional.Present<*>) {
                    writer.name("bookingReference")
                    NullableStringAdapter.present()
                        .toJson(writer, customScalarAdapters, input.bookingReference as Optional.Present<String?>)
                }
            }

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any =
                throw IllegalStateException("Input type used in output position")
        }

        /**
         * The filters' numeric ranges (itinerary duration, traveller rating, price): an IntRangeValue,
         * from and to each only when present, as the filter documents' inputKey { from to } names them.
         */
        @JvmField
        val rangeAdapter: Adapter<Any> = object : Adapter<Any> {
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
                val range = value as IntRangeValue
                if (range.from is Optional.Present<*>) {
                    writer.name("from")
                    NullableIntAdapter.present()
                        .toJson(writer, customScalarAdapters, range.from as Optional.Present<Int?>)
                }
                if (range.to is Optional.Present<*>) {
                    writer.name("to")
                    NullableIntAdapter.present()
                        .toJson(writer, customScalarAdapters, range.to as Optional.Present<Int?>)
                }
            }

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any =
                throw IllegalStateException("Input type used in output position")
        }

        /** DurationRange: fromMinutes and toMinutes, each a nullable Int. */
        @JvmField
        val durationAdapter: Adapter<Any> = object : Adapter<Any> {
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
                val duration = value as DurationRange
                writer.name("fromMinutes")
                NullableIntAdapter.toJson(writer, customScalarAdapters, duration.fromMinutes)
                writer.name("toMinutes")
                NullableIntAdapter.toJson(writer, customScalarAdapters, duration.toMinutes)
            }

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any =
                throw IllegalStateException("Input type used in output position")
        }
    }
}
