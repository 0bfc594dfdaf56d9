@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
package unnamed

import android.os.Bundle
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.google.android.gms.measurement.internal.zzic
import java.util.Currency
import kotlin.KotlinNothingValueException
import kotlin.UInt
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.crypto.CipherParameters
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater

/**
 * Any non-null value throws ClassCastException, and null returns normally.
 */
fun throwIfNotNull(value: Any?) {
    if (value != null) throw ClassCastException()
}

/**
 * The tag and message are joined with no separator, so tag "Net:" and message "ok" log as
 * "Net:ok".
 */
fun logMessage(tag: String, message: String, logger: java.util.logging.Logger, level: java.util.logging.Level) {
    logger.log(level, StringBuilder(tag).append(message).toString())
}

fun bundleContainsKey(bundle: Bundle, key: String, clazz: Class<*>, name: String): Boolean {
    // The class loader is set before the lookup because containsKey unparcels the bundle, and
    // custom parcelable classes need that loader to resolve.
    bundle.classLoader = clazz.classLoader
    return bundle.containsKey(name)
}

fun logError(measurement: zzic, message: String) {
    measurement.zzaW().zze().zza(message)
}

/**
 * For example, value 5, from 2, scale 3 and offset 1 give (5 - 2) * 3 + 1 = 10.
 */
fun mapLinear(value: Float, from: Float, scale: Float, offset: Float): Float =
    (value - from) * scale + offset

/**
 * Int overflow wraps silently instead of throwing.
 */
fun sumOfFour(a: Int, b: Int, c: Int, d: Int): Int = a + b + c + d

/**
 * For example, seed 1, value 2L and multiplier 31 give (1 + 2) * 31 = 93, and overflow wraps.
 */
fun hashCombine(seed: Int, multiplier: Int, value: Long): Int = (seed + value.hashCode()) * multiplier

/**
 * The result wraps modulo 2^32, so 0u plus -1 gives 4294967295u.
 */
fun addUnsigned(value: UInt, other: Int): UInt = (value.toInt() + other).toUInt()

fun convertAndCheck(type: ObjectType, s: String, s1: String, s2: String): FieldType =
    nonNullType(listType(nonNullType(type)))

fun newStringBundle(key: String, value: String): Bundle {
    val bundle = Bundle()
    bundle.putString(key, value)
    return bundle
}

/**
 * This returns the exception without throwing it. next() throws on an exhausted iterator, and !!
 * throws on a null element.
 */
fun castNextElement(iterator: Iterator<*>): ClassCastException {
    iterator.next()!!.javaClass
    return ClassCastException()
}

/**
 * The exception is returned, not thrown, so the caller must throw it.
 */
fun illegalState(
    reader: JsonReader,
    name: String,
    adapters: CustomScalarAdapters,
    message: String
): IllegalStateException =
    IllegalStateException(message)

fun wrapException(e: Exception, s: String, s1: String, e1: Exception): RuntimeException {
    ComposeHelpers.logThrowableError(s, e)
    return RuntimeException(s1, e1)
}

fun concatLong(value: Long, s: String): String =
    StringBuilder(s).append(value).toString()

fun readText(reader: JsonReader, name: String, adapters: CustomScalarAdapters, s1: String): String =
    reader.nextString()

fun appendIoMessage(e: java.io.IOException, builder: StringBuilder): String {
    // A null message is appended as the text "null".
    builder.append(e.message)
    return builder.toString()
}

fun appendExceptionText(e: Exception, builder: StringBuilder): String {
    builder.append(e.toString())
    return builder.toString()
}

fun concatFour(s: String, s1: String, s2: String, s3: String): String =
    StringBuilder(s).append(s1).append(s2).append(s3).toString()

/**
 * This uses the runtime class name of the parameters, not the declared type.
 */
fun concatClassName(s: String, parameters: CipherParameters): String =
    s + parameters.javaClass.name

fun appendFloatChar(builder: StringBuilder, value: Float, c: Char): String {
    builder.append(value)
    builder.append(c)
    return builder.toString()
}

fun appendListChar(builder: StringBuilder, list: java.util.ArrayList<*>, c: Char): String {
    builder.append(list)
    builder.append(c)
    return builder.toString()
}

fun appendBooleanString(builder: StringBuilder, z: Boolean, s: String): String {
    builder.append(z)
    builder.append(s)
    return builder.toString()
}

fun concatToBuilder(s: String, s1: String, s2: String): StringBuilder =
    StringBuilder(s).append(s1).append(s2)

fun registerAlgorithm(
    s: String,
    s1: String,
    builder: StringBuilder,
    identifier: ASN1ObjectIdentifier,
    provider: ConfigurableProvider
): StringBuilder {
    // The builder's text after appending s becomes the class name registered, and the caller gets
    // a fresh empty builder back.
    builder.append(s)
    provider.addAlgorithm(s1, identifier, builder.toString())
    return StringBuilder()
}

fun registerAlgorithmAndStart(
    provider: ConfigurableProvider,
    s: String,
    s1: String,
    s2: String,
    identifier: ASN1ObjectIdentifier
): StringBuilder {
    provider.addAlgorithm(s, identifier, s1)
    // The new builder is seeded with s2 so the next registration can continue from it.
    return StringBuilder().append(s2)
}

/**
 * Callers can throw the result so that the branch is typed as Nothing.
 */
fun throwUnreachable(s: String): KotlinNothingValueException {
    NodeChecks.fail(s)
    return KotlinNothingValueException()
}

fun initPair(i: Int, lk: Composer, oa: ComposeSetter, lk1: Composer, rj: DispatchLambda13) {
    ShelfComposables.applyIfInserting(lk, i, oa)
    Updater<ComposeUiNode>(lk1).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
}

fun setupSlot(i: Int, sk: Composer, i1: Int, oa: ComposeSetter) {
    sk.updateRememberedValue(i)
    sk.b(i1, oa)
}

fun setCurrencyCode(el: CustomScalarAdapters, s: String, currency: Currency, s1: String, qda: JsonWriter) {
    qda.writeString(currency.currencyCode)
}

fun logInfo(measurement: zzic, message: String) {
    measurement.zzaW().zzb().zza(message)
}
