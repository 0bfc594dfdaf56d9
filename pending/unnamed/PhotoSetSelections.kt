package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

object PhotoSetSelections {
    val photoSetSelections: List<CompiledSelection>
    val photosFields: List<CompiledField>

    init {
        val typenameField = CompiledField("__typename", MiscUtils2.createScalarFieldType(StringType.STRING_REFERENCE, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val photoSetTypeName = "PhotoSet"
        // This is __typename plus a PhotoSet fragment whose fields come from
        // MediaQueryFields.photoListFields.
        photoSetSelections = listOf(typenameField, CompiledFragment(photoSetTypeName, PayloadUtils.singletonListOf(photoSetTypeName, "PhotoSet", "typeCondition", "possibleTypes"), emptyList(), MediaQueryFields.photoListFields))
        
        val photoSetType1 = PhotoSetSchema.photoSetType
        val photosType = MiscUtils2.createObjectFieldType(photoSetType1, "photos", "name", "type")
        val photosCondition = MiscUtils2.emptyList()
        val mediaSourceArgument = ArgumentDefinitions.MEDIA_SOURCE
        val paginationArgument = ArgumentDefinitions.PAGINATION
        val productCodeArgument = ArgumentDefinitions.PRODUCT_CODE
        // Each argument is bound to an operation variable: mediaSource, pagination or productCode.
        // Under GraphQL rules, any operation that selects photos must declare all three.
        val photosArguments = listOf(ArgumentDefinition(mediaSourceArgument, ArgumentValue(MiscUtils2.createArgumentVariable(mediaSourceArgument, "definition", "mediaSource"))), ArgumentDefinition(paginationArgument, ArgumentValue(MiscUtils2.createArgumentVariable(paginationArgument, "definition", "pagination"))), ArgumentDefinition(productCodeArgument, ArgumentValue(MiscUtils2.createArgumentVariable(productCodeArgument, "definition", "productCode"))))
        photosFields = listOf(CompiledField("photos", photosType, null, photosCondition, photosArguments, photoSetSelections))
    }
}
