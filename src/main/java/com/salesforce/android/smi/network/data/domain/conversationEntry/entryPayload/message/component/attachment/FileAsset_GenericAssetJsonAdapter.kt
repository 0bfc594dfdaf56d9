/*
 * Converts FileAsset.GenericAsset to and from a JSON object with five keys. fromJson reads the
 * keys in any order into locals, rejects null for id, name and mimeType, and records in a bit mask
 * which keys appeared. If all five appeared it calls the constructor directly; otherwise it calls
 * the defaults constructor by reflection, so absent values take their declared defaults. toJson
 * always writes all five keys in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated.AttachmentUploadResult
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FileAsset_GenericAssetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FileAsset.GenericAsset>() {
  /**
   * selectName returns a key's index in this list, so the order here fixes the branch numbers in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "name", "mimeType",
      "attachmentUploadResult")

  /**
   * One non-null String adapter serves id, name and mimeType.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  private val nullableAttachmentUploadResultAdapter: JsonAdapter<AttachmentUploadResult?> =
      moshi.adapter(AttachmentUploadResult::class.java, emptySet(), "attachmentUploadResult")

  /**
   * Caches the reflected defaults constructor; if two threads miss at once, both look it up and
   * each stores an equivalent value.
   */
  @Volatile
  private var constructorRef: Constructor<FileAsset.GenericAsset>? = null

  override fun toString(): String = "GeneratedJsonAdapter(FileAsset.GenericAsset)"

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): FileAsset.GenericAsset {
    var id: String? = null
    var url: String? = null
    var name: String? = null
    var mimeType: String? = null
    var attachmentUploadResult: AttachmentUploadResult? = null
    // Starts with every bit set; bit i is cleared when constructor parameter i is read, and a bit
    // still set tells the defaults constructor to use that parameter's default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          mask = mask and (0xffffffff - 1).toInt()
        }
        1 -> {
          url = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even for an explicit JSON null, so null replaces the default, while
          // an absent key keeps it.
          mask = mask and (0xffffffff - 4).toInt()
        }
        2 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
          mask = mask and (0xffffffff - 8).toInt()
        }
        3 -> {
          mimeType = stringAdapter.fromJson(reader)
          if (mimeType == null) {
            throw Util.unexpectedNull("mimeType", "mimeType", reader)
          }
          mask = mask and (0xffffffff - 32).toInt()
        }
        4 -> {
          attachmentUploadResult = nullableAttachmentUploadResultAdapter.fromJson(reader)
          mask = mask and (0xffffffff - 64).toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff92 is all bits minus 1+4+8+32+64, meaning all five keys were read; bits 1 and 4 stay
    // set because parameters 1 and 4 have no key. Example: without url, bit 2 stays set, mask is
    // 0xffffff96 and the reflective branch runs.
    return if (mask == 0xffffff92.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      FileAsset.GenericAsset(
          id = id!!,
          name = name!!,
          mimeType = mimeType!!,
          url = url,
          attachmentUploadResult = attachmentUploadResult
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      var localConstructorRef: Constructor<FileAsset.GenericAsset>? = this.constructorRef
      if (localConstructorRef == null) {
        localConstructorRef =
            FileAsset.GenericAsset::class.java.getDeclaredConstructor(String::class.java,
                java.lang.String::class.java, String::class.java, java.lang.String::class.java,
                java.io.File::class.java, String::class.java, AttachmentUploadResult::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructorRef
      }
      // Parameters 1 and 4 are passed null with their bits set, so the constructor fills them from
      // their defaults.
      localConstructorRef.newInstance(id, null, url, name, null, mimeType, attachmentUploadResult,
          mask, null)
    }
  }

  /**
   * A null value throws instead of writing JSON null; the two parameters without keys are never
   * written.
   */
  override fun toJson(writer: JsonWriter, value_: FileAsset.GenericAsset?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("mimeType")
    stringAdapter.toJson(writer, value_.mimeType)
    writer.name("attachmentUploadResult")
    nullableAttachmentUploadResultAdapter.toJson(writer, value_.attachmentUploadResult)
    writer.endObject()
  }
}
