/*
 * Builds the Apollo compiled selections for photos. photosFields requests a non-null count and a
 * photos list. Each photo selects __typename plus a fragment on Photo that pulls in sizesFields.
 * The aliased imports rename GraphQLInt, GraphQLString and PhotoFieldType within this file.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import unnamed.GraphQLInt as CountTypes
import unnamed.GraphQLString as PhotoTypes
import unnamed.PhotoFieldType as PhotoSizes

object PhotoFieldSets {
    /**
     * photosFields reads this list, and object properties initialize in declaration order, so this
     * one must stay above it. __typename lets the Photo fragment apply only to objects whose type
     * is Photo.
     */
    val photoSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "__typename",
                PhotoTypes.type.notNull(),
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
                "Photo",
                listOf("Photo"),
            ).condition(
                emptyList(),
            ).selections(
                sizesFields,
            ).build(
            ),
        )

    /**
     * list() wraps the non-null item type without notNull on the outer type, so the list may be
     * null but its items may not.
     */
    val photosFields: List<CompiledField> =
        listOf(
            CompiledField.Builder(
                "count",
                CountTypes.type.notNull(),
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
                "photos",
                PhotoSizes.type.notNull().list(),
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                photoSelections,
            ).build(
            ),
        )
}
