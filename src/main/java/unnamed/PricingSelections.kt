/*
 * Builds the Apollo compiled selection tree for a product's pricing once, when the object is
 * initialized: eleven fields mixing money objects, scalars, a text value and a
 * price-with-extra-charges object. Sub-selection lists are built first and then attached to fields
 * in pricingFields, so they must be assigned before that list is built. Each money-typed field
 * selects __typename and a Money fragment over AmountCurrencyFields.fieldDefinitions.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object PricingSelections {
    val moneySelections: List<CompiledSelection>
    val moneyWithTypeSelections: List<CompiledSelection>
    val moneyPendingSelections: List<CompiledSelection>
    val textSelections: List<CompiledField>
    val priceWithExtraChargesSelections: List<CompiledSelection>
    val moneyDetailSelections: List<CompiledSelection>
    val pricingFields: List<CompiledField>

    init {
        // moneySelections, moneyWithTypeSelections, moneyPendingSelections and
        // moneyDetailSelections have equal contents and differ only in the field they are attached
        // to in pricingFields.
        val typenameField1 = CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
        val moneyTypeName = "Money"
        val amountCurrencyFields = AmountCurrencyFields.fieldDefinitions
        moneySelections = listOf(typenameField1, CompiledFragment.Builder(moneyTypeName, listOf("Money")).selections(amountCurrencyFields).build())
        
        val typenameField2 = CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
        val comparisonTypeName = "Money"
        moneyWithTypeSelections = listOf(typenameField2, CompiledFragment.Builder(comparisonTypeName, listOf("Money")).selections(amountCurrencyFields).build())
        
        val typenameField3 = CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
        val savedTypeName = "Money"
        moneyPendingSelections = listOf(typenameField3, CompiledFragment.Builder(savedTypeName, listOf("Money")).selections(amountCurrencyFields).build())
        
        // This is the selection for the text value behind specialsDescription, and unlike the
        // others it carries no __typename.
        textSelections = listOf(CompiledField.Builder("text", GraphQLString.type).build())
        
        val typenameField4 = CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
        val extraChargesTypeName = "ProductPriceWithExtraCharges"
        val moneyFields = MoneyFieldSelections.moneyFields
        // This fragment body comes from MoneyFieldSelections.moneyFields, not from
        // AmountCurrencyFields.
        val inlineFragment4 = CompiledFragment.Builder(extraChargesTypeName, listOf("ProductPriceWithExtraCharges")).selections(moneyFields).build()
        val feesTextType = GraphQLString.type.notNull().list().notNull()
        // inDestinationFeesText sits outside the fragment, so it is selected whatever the concrete
        // type of the object is. Its type is a non-null list of non-null strings.
        val inDestinationFeesField = CompiledField.Builder("inDestinationFeesText", feesTextType).build()
        priceWithExtraChargesSelections = listOf(typenameField4, inlineFragment4, inDestinationFeesField)
        
        val typenameField5 = CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
        val comparisonChargesTypeName = "Money"
        moneyDetailSelections = listOf(typenameField5, CompiledFragment.Builder(comparisonChargesTypeName, listOf("Money")).selections(amountCurrencyFields).build())
        
        val moneyType1 = MoneyType.MONEY_TYPE
        // fromPrice is the only money field marked notNull; comparisonPrice, amountSaved and
        // comparisonPricePlusExtraCharges use moneyType1 as is.
        val fromPriceType = moneyType1.notNull()
        val booleanType1 = GraphQLBoolean.type
        val hasSpecialOfferType = booleanType1.notNull()
        val textValueType1 = TextValueDefaults.textValueType
        val dateType1 = DateTypes.DATE_TYPE
        val countSchemaType1 = Count.type
        val productPriceWithExtraChargesType = ProductPriceWithExtraChargesType.type
        val pricingTypeFieldType = PricingTypeEnum.type.notNull()
        val priceVariesType = booleanType1.notNull()
        // Five fields (hasSpecialOffer, specialOfferEndDate, maxTravelersPerUnit, pricingType and
        // priceVariesByGroupSize) are built with no selections. The rest take the lists built
        // above, for example comparisonPricePlusExtraCharges with moneyDetailSelections and
        // fromPriceWithExtraCharges with priceWithExtraChargesSelections.
        pricingFields = listOf(CompiledField.Builder("fromPrice", fromPriceType).selections(moneySelections).build(), CompiledField.Builder("comparisonPrice", moneyType1).selections(moneyWithTypeSelections).build(), CompiledField.Builder("amountSaved", moneyType1).selections(moneyPendingSelections).build(), CompiledField.Builder("hasSpecialOffer", hasSpecialOfferType).build(), CompiledField.Builder("specialsDescription", textValueType1).selections(textSelections).build(), CompiledField.Builder("specialOfferEndDate", dateType1).build(), CompiledField.Builder("maxTravelersPerUnit", countSchemaType1).build(), CompiledField.Builder("fromPriceWithExtraCharges", productPriceWithExtraChargesType).selections(priceWithExtraChargesSelections).build(), CompiledField.Builder("comparisonPricePlusExtraCharges", moneyType1).selections(moneyDetailSelections).build(), CompiledField.Builder("pricingType", pricingTypeFieldType).build(), CompiledField.Builder("priceVariesByGroupSize", priceVariesType).build())
    }
}
