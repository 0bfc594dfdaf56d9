/*
 * Maps the JSON object for FormFormat.ExperienceTypeFormat to and from the Kotlin type by handing
 * each of the four known keys to its own Moshi adapter. fromJson collects the fields into locals
 * and tracks which defaulted ones were seen. It then builds the object with either the plain
 * constructor or a reflective defaults constructor. The mutable value property is assigned
 * afterwards. toJson writes the same four keys back in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.ConfirmSection
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class FormFormat_ExperienceTypeFormatJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FormFormat.ExperienceTypeFormat>() {
  /**
   * The defaults constructor is looked up by reflection only on the first read that needs it, then
   * kept here for every later call on this adapter.
   */
  @Volatile
  private var constructorRef: Constructor<FormFormat.ExperienceTypeFormat>? = null

  /**
   * The index of each name here is the branch number that selectName returns in fromJson, so the
   * order of names and of the when branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "inputs", "confirm", "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val listOfMapOfStringAnyAdapter: JsonAdapter<List<Map<String, Any>>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(MutableMap::class.java,
      String::class.java, Any::class.java)), emptySet(), "inputs")

  private val nullableConfirmSectionAdapter: JsonAdapter<ConfirmSection?> =
      moshi.adapter(ConfirmSection::class.java, emptySet(), "confirm")

  /**
   * Same element type as the inputs adapter but nullable, because value may be null while inputs
   * may not.
   */
  private val nullableListOfMapOfStringAnyAdapter: JsonAdapter<List<Map<String, Any>>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(MutableMap::class.java,
      String::class.java, Any::class.java)), emptySet(), "value")

  override fun toString(): String = buildString(53) { append("GeneratedJsonAdapter(").append("FormFormat.ExperienceTypeFormat").append(')') }

  override fun fromJson(reader: JsonReader): FormFormat.ExperienceTypeFormat {
    var message: String? = null
    var inputs: List<Map<String, Any>>? = null
    var confirm: ConfirmSection? = null
    var value_: List<Map<String, Any>>? = null
    // A bitmask starting with every bit set, where a set bit asks the defaults constructor to use
    // the property's default: bit 0 is message and bit 2 is confirm, and inputs has no bit because
    // it has no default.
    var mask0 = -1
    // Tracks whether the key was present at all, so an explicit JSON null still overwrites value
    // but a missing key leaves the constructed default alone.
    var valueSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -2
        }
        1 -> {
          // An explicit JSON null for inputs fails here, while a missing inputs key fails only
          // after the whole object has been read.
          inputs = listOfMapOfStringAnyAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("inputs", "inputs", reader)
        }
        2 -> {
          confirm = nullableConfirmSectionAdapter.fromJson(reader)
          mask0 = mask0 and -5
        }
        3 -> {
          value_ = nullableListOfMapOfStringAnyAdapter.fromJson(reader)
          valueSet = true
        }
        -1 -> {
          // Unknown keys are skipped. A repeated known key overwrites the earlier one, so the last
          // occurrence wins.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: FormFormat.ExperienceTypeFormat
    // -1 and -2 and -5 is -6, so this holds only when both message and confirm were read; with
    // only message, mask0 is -2 and bit 2 makes the constructor default confirm.
    if (mask0 == -6) {
      // Every property with a default value was present, so the primary constructor is enough
      val inputsNonNull = inputs ?: throw Util.missingProperty("inputs", "inputs", reader)
      result = FormFormat.ExperienceTypeFormat(message, inputsNonNull, confirm)
    } else {
      // The synthetic constructor applies defaults for the properties whose mask bits are still set
      val localConstructor: Constructor<FormFormat.ExperienceTypeFormat> = constructorRef ?:
          FormFormat.ExperienceTypeFormat::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, ConfirmSection::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      val inputsNonNull = inputs ?: throw Util.missingProperty("inputs", "inputs", reader)
      // The mask goes in as the int argument and null fills the marker parameter that the defaults
      // constructor signature requires.
      result = localConstructor.newInstance(message, inputsNonNull, confirm, mask0, null)
    }
    // value is not a constructor parameter, so it is assigned on the finished object.
    if (valueSet) {
      result.value = value_
    }
    return result
  }

  /**
   * A null object is rejected instead of written; the message points callers to nullSafe for
   * nullable values.
   */
  override fun toJson(writer: JsonWriter, value_: FormFormat.ExperienceTypeFormat?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("inputs")
    listOfMapOfStringAnyAdapter.toJson(writer, value_.inputs)
    writer.name("confirm")
    nullableConfirmSectionAdapter.toJson(writer, value_.confirm)
    writer.name("value")
    nullableListOfMapOfStringAnyAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
