/*
 * Converts between a JSON object holding a single zoneId string and ZoneIdValue: toJson writes
 * that one field and fromJson reads it back.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ZoneIdAdapter9 : Adapter<Any?> {
	val ZONE_ID_KEYS: List<String> = listOf("zoneId")

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
		val v = value as ZoneIdValue
		writer.name("zoneId")
		StringAdapter.toJson(writer, customScalarAdapters, v.zoneId)
	}

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? {
		var zoneId: String? = null
		// A repeated zoneId key keeps the last value; an absent one fails at the null check below.
		while (reader.selectName(ZONE_ID_KEYS) == 0) {
			zoneId = StringAdapter.fromJson(reader, customScalarAdapters) as String?
		}
		
		if (zoneId == null) {
			missingField(reader, "zoneId")
			throw NullPointerException()
		}
		
		return ZoneIdValue(zoneId)
	}
}
