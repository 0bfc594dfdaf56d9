/*
 * Builds Apollo compiled selection sets once, in the object's init, for points of interest. The
 * first is a title/description pair. The second is a duration block that branches on two duration
 * types. The third is a product block that nests that duration block. The last chooses between
 * pass-by and stop variants by type name. Later lists reuse earlier ones, so the order of
 * assignments in init matters.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object FragmentSelections {
    @JvmField
    val infoSelections: List<CompiledField>

    @JvmField
    val durationSelections: List<CompiledSelection>

    @JvmField
    val productSelections: List<CompiledField>

    @JvmField
    val pointsOfInterestSelections: List<CompiledSelection>

    init {
        val stringType = GraphQLString.type
        val schemaValidationIssue = CompiledField.Builder("title", stringType).build()
        val schemaValidationIssue2 = CompiledField.Builder("description", stringType).build()
        // infoSelections is a public field and also the selection body of the pass-by fragment
        // below.
        infoSelections = listOf(schemaValidationIssue, schemaValidationIssue2)
        val typenameType = stringType.notNull()
        val schemaValidationIssue3 = CompiledField.Builder("__typename", typenameType).build()
        // Type conditions for the Duration fragment; its fields come from
        // DurationSchema.durationTypes.
        val list = listOf("FixedDuration", "FlexibleDuration")
        val inlineFragment = CompiledFragment.Builder("Duration", list).selections(DurationSchema.durationTypes).build()
        durationSelections = listOf(schemaValidationIssue3, inlineFragment)
        val schemaValidationIssue4 = CompiledField.Builder("title", stringType).build()
        val schemaValidationIssue5 = CompiledField.Builder("description", stringType).build()
        val schemaObject = DurationDescriptors.durationDescriptor
        // The duration field nests durationSelections, so that list has to be assigned before this
        // point.
        val selectionField = CompiledField.Builder("duration", schemaObject).selections(durationSelections).build()
        val schemaObject2 = AdmissionType.type
        val schemaValidationIssue6 = CompiledField.Builder("admission", schemaObject2).build()
        productSelections = listOf(schemaValidationIssue4, schemaValidationIssue5, selectionField, schemaValidationIssue6)
        val typenameType2 = stringType.notNull()
        val schemaValidationIssue7 = CompiledField.Builder("__typename", typenameType2).build()
        // Each inline fragment applies only when __typename equals its listed type. A stop
        // therefore gets the full product fields, while a pass-by gets only title and description.
        val inlineFragment2 = CompiledFragment.Builder("ProductPointsOfInterestPassBy", listOf("ProductPointsOfInterestPassBy")).selections(infoSelections).build()
        val inlineFragment3 = CompiledFragment.Builder("ProductPointsOfInterestStop", listOf("ProductPointsOfInterestStop")).selections(productSelections).build()
        pointsOfInterestSelections = listOf(schemaValidationIssue7, inlineFragment2, inlineFragment3)
    }
}
