package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes

object ExploreShelfAdapter2 : Adapter<ExploreShelf2> {
    /**
     * Only __typename and id are read by name. The fragment fields are parsed afterwards from a
     * rewound reader.
     */
    private val FIELD_NAMES = listOf("__typename", "id")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExploreShelf2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        // id is written as its raw string value, not through a string adapter.
        writer.value(value.shelfId.rawValue)
        // Each fragment's fields are written only when that fragment is present.
        value.exploreProductShelf?.let { ExploreProductShelfAdapter.toJson(writer, customScalarAdapters, it) }
        value.exploreDisclaimerShelf?.let { ExploreDisclaimerShelfAdapter.toJson(writer, customScalarAdapters, it) }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreShelf2 {
        var typenameReader: String? = null
        var id: ShelfType? = null
        var exploreProductShelf: ExploreProductShelf2? = null
        var exploreDisclaimerShelf: ExploreDisclaimerShelf2? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typenameReader = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> {
                    val rawValue = reader.readText()
                    // An id that matches no known raw value becomes UNKNOWN__ instead of failing,
                    // so new server values still parse.
                    id = ShelfType.entries.find {
                        it.rawValue == rawValue
                    } ?: ShelfType.UNKNOWN__
                }
                else -> break
            }
        }

        // __typename decides which fragments apply. Without it, checkNotNull throws
        // IllegalStateException.
        val typename = checkNotNull(typenameReader) { "__typename was not found" }
        if (TypeConditions.matches(
                possibleTypes("ExploreProductShelf"),
                customScalarAdapters.falseVariables,
                typename,
                customScalarAdapters.deferredFragmentIds
            )
        ) {
            // Each fragment adapter reads the object from the start, so the reader is rewound
            // before every fragment parse.
            reader.rewind()
            exploreProductShelf = ExploreProductShelfAdapter.fromJson(reader, customScalarAdapters)
        }
        if (TypeConditions.matches(
                possibleTypes("ExploreDisclaimerShelf"),
                customScalarAdapters.falseVariables,
                typename,
                customScalarAdapters.deferredFragmentIds
            )
        ) {
            reader.rewind()
            exploreDisclaimerShelf = ExploreDisclaimerShelfAdapter.fromJson(reader, customScalarAdapters)
        }

        return ExploreShelf2(
            __typename = typename,
            shelfId = id ?: missingField(reader, "id"),
            exploreProductShelf = exploreProductShelf,
            exploreDisclaimerShelf = exploreDisclaimerShelf
        )
    }
}
