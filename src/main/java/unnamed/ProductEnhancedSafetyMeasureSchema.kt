/*
 * Declares the Apollo ObjectType for ProductEnhancedSafetyMeasure. It is built once in the
 * companion with no key fields, interfaces or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

abstract class ProductEnhancedSafetyMeasureSchema {
    companion object {
        val PRODUCT_ENHANCED_SAFETY_MEASURE: ObjectType =
            ObjectType.Builder(
                "ProductEnhancedSafetyMeasure",
            ).keyFields(
                emptyList(),
            ).interfaces(
                emptyList(),
            ).embeddedFields(
                emptyList()
            ).build(
            )
    }
}
