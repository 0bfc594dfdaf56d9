/*
 * Reads and writes AttractionAttributes as JSON through static companion functions. fromJson
 * covers the eight fields named in RESPONSE_NAMES and hands nested objects to NamedItemAdapter2
 * and TextValueAdapter3. The imageSizes list goes to the nested ImageSizeAdapter, which passes the
 * fragment fields embedded in each item to DimensionsImageAdapter. toJson writes the same fields
 * through the same adapters, so both directions stay symmetric.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import kotlin.collections.listOf

abstract class DestinationAdapter3 : Adapter<AttractionAttributes> {
    companion object {
        /**
         * Each name's position is the index that selectName returns and that fromJson's when
         * branches test. Reordering this list without changing those branches would put values
         * into the wrong fields.
         */
        @JvmField
        val RESPONSE_NAMES = listOf(
            "id", "destination", "description", "shortDescription",
            "name", "imageSizes", "productCount", "roundedProductCount"
        )

        /**
         * Each field keeps the last value read for it. id and name are required, and every other
         * field stays null when its key is absent.
         */
        @JvmStatic
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AttractionAttributes {
            var id: String? = null
            var destination: Destination3? = null
            var description: Description2? = null
            var shortDescription: Description2? = null
            var name: String? = null
            var imageSizes: List<ImageSize>? = null
            var productCount: Int? = null
            var roundedProductCount: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
                    // obj(false) reads the nested object straight from the stream, and nullable()
                    // turns a JSON null into null instead of invoking the object adapter.
                    1 -> destination = NamedItemAdapter2.obj(false).nullable()
                        .fromJson(reader, customScalarAdapters)
                    2 -> description = TextValueAdapter3.obj(false).nullable()
                        .fromJson(reader, customScalarAdapters)
                    3 -> shortDescription = TextValueAdapter3.obj(false).nullable()
                        .fromJson(reader, customScalarAdapters)
                    4 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Here obj(true) buffers each array item so that ImageSizeAdapter can rewind
                    // it. list() reads the JSON array, and nullable() lets a null array give null.
                    5 -> imageSizes = ImageSizeAdapter.obj(true).list().nullable()
                        .fromJson(reader, customScalarAdapters)
                    6 -> productCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    7 -> roundedProductCount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing id or name is reported through missingField, while any other absent field
            // is simply passed on as null.
            return AttractionAttributes(
                id = id ?: run {
                    missingField(reader, "id")
                    throw NullPointerException()
                },
                destination = destination,
                description = description,
                shortDescription = shortDescription,
                name = name ?: run {
                    missingField(reader, "name")
                    throw NullPointerException()
                },
                imageSizes = imageSizes,
                productCount = productCount,
                roundedProductCount = roundedProductCount
            )
        }

        @JvmStatic
        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AttractionAttributes
        ) {
            // Every name is written in RESPONSE_NAMES order, and the nullable adapters write JSON
            // null for absent values, so the output always contains all eight keys.
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("destination")
            NamedItemAdapter2.obj(false).nullable()
                .toJson(writer, customScalarAdapters, value.destination)

            writer.name("description")
            TextValueAdapter3.obj(false).nullable()
                .toJson(writer, customScalarAdapters, value.description)

            writer.name("shortDescription")
            TextValueAdapter3.obj(false).nullable()
                .toJson(writer, customScalarAdapters, value.shortDescription)

            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)

            writer.name("imageSizes")
            ImageSizeAdapter.obj(true).list().nullable()
                .toJson(writer, customScalarAdapters, value.imageSizes)

            writer.name("productCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.productCount)

            writer.name("roundedProductCount")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.roundedProductCount)
        }

        /**
         * The adapter of one imageSizes item (ImageSize, an object with __typename and the
         * ImageSizeAttributes fragment); it is nested here, as Apollo nests an adapter's item
         * adapters, so it stands before the package's ImageSizeAdapter, which reads ImageSizeFragment.
         */
        object ImageSizeAdapter : Adapter<ImageSize> {
            private val RESPONSE_NAMES = listOf("__typename")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageSize {
                var __typename: String? = null
                // Only __typename is picked out in this pass. The loop stops once selectName
                // returns anything but 0, which leaves the fragment's fields for
                // DimensionsImageAdapter.
                loop@ while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }
                // The fragment's fields sit in the same object, so it is read again from its start.
                reader.rewind()
                val imageSizeAttributes = DimensionsImageAdapter.fromJson(reader, customScalarAdapters)
                return ImageSize(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    imageSizeAttributes = imageSizeAttributes
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageSize) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                // The fragment's fields are written into the same object right after __typename,
                // with no key of their own, matching how fromJson reads them back from that
                // object.
                DimensionsImageAdapter.toJson(writer, customScalarAdapters, value.imageSizeAttributes)
            }
        }
    }
}
