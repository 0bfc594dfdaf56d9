package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * The ProductListOptionFilterAttributes fragment's fields (`values { description selected text value }`),
 * with the nullability DescriptionSelectionAdapter reads them with (selected and value required).
 */
object ProductListOptionFilterSelections {
    // chosen: not shown in the code (the schema's name for an option filter's value)
    private val valueType: ObjectType = ObjectType.Builder("ProductListOptionFilterValue").build()

    private val valueSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("description", GraphQLString.type).build(),
        CompiledField.Builder("selected", GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("text", GraphQLString.type).build(),
        CompiledField.Builder("value", GraphQLString.type.notNull()).build()
    )

    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("values", valueType.notNull().list().notNull()).selections(valueSelections).build()
    )
}
