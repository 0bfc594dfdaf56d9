package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

/** The readers' name for an Apollo adapter's fromJson (the counterpart of AdapterWrites' write; LocationAdapter3 reads with it). */
fun <T> Adapter<T>.read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
    fromJson(reader, customScalarAdapters)
