package unnamed

import kotlinx.serialization.Serializable

/**
 * A product's status on its product page (PdpResponse.productStatus, serialized through
 * SerializerCompanion2). UNKNOWN is the default of an absent value; the code shows no other status.
 */
@Serializable
enum class ProductStatus {
    UNKNOWN, // chosen: not shown in the code (the only value; no other status is shown)
    ;

    /** Holder of the schema enum type read as ProductStatus.type (PdpProductSchemaTypes.kt). */
    companion object
}
