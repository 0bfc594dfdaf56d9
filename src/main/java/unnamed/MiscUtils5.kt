/*
 * Stateless static helpers grouped in one object. They build message strings, read and write
 * Apollo JSON values, wrap compiled GraphQL types, create exceptions, register Bouncy Castle
 * algorithm names, call the Compose composer and pack sizes into longs. No helper keeps state
 * between calls. Several helpers append to a StringBuilder the caller passes in, so that builder
 * is changed as well as read. The exception helpers return their exception for the caller to
 * throw, except throwUnreachable and the two-argument illegalState, which throw themselves.
 */
package unnamed

import android.os.Bundle
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.notNull
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor
import java.util.Currency
import kotlin.UInt
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.crypto.CipherParameters
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import androidx.compose.runtime.Composer

/**
 * Small shared helpers that many generated adapters, selections and toString methods call.
 */
object MiscUtils5 {

    /**
     * Any non-null value throws ClassCastException; null returns normally.
     */
    @JvmStatic
    fun throwIfNotNull(value: Any?) {
        if (value != null) throw ClassCastException()
    }

    /**
     * Tag and message are joined with no separator, so "Net" and "fail" log as "Netfail" at the
     * given level.
     */
    @JvmStatic
    fun logMessage(tag: String, message: String, logger: java.util.logging.Logger, level: java.util.logging.Level) {
        logger.log(level, StringBuilder(tag).append(message).toString())
    }

    @JvmStatic
    fun bundleContainsKey(bundle: Bundle, key: String, clazz: Class<*>, name: String): Boolean {
        // The class loader is set before the lookup so that classes read while the bundle is
        // unparcelled resolve through clazz's loader. The check is made on name.
        bundle.classLoader = clazz.classLoader
        return bundle.containsKey(name)
    }

    /**
     * Example: value 5, from 2, scale 3, offset 1 gives (5 - 2) * 3 + 1 = 10.
     */
    @JvmStatic
    fun mapLinear(value: Float, from: Float, scale: Float, offset: Float): Float =
        (value - from) * scale + offset

    /**
     * Overflow wraps as in plain Int arithmetic.
     */
    @JvmStatic
    fun sumOfFour(a: Int, b: Int, c: Int, d: Int): Int = a + b + c + d

    /**
     * Long.hashCode folds the high and low 32 bits together. With seed 1, multiplier 31 and value
     * 2 the result is (1 + 2) * 31 = 93.
     */
    @JvmStatic
    fun hashCombine(seed: Int, multiplier: Int, value: Long): Int = (seed + value.hashCode()) * multiplier

    /**
     * The addition runs in signed Int and wraps modulo 2^32, so 0u plus -1 gives 4294967295u.
     */
    @JvmStatic
    fun addUnsigned(value: UInt, other: Int): UInt = (value.toInt() + other).toUInt()

    /**
     * Wraps X as [X!]!, a non-null list of non-null items; String becomes [String!]!.
     */
    @JvmStatic
    fun convertAndCheck(type: CompiledType, s: String, s1: String, s2: String): CompiledType =
        type.notNull().list().notNull()

    @JvmStatic
    fun newStringBundle(key: String, value: String): Bundle {
        val bundle = Bundle()
        bundle.putString(key, value)
        return bundle
    }

    @JvmStatic
    fun castNextElement(iterator: Iterator<*>): ClassCastException {
        // Consumes one element. An empty iterator throws NoSuchElementException and a null element
        // throws NullPointerException. Otherwise a new ClassCastException is returned, not thrown.
        iterator.next()!!.javaClass
        return ClassCastException()
    }

    /**
     * Only builds the exception; the reader is not advanced.
     */
    @JvmStatic
    fun illegalState(
        reader: JsonReader,
        name: String,
        adapters: CustomScalarAdapters,
        message: String
    ): IllegalStateException =
        IllegalStateException(message)

    @JvmStatic
    fun wrapException(e: Exception, s: String, s1: String, e1: Exception): RuntimeException {
        // Logs e under tag s, then returns a RuntimeException with message s1 and cause e1.
        // Nothing is thrown here.
        logThrowableError(s, e)
        return RuntimeException(s1, e1)
    }

