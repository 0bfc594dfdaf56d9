/*
 * Holds shared compiled argument definitions and the Product object type for product query
 * selections. Each value is built once, when the object is first used. Three extension properties
 * expose three of the arguments under other names.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

object PdpProductSelections {
    val featureFlagsArgument = CompiledArgumentDefinition.Builder("featureFlags").build()
    val deviceLocationArgument = CompiledArgumentDefinition.Builder("deviceLocation").build()
    /**
     * Built from the same name "featureFlags" as featureFlagsArgument and the argument on the next
     * line, but each is a separately built object.
     */
    val excludeFeatureFlagsArgument = CompiledArgumentDefinition.Builder("featureFlags").build()
    val secondFeatureFlagsArgument = CompiledArgumentDefinition.Builder("featureFlags").build()
    val featureTypeDateArgument = CompiledArgumentDefinition.Builder("date").build()
    val partnerMetadataSourceArgument = CompiledArgumentDefinition.Builder("source").build()
    val limitArgument = CompiledArgumentDefinition.Builder("limit").build()
    val imagesSortingProviderArgument = CompiledArgumentDefinition.Builder("provider").build()
    val listTypePaginationArgument = CompiledArgumentDefinition.Builder("pagination").build()
    /**
     * A plain object type with only the name Product set; this builder call adds no interfaces or
     * keys.
     */
    val productType = ObjectType.Builder("Product").build()
}

/** The name the product selections give reviewSummary's provider argument (imagesSortingProviderArgument). */
val PdpProductSelections.useOptimizedImagesSortingField: CompiledArgumentDefinition
    get() = imagesSortingProviderArgument

/** The name ProductQuerySelections gives the photos field's limit argument (limitArgument). */
val PdpProductSelections.limitField: CompiledArgumentDefinition
    get() = limitArgument

/** The name ProductQuerySelections gives the photos field's source argument (partnerMetadataSourceArgument). */
val PdpProductSelections.partnerMetadataField: CompiledArgumentDefinition
    get() = partnerMetadataSourceArgument
