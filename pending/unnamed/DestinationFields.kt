package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable

internal object DestinationFields {
    /**
     * __typename is always selected. The image fields apply only when the type is
     * DestinationImage.
     */
    val destinationImageSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CoreTypes.String.nonNull()
        )
            .build(),
        CompiledInlineFragment.Builder()
            .typeCondition("DestinationImage")
            .possibleTypes(listOf("DestinationImage"))
            .selections(DestinationImageSelections.fields)
            .build()
    )

    val destinationFieldList = listOf(
        CompiledField.Builder("id", IdSchemaTypes.id.nonNull()).build(),
        CompiledField.Builder("name", CoreTypes.String.nonNull()).build(),
        CompiledField.Builder("parentName", CoreTypes.String).build(),
        CompiledField.Builder("countryName", CoreTypes.String).build(),
        CompiledField.Builder("type", CoreTypes.String).build(),
        CompiledField.Builder("image", DestinationImageType.destinationImage).arguments(listOf(CompiledArgument.Builder(DestinationFields2.DESTINATION, CompiledVariable("destinationImageInput")).build())).selections (destinationImageSelections).build(),
        CompiledField.Builder("productCount", CountSchemaType).build(),
        CompiledField.Builder("roundedProductCount", CoreTypes.String).build()
    )
}