    /**
     * Prefix first: "id=" and 42 give "id=42".
     */
    @JvmStatic
    fun concatLong(value: Long, s: String): String =
        StringBuilder(s).append(value).toString()

    /**
     * Uses the non-null StringAdapter; the null-tolerant reads are readString and fromJson.
     */
    @JvmStatic
    fun readText(reader: JsonReader, originalName: String, customScalarAdapters: CustomScalarAdapters, scalarUsageName: String): String =
        StringAdapter.fromJson(reader, customScalarAdapters)

    @JvmStatic
    fun appendIoMessage(e: java.io.IOException, builder: StringBuilder): String {
        // A null exception message is appended as the text "null".
        builder.append(e.message)
        return builder.toString()
    }

    @JvmStatic
    fun appendExceptionText(e: Exception, builder: StringBuilder): String {
        // toString includes the exception's class name as well as its message.
        builder.append(e.toString())
        return builder.toString()
    }

    /**
     * Null arguments appear as "null" in the result.
     */
    @JvmStatic
    fun concatFour(s: String, s1: Any?, s2: String, s3: Any?): String =
        StringBuilder(s).append(s1).append(s2).append(s3).toString()

    /**
     * Appends the fully qualified class name of parameters, not its contents.
     */
    @JvmStatic
    fun concatClassName(s: String, parameters: CipherParameters): String =
        s + parameters.javaClass.name

    @JvmStatic
    fun appendFloatChar(builder: StringBuilder, value: Float, c: Char): String {
        builder.append(value)
        builder.append(c)
        return builder.toString()
    }

    @JvmStatic
    fun appendListChar(builder: StringBuilder, list: List<*>?, c: Char): String {
        // A null list appends "null"; otherwise the list's own toString, such as "[a, b]", is
        // appended.
        builder.append(list)
        builder.append(c)
        return builder.toString()
    }

    @JvmStatic
    fun appendBooleanString(builder: StringBuilder, z: Boolean, s: String): String {
        builder.append(z)
        builder.append(s)
        return builder.toString()
    }

    /**
     * Returns the builder rather than a String so the caller can keep appending.
     */
    @JvmStatic
    fun concatToBuilder(s: String, s1: String?, s2: String): StringBuilder =
        StringBuilder(s).append(s1).append(s2)

    @JvmStatic
    fun registerAlgorithm(
        s: String,
        s1: String,
        builder: StringBuilder,
        identifier: ASN1ObjectIdentifier,
        provider: ConfigurableProvider
    ): StringBuilder {
        // The caller's builder keeps s appended, and its full text becomes the registered value
        // for s1 under identifier. The fresh empty builder returned lets the caller start the next
        // registration.
        builder.append(s)
        provider.addAlgorithm(s1, identifier, builder.toString())
        return StringBuilder()
    }

    @JvmStatic
    fun registerAlgorithmAndStart(
        provider: ConfigurableProvider,
        s: String,
        s1: String,
        s2: String,
        identifier: ASN1ObjectIdentifier
    ): StringBuilder {
        // Registers s as s1 under identifier, then returns a new builder already holding s2 to
        // start the next value.
        provider.addAlgorithm(s, identifier, s1)
        return StringBuilder().append(s2)
    }

    /**
     * Throws IllegalStateException with the message; the declared result lets callers write
     * `throw throwUnreachable(...)` so that the branch is typed as Nothing.
     */
    @JvmStatic
    fun throwUnreachable(s: String): IllegalStateException {
        throw IllegalStateException(s)
    }

    @JvmStatic
    fun <T> setupSlot(i: Int, sk: Composer, i1: Int, oa: T.(Int) -> Unit) {
        // Stores i as the remembered value at the current slot first, then schedules oa to run on
        // the current node with i1.
        sk.updateRememberedValue(i)
        sk.apply(i1, oa)
    }

    @JvmStatic
    fun setCurrencyCode(el: CustomScalarAdapters, s: String, currency: Currency, s1: String, qda: JsonWriter) {
        // Writes the ISO 4217 code, such as "EUR", as a JSON string.
        qda.value(currency.currencyCode)
    }

