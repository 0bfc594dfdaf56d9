package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

/**
 * Selection sets of the deep links config query.
 */
object FeatureConfigSchema {

    /**
     * Declared before ruleFields, which reads it while the object initializes; moving it below
     * would pass null.
     */
    val experimentSelectionFields: List<CompiledField> = listOf(
        CompiledField("name", StringType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("variant", VariantType.type.notNull(), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Only the version bounds, experiment and featureFlag are nullable, so a rule may leave them
     * out.
     */
    val ruleFields: List<CompiledField> = listOf(
        CompiledField("pattern", StringType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("screen", StringType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("authRequired", BooleanType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("minAppVersion", StringType.type, null, emptyList(), emptyList(), emptyList()),
        CompiledField("maxAppVersion", StringType.type, null, emptyList(), emptyList(), emptyList()),
        CompiledField("experiment", ExperimentType.type, null, emptyList(), emptyList(), experimentSelectionFields),
        CompiledField("featureFlag", StringType.type, null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Root selection: one required deepLinksConfig built from ruleFields.
     */
    val deepLinksConfigFields: List<CompiledField> = listOf(
        CompiledField("deepLinksConfig", DeepLinksConfigType.type.notNull(), null, emptyList(), emptyList(), ruleFields)
    )
}
