package unnamed

object PaymentSummaryAdapter : ResponseAdapter2<Booking8> {
    /**
     * Order matters: selectName returns a position in this list, and read's when branches 0 to 7
     * depend on it.
     */
    val RESPONSE_FIELDS = listOf(
        "id",
        "status",
        "travelInformation",
        "travellerInfo",
        "bookedProduct",
        "product",
        "discountedPrice",
        "credit"
    )
    
    override fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters2
    ): Booking8 {
        var bookingId: String? = null
        var status: BookingStatus2? = null
        var travelInformation: TravelInformation? = null
        var travellerInfo: TravellerInfo? = null
        var bookedProduct: BookedProduct6? = null
        var product: Product20? = null
        var discountedPrice: DiscountedPrice5? = null
        var credit: Credit? = null

        // Reads until selectName returns a value outside 0 to 7.
        while (true) {
            when(
                reader.selectName(
                    RESPONSE_FIELDS
                )
            ) {
                // A null id is read as an empty string, so the missing-id check below fires only
                // when the field is absent.
                0 -> bookingId = MiscUtils5.readText(
                    reader,
                    "reader",
                    customScalarAdapters,
                    "customScalarAdapters"
                ) ?: ""
                // A null or unrecognised raw value maps to UNKNOWN__. So status is null only when
                // the field never appears.
                1 -> status = MiscUtils5.readText(
                    reader,
                    "reader",
                    customScalarAdapters,
                    "customScalarAdapters"
                ).let { rawValue -> BookingStatus2.entries.firstOrNull { it.rawValue == rawValue } } ?: BookingStatus2.UNKNOWN__
                2 -> travelInformation = CommonAdapters.list(
                    DepartureDateTimeAdapter7,
                    false
                ).read(reader, customScalarAdapters)
                3 -> travellerInfo = CommonAdapters.list(
                    TravellerInfoAdapter,
                    false
                ).read(reader, customScalarAdapters)
                4 -> bookedProduct = CommonAdapters.list(
                    NameAdapter, 
                    false
                ).read(reader, customScalarAdapters)
                // product is not checked after the loop and may be null in the result, as may
                // credit.
                5 -> product = CommonAdapters.nullable(CommonAdapters.list(
                    LocationAndPhotoAdapter,
                    false
                )).read(reader, customScalarAdapters)
                6 -> discountedPrice = CommonAdapters.list(
                    WrapperAdapter, 
                    true
                ).read(reader, customScalarAdapters)
                7 -> credit = CommonAdapters.nullable(CommonAdapters.list(
                    EligibleForIssuanceAdapter,
                    false
                )).read(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // Each required field that was never read is reported by name through missingField. A
        // NullPointerException follows if that call returns.
        if (bookingId == null) {
            ReaderErrors.missingField(reader, "id")
            throw NullPointerException()
        }
        
        if (status == null) {
            ReaderErrors.missingField(reader, "status")
            throw NullPointerException()
        }
        
        if (travelInformation == null) {
            ReaderErrors.missingField(reader, "travelInformation")
            throw NullPointerException()
        }
        
        if (travellerInfo == null) {
            ReaderErrors.missingField(reader, "travellerInfo")
            throw NullPointerException()
        }
        
        if (bookedProduct == null) {
            ReaderErrors.missingField(reader, "bookedProduct")
            throw NullPointerException()
        }
        
        if (discountedPrice == null) {
            ReaderErrors.missingField(reader, "discountedPrice")
            throw NullPointerException()
        }
        
        return Booking8(
            bookingId,
            status,
            travelInformation,
            travellerInfo,
            bookedProduct,
            product,
            discountedPrice,
            credit
        )
    }

    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: Booking8
    ) {
        writer.name("id")
        CommonAdapters.stringAdapter.write(
            writer, 
            customScalarAdapters,
            value.bookingId
        )
        
        writer.name("status")
        // status is written as its rawValue, the same string read matches against.
        writer.value(value.status.rawValue)
        
        writer.name("travelInformation")
        CommonAdapters.list(
            DepartureDateTimeAdapter7,
            false
        ).write(writer, customScalarAdapters, value.travelInformation)
        
        writer.name("travellerInfo")
        CommonAdapters.list(
            TravellerInfoAdapter, 
            false
        ).write(writer, customScalarAdapters, value.travellerInfo)
        
        writer.name("bookedProduct")
        CommonAdapters.list(
            NameAdapter,
            false
        ).write(writer, customScalarAdapters, value.bookedProduct)
        
        // product and credit are written even when null, through the nullable wrapper.
        writer.name("product")
        CommonAdapters.nullable(CommonAdapters.list(
            LocationAndPhotoAdapter, 
            false
        )).write(writer, customScalarAdapters, value.product)
        
        writer.name("discountedPrice")
        CommonAdapters.list(
            WrapperAdapter,
            true
        ).write(writer, customScalarAdapters, value.discountedPrice)
        
        writer.name("credit")
        CommonAdapters.nullable(CommonAdapters.list(
            EligibleForIssuanceAdapter, 
            false
        )).write(writer, customScalarAdapters, value.credit)
    }
}
