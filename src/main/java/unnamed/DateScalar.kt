package unnamed

/** A payment's due date (an OffsetDateTime, PaymentDetails.paymentDueDate): the DateTime scalar. */
typealias DateScalar = DateTimeScalar
