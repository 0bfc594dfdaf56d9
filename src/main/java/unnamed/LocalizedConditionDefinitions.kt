/*
 * Field definitions for a condition policy type: a list of localized condition strings and two
 * non-null policy strings.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object LocalizedConditionDefinitions {
    /**
     * Each listed element must be non-null, but the list itself is nullable.
     */
    val definitions: List<CompiledField> = listOf(
        CompiledField.Builder("localizedConditions", GraphQLString.type.notNull().list()).build(),
        CompiledField.Builder("policyCategory", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("policyDescription", GraphQLString.type.notNull()).build(),
    )
}
