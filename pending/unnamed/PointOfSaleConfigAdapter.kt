package unnamed

import java.net.URL

object PointOfSaleConfigAdapter : ResponseAdapter<PointOfSaleDisclaimerData> {
	/**
	 * selectName returns an index into this list, so its order must match the when branches in
	 * read.
	 */
	val RESPONSE_NAMES = listOf("pointOfSaleConfig", "disclaimers", "disclaimerURL")
	override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PointOfSaleDisclaimerData) {
		// Fields are written in RESPONSE_NAMES order; disclaimers and disclaimerURL may be written
		// as null.
		writer.name("pointOfSaleConfig")
		CommonAdapters.obj(CurrencyConfigAdapter, false).write(writer, customScalarAdapters, value.pointOfSaleConfig)
		writer.name("disclaimers")
		CommonAdapters.nullable(CommonAdapters.list(CommonAdapters.obj(BannerCtaAdapter, false))).write(writer, customScalarAdapters, value.disclaimers)
		writer.name("disclaimerURL")
		CommonAdapters.nullable(UrlAdapter()).write(writer, customScalarAdapters, value.disclaimerURL)
	}

	override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PointOfSaleDisclaimerData {
		var pointOfSaleConfig: PointOfSaleConfig? = null
		var disclaimers = null as List<PointOfSaleDisclaimerData.Disclaimer?>?
		var disclaimerURL = null as URL?
		while(true) {
			// Any index other than 0, 1 or 2 ends the loop and builds the result.
			when(reader.selectName(RESPONSE_NAMES)) {
				0                                     -> {
					pointOfSaleConfig = CommonAdapters.obj(CurrencyConfigAdapter, false).read(reader, customScalarAdapters)
				}
				1                                     -> {
					disclaimers = CommonAdapters.nullable(CommonAdapters.list(CommonAdapters.obj(BannerCtaAdapter, false))).read(reader, customScalarAdapters)
				}
				2                                     -> {
					disclaimerURL = CommonAdapters.nullable(UrlAdapter()).read(reader, customScalarAdapters)
				}
				else                                  -> {
					// pointOfSaleConfig is required and a missing value is reported through
					// ReaderErrors; disclaimers and disclaimerURL stay null if absent.
					if(pointOfSaleConfig == null) ReaderErrors.missingField(reader, "pointOfSaleConfig")
					return PointOfSaleDisclaimerData(pointOfSaleConfig, disclaimers, disclaimerURL)
				}
			}
		}
	}
}
