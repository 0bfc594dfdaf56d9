/*
 * Holds a fixed Apollo selection tree for a supplier contact record: schema lists the top-level
 * fields, and contactAddress, phoneNumber and tradeRegistration nest the smaller lists declared
 * above it. Every field is built with no alias, no conditions and no arguments; only those three
 * carry selections, and the rest are leaves. Object property initializers run in declaration
 * order, so the nested lists have to stay above schema for it to capture them. getSchema hands out
 * the same list that schema holds.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

object ContactFormSchemas {

    /**
     * The only selection under contactAddress: a single non-null formatted field with no
     * sub-selections.
     */
    @JvmField
    val formattedFields: List<CompiledField> =
        listOf(
            CompiledField.Builder(
                "formatted",
                SpecialOffer.type.notNull(),
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                emptyList(),
            ).build(
            ),
        )

    /**
     * The only selection under phoneNumber: a non-null e164Formatted field, built the same way as
     * formattedFields.
     */
    @JvmField
    val e164Fields: List<CompiledField> =
        listOf(
            CompiledField.Builder(
                "e164Formatted",
                SpecialOffer.type.notNull(),
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                emptyList(),
            ).build(
            ),
        )

    /**
     * Selected under tradeRegistration; both fields lack notNull, so either may come back null.
     */
    @JvmField
    val tradeRegistrationFields: List<CompiledField> =
        listOf(
            CompiledField.Builder(
                "registrationNumber",
                SpecialOffer.type,
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                emptyList(),
            ).build(
            ),
            CompiledField.Builder(
                "tradeRegisterName",
                SpecialOffer.type,
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                emptyList(),
            ).build(
            ),
        )

    /**
     * Top-level selections in order; only code and name are marked notNull, dsaLegalNotice's type
     * is built by wrapping a non-null SpecialOffer type, and the three fields with nested lists
     * take them by reference, so changing a nested list changes this tree too.
     */
    @JvmField
    val schema: List<CompiledField> =
        listOf(
            CompiledField.Builder(
                "business",
                Business.type,
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                emptyList(),
            ).build(
            ),
            CompiledField.Builder(
                "code",
                CommitmentCompleteness.type.notNull(),
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                emptyList(),
            ).build(
            ),
            CompiledField.Builder(
                "contactAddress",
                SupplierContactAddressDefaults.type,
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                formattedFields,
            ).build(
            ),
            CompiledField.Builder(
                "contactEmail",
                SpecialOffer.type,
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                emptyList(),
            ).build(
            ),
            CompiledField.Builder(
                "dsaApproved",
                Business.type,
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                emptyList(),
            ).build(
            ),
            CompiledField.Builder(
                "dsaLegalNotice",
                WrappedType
                    .ofType(
                        WrappedType.notNull(
                            SpecialOffer.type
                        )
                    ),
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                emptyList(),
            ).build(
            ),
            CompiledField.Builder(
                "name",
                SpecialOffer.type.notNull(),
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                emptyList(),
            ).build(
            ),
            CompiledField.Builder(
                "phoneNumber",
                SupplierPhoneNumberType.type,
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                e164Fields,
            ).build(
            ),
            CompiledField.Builder(
                "tradeRegistration",
                SupplierTradeRegistrations.type,
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                tradeRegistrationFields,
            ).build(
            ),
        )

    @JvmStatic
    fun getSchema(): List<CompiledField> = schema
}
