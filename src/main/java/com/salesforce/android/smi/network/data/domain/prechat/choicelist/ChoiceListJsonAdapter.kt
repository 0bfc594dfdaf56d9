/*
 * Reads and writes ChoiceList as a JSON object with the keys choiceListId and choiceListValues,
 * passing each value to an adapter obtained from the supplied Moshi. fromJson collects the fields
 * in any order and skips unknown keys. It then builds the object through the primary constructor,
 * or, when choiceListValues was absent, through the Kotlin defaults constructor so that the list
 * falls back to empty. That constructor is looked up once and kept in constructorRef for later
 * calls.
 */
package com.salesforce.android.smi.network.data.domain.prechat.choicelist

import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

private val OPTIONS: JsonReader.Options = JsonReader.Options.of("choiceListId", "choiceListValues")

private val EMPTY_SET: Set<Annotation> = emptySet()

class ChoiceListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChoiceList>() {
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, EMPTY_SET,
            "choiceListId")

    private val listOfChoiceListValueAdapter: JsonAdapter<List<ChoiceListValue>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ChoiceListValue::class.java), EMPTY_SET, "choiceListValues")

    override fun toString(): String = "GeneratedJsonAdapter(ChoiceList)"

    public override fun fromJson(reader: JsonReader): ChoiceList {
        var choiceListId: String? = null
        var choiceListValues: List<ChoiceListValue>? = null

        // Every bit starts set, which means "use the default"; only bit 1 is cleared, and only
        // when choiceListValues is read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(OPTIONS)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws at once, whereas an absent key is reported after the
                    // loop by missingProperty.
                    choiceListId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("choiceListId",
                        "choiceListId", reader)
                }
                1 -> {
                    choiceListValues = listOfChoiceListValueAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("choiceListValues", "choiceListValues", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // -3 means that only bit 1 is clear, so every defaulted parameter was read. Example:
        // {"choiceListId":"a"} leaves mask0 at -1, takes the else branch and yields an empty
        // choiceListValues.
        return if (mask0 == 0xfffffffd.toInt()) {
            ChoiceList(
                choiceListId = choiceListId ?: throw Util.missingProperty("choiceListId",
                    "choiceListId", reader),
                choiceListValues = choiceListValues!!
            )
        } else {
            // This constructor takes the two fields, the mask and a null marker; a set mask bit
            // makes it ignore the null passed in and use the parameter's default instead.
            val localConstructor: Constructor<ChoiceList> = this.constructorRef ?:
                    ChoiceList::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            localConstructor.newInstance(
                choiceListId ?: throw Util.missingProperty("choiceListId", "choiceListId",
                    reader),
                choiceListValues,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: ChoiceList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("choiceListId")
        stringAdapter.toJson(writer, value_.choiceListId)
        writer.name("choiceListValues")
        listOfChoiceListValueAdapter.toJson(writer, value_.choiceListValues)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<ChoiceList>? = null
}
