/*
 * Reads and writes a Shelf object from a GraphQL response. fromJson first scans for __typename and
 * id. It then checks the typename against three type conditions. For each condition that matches,
 * it rewinds the reader so the matching fragment adapter can read the same object again from its
 * start. toJson writes __typename and id, then lets each non-null fragment adapter write its
 * fields into the same object. An unrecognised id string becomes ShelfType.UNKNOWN__. A missing
 * __typename or id throws.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes

/** Response adapter for explore items. */
object ExploreItemAdapter : Adapter<Shelf> {
    val fieldNames = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Shelf {
        var typename: String? = null
        var shelfId: ShelfType? = null

        // selectName returns the index of the name in fieldNames, so 0 is __typename and 1 is id;
        // any other result ends the scan.
        while (true) {
            when (
                reader.selectName(fieldNames)
            ) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> {
                    val rawValue: String =
                        StringAdapter.fromJson(reader, customScalarAdapters)
                    // The id is matched against the enum's raw values. For example, a string that
                    // no entry has yields UNKNOWN__ instead of failing.
                    shelfId = ShelfType.entries.firstOrNull { it.rawValue == rawValue } ?: ShelfType.UNKNOWN__
                }
                else -> break
            }
        }
        // Throws IllegalStateException if the object had no __typename.
        checkNotNull(typename) { "__typename was not found" }

        val condition0 = possibleTypes("ExploreBanner")
        val variables = customScalarAdapters.falseVariables
        val deferredFragmentIds = customScalarAdapters.deferredFragmentIdentifiers
        // The check is true when the typename is one of the listed types, here ExploreBanner,
        // given the current variables and deferred fragment ids.
        val match0 =
            condition0.evaluate(
                variables,
                typename,
                deferredFragmentIds,
                null,
            )
        val banner =
            if (match0) {
                // The first scan has already consumed fields, so the reader is rewound before each
                // fragment adapter reads; each adapter starts again from the beginning of the
                // object.
                reader.rewind()
                TypenameAndFieldsAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }

        val match1 =
            possibleTypes("ExploreProductShelf").evaluate(
                variables,
                typename,
                deferredFragmentIds,
                null,
            )
        val productShelf =
            if (match1) {
                reader.rewind()
                OnExploreProductShelfAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }

        val match2 =
            possibleTypes("ExploreDisclaimerShelf").evaluate(
                variables,
                typename,
                deferredFragmentIds,
                null,
            )
        val disclaimerShelf =
            if (match2) {
                reader.rewind()
                TypenameObjectAdapter17.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
        return Shelf(
            __typename = typename,
            id = shelfId ?: missingField(reader, "id"),
            onExploreBanner = banner,
            onExploreProductShelf = productShelf,
            onExploreDisclaimerShelf = disclaimerShelf,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Shelf,
    ) {
        // No beginObject or endObject is written here, so the caller must have opened the object;
        // the fragment adapters below add their fields to that same object.
        writer.name("__typename")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.__typename,
        )
        writer.name("id")
        writer.value(value.id.rawValue)

        value.onExploreBanner?.let {
            TypenameAndFieldsAdapter.toJson(
                writer,
                customScalarAdapters,
                value = it,
            )
        }

        value.onExploreProductShelf?.let {
            OnExploreProductShelfAdapter.toJson(
                writer,
                customScalarAdapters,
                value = it,
            )
        }

        value.onExploreDisclaimerShelf?.let {
            TypenameObjectAdapter17.toJson(
                writer,
                customScalarAdapters,
                value = it,
            )
        }
    }
}
