package unnamed

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object FeatureFieldDescriptors {
    /**
     * featureType and featureText are required non-null. secondaryText may be null.
     */
    val featureDescriptors: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "featureType",
            type = FeatureType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "featureText",
            type = StringType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "secondaryText",
            type = StringType.type
        ).build()
    )
}
