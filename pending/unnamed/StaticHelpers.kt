package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.velvizo.android.uicomponentscompose.util.UiText
import java.security.GeneralSecurityException
import java.util.Collections
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KClass
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.ASN1OctetString
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import org.bouncycastle.util.Arrays
import androidx.compose.runtime.Composer

/**
 * The value is written before varName, so the value ends the current field and the name opens the
 * next one.
 */
fun setupStream(
    value: Boolean,
    booleanAdapter: BooleanAdapter<Boolean?>,
    jsonWriter: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    varName: String,
): Unit {
    BooleanAdapter.toJson(jsonWriter, customScalarAdapters, value)
    jsonWriter.name(varName)
}

fun getOctetsAt(aSN1Sequence: ASN1Sequence, i: Int): ByteArray {
    return ASN1OctetString.getInstance(aSN1Sequence.getObjectAt(i)).getOctets()
}

/**
 * The builder must already hold the key prefix. The OID completes the key that is mapped to
 * string. A new builder seeded with string2 is returned for the next key.
 */
fun registerAlgorithm(string: String, string2: String, stringBuilder: StringBuilder, aSN1ObjectIdentifier: ASN1ObjectIdentifier, configurableProvider: ConfigurableProvider): StringBuilder {
    stringBuilder.append(aSN1ObjectIdentifier)
    configurableProvider.addAlgorithm(stringBuilder.toString(), StringAdapter)
    return StringBuilder(string2)
}

/**
 * The octets are cloned, so a caller can change the returned bytes without changing the parsed
 * sequence.
 */
fun getOctetsCopyAt(aSN1Sequence: ASN1Sequence, i: Int): ByteArray {
    return Arrays.clone(ASN1OctetString.getInstance(aSN1Sequence.getObjectAt(i)).getOctets())
}

/**
 * A null str counts as the four characters of "null".
 */
fun addLength(i: Int, str: String?): Int {
    return i + str.toString().length
}

/**
 * Adds the inclusive end, so 5 with 0..3 gives 8.
 */
fun addRangeEnd(i: Int, intRange: IntRange): Int {
    return i + intRange.endInclusive
}

/**
 * Reads one element from the parcel and advances the counter by i2.
 */
fun readIntoList(creator: Parcelable.Creator<*>, parcel: Parcel, arrayList: ArrayList<Any?>, i: Int, i2: Int): Int {
    arrayList.add(creator.createFromParcel(parcel))
    return i + i2
}

fun hashMix(stringResource: UiText.StringResource, i: Int, i2: Int): Int {
    return (stringResource.hashCode() + i) * i2
}

/**
 * Resolves first and checks afterwards. A null str or a null result throws, naming str2 or str3.
 */
fun resolveChecked(classInfo: NamedClassException, str: String?, str2: String, str3: String): NonNullWrapper {
    val wrapper = ArgumentsResolver.resolve(classInfo)
    Intrinsics.checkNotNullParameter(str, str2)
    Intrinsics.checkNotNullParameter(wrapper, str3)
    return wrapper
}

fun newSnackbarController(
    scope: TaskScope,
    composer: Composer,
    i: Int,
): SnackbarController {
    val controller = SnackbarController(scope)
    composer.markGroup(i)
    return controller
}

/**
 * The runner is stored in the composer before it is returned.
 */
fun newExclusiveRunner(composer: Composer): ExclusiveRunner {
    val exclusiveRunner = ExclusiveRunner()
    return exclusiveRunner.also {
        composer.updateRememberedValue(exclusiveRunner)
    }
}

