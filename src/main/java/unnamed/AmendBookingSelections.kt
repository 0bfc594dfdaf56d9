/*
 * Builds the response shape requested for the amendBookingOptionQuotation field as Apollo compiled
 * selections. The root field passes a variable named input as its argument and selects
 * tourGradeCode and quotation. Quotation selects three prices, paymentDetails, rnplAmendment and
 * transactionType. Each price field selects __typename plus a BookingManagementMoney fragment
 * whose fields come from SelectionListHolder.selections. Properties initialise in declaration
 * order, so each list has to stay below every list it references.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

public object AmendBookingSelections {
  /**
   * Selection for newPrice: the non-null __typename, then a fragment on BookingManagementMoney
   * with no conditions. The fragment's type list names only BookingManagementMoney, so its fields
   * apply when the returned typename is that type.
   */
  @JvmField
  public val moneyFieldSelections: List<CompiledSelection> = listOf(
    run {
      val __type = GraphQLString.type.notNull()
      val __field = CompiledField.Builder("__typename", __type).build()
      __field
    },
    run {
      val __type = listOf("BookingManagementMoney")
      val __field = CompiledFragment.Builder(
        "BookingManagementMoney",
        __type,
      ).condition(
        listOf(),
      ).selections(
        SelectionListHolder.selections
      ).build(
      )
      __field
    }
  )

  /**
   * Same fields as moneyFieldSelections, held in its own list for priceDifference. The empty
   * condition list is passed through a local instead of inline, which has the same effect.
   */
  @JvmField
  public val moneyFieldWithSelections: List<CompiledSelection> = listOf(
    run {
      val __type = GraphQLString.type.notNull()
      val __field = CompiledField.Builder("__typename", __type).build()
      __field
    },
    run {
      val __type = listOf("BookingManagementMoney")
      val __selections = emptyList<CompiledCondition>()
      val __field = CompiledFragment.Builder(
        "BookingManagementMoney",
        __type,
      ).condition(
        __selections,
      ).selections(
        SelectionListHolder.selections
      ).build(
      )
      __field
    }
  )

  /**
   * Fields of paymentDetails. Neither type is wrapped in notNull, so paymentMethod and
   * paymentReference may both come back null. paymentReference is built with no alias and with
   * empty argument and sub-selection lists.
   */
  @JvmField
  public val paymentMethodSelections: List<CompiledField> = listOf(
    run {
      val __type = PaymentMethod.type
      val __field = CompiledField.Builder("paymentMethod", __type).build()
      __field
    },
    run {
      val __type = GraphQLString.type
      val __field = CompiledField.Builder(
        "paymentReference",
        __type,
      ).alias(
        null,
      ).arguments(
        listOf(),
      ).selections(
        listOf()
      ).build(
      )
      __field
    }
  )

  /**
   * Fields of rnplAmendment: a nullable paymentDate and a payNowRequired Boolean that must be
   * present.
   */
  @JvmField
  public val payNowSelections: List<CompiledField> = listOf(
    run {
      val __type = PaymentDateType.type
      val __field = CompiledField.Builder(
        "paymentDate",
        __type,
      ).alias(
        null,
      ).arguments(
        listOf(),
      ).selections(
        listOf()
      ).build(
      )
      __field
    },
    run {
      val __type = GraphQLBoolean.type.notNull()
      val __field = CompiledField.Builder("payNowRequired", __type).build()
      __field
    }
  )

  /**
   * A third copy of the money selection, used for currentPrice.
   */
  @JvmField
  public val currentPriceSelections: List<CompiledSelection> = listOf(
    run {
      val __type = GraphQLString.type.notNull()
      val __field = CompiledField.Builder("__typename", __type).build()
      __field
    },
    run {
      val __type = listOf("BookingManagementMoney")
      val __selections = emptyList<CompiledCondition>()
      val __field = CompiledFragment.Builder(
        "BookingManagementMoney",
        __type,
      ).condition(
        __selections,
      ).selections(
        SelectionListHolder.selections
      ).build(
      )
      __field
    }
  )

  /**
   * Fields of quotation. newPrice, priceDifference and currentPrice are required money objects,
   * and each points at its own selection list. paymentDetails and rnplAmendment are optional
   * objects with their own field lists. transactionType is required.
   */
  @JvmField
  public val quotationSelections: List<CompiledField> = listOf(
    run {
      val __type = BookingManagementMoneyHolder.bookingManagementMoney.notNull()
      val __field = CompiledField.Builder(
        "newPrice",
        __type,
      ).alias(
        null,
      ).condition(
        listOf(),
      ).selections(
        moneyFieldSelections
      ).build(
      )
      __field
    },
    run {
      val __type = BookingManagementMoneyHolder.bookingManagementMoney.notNull()
      val __field = CompiledField.Builder(
        "priceDifference",
        __type,
      ).alias(
        null,
      ).condition(
        listOf(),
      ).selections(
        moneyFieldWithSelections
      ).build(
      )
      __field
    },
    run {
      val __type = BookingAmendmentPaymentDetailsSchema.TYPE
      val __field = CompiledField.Builder(
        "paymentDetails",
        __type,
      ).alias(
        null,
      ).selections(
        paymentMethodSelections
      ).build(
      )
      __field
    },
    run {
      val __type = RnplAmendmentConstants.rnplAmendment
      val __field = CompiledField.Builder(
        "rnplAmendment",
        __type,
      ).alias(
        null,
      ).selections(
        payNowSelections
      ).build(
      )
      __field
    },
    run {
      val __type = BookingManagementMoneyHolder.bookingManagementMoney.notNull()
      val __field = CompiledField.Builder(
        "currentPrice",
        __type,
      ).alias(
        null,
      ).condition(
        listOf(),
      ).selections(
        currentPriceSelections
      ).build(
      )
      __field
    },
    run {
      val __type = TransactionType2.type.notNull()
      val __field = CompiledField.Builder("transactionType", __type).build()
      __field
    }
  )

  /**
   * Fields directly under amendBookingOptionQuotation: a required tourGradeCode string and the
   * required quotation object.
   */
  @JvmField
  public val amendQuotationSelections: List<CompiledField> = listOf(
    run {
      val __type = GraphQLString.type.notNull()
      val __field = CompiledField.Builder("tourGradeCode", __type).build()
      __field
    },
    run {
      val __type = AmendmentQuotations.amendmentQuotation.notNull()
      val __field = CompiledField.Builder(
        "quotation",
        __type,
      ).alias(
        null,
      ).condition(
        listOf(),
      ).selections(
        quotationSelections
      ).build(
      )
      __field
    }
  )

  /**
   * Single root field. Its argument is defined by inputArgument1 and valued with a
   * CompiledVariable, so the actual input comes from the operation's variable named input rather
   * than from a literal in this tree.
   */
  @JvmField
  public val amendBookingSelections: List<CompiledField> = listOf(
    run {
      val __type = AmendBookingOptionQuotationResultSchema.AMEND_BOOKING_OPTION_QUOTATION_RESULT_TYPE
      val __conditions = emptyList<CompiledCondition>()
      val __definition = inputArgument1
      val __variable = CompiledVariable("input")
      val __field = CompiledField.Builder(
        "amendBookingOptionQuotation",
        __type,
      ).alias(
        null,
      ).condition(
        __conditions,
      ).arguments(
        listOf(CompiledArgument.Builder(__definition).value(__variable).build()),
      ).selections(
        amendQuotationSelections
      ).build(
      )
      __field
    }
  )
}
