/*
 * Builds the compiled selection of the modifyWishlist mutation and the adapter that writes its
 * input. The field takes the $input variable as its argument and reuses CreateWishlistQuery's
 * wishlist result selections, so both mutations parse the same result shape. The adapter only
 * writes, and reading an input back throws.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.notNull

/**
 * ModifyWishlistMutation's selections: modifyWishlist(input: $input) with the wishlist result's
 * fragments, as createWishlist selects them (its document asks for the same
 * `__typename ...WishlistResultAttributes ...WishlistErrorAttributes`).
 */
object WishlistMutation {
    /**
     * The argument's name comes from AddWishlistItemsFields.plainInput, and its value is bound to
     * the operation's input variable when the request is sent.
     */
    val modifyWishlistOperation: List<CompiledSelection> = listOf(
        CompiledField.Builder("modifyWishlist", WishlistType.type.notNull())
            .arguments(listOf(CompiledArgument.Builder(AddWishlistItemsFields.plainInput).value(CompiledVariable("input")).build()))
            .selections(CreateWishlistQuery.wishlistResultSelections)
            .build()
    )
}

/** ModifyWishlistInput's writer: the wishlist's reference and its new name. */
val InputAdapters.modifyWishlistInput: Adapter<ModifyWishlistInput>
    get() = ModifyWishlistInputAdapter

object ModifyWishlistInputAdapter : Adapter<ModifyWishlistInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModifyWishlistInput) {
        // Writes wishlistRef, then name, on every call.
        writer.name("wishlistRef").value(value.wishlistRef)
        writer.name("name").value(value.name)
    }

    /**
     * Always throws IllegalStateException, because this input type is only ever serialized, never
     * parsed.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModifyWishlistInput =
        throw IllegalStateException("Input type used in output position")
}
