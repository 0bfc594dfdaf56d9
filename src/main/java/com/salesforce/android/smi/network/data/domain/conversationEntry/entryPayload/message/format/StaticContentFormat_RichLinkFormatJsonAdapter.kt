/*
 * Reads and writes the rich-link format as a JSON object with image, linkItem and text. linkItem
 * is required. image may be null, and it has a constructor default that applies only when its key
 * is absent. text is not tracked in the mask, so a missing text key is passed on as null. fromJson
 * records in a mask whether image was seen, then builds the object either directly or through a
 * cached reflective defaults constructor, so the class default for image can apply.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for moshi
 */
class StaticContentFormat_RichLinkFormatJsonAdapter(moshi: Moshi) : JsonAdapter<StaticContentFormat.RichLinkFormat>() {
            /**
             * The position of each name fixes the selectName result: 0 for image, 1 for linkItem,
             * 2 for text, and -1 for any other key.
             */
            private val options: JsonReader.Options = JsonReader.Options.of("image", "linkItem", "text")

            /**
             * This is a nullable adapter, so a JSON null for image is stored as null rather than
             * rejected. It still counts as present for the mask.
             */
            private val nullableRichLinkImageAdapter: JsonAdapter<FileAsset.ImageAsset.RichLinkImage?> =
            moshi.adapter(FileAsset.ImageAsset.RichLinkImage::class.java, emptySet(), "image")

            private val linkItemAdapter: JsonAdapter<LinkItem> =
            moshi.adapter(LinkItem::class.java, emptySet(), "linkItem")

            private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "text")

    override fun toString(): String = "GeneratedJsonAdapter(StaticContentFormat.RichLinkFormat)"

    /**
     * Holds the cached defaults constructor. It is volatile so that a lookup made by one thread is
     * visible to other threads.
     */
    @Volatile

    private var constructorRef: Constructor<StaticContentFormat.RichLinkFormat>? = null

    override fun fromJson(reader: JsonReader): StaticContentFormat.RichLinkFormat {
        // Only bit 0 (image) is tracked. The mask starts at -1, with every bit set.
        @Suppress("DEPRECATION_ERROR")

        var _mask0 = -1
        reader.beginObject()
        var _image: FileAsset.ImageAsset.RichLinkImage? = null
        var _linkItem: LinkItem? = null
        var _text: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Clearing bit 0 turns -1 into -2. This marks image as supplied even when its
                    // value was an explicit null, so the class default is not applied in that
                    // case.
                    _image = nullableRichLinkImageAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 0).inv()
                    _mask0 = _mask0 and -2
                }
                // linkItem is required. A JSON null fails here, and a missing key fails in
                // whichever branch builds the object.
                1 -> {
                    _linkItem = linkItemAdapter.fromJson(reader) ?:
                                throw Util.unexpectedNull("linkItem", "linkItem", reader)
                }
                2 -> {
                    // text is read without touching the mask, so its value is passed through as
                    // is, including null.
                    _text = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFE equals -2, which is reached only when the image key was read. For an object
        // with only linkItem, the mask stays -1 and the reflective branch below runs.
        if (_mask0 == 0xFFFFFFFE.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return StaticContentFormat.RichLinkFormat(
                    image = _image,
                    linkItem = _linkItem ?: throw
                    Util.missingProperty("linkItem", "linkItem", reader),
                    text = _text
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<StaticContentFormat.RichLinkFormat> =
                    this.constructorRef ?:
                    StaticContentFormat.RichLinkFormat::class.java.getDeclaredConstructor(
                    FileAsset.ImageAsset.RichLinkImage::class.java, LinkItem::class.java,
                            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            // Cached for later calls. The parameter list is the three properties,
                            // then the mask int, then the marker.
                            this.constructorRef = it
                    }
            // While bit 0 is still set, the constructor replaces the null _image with the class's
            // default value for image.
            return localConstructor.newInstance(
                    _image, // param0: image
                    _linkItem ?: throw Util.missingProperty("linkItem", "linkItem", reader), // param1: linkItem
                    _text, // param2: text
                    _mask0, // mask0
                    null // DefaultConstructorMarker
            )
        }
    }

    /**
     * All three keys are written in a fixed order, and a null image or text is handed to the
     * nested adapters to write.
     */
    override fun toJson(writer: JsonWriter, value_: StaticContentFormat.RichLinkFormat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        nullableRichLinkImageAdapter.toJson(writer, value_.image)
        writer.name("linkItem")
        linkItemAdapter.toJson(writer, value_.linkItem)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