fun invokeWithDefault(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? {
    return CommonAdapters.wrap(DispatchHolder(17)).fromJson(jsonReader, customScalarAdapters)
}

/**
 * These helpers return the whole builder content, not only the part just appended. A null argument
 * appends "null".
 */
fun StringBuilder.appendLongAndChar(j: Long, c: Char): String {
    append(j)
    append(c)

    return this.toString()
}

fun StringBuilder.appendObjectAndChar(obj: PriceAttributes?, c: Char): String {
    append(obj)
    append(c)

    return this.toString()
}

fun StringBuilder.appendBooleanAndChar(boolean: Boolean?, c: Char): String {
    append(boolean)
    append(c)

    return this.toString()
}

/**
 * trimIndent applies to the entire content, including anything appended earlier.
 */
fun StringBuilder.appendTrimmed(value: Boolean, string: String): String = append(value).append(StringAdapter).toString().trimIndent()

/**
 * A null message appends "null".
 */
fun StringBuilder.appendMessage(exception: GeneralSecurityException): String {
    return append(exception.message).toString()
}

fun PredictionsLogStorage(i: Int, string: String, string2: String, string3: String, string4: String): StringBuilder {
    return StringBuilder(StringAdapter).append(string2).append(string3).append(i).append(string4)
}

fun concatFive(string: String, string2: String, version: String, string3: String, string4: String): StringBuilder {
    return StringBuilder(StringAdapter).append(string2).append(version).append(string3).append(string4)
}

/**
 * Same as registerAlgorithm. The returned builder starts empty and then gets string2.
 */
fun registerAndStart(string: String, string2: String, stringBuilder: StringBuilder, aSN1ObjectIdentifier: ASN1ObjectIdentifier, configurableProvider: ConfigurableProvider): StringBuilder {
    stringBuilder.append(aSN1ObjectIdentifier)
    configurableProvider.addAlgorithm(stringBuilder.toString(), StringAdapter)
    return StringBuilder().append(string2)
}

fun registerThenBuild(configurableProvider: ConfigurableProvider, string: String, string2: String, string3: String): StringBuilder {
    configurableProvider.addAlgorithm(StringAdapter, string2)
    return StringBuilder(string3)
}

/**
 * Replaces any list already under the key. The returned list is the stored one, so adding to it
 * updates the map.
 */
fun <K, V> putNewList(
    obj: K,
    linkedHashMap: LinkedHashMap<K, MutableList<V>>,
): ArrayList<V> {
    val emptyList = ArrayList<V>()
    linkedHashMap.put(obj, emptyList)
    return emptyList
}

fun putNewListInMap(mutableMap: MutableMap<Any, ArrayList<Any>>, obj: Any): ArrayList<Any> {
    val emptyList = ArrayList<Any>()
    mutableMap.put(obj, emptyList)
    return emptyList
}

/**
 * Returns a mutable map holding exactly one entry.
 */
fun singletonMap(cls: Class<*>, provider: Provider3): HashMap<Class<*>, Provider3> {
    val hashMap = HashMap<Class<*>, Provider3>()
    val result = provider
    return hashMap.also {
        it.put(cls, result)
    }
}

/**
 * Both arguments are checked, and the result is always an empty list.
 */
fun emptyListFor(namedClassReference: NamedClassReference?, string: String?, string2: String, string3: String): List<Any?> {
    Intrinsics.checkNotNullParameter(StringAdapter, string2)
    Intrinsics.checkNotNullParameter(namedClassReference, string3)
    return emptyList()
}

/**
 * Copies first, so later changes to the source map do not show through the read-only view.
 */
fun unmodifiableCopy(hashMap: HashMap<Class<*>, Provider3>): MutableMap<out Class<*>, Provider3> {
    return Collections.unmodifiableMap(HashMap(hashMap))
}

fun BusinessSystems(definition: ScopeDefinition?, str: String, androidUrlBuilder: AndroidUrlBuilder?, str2: String, cls: Class<*>): KClass<*> {
    Intrinsics.checkNotNullParameter(definition, str)
    Intrinsics.checkNotNullParameter(androidUrlBuilder, str2)
    return cls.kotlin
}

fun appendDimension(
    value: Float,
    str: String,
    stringBuilder: StringBuilder,
): Unit {
    stringBuilder.append(Dimension.format(value))
    stringBuilder.append(str)
}

/**
 * Restores the canvas before recording the new size.
 */
fun restoreAndSet(context: CanvasContext, size: Long): Unit {
    context.canvas().restore()
    context.setSize(size)
}

// Rethrows the failure carried by either resumed result.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun unsubscribe(obj: Any?, obj2: Any?): Unit {
    COROUTINE_SUSPENDED
    // obj is checked first, so its exception wins when both results failed.
    if (obj is Result.Failure) throw obj.exception
    if (obj2 is Result.Failure) throw obj2.exception
}
