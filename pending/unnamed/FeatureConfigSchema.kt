package unnamed

import com.apollographql.apollo.api.notNull

/**
 * Selection sets of the deep links config query.
 */
object FeatureConfigSchema {

    /**
     * Declared before ruleFields, which reads it while the object initializes; moving it below
     * would pass null.
     */
    val experimentSelectionFields: List<SelectionField> = listOf(
        SelectionField("name", StringType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        SelectionField("variant", VariantType.type.notNull(), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Only the version bounds, experiment and featureFlag are nullable, so a rule may leave them
     * out.
     */
    val ruleFields: List<SelectionField> = listOf(
        SelectionField("pattern", StringType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        SelectionField("screen", StringType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        SelectionField("authRequired", BooleanType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        SelectionField("minAppVersion", StringType.type, null, emptyList(), emptyList(), emptyList()),
        SelectionField("maxAppVersion", StringType.type, null, emptyList(), emptyList(), emptyList()),
        SelectionField("experiment", ExperimentType.type, null, emptyList(), emptyList(), experimentSelectionFields),
        SelectionField("featureFlag", StringType.type, null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Root selection: one required deepLinksConfig built from ruleFields.
     */
    val deepLinksConfigFields: List<SelectionField> = listOf(
        SelectionField("deepLinksConfig", DeepLinksConfigType.type.notNull(), null, emptyList(), emptyList(), ruleFields)
    )
}
