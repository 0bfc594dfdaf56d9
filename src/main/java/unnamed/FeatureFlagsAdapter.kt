/*
 * Converts PushNotificationSubscriptions2 to and from JSON as seven required booleans, from
 * activity through disabled. fromJson matches names against fieldNames by position, so the fields
 * may come in any order. Once the loop ends, every field must have a value. toJson writes the
 * fields in fixed order, starting from a single name call.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

abstract class FeatureFlagsAdapter : Adapter<PushNotificationSubscriptions2>
{
	companion object {
		/**
		 * A name's position in this list is the index that selectName returns and that the when
		 * below branches on.
		 */
		val fieldNames: List<String> = listOf(
			"activity",
			"booking",
			"inspiration",
			"location",
			"promotions",
			"review",
			"disabled"
		)

		fun fromJson(
			reader: JsonReader,
			customScalarAdapters: CustomScalarAdapters
		): PushNotificationSubscriptions2 {
			var activity: Boolean? = null
			var booking: Boolean? = null
			var inspiration: Boolean? = null
			var location: Boolean? = null
			var promotions: Boolean? = null
			var review: Boolean? = null
			var disabled: Boolean? = null
			while (true) {
				// A name outside the list, or the end of the object, gives an index outside 0 to 6
				// and ends the loop.
				when (reader.selectName(fieldNames)) {
					0 -> activity = BooleanAdapter.fromJson(reader, customScalarAdapters)
					1 -> booking = BooleanAdapter.fromJson(reader, customScalarAdapters)
					2 -> inspiration = BooleanAdapter.fromJson(reader, customScalarAdapters)
					3 -> location = BooleanAdapter.fromJson(reader, customScalarAdapters)
					4 -> promotions = BooleanAdapter.fromJson(reader, customScalarAdapters)
					5 -> review = BooleanAdapter.fromJson(reader, customScalarAdapters)
					6 -> disabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			// The fields are checked in order, so the first null one decides which name
			// missingField reports. For example, if both activity and review are absent, the read
			// fails naming activity.
			val a = if (activity == null) {
				missingField(reader, "activity"); throw KotlinNullPointerException()
			} else activity
			val b = booking ?: run { missingField(reader, "booking"); throw KotlinNullPointerException() }
			val c = inspiration ?: run { missingField(reader, "inspiration"); throw KotlinNullPointerException() }
			val d = location ?: run { missingField(reader, "location"); throw KotlinNullPointerException() }
			val e = promotions ?: run { missingField(reader, "promotions"); throw KotlinNullPointerException() }
			val f = review ?: run { missingField(reader, "review"); throw KotlinNullPointerException() }
			val g = disabled ?: run { missingField(reader, "disabled"); throw KotlinNullPointerException() }
			return PushNotificationSubscriptions2(a, b, c, d, e, f, g)
		}

		fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			value: PushNotificationSubscriptions2
		) {
			// Only the first field name is written directly.
			writer.name("activity")
			val ad = BooleanAdapter
			// Each call gets one field's value and the name of the field after it.
			StaticHelpers.setupStream(value.activityEnabled, ad, writer, customScalarAdapters, "booking")
			StaticHelpers.setupStream(value.bookingEnabled, ad, writer, customScalarAdapters, "inspiration")
			StaticHelpers.setupStream(value.inspirationEnabled, ad, writer, customScalarAdapters, "location")
			StaticHelpers.setupStream(value.locationEnabled, ad, writer, customScalarAdapters, "promotions")
			StaticHelpers.setupStream(value.promotionsEnabled, ad, writer, customScalarAdapters, "review")
			StaticHelpers.setupStream(value.reviewEnabled, ad, writer, customScalarAdapters, "disabled")
			// The disabled value is written directly because no field name follows it.
			ad.toJson(writer, customScalarAdapters, value.disabled)
		}
	}
}
