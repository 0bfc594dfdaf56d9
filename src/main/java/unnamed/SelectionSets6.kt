/*
 * Builds Apollo compiled selection sets that describe which fields a response carries, from a
 * product with its primary destination down to distance values. Each field is made with
 * CompiledField.Builder with no alias, condition or arguments, and nested fields come from passing
 * a list into selections. The top-level selections list combines productSelections and
 * distanceSelections, and productSelections reuses destinationSelections, so the properties form
 * one tree.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * Object properties initialize in declaration order, so destinationSelections must stay above
 * productSelections and both inner lists above selections; moving one below its user would hand a
 * null list to the builder.
 */
object SelectionSets6 {
   val destinationSelections: List<CompiledSelection> = run {
      // __typename is a non-null String and the fragment's type condition is Destination, so the
      // Destination fields apply only when the returned type name matches.
      val typenameField = CompiledField.Builder(
         "__typename",
         GraphQLString.type.notNull(),
      ).alias(
         null,
      ).condition(
         emptyList(),
      ).arguments(
         emptyList(),
      ).selections(
         emptyList(),
      ).build(
      )
      val possibleTypes = listOf("Destination")
      emptyList<Any?>()
      listOf<CompiledSelection>(
         typenameField,
         CompiledFragment.Builder("Destination", possibleTypes).selections(DestinationFields.__root).build(),
      )
   }

   val productSelections: List<CompiledSelection> = run {
      val typenameField = CompiledField.Builder(
         "__typename",
         GraphQLString.type.notNull(),
      ).alias(
         null,
      ).condition(
         emptyList(),
      ).arguments(
         emptyList(),
      ).selections(
         emptyList(),
      ).build(
      )
      val possibleTypes = listOf("Product")
      emptyList<Any?>()
      val productFragment = CompiledFragment.Builder("Product", possibleTypes).selections(ProductFragmentSelections.productSelections).build()
      val destinationType: ObjectType = DestinationFields2.type
      listOf<CompiledSelection>(
         typenameField,
         productFragment,
         CompiledField.Builder(
            "primaryDestination",
            destinationType,
         ).alias(
            null,
         ).condition(
            emptyList(),
         ).arguments(
            emptyList(),
         ).selections(
            destinationSelections,
         ).build(
         ),
      )
   }

   val distanceSelections: List<CompiledSelection> = run {
      // Both kilometres and miles use the Count custom scalar and are not wrapped in notNull, so
      // either may be null in a response.
      val amountType: CustomScalarType = Count.type
      listOf<CompiledSelection>(
         CompiledField.Builder(
            "kilometres",
            amountType,
         ).alias(
            null,
         ).condition(
            emptyList(),
         ).arguments(
            emptyList(),
         ).selections(
            emptyList(),
         ).build(
         ),
         CompiledField.Builder(
            "miles",
            amountType,
         ).alias(
            null,
         ).condition(
            emptyList(),
         ).arguments(
            emptyList(),
         ).selections(
            emptyList(),
         ).build(
         ),
      )
   }

   val selections: List<CompiledSelection> = listOf<CompiledSelection>(
      CompiledField.Builder(
         "product",
         PdpProductSelections.productType.notNull(),
      ).alias(
         null,
      ).condition(
         emptyList(),
      ).arguments(
         emptyList(),
      ).selections(
         productSelections,
      ).build(
      ),
      CompiledField.Builder(
         "distance",
         ExploreDistanceType.exploreDistance.notNull(),
      ).alias(
         null,
      ).condition(
         emptyList(),
      ).arguments(
         emptyList(),
      ).selections(
         distanceSelections,
      ).build(
      ),
   )
}
