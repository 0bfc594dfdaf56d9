/*
 * Compiled Apollo GraphQL selection sets that describe which fields a wishlist query reads.
 * wishlistSelections is the top level: it reads wishlistRef under the alias id, plus the name, the
 * owner and the list of items. It hands the owner and the items to wishlistUserSelections and
 * wishlistItemSelections for their nested fields. Those two always read __typename and add the
 * user or product fields only when the returned type is WishlistUser or WishlistItem respectively.
 * No field here carries arguments or conditions.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Always selects __typename, and selects the fields in UserSelections.selections only when the
 * object is a WishlistUser.
 */
val wishlistUserSelections: List<CompiledSelection> = listOf(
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
        emptyList(),
    ).build(
    ),
    CompiledFragment.Builder(
        "WishlistUser",
        listOf("WishlistUser"),
    ).condition(
        emptyList(),
    ).selections(
        UserSelections.selections,
    ).build(
    ),
)

/**
 * Always selects __typename, and selects the fields in ProductSelections5.productFieldSelections only when the
 * object is a WishlistItem.
 */
val wishlistItemSelections: List<CompiledSelection> = listOf(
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
        emptyList(),
    ).build(
    ),
    CompiledFragment.Builder(
        "WishlistItem",
        listOf("WishlistItem"),
    ).condition(
        emptyList(),
    ).selections(
        ProductSelections5.productFieldSelections,
    ).build(
    ),
)

/**
 * This val must stay below wishlistUserSelections and wishlistItemSelections, because top-level
 * vals in a file initialize in textual order and a reference before their declaration would see
 * null. The items type notNull().list().notNull() means a non-null list of non-null items, and the
 * ref is returned under the key id.
 */
val wishlistSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
        "wishlistRef",
        IdScalar.type.notNull(),
    ).alias(
        "id",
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
        GraphQLString.type.notNull(),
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
        "owner",
        WISHLIST_USER_TYPE.notNull(),
    ).alias(
        null,
    ).condition(
        emptyList(),
    ).arguments(
        emptyList(),
    ).selections(
        wishlistUserSelections,
    ).build(
    ),
    CompiledField.Builder(
        "wishlistItems",
        WishlistItemTypes.wishlistItemType.notNull().list().notNull(),
    ).alias(
        null,
    ).condition(
        emptyList(),
    ).arguments(
        emptyList(),
    ).selections(
        wishlistItemSelections,
    ).build(
    ),
)
