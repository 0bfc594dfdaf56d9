/*
 * Reads and writes OnExploreProductsForTagShelf, which pairs a __typename with the fields of the
 * shelf fragment. fromJson first scans the object for __typename, rewinds, then hands the same
 * object to ExploreProductShelfAdapter. toJson writes __typename and then lets that adapter write
 * the fragment fields into the same JSON object. Only the companion's static functions are used;
 * nothing here instantiates the class.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public abstract class ProductSectionAdapter3: Adapter<OnExploreProductsForTagShelf>{
    public companion object {
        @JvmStatic
        public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnExploreProductsForTagShelf {
            var typename: String? = null
            while (true) {
                // The loop stops at the first name not in RESPONSE_NAMES or at the end of the
                // object.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinding returns to the start of the object, so the fragment adapter reads all of
            // its fields, including those the loop passed over.
            reader.rewind()
            val exploreProductShelf: ExploreProductsForTagShelfAttributes = ExploreProductShelfAdapter.fromJson(reader, customScalarAdapters)
            // The check runs after the fragment is parsed; missingField throws, which leaves
            // typename non-null for the constructor below.
            if (typename == null) {
                missingField(reader, "__typename")
            }

            return OnExploreProductsForTagShelf(typename, exploreProductShelf)
        }

        @JvmStatic
        public fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OnExploreProductsForTagShelf) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
            // No field name is written here, because the fragment adapter writes its own fields
            // into the current object.
            ExploreProductShelfAdapter.toJson(writer, customScalarAdapters, `value`.exploreProductsForTagShelfAttributes)
        }

        @JvmField
        public val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
}
