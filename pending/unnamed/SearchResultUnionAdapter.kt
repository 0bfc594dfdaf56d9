/*
 * Parses a polymorphic explore result by first reading its __typename, then letting each matching
 * fragment adapter re-read the same object from its start. fromJson returns an ExploreResult
 * holding the type name plus up to five fragment values, each null when its type does not match.
 * toJson writes the type name and then the output of every non-null fragment. The reader must
 * support rewind, since several fragments may each re-read the object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import unnamed.matchesTypeName as evaluate

object SearchResultUnionAdapter : Adapter<ExploreResult> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreResult {
        var __typename: String? = null
        
        // Only __typename is looked for here, and the loop ends on any other selectName result.
        // The fragment adapters read the remaining fields themselves later.
        while (true) {
            when (reader.selectName(ROOT_FIELDS)) {
                0 -> {
                    __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }


        // A missing __typename makes check throw IllegalStateException, since without it no
        // fragment can be chosen.
        check(__typename != null) { "__typename was not found" }

        // Both values are passed unchanged to every evaluate call, together with the type name and
        // the candidate type set.
        val falseVariables = customScalarAdapters.falseVariables
        val deferredFragmentIdentifiers = customScalarAdapters.deferredFragmentIdentifiers

        // Process DestinationTag
        val destinationTagValue = if (evaluate(possibleTypes("DestinationTag"), falseVariables, __typename, deferredFragmentIdentifiers)) {
            // rewind returns the reader to the start of the object, which the loop above has
            // already partly consumed. Each matching branch rewinds again, so the branch order
            // does not change what any of them reads.
            reader.rewind()
            DestinationAdapter4.fromJson(reader, customScalarAdapters)
        } else {
            null
        }

        // Process Product
        val productValue = if (evaluate(possibleTypes("Product"), falseVariables, __typename, deferredFragmentIdentifiers)) {
            reader.rewind()
            ProductDataAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }

        // Process Destination
        val destinationValue = if (evaluate(possibleTypes("Destination"), falseVariables, __typename, deferredFragmentIdentifiers)) {
            reader.rewind()
            PlaceAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }

        // Process Attraction
        val attractionValue = if (evaluate(possibleTypes("Attraction"), falseVariables, __typename, deferredFragmentIdentifiers)) {
            reader.rewind()
            DestinationAdapter3.fromJson(reader, customScalarAdapters)
        } else {
            null
        }

        // Process GeoLocation
        val geoLocationValue = if (evaluate(possibleTypes("GeoLocation"), falseVariables, __typename, deferredFragmentIdentifiers)) {
            reader.rewind()
            GeoLocationAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }

        return ExploreResult(
            __typename = __typename,
            onDestinationTag = destinationTagValue,
            exploreProductAttributes = productValue,
            destinationAttributes = destinationValue,
            attractionAttributes = attractionValue,
            geoLocationAttributes = geoLocationValue
        )
    }

    val ROOT_FIELDS = listOf("__typename")

    /**
     * No beginObject or endObject appears here: fragment output follows __typename directly in the
     * writer's current object, and null fragments write nothing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExploreResult) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        value.onDestinationTag?.let {
            DestinationAdapter4.toJson(writer, customScalarAdapters, it)
        }
        value.exploreProductAttributes?.let {
            ProductDataAdapter.toJson(writer, customScalarAdapters, it)
        }
        value.destinationAttributes?.let {
            PlaceAdapter.toJson(writer, customScalarAdapters, it)
        }
        value.attractionAttributes?.let {
            DestinationAdapter3.toJson(writer, customScalarAdapters, it)
        }
        value.geoLocationAttributes?.let {
            GeoLocationAdapter.toJson(writer, customScalarAdapters, it)
        }
    }
}
