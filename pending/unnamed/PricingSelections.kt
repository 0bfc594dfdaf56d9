package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Selection trees for a product's pricing block. Every Money child reuses
 * AmountCurrencyFields.fieldDefinitions.
 */
object PricingSelections {
    val moneySelections: List<CompiledSelection>
    val moneyWithTypeSelections: List<CompiledSelection>
    val moneyPendingSelections: List<CompiledSelection>
    val textSelections: List<CompiledField>
    val priceWithExtraChargesSelections: List<CompiledSelection>
    val moneyDetailSelections: List<CompiledSelection>
    val pricingFields: List<CompiledField>

    /**
     * pricingFields, assigned last, captures every list built before it, so reordering these steps
     * would capture null.
     */
    init {
        val typenameField1 = CompiledField("__typename", MiscUtils2.createScalarFieldType(StringType.STRING_REFERENCE, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val moneyTypeName = "Money"
        val amountCurrencyFields = AmountCurrencyFields.fieldDefinitions
        // The four Money lists share this shape: __typename plus a Money fragment. Each one is
        // nested by a single field of pricingFields: fromPrice, comparisonPrice, amountSaved or
        // comparisonPricePlusExtraCharges.
        moneySelections = listOf(typenameField1, CompiledFragment(moneyTypeName, PayloadUtils.singletonListOf(moneyTypeName, "Money", "typeCondition", "possibleTypes"), emptyList(), amountCurrencyFields))
        
        val typenameField2 = CompiledField("__typename", MiscUtils2.createScalarFieldType(StringType.STRING_REFERENCE, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val comparisonTypeName = "Money"
        moneyWithTypeSelections = listOf(typenameField2, CompiledFragment(comparisonTypeName, PayloadUtils.singletonListOf(comparisonTypeName, "Money", "typeCondition", "possibleTypes"), PayloadUtils.emptyListChecked("selections", amountCurrencyFields), amountCurrencyFields))
        
        val typenameField3 = CompiledField("__typename", MiscUtils2.createScalarFieldType(StringType.STRING_REFERENCE, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val savedTypeName = "Money"
        moneyPendingSelections = listOf(typenameField3, CompiledFragment(savedTypeName, PayloadUtils.singletonListOf(savedTypeName, "Money", "typeCondition", "possibleTypes"), PayloadUtils.emptyListChecked("selections", amountCurrencyFields), amountCurrencyFields))
        
        // This single-field text selection is nested by specialsDescription.
        textSelections = listOf(CompiledField("text", StringType.STRING_REFERENCE, null, StaticHelpers.emptyListFor(StringType.STRING_REFERENCE, "text", "name", "type"), emptyList(), emptyList()))
        
        val typenameField4 = CompiledField("__typename", MiscUtils2.createScalarFieldType(StringType.STRING_REFERENCE, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val extraChargesTypeName = "ProductPriceWithExtraCharges"
        val moneyFields = MoneyFieldSelections.moneyFields
        val inlineFragment4 = CompiledFragment(extraChargesTypeName, PayloadUtils.singletonListOf(extraChargesTypeName, "ProductPriceWithExtraCharges", "typeCondition", "possibleTypes"), emptyList(), moneyFields)
        val feesTextType = StringType.STRING_REFERENCE.notNull().list().notNull()
        // inDestinationFeesText sits outside the fragment, so it is selected whatever the runtime
        // type is. Its type is a non-null list of non-null strings, so neither the list nor any
        // element may be null.
        val inDestinationFeesField = CompiledField("inDestinationFeesText", feesTextType, null, emptyList(), emptyList(), emptyList())
        priceWithExtraChargesSelections = listOf(typenameField4, inlineFragment4, inDestinationFeesField)
        
        val typenameField5 = CompiledField("__typename", MiscUtils2.createScalarFieldType(StringType.STRING_REFERENCE, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val comparisonChargesTypeName = "Money"
        moneyDetailSelections = listOf(typenameField5, CompiledFragment(comparisonChargesTypeName, PayloadUtils.singletonListOf(comparisonChargesTypeName, "Money", "typeCondition", "possibleTypes"), PayloadUtils.emptyListChecked("selections", amountCurrencyFields), amountCurrencyFields))
        
        val moneyType1 = MoneyType.objectType
        val fromPriceType = MiscUtils2.createObjectFieldType(moneyType1, "fromPrice", "name", "type")
        val booleanType1 = BooleanColumnType.type
        val hasSpecialOfferType = MiscUtils2.createScalarFieldType(booleanType1, "hasSpecialOffer", "name", "type")
        val textValueType1 = TextValueDefaults.textValueType
        val dateType1 = DateTypes.DATE_TYPE
        val countSchemaType1 = CountSchemaType.type
        val productPriceWithExtraChargesType = ProductPriceWithExtraChargesType.objectType
        // pricingType is non-null. It and the two boolean fields are leaves with empty child
        // selections.
        val pricingTypeFieldType = PricingType2.pricingType.notNull()
        val priceVariesType = MiscUtils2.createScalarFieldType(booleanType1, "priceVariesByGroupSize", "name", "type")
        // The eleven fields are in request order. Fields of Money or object type carry their
        // matching child list, and the rest pass empty selections.
        pricingFields = listOf(CompiledField("fromPrice", fromPriceType, null, emptyList(), PayloadUtils.emptyListChecked("selections", moneySelections), moneySelections), CompiledField("comparisonPrice", moneyType1, null, MiscUtils2.emptyFieldList(moneyType1, "comparisonPrice", "name", "type"), PayloadUtils.emptyListChecked("selections", moneyWithTypeSelections), moneyWithTypeSelections), CompiledField("amountSaved", moneyType1, null, MiscUtils2.emptyFieldList(moneyType1, "amountSaved", "name", "type"), PayloadUtils.emptyListChecked("selections", moneyPendingSelections), moneyPendingSelections), CompiledField("hasSpecialOffer", hasSpecialOfferType, null, emptyList(), emptyList(), emptyList()), CompiledField("specialsDescription", textValueType1, null, MiscUtils2.emptyFieldList(textValueType1, "specialsDescription", "name", "type"), PayloadUtils.emptyListChecked("selections", textSelections), textSelections), CompiledField("specialOfferEndDate", dateType1, null, StaticHelpers.emptyListFor(dateType1, "specialOfferEndDate", "name", "type"), emptyList(), emptyList()), CompiledField("maxTravelersPerUnit", countSchemaType1, null, StaticHelpers.emptyListFor(countSchemaType1, "maxTravelersPerUnit", "name", "type"), emptyList(), emptyList()), CompiledField("fromPriceWithExtraCharges", productPriceWithExtraChargesType, null, MiscUtils2.emptyFieldList(productPriceWithExtraChargesType, "fromPriceWithExtraCharges", "name", "type"), PayloadUtils.emptyListChecked("selections", priceWithExtraChargesSelections), priceWithExtraChargesSelections), CompiledField("comparisonPricePlusExtraCharges", moneyType1, null, MiscUtils2.emptyFieldList(moneyType1, "comparisonPricePlusExtraCharges", "name", "type"), PayloadUtils.emptyListChecked("selections", moneyDetailSelections), moneyDetailSelections), CompiledField("pricingType", pricingTypeFieldType, null, emptyList(), emptyList(), emptyList()), CompiledField("priceVariesByGroupSize", priceVariesType, null, emptyList(), emptyList(), emptyList()))
    }
}
