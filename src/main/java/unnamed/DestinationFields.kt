/*
 * Apollo compiled selection sets for a destination, where id and name are non-null and the rest
 * are nullable. The image field's argument is bound to the operation variable
 * destinationImageInput. Its sub-selection is __typename plus the fields of the DestinationImage
 * fragment.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

internal object DestinationFields {
    /**
     * Declared before destinationFieldList, which reads it while the object initializes; moving it
     * below would pass null into selections.
     */
    val destinationImageSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder("DestinationImage", listOf("DestinationImage"))
            .selections(DestinationImageSelections.fields)
            .build()
    )

    val destinationFieldList = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("parentName", GraphQLString.type).build(),
        CompiledField.Builder("countryName", GraphQLString.type).build(),
        CompiledField.Builder("type", GraphQLString.type).build(),
        CompiledField.Builder("image", DestinationImageType.destinationImage).arguments(listOf(CompiledArgument.Builder(DestinationFields2.ROUTE_FIELDS).value(CompiledVariable("destinationImageInput")).build())).selections (destinationImageSelections).build(),
        CompiledField.Builder("productCount", Count.type).build(),
        CompiledField.Builder("roundedProductCount", GraphQLString.type).build()
    )
    /** ProductListSelections' name for [destinationFieldList] (the DestinationAttributes fields). */
    val __root get() = destinationFieldList
}
