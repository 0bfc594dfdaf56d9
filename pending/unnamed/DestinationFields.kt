package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable

internal object DestinationFields {
    /**
     * __typename is always selected. The image fields apply only when the type is
     * DestinationImage.
     */
    val destinationImageSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.nonNull()
        )
            .build(),
        CompiledFragment.Builder("DestinationImage", listOf("DestinationImage"))
            .selections(DestinationImageSelections.fields)
            .build()
    )

    val destinationFieldList = listOf(
        CompiledField.Builder("id", IdSchemaTypes.id.nonNull()).build(),
        CompiledField.Builder("name", GraphQLString.type.nonNull()).build(),
        CompiledField.Builder("parentName", GraphQLString.type).build(),
        CompiledField.Builder("countryName", GraphQLString.type).build(),
        CompiledField.Builder("type", GraphQLString.type).build(),
        CompiledField.Builder("image", DestinationImageType.destinationImage).arguments(listOf(CompiledArgument.Builder(DestinationFields2.DESTINATION).value(CompiledVariable("destinationImageInput")).build())).selections (destinationImageSelections).build(),
        CompiledField.Builder("productCount", CountSchemaType).build(),
        CompiledField.Builder("roundedProductCount", GraphQLString.type).build()
    )
}
