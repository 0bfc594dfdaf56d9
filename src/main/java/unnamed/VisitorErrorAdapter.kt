/*
 * Converts VisitorError to and from Apollo JSON with three fields: error, user and visitorRef.
 * Reading collects each matched name into a local variable. It builds the result once selectName
 * matches no listed name. Writing emits all three names in the same order, nulls included. The
 * adapter is typed over Any?, so toJson casts its input.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object VisitorErrorAdapter : Adapter<Any?> {
    val fieldNames = listOf("error", "user", "visitorRef")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): VisitorError {
        var error: String? = null
        var user: UserId? = null
        var visitorRef: String? = null

        // Fields may come in any order; each index fills its own local, and a repeated name
        // overwrites the earlier value.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> error = ApolloScalarAdapter.stringAdapter.nullable().fromJson(reader, customScalarAdapters) as String?
                1 -> user = IdResponseAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters) as UserId?
                2 -> visitorRef = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                else -> return VisitorError(error, user, visitorRef)
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Any?
    ) {
        // A value that is not a VisitorError makes this cast throw ClassCastException.
        val value = value as VisitorError
        writer.name("error")
        ApolloScalarAdapter.stringAdapter.nullable().toJson(writer, customScalarAdapters, value.error)
        writer.name("user")
        IdResponseAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.user)
        writer.name("visitorRef")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.visitorRef)
    }
}
