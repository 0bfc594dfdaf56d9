package unnamed

/**
 * Shared argument and type definitions used when building selection sets.
 */
object PdpProductSelections {
    val featureFlagsArgument = MiscUtils2.createArgumentDefinition("featureFlags", "name", "featureFlags")
    val deviceLocationArgument = MiscUtils2.createArgumentDefinition("deviceLocation", "name", "deviceLocation")
    val excludeFeatureFlagsArgument = PayloadUtils.buildFieldDefinition("exclude", "name", "featureFlags", "name", "featureFlags")
    /**
     * A separate instance with the same content as featureFlagsArgument, kept apart from it.
     */
    val secondFeatureFlagsArgument = MiscUtils2.createArgumentDefinition("featureFlags", "name", "featureFlags")
    val featureTypeDateArgument = PayloadUtils.buildFieldDefinition("featureType", "name", "date", "name", "date")
    val partnerMetadataSourceArgument = PayloadUtils.buildFieldDefinition("partnerMetadata", "name", "source", "name", "source")
    val limitArgument = MiscUtils2.createArgumentDefinition("limit", "name", "limit")
    val imagesSortingProviderArgument = PayloadUtils.buildFieldDefinition("useOptimizedImagesSorting", "name", "provider", "name", "provider")
    val listTypePaginationArgument = PayloadUtils.buildFieldDefinition("listType", "name", "pagination", "name", "pagination")
    /**
     * Product is declared with three empty lists.
     */
    val productType = ObjectTypeDefinition("Product", emptyList(), emptyList(), emptyList())
}
