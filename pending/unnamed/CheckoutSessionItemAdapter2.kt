package unnamed

import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

abstract class CheckoutSessionItemAdapter2 : mc<CheckoutSessionItem2> {

    companion object {
        /**
         * The position of each name here is the index matched by the when branches in readFrom, so
         * reordering breaks decoding.
         */
        @JvmField
        val listFieldNames: List<String> = listOf(
            "checkoutSessionItemRef", "createdAt", "updatedAt",
            "travelDate", "startTime", "tourOption", "travellers", "seatLocations", "product"
        )

        @JvmStatic
        fun readFrom(reader: pca, customScalarAdapters: el5): CheckoutSessionItem2 {
            // Each field stays null until its name is read. That null decides whether a required
            // field fails as missing.
            var _checkoutSessionItemRef: String? = null
            var _createdAt: OffsetDateTime? = null
            var _updatedAt: OffsetDateTime? = null
            var _travelDate: LocalDate? = null
            var _startTime: LocalTime? = null
            var _tourOption: TourOption3? = null
            var _travellers: List<CheckoutSessionTraveller2>? = null
            var _seatLocations: List<SeatLocation5>? = null
            var _product: Product5? = null
            while (true) {
                // Results 0–8 pick a field. Any other result builds the item and ends the loop.
                when (reader.A(listFieldNames)) {
                    0 -> {
                        // orEmpty turns a null read into an empty string, so this ref never fails
                        // as missing.
                        _checkoutSessionItemRef = ArgumentUtils.readText(reader, "reader", customScalarAdapters, "customScalarAdapters").orEmpty()
                    }
                    1 -> {
                        _createdAt = PayloadUtils.fromJson(reader, customScalarAdapters)
                    }
                    2 -> {
                        _updatedAt = PayloadUtils.fromJson(reader, customScalarAdapters)
                    }
                    3 -> {
                        // travelDate is parsed inline as an ISO yyyy-MM-dd date.
                        val formatter = DateTimeFormatter.ISO_LOCAL_DATE
                        try {
                            // A null value throws here so that it is wrapped and reported like any
                            // other parse failure.
                            val text = reader.r() ?: throw NullPointerException("Value is null")
                            _travelDate = LocalDate.parse(text, formatter)
                        } catch (e: Exception) {
                            throw ArgumentUtils.wrapParseException(e, "LocalDateAdapter", "Could not parse date value.", e)
                        }
                    }
                    4 -> {
                        _startTime = wc.b(LocalTimeAdapter(0)).fromJson(reader, customScalarAdapters)
                    }
                    5 -> {
                        _tourOption = wc.b(wc.c(TourOptionAdapter, true)).fromJson(reader, customScalarAdapters)
                    }
                    6 -> {
                        _travellers = wc.a(wc.c(CheckoutSessionTravellerAdapter2, true)).fromJson(reader, customScalarAdapters)
                    }
                    7 -> {
                        _seatLocations = wc.b(wc.a(wc.c(SeatLocationAdapter, true))).fromJson(reader, customScalarAdapters)
                    }
                    8 -> {
                        _product = wc.b(wc.c(ProductAdapter, false)).fromJson(reader, customScalarAdapters)
                    }
                    else -> {
                        // Required fields that were never read fail as missing.
                        return CheckoutSessionItem2(
                            _checkoutSessionItemRef ?: f23.s(reader, "checkoutSessionItemRef"),
                            _createdAt ?: f23.s(reader, "createdAt"),
                            _updatedAt ?: f23.s(reader, "updatedAt"),
                            _travelDate ?: f23.s(reader, "travelDate"),
                            _startTime,
                            _tourOption,
                            _travellers ?: f23.s(reader, "travellers"),
                            _seatLocations,
                            _product
                        )
                    }
                }
            }
        }
    }
}
