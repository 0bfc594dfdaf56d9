/*
 * Builds the Apollo compiled selection tree for the `me` field. meSelections selects `me` as
 * UserTypeHolder.userType, and its children come from userSelections, which nest
 * ProfileSelections.profileSelections inside a fragment on User.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

/**
 * Selections of the `me` field: the user's `__typename` and its `User` fragment.
 */
object MeSelections {

    /**
     * Requests a non-null __typename alongside the User fragment. This property is declared before
     * meSelections because object properties initialise top to bottom and meSelections reads it.
     */
    val userSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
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
        CompiledFragment.Builder(
            "User",
            listOf("User"),
        ).condition(
            emptyList(),
        ).selections(
            ProfileSelections.profileSelections
        ).build(
        )
    )

    val meSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            "me",
            UserTypeHolder.userType,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            userSelections
        ).build(
        )
    )

}
