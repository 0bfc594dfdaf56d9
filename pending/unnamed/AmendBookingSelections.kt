package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

/**
 * Property initializers in this object run top to bottom, so every list must be declared above any
 * list that refers to it. Moving one below its user would leave that user holding null.
 */
public object AmendBookingSelections {
  @JvmField
  public val moneyFieldSelections: List<CompiledSelection> = listOf(
    run {
      // Every money selection asks for a non-null String __typename before its type-conditioned
      // fragment.
      val __type = FieldHelpers.notNullScalar(StringType.type, "__typename", "name", "type")
      val __field = CompiledField("__typename", __type, null, listOf(), listOf(), listOf())
      __field
    },
    run {
      // The fragment applies only when the runtime type is BookingManagementMoney.
      val __type = SelectionHelpers.possibleTypes(
        "BookingManagementMoney", "BookingManagementMoney", "typeCondition", "possibleTypes"
      )
      val __field = CompiledFragment(
        "BookingManagementMoney",
        __type,
        listOf(),
        SelectionListHolder.selections
      )
      __field
    }
  )

  @JvmField
  public val moneyFieldWithSelections: List<CompiledSelection> = listOf(
    run {
      val __type = FieldHelpers.notNullScalar(StringType.type, "__typename", "name", "type")
      val __field = CompiledField("__typename", __type, null, listOf(), listOf(), listOf())
      __field
    },
    run {
      val __type = SelectionHelpers.possibleTypes(
        "BookingManagementMoney", "BookingManagementMoney", "typeCondition", "possibleTypes"
      )
      // Fails early if the shared selection list is empty, because a fragment with no fields would
      // select nothing.
      val __selections = SelectionHelpers.emptyListChecked("selections", SelectionListHolder.selections)
      val __field = CompiledFragment(
        "BookingManagementMoney",
        __type,
        __selections,
        SelectionListHolder.selections
      )
      __field
    }
  )

  @JvmField
  public val paymentMethodSelections: List<CompiledField> = listOf(
    run {
      val __type = PaymentMethod.type
      val __field = CompiledField("paymentMethod", __type, null, listOf(), listOf(), listOf())
      __field
    },
    run {
      val __type = StringType.type
      val __field = CompiledField(
        "paymentReference",
        __type,
        null,
        FieldConditions.emptyConditions(__type, "paymentReference", "name", "type"),
        listOf(),
        listOf()
      )
      __field
    }
  )

  @JvmField
  public val payNowSelections: List<CompiledField> = listOf(
    run {
      val __type = PaymentDateType.type
      val __field = CompiledField(
        "paymentDate",
        __type,
        null,
        FieldConditions.emptyConditions(__type, "paymentDate", "name", "type"),
        listOf(),
        listOf()
      )
      __field
    },
    run {
      // Unlike paymentDate above it, payNowRequired is non-null.
      val __type = FieldHelpers.notNullScalar(BooleanColumnType.type, "payNowRequired", "name", "type")
      val __field = CompiledField("payNowRequired", __type, null, listOf(), listOf(), listOf())
      __field
    }
  )

  @JvmField
  public val currentPriceSelections: List<CompiledSelection> = listOf(
    run {
      val __type = FieldHelpers.notNullScalar(StringType.type, "__typename", "name", "type")
      val __field = CompiledField("__typename", __type, null, listOf(), listOf(), listOf())
      __field
    },
    run {
      val __type = SelectionHelpers.possibleTypes(
        "BookingManagementMoney", "BookingManagementMoney", "typeCondition", "possibleTypes"
      )
      val __selections = SelectionHelpers.emptyListChecked("selections", SelectionListHolder.selections)
      val __field = CompiledFragment(
        "BookingManagementMoney",
        __type,
        __selections,
        SelectionListHolder.selections
      )
      __field
    }
  )

