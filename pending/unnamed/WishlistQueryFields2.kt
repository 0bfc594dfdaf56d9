package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

/**
 * Always selects __typename, and selects the fields in WishlistUserSelections.root only when the
 * object is a WishlistUser.
 */
val wishlistUserSelections: List<CompiledSelection> = listOf(
    CompiledField(
        "__typename",
        CodegenHelpers.notNullType(StringScalar.type, "__typename", "name", "type"),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
    CompiledFragment(
        "WishlistUser",
        SelectionHelpers.possibleTypes("WishlistUser", "WishlistUser", "typeCondition", "possibleTypes"),
        emptyList(),
        WishlistUserSelections.root,
    ),
)

/**
 * Always selects __typename, and selects the fields in WishlistItemSelections.root only when the
 * object is a WishlistItem.
 */
val wishlistItemSelections: List<CompiledSelection> = listOf(
    CompiledField(
        "__typename",
        CodegenHelpers.notNullType(StringScalar.type, "__typename", "name", "type"),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
    CompiledFragment(
        "WishlistItem",
        SelectionHelpers.possibleTypes("WishlistItem", "WishlistItem", "typeCondition", "possibleTypes"),
        emptyList(),
        WishlistItemSelections.root,
    ),
)

/**
 * These top-level vals initialize in file order, so the two selection lists above must be declared
 * before this one or they would still be null here. wishlistRef and name are non-null, while owner
 * is a nullable object.
 */
val wishlistSelections: List<CompiledField> = listOf(
    CompiledField(
        "wishlistRef",
        CodegenHelpers.notNullType(IdScalar.type, "wishlistRef", "name", "type"),
        "id",
        emptyList(),
        emptyList(),
        emptyList(),
    ),
    CompiledField(
        "name",
        CodegenHelpers.notNullType(StringScalar.type, "name", "name", "type"),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
    CompiledField(
        "owner",
        CodegenHelpers.objectType(WishlistUserType.type, "owner", "name", "type"),
        null,
        emptyList(),
        SelectionHelpers.emptyArguments("selections", wishlistUserSelections),
        wishlistUserSelections,
    ),
    CompiledField(
        "wishlistItems",
        ListTypeHelpers.listType(WishlistItemType.type, "wishlistItems", "name", "type"),
        null,
        emptyList(),
        SelectionHelpers.emptyArguments("selections", wishlistItemSelections),
        wishlistItemSelections,
    ),
)
