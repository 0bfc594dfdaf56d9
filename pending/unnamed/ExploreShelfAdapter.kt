/*
 * Reads and writes the Shelf4 GraphQL model as JSON. fromJson first scans the __typename and id
 * fields. Then, for each fragment type whose condition matches __typename, it rewinds the reader
 * and hands the whole object to that fragment's adapter. toJson writes the two fields and then
 * each fragment present.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object ExploreShelfAdapter : Adapter<Shelf4> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "id"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Shelf4 {
    var __typename: String? = null
    var id: ExploreShelfType? = null
    var onExploreProductShelf: ExploreProductShelf? = null
    var onExploreDisclaimerShelf: ExploreDisclaimerShelfData? = null
    loop@while(true) {
      // selectName gives the index of the next field in RESPONSE_NAMES. Any other result ends the
      // scan.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // id is mapped from its raw string through ExploreShelfType.safeValueOf; toJson writes
        // back rawValue.
        1 -> id = ExploreShelfType.Companion.safeValueOf(reader.nextString())
        else -> break@loop
      }
    }
    // Both fields are required. A response missing either fails with IllegalStateException
    // carrying this message.
    checkNotNull(__typename) {
      "__typename was not found"
    }
    checkNotNull(id) {
      "id was not found"
    }
    val adapterContext = customScalarAdapters.adapterContext
    val _possibleTypes_onExploreProductShelf = possibleTypes("ExploreProductShelf")
    val _doTypeConditionsMatch_onExploreProductShelf: Boolean =
        TypeConditions.evaluate(_possibleTypes_onExploreProductShelf, adapterContext.variables(),
        `__typename`, adapterContext)
    if (_doTypeConditionsMatch_onExploreProductShelf) {
      // Moves the reader back to the start of the object so the fragment adapter sees every field.
      // Both fragments may match, and each rewinds on its own.
      reader.rewind()
      onExploreProductShelf = ProductSectionAdapter2.fromJson(reader, customScalarAdapters)
    }
    val _possibleTypes_onExploreDisclaimerShelf = possibleTypes("ExploreDisclaimerShelf")
    val _doTypeConditionsMatch_onExploreDisclaimerShelf: Boolean =
        TypeConditions.evaluate(_possibleTypes_onExploreDisclaimerShelf, adapterContext.variables(),
        `__typename`, adapterContext)
    if (_doTypeConditionsMatch_onExploreDisclaimerShelf) {
      reader.rewind()
      onExploreDisclaimerShelf = DisclaimerTargetAdapter.fromJson(reader, customScalarAdapters)
    }
    return Shelf4(`__typename`, id, onExploreProductShelf, onExploreDisclaimerShelf)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Shelf4,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
    writer.name("id")
    writer.value(`value`.id.rawValue)
    if (`value`.onExploreProductShelf != null) {
      ProductSectionAdapter2.toJson(writer, customScalarAdapters, `value`.onExploreProductShelf)
    }
    if (`value`.onExploreDisclaimerShelf != null) {
      DisclaimerTargetAdapter.toJson(writer, customScalarAdapters,
          `value`.onExploreDisclaimerShelf)
    }
  }
}
