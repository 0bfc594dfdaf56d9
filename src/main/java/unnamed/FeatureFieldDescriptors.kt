/*
 * Lists the Apollo selection for a feature: the non-null featureType and featureText and the
 * nullable secondaryText string.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object FeatureFieldDescriptors {
    /**
     * Built once, on the object's first access, and shared by every reader.
     */
    val featureDescriptors: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "featureType",
            type = FeatureType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "featureText",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "secondaryText",
            type = GraphQLString.type
        ).build()
    )
}
