/*
 * Apollo adapter for PointOfSaleDisclaimerData. It writes and reads the object with a required
 * pointOfSaleConfig, an optional list of disclaimers and an optional disclaimer URL. fromJson
 * fills local variables as selectName matches each name, then checks the required field and builds
 * the result.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.net.URL

object PointOfSaleConfigAdapter : Adapter<PointOfSaleDisclaimerData> {
	/**
	 * The order matters: selectName returns an index into this list, and the when branches in
	 * fromJson match on that index.
	 */
	val RESPONSE_NAMES = listOf("pointOfSaleConfig", "disclaimers", "disclaimerURL")
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PointOfSaleDisclaimerData) {
		writer.name("pointOfSaleConfig")
		CurrencyConfigAdapter.obj(false).toJson(writer, customScalarAdapters, value.pointOfSaleConfig)
		writer.name("disclaimers")
		// nullable() writes JSON null for a null list. A non-null list is written as an array of
		// objects, one per disclaimer.
		BannerCtaAdapter.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.disclaimers)
		writer.name("disclaimerURL")
		// A new UrlAdapter2 is created on each call. nullable() lets a null URL pass through as
		// JSON null.
		UrlAdapter2().nullable().toJson(writer, customScalarAdapters, value.disclaimerURL)
	}

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PointOfSaleDisclaimerData {
		var pointOfSaleConfig: PointOfSaleConfig? = null
		// Both optional values start as null and stay null when their name is absent or its JSON
		// value is null.
		var disclaimers = null as List<PointOfSaleDisclaimerData.Disclaimer>?
		var disclaimerURL = null as URL?
		while(true) {
			// 0, 1 and 2 select the three fields. Any other value ends reading and returns the
			// built object.
			when(reader.selectName(RESPONSE_NAMES)) {
				0                                     -> {
					pointOfSaleConfig = CurrencyConfigAdapter.obj(false).fromJson(reader, customScalarAdapters)
				}
				1                                     -> {
					disclaimers = BannerCtaAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
				}
				2                                     -> {
					disclaimerURL = UrlAdapter2().nullable().fromJson(reader, customScalarAdapters)
				}
				else                                  -> {
					// missingField throws, so the object is only built when pointOfSaleConfig was
					// read.
					if(pointOfSaleConfig == null) missingField(reader, "pointOfSaleConfig")
					return PointOfSaleDisclaimerData(pointOfSaleConfig, disclaimers, disclaimerURL)
				}
			}
		}
	}
}
