@file:JvmName("ObjectHelpersKt")
@file:JvmMultifileClass
package unnamed

import com.apollographql.apollo.api.ObjectType
import kotlin.jvm.functions.Function3
import android.net.Uri
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.velvizo.android.common.Money
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1
import org.bouncycastle.asn1.ASN1TaggedObject

fun writeNamedString(value: Any?, valueName: String, writer: JsonWriter, stringValue: String, nextName: String) {
    // Only stringValue and the next name are written. value is checked but never written.
    Intrinsics.checkNotNullParameter(value, valueName)
    writer.value(stringValue)
    writer.name(nextName)
}

fun addEntry(entry: Map.Entry<*, *>, key: String, list: ArrayList<in Pair<String, Any?>>) {
    // The pair holds the given key and the entry's value, and the entry's own key is dropped.
    list.add(key to entry.value)
}

/**
 * Shared hash step is (hash + seed) * multiplier, so hash 5, seed 1 and multiplier 31 give 186.
 * Overflow wraps silently.
 */
fun hashDouble(value: Double, seed: Int, multiplier: Int): Int {
    return (value.hashCode() + seed) * multiplier
}

fun hashLong(seed: Int, multiplier: Int, value: Long): Int {
    return (value.hashCode() + seed) * multiplier
}

fun hashObject(seed: Int, multiplier: Int, iconSpec: IconSpec): Int {
    return (iconSpec.hashCode() + seed) * multiplier
}

fun hashString(seed: Int, multiplier: Int, value: String): Int {
    return (value.hashCode() + seed) * multiplier
}

fun hashMoney(money: Money, seed: Int, multiplier: Int): Int {
    return (money.hashCode() + seed) * multiplier
}

fun lengthOf(sequence: CharSequence?, sequenceName: String, function: Function1<*, *>?, functionName: String): Int {
    Intrinsics.checkNotNullParameter(sequence, sequenceName)
    Intrinsics.checkNotNullParameter(function, functionName)
    // The check above throws on null, so the !! cannot fail. The function is only checked, never
    // called.
    return sequence!!.length
}

fun hashMap(map: Map<*, *>, seed: Int, multiplier: Int): Int {
    return (map.hashCode() + seed) * multiplier
}

fun mapChar(sequence: CharSequence, index: Int, function: Function1<Char, Any?>): Any? {
    return function.invoke(sequence[index])
}

fun formatDate(
    customScalarAdapters: CustomScalarAdapters?,
    adaptersName: String,
    date: LocalDate?,
    dateName: String,
    formatter: DateTimeFormatter,
): String {
    Intrinsics.checkNotNullParameter(customScalarAdapters, adaptersName)
    Intrinsics.checkNotNullParameter(date, dateName)
    // The null check above guarantees date, and customScalarAdapters is checked but not used for
    // formatting.
    return date!!.format(formatter)
}

fun appendUri(uri: Uri?, prefix: String): String {
    return StringBuilder(prefix).append(uri).toString()
}

/**
 * The order is prefix, then middle, then c, and a null middle appends the text null.
 */
fun appendCharPart(prefix: String, c: Char, middle: String?): String {
    return StringBuilder(prefix).append(middle).append(c).toString()
}

/**
 * A class is appended through its toString, such as class java.lang.String.
 */
fun appendClassPart(prefix: String, cls: Class<*>?, suffix: String?): String {
    return StringBuilder(prefix).append(cls).append(suffix).toString()
}

fun concatPair(value: Any?, valueName: String, prefix: String, suffix: String?): String {
    Intrinsics.checkNotNullParameter(value, valueName)
    // value is only checked for null and never appears in the result.
    return StringBuilder(prefix).append(suffix).toString()
}

/**
 * This appends to the caller's builder and returns its whole text, not just the new part. The
 * helpers below do the same.
 */
fun appendDouble(builder: StringBuilder, value: Double, c: Char): String {
    builder.append(value)
    builder.append(c)
    return builder.toString()
}

fun appendFormatted(builder: StringBuilder, value: FormattedValue?, c: Char): String {
    builder.append(value)
    builder.append(c)
    return builder.toString()
}

fun appendMoney(builder: StringBuilder, money: Money?, c: Char): String {
    builder.append(money)
    builder.append(c)
    return builder.toString()
}

fun appendList(builder: StringBuilder, list: List<*>?, c: Char): String {
    builder.append(list)
    builder.append(c)
    return builder.toString()
}

fun appendMap(builder: StringBuilder, map: Map<*, *>?, c: Char): String {
    builder.append(map)
    builder.append(c)
    return builder.toString()
}

fun appendTagNo(taggedObject: ASN1TaggedObject, builder: StringBuilder): String {
    builder.append(taggedObject.tagNo)
    return builder.toString()
}

fun buildLongPart(prefix: String, value: Long, suffix: String?): StringBuilder {
    return StringBuilder(prefix).append(value).append(suffix)
}

fun iterateSequence(sequence: Sequence<*>?, sequenceName: String, function: Function1<*, *>?, functionName: String): Iterator<*> {
    Intrinsics.checkNotNullParameter(sequence, sequenceName)
    Intrinsics.checkNotNullParameter(function, functionName)
    return sequence!!.iterator()
}

fun emptyListsFor(type: ObjectType?, value: String?, valueName: String, typeName: String): List<Any?> {
    Intrinsics.checkNotNullParameter(value, valueName)
    Intrinsics.checkNotNullParameter(type, typeName)
    val list = emptyList<Any?>()
    emptyList<Any?>()
    emptyList<Any?>()
    return list
}
