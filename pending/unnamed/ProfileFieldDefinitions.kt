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
      CompiledField.Builder("formatted", GraphQLString.type
            .notNull()).build()
    )

  /**
   * Sub-selection for tradeRegistration. Both strings are nullable, so either may be absent.
   */
  val TRADE_REGISTRATION_FIELDS: List<CompiledField> =
    listOf(
      CompiledField.Builder("registrationNumber", GraphQLString.type).build(),
      CompiledField.Builder("tradeRegisterName", GraphQLString.type).build(),
    )

  /**
   * Top-level selection. code and name are non-null, and every other field may be null.
   * contactAddress and tradeRegistration pass the same list as both selectionSetExpressions and
   * fieldSelections, so editing one list changes both. dsaLegalNotice is a nullable list whose
   * entries are non-null strings.
   */
  val ROOT_FIELDS: List<CompiledField> =
    listOf(
      CompiledField.Builder("code", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("contactAddress", SupplierContactAddressType.SUPPLIER_CONTACT_ADDRESS).selections(ADDRESS_FIELDS).build(),
      CompiledField.Builder("contactEmail", GraphQLString.type).build(),
      CompiledField.Builder("business", GraphQLBoolean.type).build(),
      CompiledField.Builder("dsaApproved", GraphQLBoolean.type).build(),
      CompiledField.Builder("tradeRegistration", SupplierTradeRegistrations2.supplierTradeRegistration).selections(TRADE_REGISTRATION_FIELDS).build(),
      CompiledField.Builder("dsaLegalNotice", GraphQLString.type.notNull().list()).build(),
    )
}
