package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.EnumType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/** The ReviewerAttributes fragment's fields (`userIdentifierType userIdentifierValue username`), all required as ReviewerAttributes holds them. */
object ReviewerSelections {
    // chosen: not shown in the code (the schema's name for the user identifier type enum; its values come from the server)
    private val userIdentifierType: EnumType = EnumType("UserIdentifierType", emptyList())

    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("userIdentifierType", userIdentifierType.notNull()).build(),
        CompiledField.Builder("userIdentifierValue", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("username", GraphQLString.type.notNull()).build()
    )
}

/** The Reviewer object type of a review's reviewer field (ReviewSelections). */
object ReviewerType3 {
    val type: ObjectType = ObjectType.Builder("Reviewer").build()
}

/** The type of a review's published field (read into a LocalDate): the Date scalar, as ReviewSelections names it. */
object PublishedFieldType {
    val scalar: CustomScalarType get() = DateTypes.DATE_TYPE
}

/** ReviewSelections' name for Apollo's non-null type wrapper. */
typealias NonNullType = CompiledNotNullType
