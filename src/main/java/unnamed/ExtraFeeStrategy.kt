package unnamed

import kotlinx.serialization.Serializable

/**
 * How a product's extra fee is charged, as ItemMappers reads it from the schema's
 * CalculationStrategy: a fixed fee per booking or one per person.
 */
@Serializable
enum class ExtraFeeStrategy {
    FIXED,
    PER_PERSON,
}
