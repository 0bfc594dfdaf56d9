package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

public object PriceSelections {
  /**
   * MONEY_SELECTIONS must be declared above PRICE_SELECTIONS, since object properties initialize
   * in order and a later one would still be null here.
   */
  public val MONEY_SELECTIONS: List<CompiledSelection> = listOf(
      CompiledField("__typename",
    StringType.STRING_TYPE.fieldType("__typename", "name", "type"),
    null, emptyList(), emptyList(),
    emptyList()),
      CompiledFragment("Money", PayloadUtils.singletonListOf("Money", "Money",
    "typeCondition", "possibleTypes"), emptyList(), MoneySelections.root)
  )

  /**
   * The price field nests MONEY_SELECTIONS as its subselection.
   */
  public val PRICE_SELECTIONS: List<CompiledSelection> = listOf(
      CompiledField("date",
    DateTypes.DATE_TYPE.fieldType("date", "name", "type"), null, emptyList(),
    emptyList(), emptyList()),
   CompiledField("price",
    MoneyType.MONEY_TYPE, null,
    MoneyType.MONEY_TYPE.fieldConditions("price", "name", "type"),
    PayloadUtils.emptyListChecked("selections", MONEY_SELECTIONS), MONEY_SELECTIONS)
  )
}
