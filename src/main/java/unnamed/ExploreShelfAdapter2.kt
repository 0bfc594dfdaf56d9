/*
 * Maps ExploreShelf2, a shelf whose extra parts depend on its GraphQL type. fromJson reads
 * __typename and id first. Then, for each type condition the typename meets, it rewinds and lets
 * that type's adapter reread the whole object. toJson writes the common fields and then whichever
 * typed parts are present.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

object ExploreShelfAdapter2 : Adapter<ExploreShelf2> {
    private val FIELD_NAMES = listOf("__typename", "id")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExploreShelf2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        // The enum is written as its raw string, which fromJson maps back.
        writer.value(value.id.rawValue)
        // Both typed parts are written into the same object when both are present.
        value.onExploreProductShelf?.let { OnExploreProductShelfAdapter.toJson(writer, customScalarAdapters, it) }
        value.onExploreDisclaimerShelf?.let { TypenameObjectAdapter17.toJson(writer, customScalarAdapters, it) }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreShelf2 {
        var typenameReader: String? = null
        var id: ShelfType? = null
        var exploreProductShelf: OnExploreProductShelf? = null
        var exploreDisclaimerShelf: OnExploreDisclaimerShelf? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typenameReader = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> {
                    val rawValue = reader.nextString()
                    // A raw value that matches no entry becomes ShelfType.UNKNOWN__ instead of
                    // failing. A value the server adds later is read without error.
                    id = ShelfType.entries.find {
                        it.rawValue == rawValue
                    } ?: ShelfType.UNKNOWN__
                }
                else -> break
            }
        }

        // A missing __typename throws IllegalStateException here, because it is needed to evaluate
        // the type conditions below.
        val typename = checkNotNull(typenameReader) { "__typename was not found" }
        // The two checks are independent, so the object may be reread twice and fill both typed
        // parts.
        if (possibleTypes("ExploreProductShelf").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            exploreProductShelf = OnExploreProductShelfAdapter.fromJson(reader, customScalarAdapters)
        }
        if (possibleTypes("ExploreDisclaimerShelf").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            exploreDisclaimerShelf = TypenameObjectAdapter17.fromJson(reader, customScalarAdapters)
        }

        // A missing id is reported through missingField, which throws.
        return ExploreShelf2(
            __typename = typename,
            id = id ?: missingField(reader, "id"),
            onExploreProductShelf = exploreProductShelf,
            onExploreDisclaimerShelf = exploreDisclaimerShelf
        )
    }
}
