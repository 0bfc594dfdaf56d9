/*
 * Apollo adapter for MarketingContent, which may carry destination attributes, attraction
 * attributes or both. fromJson first reads __typename. For each of the conditions Destination and
 * Attraction it checks the typename with possibleTypes(...).evaluate. On a match it rewinds the
 * reader and parses the whole object again with that fragment's adapter. toJson writes __typename
 * and then lets each non-null fragment adapter append its fields to the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter as StringAdapter2

object DestinationOrAttractionAdapter : Adapter<MarketingContent> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarketingContent) {
        writer.name("__typename")
        StringAdapter2.toJson(writer, customScalarAdapters, value.__typename)
        value.destinationAttributes?.let { PlaceAdapter.toJson(writer, customScalarAdapters, it) }
        value.attractionAttributes?.let { DestinationAdapter3.toJson(writer, customScalarAdapters, it) }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarketingContent {
        var placeadapter_DestinationAttributes: DestinationAttributes? = null
        var adapter_AttractionAttributes: AttractionAttributes? = null

        var __typename: String? = null
        // The loop stops at the first name other than __typename. If __typename does not come
        // first, it stays null and the check below throws.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter2.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (__typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        val possibleTypes = possibleTypes("Destination")
        // falseVariables and deferredFragmentIdentifiers from customScalarAdapters are passed to
        // evaluate together with the typename.
        val objectTypes = customScalarAdapters.falseVariables
        val fallbackTypes = customScalarAdapters.deferredFragmentIdentifiers

        if (possibleTypes.evaluate(objectTypes, __typename, fallbackTypes, null)) {
            // rewind returns the reader to the start of the object, so the fragment adapter reads
            // every field, __typename included.
            reader.rewind()
            placeadapter_DestinationAttributes = PlaceAdapter.fromJson(reader, customScalarAdapters)
        }

        // This check runs independently of the Destination check, so one typename can fill both
        // attributes. A condition that does not match leaves its field null.
        if (possibleTypes("Attraction").evaluate(customScalarAdapters.falseVariables, __typename, fallbackTypes, null)) {
            reader.rewind()
            adapter_AttractionAttributes = DestinationAdapter3.fromJson(reader, customScalarAdapters)
        }

        // The constructor takes its arguments in the order attraction, destination, typename.
        return MarketingContent(adapter_AttractionAttributes, placeadapter_DestinationAttributes, __typename)
    }
}
