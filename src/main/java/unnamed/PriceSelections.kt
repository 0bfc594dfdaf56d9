/*
 * Compiled GraphQL selections for a price: a non-null date and a price object that may be absent.
 * The price object selects its __typename and the Money fragment's fields.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

public object PriceSelections {
  public val MONEY_SELECTIONS: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename",
    GraphQLString.type.notNull(),
      ).build(
      ),
      CompiledFragment.Builder("Money", listOf("Money")).selections(MoneySelections.fieldDefinitions).build()
  )

  /**
   * Unlike date, price has no notNull, so it may be absent. Its subfields come from
   * MONEY_SELECTIONS.
   */
  public val PRICE_SELECTIONS: List<CompiledSelection> = listOf(
      CompiledField.Builder("date",
    DateTypes.DATE_TYPE.notNull(),
      ).build(
      ),
   CompiledField.Builder("price",
    MoneyType.MONEY_TYPE,
   ).selections( MONEY_SELECTIONS
   ).build(
   )
  )
}
