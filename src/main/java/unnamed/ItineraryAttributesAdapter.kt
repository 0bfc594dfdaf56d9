/*
 * Apollo adapters that read and write a multi-day tour itinerary and its days.
 * ItineraryAttributesAdapter reads the itinerary's five fields in a selectName loop and hands each
 * day to MultiDayTourDayAdapter. That adapter reads __typename, rewinds the reader and lets
 * ProductMultiDayTourItineraryDayAttributesAdapter read the day's own fields from the same object.
 * On writing, each adapter emits its names in a fixed order into an object its caller has opened,
 * and the day writer puts the fragment's fields straight after __typename.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes the ProductMultiDayTourItineraryAttributes fragment's fields in the enclosing
 * object; every field may be absent or null.
 */
object ItineraryAttributesAdapter : Adapter<ProductMultiDayTourItineraryAttributes> {
    /**
     * selectName returns an index into this list, so its order must match the when branches in
     * fromJson: 0 is duration, 4 is endPoint.
     */
    val RESPONSE_NAMES: List<String> = listOf("duration", "days", "numberOfDays", "startPoint", "endPoint")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductMultiDayTourItineraryAttributes {
        var duration: Duration3? = null
        var days: List<MultiDayTourDay>? = null
        var numberOfDays: Int? = null
        var startPoint: StartPoint? = null
        var endPoint: ClipEndPoint? = null
        // The loop ends on the first selectName result outside 0..4; fields not met stay null,
        // since none of these is required.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) reads the nested object buffered, which an adapter that rewinds needs;
                // the obj(false) fields below are read in one pass.
                0 -> duration = ClipDurationAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // list() reads the JSON array element by element through MultiDayTourDayAdapter,
                // and nullable() lets the whole array be null.
                1 -> days = MultiDayTourDayAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                2 -> numberOfDays = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> startPoint = MeetingPointVariationAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                4 -> endPoint = TextAdapter7.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ProductMultiDayTourItineraryAttributes(duration, days, numberOfDays, startPoint, endPoint)
    }

    /**
     * No beginObject or endObject here: the writer must already be inside the enclosing object,
     * and all five names are written even when their values are null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductMultiDayTourItineraryAttributes) {
        writer.name("duration")
        ClipDurationAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.duration)
        writer.name("days")
        MultiDayTourDayAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.days)
        writer.name("numberOfDays")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.numberOfDays)
        writer.name("startPoint")
        MeetingPointVariationAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.startPoint)
        writer.name("endPoint")
        TextAdapter7.obj(false).nullable().toJson(writer, customScalarAdapters, value.endPoint)
    }
}

/** A day: __typename, then the day fragment read again from the start of the same object. */
object MultiDayTourDayAdapter : Adapter<MultiDayTourDay> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MultiDayTourDay {
        var typename: String? = null
        // Reads names while the next one is __typename; if it appears more than once, the last
        // value read is kept.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Rewinding to the start of the buffered object lets the day fragment see every field,
        // including any passed over while looking for __typename; this is why days are read
        // through obj(true).
        reader.rewind()
        val attributes = ProductMultiDayTourItineraryDayAttributesAdapter.fromJson(reader, customScalarAdapters)
        // A day without __typename fails through missingField instead of yielding a day with no
        // type name.
        return MultiDayTourDay(typename ?: missingField(reader, "__typename"), attributes)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MultiDayTourDay) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields go into the same object right after __typename, not under a nested
        // name, mirroring how fromJson reads them.
        ProductMultiDayTourItineraryDayAttributesAdapter.toJson(writer, customScalarAdapters, value.productMultiDayTourItineraryDayAttributes)
    }
}

/**
 * The ProductMultiDayTourItineraryDayAttributes fragment's fields in the enclosing object: title, localisedFoodIncluded,
 * pointsOfInterest (each its __typename with the ProductPointsOfInterestAttributes fragment) and accommodation { text };
 * every field may be absent or null.
 */
object ProductMultiDayTourItineraryDayAttributesAdapter : Adapter<ProductMultiDayTourItineraryDayAttributes> {
    /**
     * Index order matters as in ItineraryAttributesAdapter: 0 is title, 3 is accommodation.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "localisedFoodIncluded", "pointsOfInterest", "accommodation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductMultiDayTourItineraryDayAttributes {
        var title: String? = null
        var localisedFoodIncluded: String? = null
        var pointsOfInterest: List<PointsOfInterest3>? = null
        var accommodation: ProductMultiDayTourItineraryDayAccommodation? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> localisedFoodIncluded = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Each point of interest is read buffered, as each day is, so its own adapter can
                // read the fragment from the same object.
                2 -> pointsOfInterest = TypenameValueAdapter2.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                3 -> accommodation = TextAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A day may come back with every field null; no field here is required.
        return ProductMultiDayTourItineraryDayAttributes(title, localisedFoodIncluded, pointsOfInterest, accommodation)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductMultiDayTourItineraryDayAttributes) {
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("localisedFoodIncluded")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.localisedFoodIncluded)
        writer.name("pointsOfInterest")
        TypenameValueAdapter2.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.pointsOfInterest)
        writer.name("accommodation")
        TextAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.accommodation)
    }
}
