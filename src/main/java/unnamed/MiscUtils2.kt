/*
 * Stateless helpers for string concatenation, StringBuilder appends, small integer arithmetic,
 * Apollo compiled-type builders, a Compose group switch and empty-list factories. No state is
 * shared between them, and each result depends only on its arguments. The helpers that take a
 * StringBuilder append to the caller's builder and return its whole content. So a builder that
 * already holds text keeps it at the front of the result.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CustomScalarType
import com.facebook.AccessToken
import java.io.IOException
import java.time.OffsetDateTime
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.Composer

object MiscUtils2 {
    fun emptyFieldList(type: ObjectType, fieldName: String,
                       nameKey: String, typeKey: String): List<Any> =
        kotlin.collections.emptyList()

    /**
     * Boxes o in a mutable holder, so a lambda that captures the holder can both read and reassign
     * element.
     */
    fun wrapObjectRef(o: Any?): Ref.ObjectRef<Any?> {
        return Ref.ObjectRef<Any?>()
            .apply { element = o }
    }

    /**
     * Passes the five values in order to BarcodeUtils.packIntPair and discards each result.
     */
    fun checkIntegers(a: Int, b: Int, c: Int, d: Int, e: Int) {
        BarcodeUtils.packIntPair(a)
        BarcodeUtils.packIntPair(b)
        BarcodeUtils.packIntPair(c)
        BarcodeUtils.packIntPair(d)
        BarcodeUtils.packIntPair(e)
    }

    /**
     * Compiles the pattern on every call and needs the whole input to match, not just a substring.
     * An invalid pattern throws PatternSyntaxException.
     */
    fun matchesRegex(pattern: String, input: String): Boolean =
        pattern.toRegex().matches(input)

    /**
     * Int.hashCode() is the value itself, so a=2, b=3, c=5 gives (2+3)*5 = 25. Overflow wraps
     * silently.
     */
    @JvmStatic
    fun hashCombine(a: Int, b: Int, c: Int): Int =
        (a.hashCode() + b) * c

    /**
     * Plain wrapping sum, because a.hashCode() equals a; for example 1, 2, 3, 4 gives 10.
     */
    fun sumOfInts(a: Int, b: Int, c: Int, d: Int): Int =
        a.hashCode() + b + c + d

    /**
     * Equal OffsetDateTime values give equal results, because hashCode follows equals, which
     * compares both the local date-time and the offset.
     */
    fun hashDateTime(time: OffsetDateTime, a: Int, c: Int): Int =
        (time.hashCode() + a) * c

    /**
     * Unsigned multiplication keeps the same low 64 bits as signed multiplication. For example, -1
     * and 2 give 2^64-2 as a ULong, which converts back to -2.
     */
    fun multiplyULong(a: Long, b: Long): Long =
        (a.toULong() * b.toULong()).toLong()

    /**
     * The built argument definition is named by typeKey.
     */
    fun createResponseFieldType(fieldName: String, nameKey: String, typeKey: String): ResponseFieldType =
        CompiledArgumentDefinition.Builder(typeKey).build()

    /**
     * Produces the GraphQL type [Type!]: non-null elements inside a list that itself stays
     * nullable.
     */
    fun createListOfType(type: ObjectType, fieldName: String,
                         nameKey: String, typeKey: String): CompiledListType =
        type.notNull().list()

    fun createOfTypeFromReference(type: CustomScalarType, fieldName: String,
                                  nameKey: String, typeKey: String): CompiledNotNullType =
        type.notNull()

    /**
     * Produces Type!, the object type marked non-null.
     */
    fun createOfType(type: ObjectType, fieldName: String,
                     nameKey: String, typeKey: String): CompiledNotNullType =
        type.notNull()

    fun createNameHolder(field: ResponseFieldType, fieldName: String, name: String): NameHolder =
        NameHolder(name)

    /** Closes the current group (a node when flag is set), opens replace group index and reads its remembered value. */
    fun selectionResult(index: Int, sk: Composer, flag: Boolean): Any? {
        // The open group must be closed with the call that matches how it was opened. Then the
        // replace group starts at the same level as a sibling.
        if (flag) sk.endNode() else sk.endReplaceGroup()
        sk.startReplaceGroup(index)
        // When nothing is stored in this slot yet, Composer returns its Empty marker.
        return sk.rememberedValue()
    }

    /**
     * Drops prefix characters from the start and suffix characters from the end: "abcdef" with
     * prefix 1 and suffix 2 gives "bcd". It throws when prefix plus suffix exceeds the length.
     */
    fun trimString(suffix: Int, prefix: Int, source: String): String =
        source.substring(prefix, source.length - suffix)

    /**
     * Appends source first, then the number: a builder holding "x", with source "a" and suffix 5,
     * yields "xa5".
     */
    fun appendIntAndString(suffix: Int, source: String, builder: StringBuilder): String {
        builder.append(source)
        builder.append(suffix)
        return builder.toString()
    }

    fun appendLongAndString(value: Long, suffix: String, builder: StringBuilder): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * The Char is appended as a character, not as its code, so "n", 4, '!' gives "n4!".
     */
    @JvmStatic
    fun concatWithIntChar(prefix: String, value: Int, suffix: Char): String =
        prefix + value + suffix

    /**
     * The parts are joined in the order prefix, value, suffix, count, so "n=", 1, 2, "/" gives
     * "n=1/2".
     */
    fun concatIntsAndString(prefix: String, value: Int, count: Int, suffix: String): String =
        prefix + value + suffix + count

    /**
     * The parts are joined in the order prefix, source, section, value, suffix.
     */
    fun concatMixed(prefix: String, source: Int, value: Int, section: String, suffix: String): String =
        prefix + source + section + value + suffix

    /**
     * The exception goes in through Throwable.toString: its class name, followed by ": message"
     * when it has a message.
     */
    fun concatException(prefix: String, error: IOException): String =
        prefix + error

    fun concatFiveStrings(a: String, b: String, c: String, d: String, e: String): String =
        a + b + c + d + e

    /**
     * The token is appended through its toString.
     */
    fun appendObjectChar(builder: StringBuilder, source: AccessToken, suffix: Char): String {
        builder.append(source)
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * A null source appends the four characters "null".
     */
    fun appendAnyChar(builder: StringBuilder, source: Any?, suffix: Char): String {
        builder.append(source)
        builder.append(suffix)
        return builder.toString()
    }

    fun appendThreeStrings(builder: StringBuilder, source: String, section: String, suffix: String): String {
        builder.append(source)
        builder.append(section)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendBoolChar(builder: StringBuilder, source: Boolean, suffix: Char): String {
        // The Boolean is appended as the text "true" or "false".
        builder.append(source)
        builder.append(suffix)
        return builder.toString()
    }

    // The name the data classes' toString calls this under.
    @JvmStatic
    fun appendBooleanWithChar(builder: StringBuilder, source: Boolean, suffix: Char): String =
        appendBoolChar(builder, source, suffix)

    /**
     * Returns the builder rather than a string, so the caller can keep appending. For example, 7,
     * "id=", "," starts it as "id=7,".
     */
    @JvmStatic
    fun startBuilder(value: Int, source: String, suffix: String): StringBuilder =
        StringBuilder(source).apply {
            append(value)
            append(suffix)
        }

    /**
     * The parts are appended in the order prefix, source, section, value, suffix.
     */
    fun startBuilderMixed(prefix: String, source: Int, value: Int, section: String, suffix: String): StringBuilder =
        StringBuilder(prefix).apply {
            append(source)
            append(section)
            append(value)
            append(suffix)
        }

    /**
     * A compiled field in the form BookingSelections8 writes it, CompiledField(name, type, alias,
     * condition, arguments, selections), built with Apollo's builder.
     */
    operator fun invoke(name: String, type: CompiledType, alias: String?, condition: List<CompiledCondition>,
                        arguments: List<CompiledArgument>, selections: List<CompiledSelection>): CompiledField =
        CompiledField.Builder(name, type).alias(alias).condition(condition).arguments(arguments).selections(selections).build()

    /** A field's empty condition list (AmendBookingOptionsSelections' options field). */
    fun noConditions(): List<Nothing> = kotlin.collections.emptyList()

    fun emptyList(): List<Nothing> {
        // Qualified so the call reaches the library function, not this member of the same name.
        // The result is the shared immutable empty list.
        val list = kotlin.collections.emptyList<Nothing>()
        kotlin.collections.emptyList<Any>()
        kotlin.collections.emptyList<Any>()
        return list
    }
}
