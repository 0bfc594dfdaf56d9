package unnamed

import com.apollographql.apollo.api.Optional
import java.time.LocalDate

/**
 * The GraphQL bookable-product input that ValueAdapter kind 4 writes: the product and tour grade
 * codes, the ISO travel date, an optional ISO local start time (MultiRoleAdapter(0)) and the pax
 * mix, whose items PaxMixItemAdapter writes.
 */
data class BookableProductInput(
    val productCode: String,
    val tourGrade: String,
    val travelDate: LocalDate,
    // A LocalTime, held as MultiRoleAdapter(0) (an Adapter<Any>) takes it.
    val startTime: Optional<Any?>,
    val paxMix: List<CartPaxInput>,
)
