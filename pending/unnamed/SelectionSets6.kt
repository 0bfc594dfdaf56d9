package unnamed

import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object SelectionSets6 {
   val destinationSelections: List<CompiledSelection> = run {
      // __typename is requested alongside the fragment so the response can be matched to its type
      // condition.
      val typenameField = FieldSelection(
         "__typename",
         GraphQLString.type.notNull(),
         null,
         emptyList(),
         emptyList(),
         emptyList(),
      )
      // Single type condition, so this fragment's fields apply only when the returned __typename
      // is Destination.
      val possibleTypes = listOf("Destination")
      emptyList<Any?>()
      listOf<CompiledSelection>(
         typenameField,
         FragmentSelection("Destination", possibleTypes, emptyList(), DestinationFields.selections),
      )
   }

   /**
    * Must stay below destinationSelections, which it nests under primaryDestination; placing it
    * above would capture an uninitialized list.
    */
   val productSelections: List<CompiledSelection> = run {
      val typenameField = FieldSelection(
         "__typename",
         GraphQLString.type.notNull(),
         null,
         emptyList(),
         emptyList(),
         emptyList(),
      )
      val possibleTypes = listOf("Product")
      emptyList<Any?>()
      val productFragment = FragmentSelection("Product", possibleTypes, emptyList(), ProductFragmentSelections.selections)
      val destinationType: GraphObjectType = DestinationFields2.type
      listOf<CompiledSelection>(
         typenameField,
         productFragment,
         FieldSelection(
            "primaryDestination",
            destinationType,
            null,
            emptyList(),
            emptyList(),
            destinationSelections,
         ),
      )
   }

   /**
    * Both units share one scalar type and, being leaves, take no nested selections.
    */
   val distanceSelections: List<CompiledSelection> = run {
      val amountType: GraphScalarType = Count.type
      listOf<CompiledSelection>(
         FieldSelection(
            "kilometres",
            amountType,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
         ),
         FieldSelection(
            "miles",
            amountType,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
         ),
      )
   }

   /**
    * Declared after productSelections and distanceSelections because object properties initialize
    * in order, and reading them earlier would yield null here.
    */
   val selections: List<CompiledSelection> = listOf<CompiledSelection>(
      FieldSelection(
         "product",
         PdpProductSelections.type.notNull(),
         null,
         emptyList(),
         emptyList(),
         productSelections,
      ),
      FieldSelection(
         "distance",
         ExploreDistanceType.type.notNull(),
         null,
         emptyList(),
         emptyList(),
         distanceSelections,
      ),
   )
}
