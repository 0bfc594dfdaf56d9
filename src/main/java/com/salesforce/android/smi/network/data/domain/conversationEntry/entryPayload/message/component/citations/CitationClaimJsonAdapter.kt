/*
 * Reads and writes CitationClaim as a JSON object with claimStartOffset and claimEndOffset.
 * fromJson skips unknown keys and rejects an explicit null for either key. Once the object ends,
 * it throws if either key never appeared. Neither field has a default, so the object is built
 * directly, with no mask or reflection.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

class CitationClaimJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CitationClaim>() {
  private val options: JsonReader.Options = JsonReader.Options.of("claimStartOffset", "claimEndOffset")

  /**
   * Both offsets share this adapter.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "claimStartOffset")

  override fun toString(): String = "GeneratedJsonAdapter(CitationClaim)"

  override fun fromJson(reader: JsonReader): CitationClaim {
    var claimStartOffset: Int? = null
    var claimEndOffset: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A key given twice is read twice, so the last value wins.
          claimStartOffset = intAdapter.fromJson(reader)
          if (claimStartOffset == null) {
            throw Util.unexpectedNull("claimStartOffset", "claimStartOffset", reader)
          }
        }
        1 -> {
          claimEndOffset = intAdapter.fromJson(reader)
          if (claimEndOffset == null) {
            throw Util.unexpectedNull("claimEndOffset", "claimEndOffset", reader)
          }
        }
      }
    }
    reader.endObject()
    // These checks run after endObject, so a missing key is reported only once the whole object
    // has been consumed.
    return CitationClaim(
        claimStartOffset = claimStartOffset ?: throw Util.missingProperty("claimStartOffset", "claimStartOffset", reader),
        claimEndOffset = claimEndOffset ?: throw Util.missingProperty("claimEndOffset", "claimEndOffset", reader)
    )
  }

  /**
   * Writes both keys in a fixed order; a null value throws rather than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: CitationClaim?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("claimStartOffset")
    intAdapter.toJson(writer, value_.claimStartOffset)
    writer.name("claimEndOffset")
    intAdapter.toJson(writer, value_.claimEndOffset)
    writer.endObject()
  }
}
