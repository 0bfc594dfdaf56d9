package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

public object ConversationStartersSelections {
  /**
   * __typename is selected first so that the fragment below can be matched against
   * NimbusConversationStarter.
   */
  public val conversationStarterFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "NimbusConversationStarter",
        possibleTypes = listOf("NimbusConversationStarter")
      ).selections(ConversationStarterFragmentSelections.root)
        .build()
    )

  /**
   * The list itself may be null but its elements may not, and exclude is bound from the query
   * variable.
   */
  public val nimbusConversationStartersFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "nimbusConversationStarters",
        type = NimbusConversationStarters.type.notNull().list()
      ).arguments(listOf(
          CompiledArgument.Builder(nimbusConversationStartersExcludeArgument)
            .value(CompiledVariable("exclude")).build()))
        .selections(conversationStarterFields)
        .build()
    )

  /**
   * product is non-null and takes productCode from the query variable of the same name.
   */
  public val productFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "product",
        type = ProductTypeHolder.productType.notNull()
      ).arguments(listOf(
          CompiledArgument.Builder(productCodeArgument1)
            .value(CompiledVariable("productCode")).build()))
        .selections(nimbusConversationStartersFields)
        .build()
    )
}
