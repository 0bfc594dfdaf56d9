package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull

object QuerySelections2 {
  val destinationSelections: ((List<CompiledField>))
  val attractionSelections: ((List<CompiledField>))
  val screenResults: ((List<CompiledSelection>))
  val deepLinkSelections: ((List<CompiledField>))

  /**
   * The order is required: screenResults embeds destinationSelections and attractionSelections,
   * and deepLinkSelections embeds screenResults. Reading a val before it is assigned here would
   * not compile.
   */
  init {
    val idType = IdSchemaTypes.idType
    // Only destinationId is non-null. groupId, categoryId and tagId may be absent.
    val __destinationSelections = listOf<CompiledField>(
          CompiledField("destinationId", idType.notNull(), null, emptyList(), emptyList(), emptyList()),
          CompiledField("groupId", idType, null, emptyList(), emptyList(), emptyList()),
          CompiledField("categoryId", idType, null, emptyList(), emptyList(), emptyList()),
          CompiledField("tagId", idType, null, emptyList(), emptyList(), emptyList())
        )
    destinationSelections = __destinationSelections
    val __attractionSelections = listOf<CompiledField>(
          CompiledField("attractionId", idType.notNull(), null, emptyList(), emptyList(), emptyList())
        )
    attractionSelections = __attractionSelections
    // "__typename" lets the response type decide which inline fragment applies, TTDScreenResult or
    // AttractionScreenResult.
    val __screenResults = listOf<CompiledSelection>(
          CompiledField("__typename", StringType.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
          CompiledField("screen", ScreenTypes.type.notNull(), null, emptyList(), emptyList(), emptyList()),
          CompiledFragment(
            typeCondition = "TTDScreenResult",
            possibleTypes = listOf<String>("TTDScreenResult"),
            condition = emptyList(),
            selections = destinationSelections
            ),
          CompiledFragment(
            typeCondition = "AttractionScreenResult",
            possibleTypes = listOf<String>("AttractionScreenResult"),
            condition = emptyList(),
            selections = attractionSelections
            )
        )
    screenResults = __screenResults
    val urlArgument = ResolutionArguments.urlArgument
    // deepLinkResolution takes its url argument from the query variable "url" and nests
    // screenResults beneath it.
    val __deepLinkSelections = listOf<CompiledField>(
          CompiledField(
            "deepLinkResolution",
            ResolutionTypes.resolutionType,
            null,
            emptyList(),
            listOf(ArgumentValue(urlArgument, Optional.Present(Variable("url")))),
            screenResults
            )
        )
    deepLinkSelections = __deepLinkSelections
  }
}
