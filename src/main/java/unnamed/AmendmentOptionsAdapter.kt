/*
 * Reads and writes the polymorphic AmendmentOptions.Options object. fromJson first scans the
 * object for __typename and then tests it against two fragment type conditions. For each match it
 * rewinds the reader and lets that fragment's adapter parse the same object; a fragment that does
 * not match stays null. toJson writes __typename and then hands off to whichever fragment adapters
 * have values.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object AmendmentOptionsAdapter : Adapter<AmendmentOptions.Options> {
  public val TYPENAME_FIELDS = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AmendmentOptions.Options {
    var __typename: String? = null
    // Stops at the first name other than __typename, leaving the reader partway through the
    // object. The rewinds below re-read the object from its start.
    loop@ while (true) {
      when (reader.selectName(TYPENAME_FIELDS)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A response without __typename fails here with IllegalStateException, before any fragment is
    // read.
    check(__typename != null) { "__typename was not found" }
    var fixedAmendmentOptionAttributes: FixedAmendmentOptionAttributes? = null
    // The type condition is evaluated against __typename together with falseVariables and the
    // deferred fragment identifiers. The two checks are independent, so if both pass, both
    // fragments are filled from the same object.
    if (possibleTypes("FixedAmendmentOption").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      fixedAmendmentOptionAttributes = FixedAmendmentOptionAttributesAdapter.fromJson(reader,
          customScalarAdapters)
    }

    var timedAmendmentOptionAttributes: TimedAmendmentOptionAttributes? = null
    if (possibleTypes("TimedAmendmentOption").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      timedAmendmentOptionAttributes = TourOptionSelectionAdapter.fromJson(reader,
          customScalarAdapters)
    }

    return AmendmentOptions.Options(
        __typename = __typename,
        fixedAmendmentOptionAttributes = fixedAmendmentOptionAttributes,
        timedAmendmentOptionAttributes = timedAmendmentOptionAttributes
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AmendmentOptions.Options
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // Fragment fields are written flat into the same object after __typename, with no wrapping
    // name. A null fragment writes nothing.
    value.fixedAmendmentOptionAttributes?.let { FixedAmendmentOptionAttributesAdapter.toJson(writer, customScalarAdapters, it) }
    value.timedAmendmentOptionAttributes?.let { TourOptionSelectionAdapter.toJson(writer, customScalarAdapters, it) }
  }
}
