package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object ProfileFieldDefinitions {
  /**
   * Sub-selection for contactAddress: a single formatted string marked non-null.
   */
  val ADDRESS_FIELDS: List<CompiledField> =
    listOf(
      CompiledField(
        responseName = "formatted", 
        definition =
          GraphQLString.type
            .notNull(),
        rawDirectives = null, 
        fieldConditions = emptyList(),
        selectionSetExpressions = emptyList(), 
        fieldSelections = emptyList()
      )
    )

  /**
   * Sub-selection for tradeRegistration. Both strings are nullable, so either may be absent.
   */
  val TRADE_REGISTRATION_FIELDS: List<CompiledField> =
    listOf(
      CompiledField(
        responseName = "registrationNumber", 
        definition =
          GraphQLString.type, 
        rawDirectives = null,
        fieldConditions = emptyList(), 
        selectionSetExpressions = emptyList(), 
        fieldSelections = emptyList()
      ),
      CompiledField(
        responseName = "tradeRegisterName", 
        definition =
          GraphQLString.type, 
        rawDirectives = null,
        fieldConditions = emptyList(), 
        selectionSetExpressions = emptyList(), 
        fieldSelections = emptyList()
      ),
    )

  /**
   * Top-level selection. code and name are non-null, and every other field may be null.
   * contactAddress and tradeRegistration pass the same list as both selectionSetExpressions and
   * fieldSelections, so editing one list changes both. dsaLegalNotice is a nullable list whose
   * entries are non-null strings.
   */
  val ROOT_FIELDS: List<CompiledField> =
    listOf(
      CompiledField(
        responseName = "code", 
        definition = IdSchemaTypes.ID.notNull(), 
        rawDirectives = null, 
        fieldConditions = emptyList(), 
        selectionSetExpressions = emptyList(), 
        fieldSelections = emptyList()
      ),
      CompiledField(
        responseName = "name", 
        definition = GraphQLString.type.notNull(), 
        rawDirectives = null, 
        fieldConditions = emptyList(), 
        selectionSetExpressions = emptyList(), 
        fieldSelections = emptyList()
      ),
      CompiledField(
        responseName = "contactAddress",
        definition = SupplierContactAddressType.SUPPLIER_CONTACT_ADDRESS,
        rawDirectives = null,
        fieldConditions = emptyList(),
        selectionSetExpressions = PayloadUtils.emptyListChecked(format = "selections", ADDRESS_FIELDS),
        fieldSelections = ADDRESS_FIELDS,
      ),
      CompiledField(
        responseName = "contactEmail", 
        definition = GraphQLString.type, 
        rawDirectives = null,
        fieldConditions = emptyList(), 
        selectionSetExpressions = emptyList(), 
        fieldSelections = emptyList()
      ),
      CompiledField(
        responseName = "business", 
        definition = GraphQLBoolean.type, 
        rawDirectives = null,
        fieldConditions = emptyList(), 
        selectionSetExpressions = emptyList(), 
        fieldSelections = emptyList()
      ),
      CompiledField(
        responseName = "dsaApproved", 
        definition = GraphQLBoolean.type, 
        rawDirectives = null,
        fieldConditions = emptyList(), 
        selectionSetExpressions = emptyList(), 
        fieldSelections = emptyList()
      ),
      CompiledField(
        responseName = "tradeRegistration",
        definition = SupplierTradeRegistrations2.supplierTradeRegistration,
        rawDirectives = null, 
        fieldConditions = emptyList(),
        selectionSetExpressions = PayloadUtils.emptyListChecked(format = "selections", TRADE_REGISTRATION_FIELDS),
        fieldSelections = TRADE_REGISTRATION_FIELDS,
      ),
      CompiledField(
        responseName = "dsaLegalNotice",
        definition = GraphQLString.type.notNull().list(),
        rawDirectives = null, 
        fieldConditions = emptyList(),
        selectionSetExpressions = emptyList(), 
        fieldSelections = emptyList()
      ),
    )
}
