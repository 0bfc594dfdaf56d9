/*
 * Declares, as Apollo compiled fields, the shape of the deep links config response: a non-null
 * list of non-null rules, each with its own fields and an optional nested experiment selection.
 * Object properties initialise in order, so experimentSelectionFields must come before ruleFields,
 * which must come before deepLinksConfigFields.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Selection sets of the deep links config query.
 */
object FeatureConfigSchema {

    val experimentSelectionFields: List<CompiledField> = listOf(
        CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("variant", VariantType.type.notNull()).build()
    )

    /**
     * pattern, screen and authRequired are non-null; the version bounds, experiment and
     * featureFlag may be null.
     */
    val ruleFields: List<CompiledField> = listOf(
        CompiledField.Builder("pattern", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("screen", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("authRequired", GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("minAppVersion", GraphQLString.type).build(),
        CompiledField.Builder("maxAppVersion", GraphQLString.type).build(),
        CompiledField.Builder("experiment", ExperimentType.type).selections(experimentSelectionFields).build(),
        CompiledField.Builder("featureFlag", GraphQLString.type).build()
    )

    /**
     * Root selection: the required deepLinksConfig list, each entry built from ruleFields.
     */
    val deepLinksConfigFields: List<CompiledField> = listOf(
        CompiledField.Builder("deepLinksConfig", DeepLinksConfigType.type.notNull().list().notNull()).selections(ruleFields).build()
    )
}
