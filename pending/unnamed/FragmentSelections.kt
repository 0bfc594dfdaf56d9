package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

/**
 * Each list is assigned before a later one embeds it: durationSelections goes into
 * productSelections, and both infoSelections and productSelections go into
 * pointsOfInterestSelections.
 */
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
        val stringType = CoreTypes.string
        val schemaValidationIssue = CompiledField("title", stringType, null, StaticHelpers.emptyListFor(stringType, "title", "name", "type"), emptyList(), emptyList())
        val schemaValidationIssue2 = CompiledField("description", stringType, null, StaticHelpers.emptyListFor(stringType, "description", "name", "type"), emptyList(), emptyList())
        infoSelections = listOf(schemaValidationIssue, schemaValidationIssue2)
        // The __typename field is non-null so that a reader can tell which inline fragment
        // applies.
        val typenameType = notNullTypeOf(stringType, "__typename", "name", "type")
        val schemaValidationIssue3 = CompiledField("__typename", typenameType, null, emptyList(), emptyList(), emptyList())
        val list = listOf("FixedDuration", "FlexibleDuration")
        // The Duration fragment covers both listed possible types, FixedDuration and
        // FlexibleDuration.
        val inlineFragment = CompiledFragment("Duration", list, emptyConditionsFor("Duration", "typeCondition", "possibleTypes", list), DurationSchema.durationTypes)
        durationSelections = listOf(schemaValidationIssue3, inlineFragment)
        val schemaValidationIssue4 = CompiledField("title", stringType, null, StaticHelpers.emptyListFor(stringType, "title", "name", "type"), emptyList(), emptyList())
        val schemaValidationIssue5 = CompiledField("description", stringType, null, StaticHelpers.emptyListFor(stringType, "description", "name", "type"), emptyList(), emptyList())
        val schemaObject = DurationDescriptors.durationDescriptor
        // The duration field reuses durationSelections as its sub-selections, so that list must be
        // assigned above.
        val selectionField = CompiledField("duration", schemaObject, null, emptyList(), emptyListChecked("selections", durationSelections), durationSelections)
        val schemaObject2 = AdmissionTypes.admissionType
        val schemaValidationIssue6 = CompiledField("admission", schemaObject2, null, emptyList(), emptyList(), emptyList())
        productSelections = listOf(schemaValidationIssue4, schemaValidationIssue5, selectionField, schemaValidationIssue6)
        val typenameType2 = notNullTypeOf(stringType, "__typename", "name", "type")
        val schemaValidationIssue7 = CompiledField("__typename", typenameType2, null, emptyList(), emptyList(), emptyList())
        // PassBy entries select only title and description. Stop entries select the full product
        // set, including duration and admission.
        val inlineFragment2 = CompiledFragment("ProductPointsOfInterestPassBy", singletonListOf("ProductPointsOfInterestPassBy", "ProductPointsOfInterestPassBy", "typeCondition", "possibleTypes"), emptyListChecked("selections", infoSelections), infoSelections)
        val inlineFragment3 = CompiledFragment("ProductPointsOfInterestStop", singletonListOf("ProductPointsOfInterestStop", "ProductPointsOfInterestStop", "typeCondition", "possibleTypes"), emptyListChecked("selections", productSelections), productSelections)
        pointsOfInterestSelections = listOf(schemaValidationIssue7, inlineFragment2, inlineFragment3)
    }
}
