/*
 * Builds the GraphQL selection priceCalendar(productCode), whose items select __typename and, on
 * CalendarPrice, the shared PriceSelections fields. calendarPriceFields must stay above
 * priceCalendarFields, since object properties initialize in declaration order.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

public object PriceCalendarSelections {
  public val calendarPriceFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "CalendarPrice",
        possibleTypes = listOf("CalendarPrice")
      ).selections(PriceSelections.PRICE_SELECTIONS)
        .build()
    )

  /**
   * Typed as a non-null list whose entries are also non-null; productCode comes from the operation
   * variable.
   */
  public val priceCalendarFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "priceCalendar",
        type = CalendarPriceSection.type.notNull().list().notNull()
      ).arguments(listOf(
          CompiledArgument.Builder(productCodeArgument1)
            .value(CompiledVariable("productCode")).build()))
        .selections(calendarPriceFields)
        .build()
    )
}
