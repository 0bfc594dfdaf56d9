package unnamed

import com.apollographql.apollo.api.CompiledField
import kotlin.collections.emptyList
import kotlin.collections.listOf

object ImageFieldSchemas {
    /**
     * width, height and url are wrapped as non-null. type uses a list type.
     */
    val imageFields = listOf(
        CompiledField(
            "type",
            ListFieldFactory.of(ImageType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "width",
            MiscUtils2.notNullType(CountSchemaType.type, "width", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "height",
            MiscUtils2.notNullType(CountSchemaType.type, "height", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "url",
            MiscUtils2.notNullType(UrlType.type, "url", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * Declared after imageFields because object properties initialise in order. If imageFields
     * came later, it would still be null when images reads it.
     */
    val productFields = listOf(
        CompiledField(
            "id",
            MiscUtils2.notNullType(IdSchemaTypes.ID, "id", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "localisedName",
            StringType.type,
            null,
            FieldLists.emptyFieldList(
                StringType.type,
                "localisedName",
                "name",
                "type"
            ),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "images",
            MiscUtils2.listType(ImageListType.type, "images", "name", "type"),
            null,
            MiscUtils2.emptyList(),
            PayloadUtils.createSingleItemList(
                ResponseFieldType.type,
                ArgumentValue(
                    MiscUtils2.createArgument(
                        ResponseFieldType.type,
                        "definition",
                        "tagImageTypes"
                    )
                ),
                "arguments",
                imageFields,
                "selections"
            ),
            imageFields
        )
    )
}
