/*
 * Declares a static Apollo selection set for a feature object with three scalar fields:
 * featureType and featureText are non-null, and secondaryText may be null. No field has an alias,
 * condition, arguments or nested selections. selections() returns this same shared list on every
 * call.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import unnamed.GraphQLString as TextScalar

abstract class FeatureSpecs {
    companion object {
        @JvmField
        val features: List<CompiledField> = listOf(
            CompiledField.Builder(
                "featureType",
                FeatureTypeEnum.type.notNull(),
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                emptyList(),
            ).build(
            ),
            CompiledField.Builder(
                "featureText",
                TextScalar.type.notNull(),
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                emptyList(),
            ).build(
            ),
            CompiledField.Builder(
                "secondaryText",
                TextScalar.type,
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                emptyList(),
            ).build(
            ),
        )

        @JvmStatic
        fun selections(): List<CompiledField> = features
    }
}