  @JvmField
  public val quotationSelections: List<CompiledField> = listOf(
    run {
      // newPrice, priceDifference and currentPrice are all non-null money objects, but each takes
      // a different sub-selection list.
      val __type = FieldHelpers.notNullObject(
        BookingManagementMoneyHolder.bookingManagementMoney, "newPrice", "name", "type"
      )
      val __field = CompiledField(
        "newPrice",
        __type,
        null,
        listOf(),
        SelectionHelpers.emptyListChecked("selections", moneyFieldSelections),
        moneyFieldSelections
      )
      __field
    },
    run {
      val __type = FieldHelpers.notNullObject(
        BookingManagementMoneyHolder.bookingManagementMoney, "priceDifference", "name", "type"
      )
      val __field = CompiledField(
        "priceDifference",
        __type,
        null,
        listOf(),
        SelectionHelpers.emptyListChecked("selections", moneyFieldWithSelections),
        moneyFieldWithSelections
      )
      __field
    },
    run {
      val __type = BookingAmendmentPaymentDetailsSchema.TYPE
      val __field = CompiledField(
        "paymentDetails",
        __type,
        null,
        FieldHelpers.emptyConditions(__type, "paymentDetails", "name", "type"),
        SelectionHelpers.emptyListChecked("selections", paymentMethodSelections),
        paymentMethodSelections
      )
      __field
    },
    run {
      val __type = RnplAmendmentConstants.rnplAmendment
      val __field = CompiledField(
        "rnplAmendment",
        __type,
        null,
        FieldHelpers.emptyConditions(__type, "rnplAmendment", "name", "type"),
        SelectionHelpers.emptyListChecked("selections", payNowSelections),
        payNowSelections
      )
      __field
    },
    run {
      val __type = FieldHelpers.notNullObject(
        BookingManagementMoneyHolder.bookingManagementMoney, "currentPrice", "name", "type"
      )
      val __field = CompiledField(
        "currentPrice",
        __type,
        null,
        listOf(),
        SelectionHelpers.emptyListChecked("selections", currentPriceSelections),
        currentPriceSelections
      )
      __field
    },
    run {
      // transactionType is wrapped as non-null, so a missing value is a response error rather than
      // null.
      val __type = CompiledTypes.notNull(TransactionType2.type)
      val __field = CompiledField("transactionType", __type, null, listOf(), listOf(), listOf())
      __field
    }
  )

  @JvmField
  public val amendQuotationSelections: List<CompiledField> = listOf(
    run {
      val __type = FieldHelpers.notNullScalar(StringType.type, "tourGradeCode", "name", "type")
      val __field = CompiledField("tourGradeCode", __type, null, listOf(), listOf(), listOf())
      __field
    },
    run {
      // quotation nests the whole quotationSelections tree, so any change there changes this
      // field's query shape.
      val __type = FieldHelpers.notNullObject(AmendmentQuotations.amendmentQuotation, "quotation", "name", "type")
      val __field = CompiledField(
        "quotation",
        __type,
        null,
        listOf(),
        SelectionHelpers.emptyListChecked("selections", quotationSelections),
        quotationSelections
      )
      __field
    }
  )

  @JvmField
  public val amendBookingSelections: List<CompiledField> = listOf(
    run {
      val __type = AmendBookingOptionQuotationResultSchema.AMEND_BOOKING_OPTION_QUOTATION_RESULT_TYPE
      // The root field takes one argument, "input", passed as a variable reference rather than an
      // inline literal.
      val __conditions = RootFieldConditions.emptyConditions(__type, "amendBookingOptionQuotation", "name", "type")
      val __definition = ArgumentDefinitions.ARGUMENT_DEFINITION
      val __variable = FieldHelpers.variable(__definition, "definition", "input")
      val __field = CompiledField(
        "amendBookingOptionQuotation",
        __type,
        null,
        __conditions,
        SelectionHelpers.createSingleItemList(
          __definition, ArgumentValue(__variable), "arguments", amendQuotationSelections, "selections"
        ),
        amendQuotationSelections
      )
      __field
    }
  )
}
