/*
 * Describes two Apollo selection sets as lists of CompiledField. imageFields holds four non-null
 * leaf fields: type, width, height and url. productFields holds a non-null id, a nullable
 * localisedName, and images, a non-null list of non-null items whose sub-selection is imageFields.
 * The images field takes one argument bound to the operation variable tagImageTypes, so that
 * variable must be supplied when this selection is executed. imageFields must stay declared above
 * productFields, because object properties initialise in order, and a reference to a later
 * property would still be null.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import kotlin.collections.emptyList
import kotlin.collections.listOf

object ImageFieldSchemas {
    val imageFields = listOf(
        CompiledField.Builder(
            "type",
            TagImageTypes.type.notNull(),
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
            "width",
            Count.type.notNull(),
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
            "height",
            Count.type.notNull(),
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
            "url",
            UrlTypes.URL.notNull(),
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

    val productFields = listOf(
        CompiledField.Builder(
            "id",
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
            "localisedName",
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
            "images",
            ImageListType.type.notNull().list().notNull(),
        ).alias(
            null,
        ).condition(
            MiscUtils2.emptyList(),
        ).arguments(
            listOf(CompiledArgument.Builder(TagImageTypes.typesArgument).value(CompiledVariable("tagImageTypes")).build()),
        ).selections(
            imageFields
        ).build(
        )
    )
}
