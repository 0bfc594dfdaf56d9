package unnamed

import java.time.format.DateTimeFormatter

/**
 * Only "__typename" is matched here. Every other field is read by
 * CheckoutSessionItemAdapter2.readFrom and written out of value.attributes.
 */
object CheckoutSessionItemAdapter : ResponseAdapter2<CheckoutSessionItem3> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: CheckoutSessionItem3) {
        writer.name("__typename")
        Adapters2.stringAdapter.write(writer, customScalarAdapters, value.typename)
        CheckoutSessionItemAdapter2.fieldNames

        val attributes: CheckoutSessionItem2 = value.attributes
        writer.name("checkoutSessionItemRef")
        Adapters2.stringAdapter.write(writer, customScalarAdapters, attributes.ref)

        writer.name("createdAt")
        // createdAt and updatedAt share this ISO offset date-time formatter. travelDate below uses
        // ISO_LOCAL_DATE, a date without time or offset.
        val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
        writer.value(
            PayloadUtils.formatDateTime(customScalarAdapters, "customScalarAdapters", attributes.createdAt, "value", formatter)
        )

        writer.name("updatedAt")
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
        writer.value(
            PayloadUtils.formatDateTime(customScalarAdapters, "customScalarAdapters", attributes.updatedAt, "value", formatter)
        )

        writer.name("travelDate")
        writer.value(
            HashCombiner2.formatDate(
                customScalarAdapters, "customScalarAdapters", attributes.travelDate, "value", DateTimeFormatter.ISO_LOCAL_DATE
            )
        )

        writer.name("startTime")
        // startTime, tourOption, seatLocations and product may be null. The travellers list itself
        // is written without a nullable wrapper.
        Adapters2.nullable(StartTimeAdapter(0)).write(writer, customScalarAdapters, attributes.startTime)
        writer.name("tourOption")
        Adapters2.nullable(Adapters2.withNullability(TourOptionAdapter, true))
            .write(writer, customScalarAdapters, attributes.tourOption)
        writer.name("travellers")
        Adapters2.list(Adapters2.withNullability(TravellerAdapter, true))
            .writeList(writer, customScalarAdapters, attributes.travellers)
        writer.name("seatLocations")
        Adapters2.nullable(Adapters2.list(Adapters2.withNullability(SeatLocationsAdapter, true)))
            .write(writer, customScalarAdapters, attributes.seatLocations)
        writer.name("product")
        Adapters2.nullable(Adapters2.withNullability(ProductAdapter5, false))
            .write(writer, customScalarAdapters, attributes.product)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): CheckoutSessionItem3 {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters2.stringAdapter.read(reader, customScalarAdapters) as String
                else -> break
            }
        }
        reader.endObject()
        val attributes = CheckoutSessionItemAdapter2.readFrom(reader, customScalarAdapters)
        // If "__typename" never appeared, typename stays null and missingValue is called for that
        // key.
        return CheckoutSessionItem3(
            typename = typename ?: reader.missingValue("__typename"),
            attributes = attributes
        )
    }
}
