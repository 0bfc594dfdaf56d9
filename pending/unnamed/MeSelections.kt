package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

/**
 * Selections of the `me` field: the user's `__typename` and its `User` fragment.
 */
object MeSelections {

    /**
     * `__typename` is non-null, and the `User` inline fragment adds the profile selections only
     * under the `User` type condition.
     */
    val userSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "__typename",
            SelectionBuilders.notNullType(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledFragment(
            "User",
            SelectionLists.possibleTypes("User", "User", "typeCondition", "possibleTypes"),
            emptyList(),
            ProfileSelections.profileSelections
        )
    )

    /**
     * userSelections feeds both fieldArguments and the child selections, so editing it changes
     * both.
     */
    val meSelections: List<CompiledField> = listOf(
        CompiledField(
            "me",
            UserSchema.USER_TYPE,
            null,
            SelectionBuilders.fieldConditions(UserSchema.USER_TYPE, "me", "name", "type"),
            SelectionLists.fieldArguments("selections", userSelections),
            userSelections
        )
    )

}
