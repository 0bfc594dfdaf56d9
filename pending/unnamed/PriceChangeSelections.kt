package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import kotlin.collections.listOf

/**
 * Fixed selection trees for the price-change query. Child lists are built first because the fields
 * created later hold references to them.
 */
object PriceChangeSelections {
    @JvmField
    val payNowRequiredSelections: List<CompiledField>

    @JvmField
    val moneyFragmentSelections: List<CompiledSelection>

    @JvmField
    val priceDifferenceSelections: List<CompiledSelection>

    @JvmField
    val rootSelections: List<CompiledField>

    init {
        val payNowRequiredType = MiscUtils2.scalarFieldType(BooleanColumnType.type, "payNowRequired", "name", "type")
        payNowRequiredSelections = listOf(
            CompiledField("payNowRequired", payNowRequiredType, null, emptyList(), emptyList(), emptyList())
        )
        val stringType = StringType.type
        val typenameType = MiscUtils2.scalarFieldType(stringType, "__typename", "name", "type")
        val typenameField = CompiledField("__typename", typenameType, null, emptyList(), emptyList(), emptyList())
        // Limits the inline fragment to the BookingManagementMoney type.
        val possibleTypes = PayloadUtils.singletonListOf(
            "BookingManagementMoney", "BookingManagementMoney", "typeCondition", "possibleTypes"
        )
        val moneySelections = MoneyFragmentSelections.selections
        moneyFragmentSelections = listOf(
            typenameField,
            CompiledFragment("BookingManagementMoney", possibleTypes, emptyList(), moneySelections)
        )
        val typenameType2 = MiscUtils2.scalarFieldType(stringType, "__typename", "name", "type")
        val typenameField2 = CompiledField("__typename", typenameType2, null, emptyList(), emptyList(), emptyList())
        val possibleTypes2 = PayloadUtils.singletonListOf(
            "BookingManagementMoney", "BookingManagementMoney", "typeCondition", "possibleTypes"
        )
        val fragmentConditions = PayloadUtils.checkedList("selections", moneySelections)
        // Unlike currentPrice, this fragment also carries a condition list built from
        // moneySelections, so the two lists are not interchangeable.
        priceDifferenceSelections = listOf(
            typenameField2,
            CompiledFragment("BookingManagementMoney", possibleTypes2, fragmentConditions, moneySelections)
        )
        // rnplAmendment selects only payNowRequired.
        val rnplAmendmentType = RnplAmendmentConstants.rnplAmendment
        val rnplAmendmentField = CompiledField(
            "rnplAmendment",
            rnplAmendmentType,
            null,
            MiscUtils2.emptyFieldList(rnplAmendmentType, "rnplAmendment", "name", "type"),
            PayloadUtils.checkedList("selections", payNowRequiredSelections),
            payNowRequiredSelections
        )
        val moneyType = BookingManagementMoneyHolder.type
        val currentPriceField = CompiledField(
            "currentPrice",
            MiscUtils2.objectFieldType(moneyType, "currentPrice", "name", "type"),
            null,
            emptyList(),
            PayloadUtils.checkedList("selections", moneyFragmentSelections),
            moneyFragmentSelections
        )
        val priceDifferenceField = CompiledField(
            "priceDifference",
            MiscUtils2.objectFieldType(moneyType, "priceDifference", "name", "type"),
            null,
            emptyList(),
            PayloadUtils.checkedList("selections", priceDifferenceSelections),
            priceDifferenceSelections
        )
        // transactionType is declared non-null.
        val transactionType = TransactionType2.type.notNull()
        val transactionTypeField = CompiledField("transactionType", transactionType, null, emptyList(), emptyList(), emptyList())
        rootSelections = listOf(rnplAmendmentField, currentPriceField, priceDifferenceField, transactionTypeField)
    }
}
