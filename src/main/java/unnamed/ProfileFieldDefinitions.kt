/*
 * Declares static Apollo selection sets. ROOT_FIELDS lists the top-level fields, and
 * contactAddress and tradeRegistration take their subfields from ADDRESS_FIELDS and
 * TRADE_REGISTRATION_FIELDS. Every field has no alias, no conditions and no arguments.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Properties initialize in declaration order, so the two nested lists must stay above ROOT_FIELDS;
 * moving them below would give ROOT_FIELDS null selections.
 */
object ProfileFieldDefinitions {
  /**
   * Only the non-null formatted string is selected under contactAddress.
   */
  val ADDRESS_FIELDS: List<CompiledField> =
    listOf(
      CompiledField.Builder(
        "formatted", 
        GraphQLString.type
            .notNull(),
      ).alias(
        null,
      ).condition( 
        emptyList(),
      ).arguments(
        emptyList(),
      ).selections( 
        emptyList()
      ).build(
      )
    )

  /**
   * Both trade registration fields are nullable strings.
   */
  val TRADE_REGISTRATION_FIELDS: List<CompiledField> =
    listOf(
      CompiledField.Builder(
        "registrationNumber", 
        GraphQLString.type,
      ).alias( 
        null,
      ).condition(
        emptyList(),
      ).arguments( 
        emptyList(),
      ).selections( 
        emptyList()
      ).build(
      ),
      CompiledField.Builder(
        "tradeRegisterName", 
        GraphQLString.type,
      ).alias( 
        null,
      ).condition(
        emptyList(),
      ).arguments( 
        emptyList(),
      ).selections( 
        emptyList()
      ).build(
      ),
    )

  /**
   * code (ID) and name are non-null. contactEmail, business and dsaApproved may be null.
   * dsaLegalNotice is a nullable list whose entries are non-null strings. contactAddress and
   * tradeRegistration are object fields whose subfields come from the lists above.
   */
  val ROOT_FIELDS: List<CompiledField> =
    listOf(
      CompiledField.Builder(
        "code", 
        GraphQLID.type.notNull(),
      ).alias( 
        null,
      ).condition( 
        emptyList(),
      ).arguments( 
        emptyList(),
      ).selections( 
        emptyList()
      ).build(
      ),
      CompiledField.Builder(
        "name", 
        GraphQLString.type.notNull(),
      ).alias( 
        null,
      ).condition( 
        emptyList(),
      ).arguments( 
        emptyList(),
      ).selections( 
        emptyList()
      ).build(
      ),
      CompiledField.Builder(
        "contactAddress",
        SupplierContactAddressType.SUPPLIER_CONTACT_ADDRESS,
      ).alias(
        null,
      ).condition(
        emptyList(),
      ).arguments(
        emptyList(),
      ).selections(
        ADDRESS_FIELDS,
      ).build(
      ),
      CompiledField.Builder(
        "contactEmail", 
        GraphQLString.type,
      ).alias( 
        null,
      ).condition(
        emptyList(),
      ).arguments( 
        emptyList(),
      ).selections( 
        emptyList()
      ).build(
      ),
      CompiledField.Builder(
        "business", 
        GraphQLBoolean.type,
      ).alias( 
        null,
      ).condition(
        emptyList(),
      ).arguments( 
        emptyList(),
      ).selections( 
        emptyList()
      ).build(
      ),
      CompiledField.Builder(
        "dsaApproved", 
        GraphQLBoolean.type,
      ).alias( 
        null,
      ).condition(
        emptyList(),
      ).arguments( 
        emptyList(),
      ).selections( 
        emptyList()
      ).build(
      ),
      CompiledField.Builder(
        "tradeRegistration",
        SupplierTradeRegistrations2.supplierTradeRegistration,
      ).alias(
        null,
      ).condition( 
        emptyList(),
      ).arguments(
        emptyList(),
      ).selections(
        TRADE_REGISTRATION_FIELDS,
      ).build(
      ),
      CompiledField.Builder(
        "dsaLegalNotice",
        GraphQLString.type.notNull().list(),
      ).alias(
        null,
      ).condition( 
        emptyList(),
      ).arguments(
        emptyList(),
      ).selections( 
        emptyList()
      ).build(
      ),
    )
}
