/*
 * Builds the Apollo compiled selections for a photos field that takes three arguments bound to
 * variables and returns a non-null PhotoSet whose fields come from PHOTO_LIST_FIELDS.
 * photoSetSelections must be assigned before photosFields, which nests it.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object PhotoSetSelections {
    val photoSetSelections: List<CompiledSelection>
    val photosFields: List<CompiledField>

    /** PhotosQuery reads the same selections under this name. */
    val photoSelections: List<CompiledSelection> get() = photoSetSelections

    init {
        val typenameField = CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
        val photoSetTypeName = "PhotoSet"
        // This is __typename plus a PhotoSet fragment whose fields come from
        // PHOTO_LIST_FIELDS (MediaQueryFields.kt).
        photoSetSelections = listOf(typenameField, CompiledFragment.Builder(photoSetTypeName, listOf("PhotoSet")).selections(PHOTO_LIST_FIELDS).build())
        
        val photoSetType1 = PhotoSetSchema.photoSetType
        // notNull makes photos a PhotoSet! field.
        val photosType = photoSetType1.notNull()
        val photosCondition = MiscUtils2.emptyList()
        val mediaSourceArgument = mediaSourceArgument
        val paginationArgument = paginationArgument1
        val productCodeArgument = productCodeArgument1
        // Each argument reads its value from the operation variable of the same name (mediaSource,
        // pagination and productCode), so those values are supplied when the query runs rather
        // than fixed here.
        val photosArguments = listOf(CompiledArgument.Builder(mediaSourceArgument).value(CompiledVariable("mediaSource")).build(), CompiledArgument.Builder(paginationArgument).value(CompiledVariable("pagination")).build(), CompiledArgument.Builder(productCodeArgument).value(CompiledVariable("productCode")).build())
        photosFields = listOf(CompiledField.Builder("photos", photosType).condition(photosCondition).arguments(photosArguments).selections(photoSetSelections).build())
    }
}
