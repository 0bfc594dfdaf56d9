/*
 * Apollo adapter for MarketingContent2, whose extra fields depend on __typename. fromJson reads
 * __typename first. Then, for Attraction and for Destination, if the type matches it rewinds the
 * reader and parses the object again with DestinationAdapter3 or PlaceAdapter; a part whose type
 * doesn't match stays null. toJson writes __typename, then lets each present part write its fields
 * into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object TypenameAdapter45 : Adapter<MarketingContent2> {
 override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
   MarketingContent2 {
  var __typename: String? = null

  // The loop ends at the first name other than __typename; if none was read, the check below
  // throws IllegalStateException.
  while (true) {
   when (reader.selectName(responseNames)) {
    0 -> __typename = StringAdapter.fromJson(
        reader,
        customScalarAdapters
    ) as String?
    else -> break
   }
  }
  val typename = __typename
  if (typename == null) {
   throw IllegalStateException("__typename was not found")
  }

  var attractionAttributes: AttractionAttributes? = null
  // possibleTypes is evaluated with the adapters' variables and deferred fragment ids. Both checks
  // run independently, so either, both or neither part may be filled.
  if (possibleTypes("Attraction").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
   // rewind goes back to the start of the object, so the fragment adapter can read fields that
   // were passed while looking for __typename.
   reader.rewind()
   attractionAttributes = DestinationAdapter3.fromJson(reader, customScalarAdapters)
  }

  var destinationAttributes: DestinationAttributes? = null
  if (possibleTypes("Destination").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
   reader.rewind()
   destinationAttributes = PlaceAdapter.fromJson(reader, customScalarAdapters)
  }

  return MarketingContent2(
   __typename = typename,
   attractionAttributes = attractionAttributes,
   destinationAttributes = destinationAttributes,
  )
 }

 override fun toJson(
  writer: JsonWriter,
  customScalarAdapters: CustomScalarAdapters,
  `value`: MarketingContent2,
 ) {
  writer.name("__typename")
  StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

  val attractionAttributes = value.attractionAttributes
  if (attractionAttributes != null) {
   DestinationAdapter3.toJson(writer, customScalarAdapters, attractionAttributes)
  }
  val destinationAttributes = value.destinationAttributes
  if (destinationAttributes != null) {
   PlaceAdapter.toJson(writer, customScalarAdapters, destinationAttributes)
  }
 }

 private val responseNames: List<String> = listOf("__typename")
}
