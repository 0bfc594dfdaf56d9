/*
 * Apollo adapter for a travellers block, made of an optional web-only flag and a required list of
 * travellers. On reading, the list is copied into an ArrayList<Any?> for TravellerInfo4. On
 * writing, each element is cast back to Traveller2 before the list adapter serializes it.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import kotlin.collections.listOf
import unnamed.TravellerInfo4 as TravellerInfo
import unnamed.Traveller2 as TravellerInput

public object WebEditableTravellersAdapter : Adapter<TravellerInfo> {
	@JvmField
	val RESPONSE_NAMES: List<String> = listOf("editableOnWebOnly", "travellers")
	
	public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravellerInfo {
		var editableOnWebOnly: Boolean? = null
		var travellers: List<TravellerInput>? = null
		
		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				// editableOnWebOnly may be absent or null and is passed through as null in either
				// case.
				0 -> editableOnWebOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
				1 -> travellers = TravellerInputAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
				else -> {
					return TravellerInfo(
						editableOnWebOnly = editableOnWebOnly,
						travellers = ArrayList<Any?>(travellers ?: missingField(reader, "travellers"))
					)
				}
			}
		}
	}
	
	public override fun toJson(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		value: TravellerInfo
	) {
		writer.name("editableOnWebOnly")
		NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.editableOnWebOnly)
		writer.name("travellers")
		// Each element is cast to Traveller2, so any other element type in travellers throws
		// ClassCastException here.
		TravellerInputAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.travellers.map { it as TravellerInput })
	}
}
