/*
 * Apollo adapter that reads and writes a price-calendar entry made of a required ISO local date
 * and an optional price object. fromJson walks the object's keys by their index in RESPONSE_NAMES,
 * and toJson writes date and then price.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import unnamed.Price4Adapter as PriceAdapter

object PriceDateAdapter : Adapter<PriceCalendarEntry> {

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceCalendarEntry {
		var date: LocalDate? = null
		var price: Price4? = null

		while (true) {
			// 0 selects date, 1 selects price, and any other result ends reading, so either key
			// may come first.
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> {
					val formatter = DateTimeFormatter.ISO_LOCAL_DATE
					try {
						// Both a null string and a parse failure are wrapped by
						// MiscUtils5.wrapException.
						val text = reader.nextString() ?: throw NullPointerException("Value is null")
						date = LocalDate.parse(text, formatter)
					} catch (e: Exception) {
						throw MiscUtils5.wrapException(e, "LocalDateAdapter", "Could not parse date value.", e)
					}
				}
				1 -> price = PriceAdapter.obj(true).nullable()
					.fromJson(reader, customScalarAdapters) as Price4?
				else -> {
					// A missing date goes to missingField, while a missing price simply stays
					// null.
					if (date == null) {
						missingField(reader, "date")
					}
					return PriceCalendarEntry(date, price)
				}
			}
		}
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceCalendarEntry) {
		writer.name("date")
		val formatter = DateTimeFormatter.ISO_LOCAL_DATE
		val date = value.date
		writer.value(DateFormatting.checkedFormat(customScalarAdapters, "customScalarAdapters", date, "value", formatter))

		writer.name("price")
		PriceAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.price)
	}

	/**
	 * Each name's position here is its case number in fromJson.
	 */
	@JvmField
	val RESPONSE_NAMES: List<String> = listOf("date", "price")
}
