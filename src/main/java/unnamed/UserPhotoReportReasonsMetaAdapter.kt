/*
 * An Apollo adapter for UserPhotoReportReasonsMetaQuery.Data. Its one field,
 * userPhotoReportReasonsMeta, is a nullable list of objects handled by TypedDataAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ReportReasonsPayloadImpl : Adapter<UserPhotoReportReasonsMetaQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("userPhotoReportReasonsMeta")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserPhotoReportReasonsMetaQuery.Data) {
        // The field name must be written before its value.
        writer.name("userPhotoReportReasonsMeta")
        TypedDataAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.userPhotoReportReasonsMeta)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserPhotoReportReasonsMetaQuery.Data {
        var typeData: List<UserPhotoReportReasonsMetum>? = null
        // selectName gives 0 for userPhotoReportReasonsMeta. Any other result ends the loop and
        // builds Data, with a null list if the field never appeared.
        var index = reader.selectName(RESPONSE_NAMES)
        while (true) {
            when (index) {
                0 -> { typeData = TypedDataAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters); index = reader.selectName(RESPONSE_NAMES) }
                else -> { return UserPhotoReportReasonsMetaQuery.Data(typeData) }
            }
        }
    }
}
