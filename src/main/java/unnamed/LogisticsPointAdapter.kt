package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * logisticsPoints' items `{ __typename ...ProductLogisticsPointAttributes }`: each of ProductStartPoint,
 * ProductEndPoint and ProductStartEndPoint selects GenericLogisticsPointAttributes, which LocationInfoAdapter
 * reads (selectName skips the __typename fields).
 */
class LogisticsPointAdapter private constructor() : Adapter<LogisticsPointAttributes> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogisticsPointAttributes =
        LocationInfoAdapter.fromJson(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogisticsPointAttributes) {
        LocationInfoAdapter.toJson(writer, customScalarAdapters, value)
    }

    companion object {
        @JvmField
        val INSTANCE: LogisticsPointAdapter = LogisticsPointAdapter()
    }
}
