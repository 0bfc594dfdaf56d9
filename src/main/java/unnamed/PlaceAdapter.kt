/*
 * Converts the DestinationAttributes fragment between JSON and its Kotlin model. readPlace,
 * reached through fromJson, loops over the object's names, keeps each known field in a local, then
 * builds the model, failing when id or name is absent. toJson writes the same eight names back.
 * The image goes through the private Photo adapter, which reads its object twice and so needs the
 * buffered reader that obj(true) supplies. Neither readPlace nor toJson opens or closes the
 * object, so the caller must already be inside it.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/** Reads and writes the DestinationAttributes fragment. */
object PlaceAdapter {
    /**
     * The order is the contract with readPlace, because selectName returns the position in this
     * list. Index 5 is "image", which fills photo, so reordering the list without the branches
     * would put fields into the wrong variables.
     */
    private val RESPONSE_NAMES = listOf(
        "id", "name", "parentName", "countryName", "type", "image", "productCount", "roundedProductCount",
    )

    /** The form the fragment adapters call: reads the fragment's fields from the current object. */
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DestinationAttributes =
        readPlace(reader, customScalarAdapters)

    fun readPlace(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DestinationAttributes {
        // Each field stays null until its name is seen, so an absent nullable field and an
        // explicit JSON null give the same model.
        var id: String? = null
        var name: String? = null
        var parentName: String? = null
        var countryName: String? = null
        var type: String? = null
        var photo: DestinationAttributes.Photo? = null
        var productCount: Int? = null
        var roundedProductCount: String? = null
        // The loop ends when selectName yields an index outside 0..7, which the else branch turns
        // into a break. For {"id":"7","name":"Rome","image":null} it takes branches 0, 1 and 5 and
        // leaves photo and both counts null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> parentName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> countryName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the image object so Photo.fromJson can rewind it, and
                // nullable() passes a JSON null through as a null photo without calling Photo.
                5 -> photo = Photo.obj(true).nullable().fromJson(reader, customScalarAdapters)
                6 -> productCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                7 -> roundedProductCount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField ends the read with an error naming the field, so a place without id or name
        // is never built; the other six fields pass through as read.
        return DestinationAttributes(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            parentName = parentName,
            countryName = countryName,
            type = type,
            photo = photo,
            productCount = productCount,
            roundedProductCount = roundedProductCount,
        )
    }

    /**
     * Writes every field, nulls included, under the response names, so the output reads back
     * through readPlace to an equal model.
     */
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DestinationAttributes) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("parentName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.parentName)
        writer.name("countryName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryName)
        writer.name("type")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("image")
        Photo.obj(true).nullable().toJson(writer, customScalarAdapters, value.photo)
        writer.name("productCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.productCount)
        writer.name("roundedProductCount")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.roundedProductCount)
    }

    /** The image: __typename, then the DestinationImageAttributes fragment (height, width, url). */
    private object Photo : Adapter<DestinationAttributes.Photo> {
        private val TYPENAME = listOf("__typename")
        private val NAMES = listOf("height", "width", "url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DestinationAttributes.Photo {
            var typename: String? = null
            while (true) {
                when (reader.selectName(TYPENAME)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment reads the same object again from its start.
            reader.rewind()
            // Second pass: names outside NAMES, __typename included, match no branch here, and
            // each of the three fields is required.
            var height: Int? = null
            var width: Int? = null
            var url: String? = null
            while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> height = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> width = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return DestinationAttributes.Photo(
                typename ?: missingField(reader, "__typename"),
                DestinationImageAttributes(
                    height ?: missingField(reader, "height"),
                    width ?: missingField(reader, "width"),
                    url ?: missingField(reader, "url"),
                ),
            )
        }

        /**
         * Writes __typename and the fragment's fields into one flat object, the shape that
         * fromJson's two passes expect.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DestinationAttributes.Photo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("height")
            IntAdapter.toJson(writer, customScalarAdapters, value.destinationImageAttributes.height)
            writer.name("width")
            IntAdapter.toJson(writer, customScalarAdapters, value.destinationImageAttributes.width)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.destinationImageAttributes.url)
        }
    }
}