    /**
     * A JSON null yields null instead of throwing.
     */
    @JvmStatic
    fun readString(reader: JsonReader, originalName: String, customScalarAdapters: CustomScalarAdapters, scalarUsageName: String): String? =
        NullableStringAdapter.fromJson(reader, customScalarAdapters)

    @JvmStatic
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String? =
        NullableStringAdapter.fromJson(reader, customScalarAdapters)

    /**
     * A required field that never appeared: throws, naming the field.
     */
    @JvmStatic
    fun illegalState(reader: JsonReader, name: String): Nothing {
        missingField(reader, name)
    }

    /**
     * Same as the four-argument illegalState: the exception is built, not thrown.
     */
    @JvmStatic
    fun illegalState(
        reader: JsonReader,
        readerName: String,
        adapters: CustomScalarAdapters,
        adaptersName: String,
        message: String
    ): IllegalStateException =
        IllegalStateException(message)

    /**
     * Same as wrapException: logs under the tag and returns the exception for the caller to throw.
     */
    @JvmStatic
    fun parseException(e: Exception, s: String, s1: String, e1: Exception): RuntimeException = wrapException(e, s, s1, e1)

    /**
     * Identical to parseException; both delegate to wrapException.
     */
    @JvmStatic
    fun parseError(e: Exception, s: String, s1: String, e1: Exception): RuntimeException = wrapException(e, s, s1, e1)

    /** A non-null list of nullable items: [X]!. */
    @JvmStatic
    fun checkedNonNullList(type: CompiledType, s: String, s1: String, s2: String): CompiledType =
        type.list().notNull()

    /** X! */
    @JvmStatic
    fun notNullType(type: CompiledType, s: String, s1: String, s2: String): CompiledType =
        type.notNull()

    /**
     * Kotlin's shared empty list: the field carries no conditions.
     */
    @JvmStatic
    fun emptyConditions(): List<CompiledCondition> = emptyList()

    /**
     * The argument takes the value of the operation variable [name].
     */
    @JvmStatic
    fun variableOf(definition: Any?, s: String, name: String): CompiledVariable = CompiledVariable(name)

    /**
     * Linear interpolation: (value - from) * fraction + offset, as mapLinear.
     */
    @JvmStatic
    fun interpolate(value: Float, from: Float, fraction: Float, offset: Float): Float =
        mapLinear(value, from, fraction, offset)

    /**
     * Writes the string value, then the name of the next field.
     */
    @JvmStatic
    fun writeNamedString(value: String, s: String, writer: JsonWriter, value2: String, name: String) {
        // Writes value2, which completes a field named earlier. name(name) then opens the next
        // field, so the following call must write that field's value.
        writer.value(value2)
        writer.name(name)
    }

    @JvmStatic
    fun writeCheckedValue(el: CustomScalarAdapters, s: String, currency: Currency, s1: String, writer: JsonWriter) {
        // Same output as setCurrencyCode: the currency's ISO 4217 code as a string.
        writer.value(currency.currencyCode)
    }

    @JvmStatic
    fun formatLocalDate(adapters: CustomScalarAdapters, s: String, date: TemporalAccessor, s1: String, formatter: DateTimeFormatter): String =
        formatter.format(date)

    /**
     * Delegates to setupSlot with the same order of remembering, then applying.
     */
    @JvmStatic
    fun <T> applyKeyHash(i: Int, composer: Composer, i1: Int, setter: T.(Int) -> Unit) = setupSlot(i, composer, i1, setter)

    /**
     * An IntSize (width in the high 32 bits, height in the low) as a packed Size of two floats.
     */
    @JvmStatic
    fun toDpSize(intSize: Long): Long {
        // Width 3 and height 5, packed as 0x0000000300000005, become 3.0f and 5.0f. Their raw bits
        // combine into 0x4040000040A00000.
        val width = (intSize shr 32).toInt().toFloat()
        // The low 32 bits are reinterpreted as a signed Int, so a stored -1 height becomes -1.0f.
        val height = (intSize and 0xFFFFFFFFL).toInt().toFloat()
        // Masking the height bits is needed because toLong sign-extends. A negative height's bits
        // would otherwise set all 32 high bits and overwrite the width.
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /**
     * Same as appendFloatChar, including its change to the caller's builder.
     */
    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Float, c: Char): String = appendFloatChar(builder, value, c)
}
