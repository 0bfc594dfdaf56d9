/*
 * Converts the FixedAmendmentOptionAttributes fragment between JSON and its data class. fromJson
 * walks the object's keys, matches each against RESPONSE_NAMES by index and hands the value to
 * that field's adapter. The two nested objects each read their __typename, rewind the reader, and
 * then read their fragment from the same buffered object. toJson writes the five fields in the
 * same order, and the nested objects write __typename just before their fragment's fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes the FixedAmendmentOptionAttributes fragment (AmendmentOptionsAdapter reads it
 * from the same object after __typename). Price difference, quotation and tour option may be
 * absent; available and selected are required.
 */
object FixedAmendmentOptionAttributesAdapter : Adapter<FixedAmendmentOptionAttributes> {
    /**
     * The order matters: selectName returns an index into this list, and the branches in fromJson
     * are keyed on those indexes.
     */
    val RESPONSE_NAMES = listOf("priceDifference", "quotation", "tourOption", "available", "selected")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FixedAmendmentOptionAttributes {
        var priceDifference: PriceDifference? = null
        var quotation: AmendQuotation2? = null
        var tourOption: TourOption2? = null
        var available: Boolean? = null
        var selected: Boolean? = null
        // Any index outside 0..4 ends the loop. A key that appears twice overwrites the value read
        // earlier.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object so its inner adapter can rewind over it, and
                // nullable() turns a JSON null into a null field.
                0 -> priceDifference = PriceDifferenceField.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> quotation = TypenameUnionAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                2 -> tourOption = TourOptionField.obj(true).nullable().fromJson(reader, customScalarAdapters)
                3 -> available = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> selected = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // available and selected have no default: if either key never appeared, missingField
        // throws instead of building the object.
        return FixedAmendmentOptionAttributes(
            priceDifference = priceDifference,
            quotation = quotation,
            tourOption = tourOption,
            available = available ?: missingField(reader, "available"),
            selected = selected ?: missingField(reader, "selected"),
        )
    }

    /**
     * No beginObject or endObject is written here, so the fields go into whatever object the
     * caller has already opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FixedAmendmentOptionAttributes) {
        writer.name("priceDifference")
        PriceDifferenceField.obj(true).nullable().toJson(writer, customScalarAdapters, value.priceDifference)
        writer.name("quotation")
        TypenameUnionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.quotation)
        writer.name("tourOption")
        TourOptionField.obj(true).nullable().toJson(writer, customScalarAdapters, value.tourOption)
        writer.name("available")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.available)
        writer.name("selected")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.selected)
    }

    /** The option's price difference: __typename, then the TourOptionPriceDifferenceAttributes fragment. */
    object PriceDifferenceField : Adapter<PriceDifference> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceDifference {
            var typename: String? = null
            // The loop stops at the first key other than __typename. rewind() then returns to the
            // object's start, so StageFilterAdapter sees every key again, __typename included.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            reader.rewind()
            val attributes = StageFilterAdapter.fromJson(reader, customScalarAdapters)
            // A missing __typename throws only after the fragment has already been read.
            return PriceDifference(typename ?: missingField(reader, "__typename"), attributes)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceDifference) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written flat into the same JSON object, right after
            // __typename.
            StageFilterAdapter.toJson(writer, customScalarAdapters, value.tourOptionPriceDifferenceAttributes)
        }
    }

    /** The option's tour option: __typename, then the TourOptionAttributes fragment. */
    object TourOptionField : Adapter<TourOption2> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourOption2 {
            var typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // As in PriceDifferenceField, rewinding lets TourProductAdapter read the whole object
            // from its first key.
            reader.rewind()
            val attributes = TourProductAdapter.fromJson(reader, customScalarAdapters)
            return TourOption2(typename ?: missingField(reader, "__typename"), attributes)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TourOption2) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TourProductAdapter.toJson(writer, customScalarAdapters, value.tourOptionAttributes)
        }
    }
}
