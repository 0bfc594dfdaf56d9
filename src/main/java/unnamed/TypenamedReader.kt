/*
 * Provides a companion reader that collects __typename from the leading entries, rewinds the
 * object and lets ProductFieldsAdapter read the product fields, then pairs both into
 * OnExtraChargeItem. The class itself declares nothing beyond this companion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

abstract class TypenamedReader : Adapter<Any> {
    companion object {
        val TYPENAME_NAMES: List<String> = listOf("__typename")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnExtraChargeItem {
            var typename: String? = null
            while (reader.selectName(TYPENAME_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Rewinding hands ProductFieldsAdapter the whole object, including the __typename
            // entries already consumed.
            reader.rewind()
            val attributes = ProductFieldsAdapter.readProduct(reader, customScalarAdapters)
            if (typename == null) {
                missingField(reader, "__typename")
                throw KotlinNothingValueException()
            }
            return OnExtraChargeItem(typename, attributes)
        }
    }
}
