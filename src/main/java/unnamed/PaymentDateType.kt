package unnamed

import com.apollographql.apollo.api.CustomScalarType

/** An amendment's rnplAmendment.paymentDate type (read into an OffsetDateTime): the DateTime scalar. */
object PaymentDateType {
    val type: CustomScalarType get() = DateTimeScalar.type
}
