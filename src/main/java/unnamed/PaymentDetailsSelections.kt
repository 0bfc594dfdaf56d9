/*
 * Describes, as Apollo compiled selections, the fields requested under paymentDetails. __root
 * selects paymentDetails with its itineraryId argument bound to the query variable of that name,
 * and nests paymentDetailsFields. totalAmountDue nests moneySelections, which asks for __typename
 * and adds the AmountCurrencyFields selections only when the object's type is Money. The vals must
 * stay in this order, because each list refers to the one above it and object properties are
 * initialised from top to bottom.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.notNull

internal object PaymentDetailsSelections {
  val moneySelections: List<CompiledSelection> = listOf(
          CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder(typeCondition = "Money", possibleTypes = listOf("Money"))
                  .selections(AmountCurrencyFields.__root)
                  .build()
  )

  /**
   * notNull marks rnplStatus and totalAmountDue as non-null; the other three fields may come back
   * null.
   */
  val paymentDetailsFields: List<CompiledSelection> = listOf(
          CompiledField.Builder(name = "creditCardLastFourDigits", type = GraphQLString.type).build(),
          CompiledField.Builder(name = "paymentDueDate", type = DateScalar.type).build(),
          CompiledField.Builder(name = "paymentMethod", type = PaymentMethod.type).build(),
          CompiledField.Builder(name = "rnplStatus", type = RnplStatus.type.notNull()).build(),
          CompiledField.Builder(name = "totalAmountDue", type = Money.type.notNull())
                  .selections(moneySelections)
                  .build()
  )

  /**
   * The argument value is a CompiledVariable, so it is resolved from the operation's itineraryId
   * variable when the query is sent.
   */
  val __root: List<CompiledSelection> = listOf(
          CompiledField.Builder(name = "paymentDetails", type = PaymentDetails.type)
                  .arguments(listOf(
                          CompiledArgument.Builder(paymentDetailsItineraryIdArgument)
                                  .value(CompiledVariable("itineraryId"))
                                  .build()
                  ))
                  .selections(paymentDetailsFields)
                  .build()
  )
}
