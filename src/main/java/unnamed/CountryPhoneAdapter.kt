/*
 * Converts contact details between Apollo JSON and ContactInformationAttributes. fromJson accepts
 * the three keys in any order and stops at the first name it does not select. toJson always writes
 * them in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object CountryPhoneAdapter : Adapter<ContactInformationAttributes> {
	/**
	 * A key's position in this list is the number each when branch matches on.
	 */
	val RESPONSE_KEYS = listOf("countryText", "countryCode", "phoneNumber")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactInformationAttributes {
		var countryText: String? = null
		var countryCode: String? = null
		var phoneNumber: String? = null
		while (true) {
			when (reader.selectName(RESPONSE_KEYS)) {
				// countryText is the only field read with the nullable adapter. An explicit JSON
				// null is kept as null.
				0 -> countryText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				1 -> countryCode = StringAdapter.fromJson(reader, customScalarAdapters)
				2 -> phoneNumber = StringAdapter.fromJson(reader, customScalarAdapters)
				else -> {
					if (countryCode == null) {
						missingField(reader, "countryCode")
					}
					if (phoneNumber == null) {
						missingField(reader, "phoneNumber")
					}
					// missingField throws, so an absent countryCode or phoneNumber never reaches
					// this constructor.
					return ContactInformationAttributes(countryText, countryCode, phoneNumber)
				}
			}
		}
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactInformationAttributes) {
		writer.name("countryText")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryText)
		writer.name("countryCode")
		StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
		writer.name("phoneNumber")
		StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
	}
}
