package unnamed

/** The selections' name for the DateTime scalar (startPointDateTime, createdTime): DateTimeScalar. */
typealias DateTimeType = DateTimeScalar

/** ItineraryFieldsSchema's name for the same DateTime scalar (opensAt, closesAt, productDateTime: OffsetDateTime values). */
typealias LocalDateTimeType = DateTimeScalar
