/*
 * Builds the compiled GraphQL selection sets for a deep-link lookup, assembled bottom-up in init.
 * deepLinkResolution takes a url variable and selects screenResults. screenResults reads
 * __typename and screen, then applies type-conditioned fragments that pick the destination or
 * attraction id fields depending on the concrete result type.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull

object QuerySelections2 {
  /**
   * Each of these vals is assigned exactly once in init. Later lists read earlier ones, so the
   * assignment order below cannot be rearranged.
   */
  val destinationSelections: ((List<CompiledField>))
  val attractionSelections: ((List<CompiledField>))
  val screenResults: ((List<CompiledSelection>))
  val deepLinkSelections: ((List<CompiledField>))

  init {
    val idType = GraphQLID.type
    // Only destinationId is non-null; groupId, categoryId and tagId may come back null.
    val __destinationSelections = listOf<CompiledField>(
          CompiledField.Builder("destinationId", idType.notNull()).build(),
          CompiledField.Builder("groupId", idType).build(),
          CompiledField.Builder("categoryId", idType).build(),
          CompiledField.Builder("tagId", idType).build()
        )
    destinationSelections = __destinationSelections
    val __attractionSelections = listOf<CompiledField>(
          CompiledField.Builder("attractionId", idType.notNull()).build()
        )
    attractionSelections = __attractionSelections
    // This reads destinationSelections and attractionSelections, so both must already be assigned
    // above, or the compiler rejects the read of an uninitialized val.
    val __screenResults = listOf<CompiledSelection>(
          CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledField.Builder("screen", ScreenTypes.type.notNull()).build(),
          CompiledFragment.Builder(
            typeCondition = "TTDScreenResult",
            possibleTypes = listOf<String>("TTDScreenResult"),
            ).condition(
            condition = emptyList(),
            ).selections(
            selections = destinationSelections
            ).build(
            ),
          CompiledFragment.Builder(
            typeCondition = "AttractionScreenResult",
            possibleTypes = listOf<String>("AttractionScreenResult"),
            ).condition(
            condition = emptyList(),
            ).selections(
            selections = attractionSelections
            ).build(
            )
        )
    screenResults = __screenResults
    // This is the package-level urlArgument, qualified because the local val shares its name.
    val urlArgument = unnamed.urlArgument
    // The field type has no notNull(), so deepLinkResolution may resolve to null.
    val __deepLinkSelections = listOf<CompiledField>(
          CompiledField.Builder(
            "deepLinkResolution",
            ResolutionTypes.resolutionType,
            ).alias(
            null,
            ).condition(
            emptyList(),
            ).arguments(
            listOf(CompiledArgument.Builder(urlArgument).value(CompiledVariable("url")).build()),
            ).selections(
            screenResults
            ).build(
            )
        )
    deepLinkSelections = __deepLinkSelections
  }
}
