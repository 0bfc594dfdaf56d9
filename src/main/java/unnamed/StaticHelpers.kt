/*
 * Gathers helpers shared by GraphQL adapters, BouncyCastle provider setup, Parcel readers, Compose
 * code and string building. Each helper acts only on the arguments it is given; the object keeps
 * no fields. Several wrappers with the same shape forward to a single core method, so a change to
 * readIntoList, emptyListFor, unsubscribe or newExclusiveRunner reaches all of its wrappers. The
 * only state touched is what callers pass in: writers, readers, providers, maps, builders,
 * composers and draw contexts.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.material.SnackbarHostState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawContext
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import java.security.GeneralSecurityException
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Collections
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.ASN1OctetString
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import org.bouncycastle.util.Arrays
import androidx.compose.runtime.Composer

/**
 * Small shared helpers that generated adapters, selections, parcel creators and toString methods
 * call.
 */
object StaticHelpers {

    /**
     * Writes the Boolean value first and then the next field name, so the caller must write that
     * name's value next; a value that is not a Boolean fails the cast.
     */
    @JvmStatic
    fun setupStream(
        value: Any?,
        second: Adapter<Boolean>,
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        varName: String,
    ): Unit {
        second.toJson(writer, customScalarAdapters, value as Boolean)
        writer.name(varName)
    }

    /**
     * Reads element i of the sequence as an OCTET STRING; an element of another type makes
     * getInstance throw.
     */
    @JvmStatic
    fun getOctetsAt(aSN1Sequence: ASN1Sequence, i: Int): ByteArray {
        return ASN1OctetString.getInstance(aSN1Sequence.getObjectAt(i)).getOctets()
    }

    /**
     * Appends the OID to the builder to form the algorithm key, registers string under that key,
     * and returns a fresh builder seeded with string2 for the next key.
     */
    @JvmStatic
    fun registerAlgorithm(string: String, string2: String, stringBuilder: StringBuilder, aSN1ObjectIdentifier: ASN1ObjectIdentifier, configurableProvider: ConfigurableProvider): StringBuilder {
        stringBuilder.append(aSN1ObjectIdentifier)
        configurableProvider.addAlgorithm(stringBuilder.toString(), string)
        return StringBuilder(string2)
    }

    /**
     * Works like getOctetsAt but returns a clone, so changes to the result do not reach the array
     * that getOctets returned.
     */
    @JvmStatic
    fun getOctetsCopyAt(aSN1Sequence: ASN1Sequence, i: Int): ByteArray {
        return Arrays.clone(ASN1OctetString.getInstance(aSN1Sequence.getObjectAt(i)).getOctets())
    }

    @JvmStatic
    fun addLength(i: Int, str: String?): Int {
        // A null str counts as the text null, so addLength(10, null) is 14.
        return i + str.toString().length
    }

    @JvmStatic
    fun addRangeEnd(i: Int, intRange: IntRange): Int {
        // Only the inclusive end is added, so i = 2 with 1..5 gives 7; the start is ignored.
        return i + intRange.endInclusive
    }

    @JvmStatic
    fun <T> readIntoList(creator: Parcelable.Creator<T>, parcel: Parcel, arrayList: MutableList<in T>, i: Int, i2: Int): Int {
        arrayList.add(creator.createFromParcel(parcel))
        return i + i2
    }

    @JvmStatic
    fun hashMix(stringResource: Any?, i: Int, i2: Int): Int {
        // A null object hashes as 0, so hashMix(null, 5, 31) is 155.
        return ((stringResource?.hashCode() ?: 0) + i) * i2
    }

    /**
     * The non-null form of the field's type (X!).
     */
    @JvmStatic
    fun resolveChecked(type: CompiledType, str: String?, str2: String, str3: String): CompiledNotNullType {
        return type.notNull()
    }

    @JvmStatic
    internal fun newExclusiveRunner(composer: Composer): SnackbarHostState {
        val exclusiveRunner = SnackbarHostState()
        return exclusiveRunner.also {
            composer.updateRememberedValue(exclusiveRunner)
        }
    }

    @JvmStatic
    fun invokeWithDefault(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? {
        // Delegates to fromJson, so a JSON null yields null.
        return fromJson(jsonReader, customScalarAdapters)
    }

    @JvmStatic
    fun StringBuilder.appendLongAndChar(j: Long, c: Char): String {
        append(j)
        append(c)

        return this.toString()
    }

    @JvmStatic
    fun appendObjectAndChar(sb: StringBuilder, obj: Any?, ch: Char): String {
        sb.append(obj)
        sb.append(ch)

        return sb.toString()
    }

    @JvmStatic
    fun StringBuilder.appendBooleanAndChar(boolean: Boolean?, c: Char): String {
        append(boolean)
        append(c)

        return this.toString()
    }

    @JvmStatic
    fun StringBuilder.appendTrimmed(value: Boolean, string: String): String = append(value).append(string).toString().trimIndent()

    @JvmStatic
    fun StringBuilder.appendMessage(exception: GeneralSecurityException): String {
        return append(exception.message).toString()
    }

    @JvmStatic
    fun PredictionsLogStorage(i: Int, string: String, string2: String, string3: String, string4: String): StringBuilder {
        // The order is string, string2, string3, then i, then string4, so (3, "x=", "y", "z", ")")
        // builds x=yz3).
        return StringBuilder(string).append(string2).append(string3).append(i).append(string4)
    }

    @JvmStatic
    fun concatFive(string: String, string2: Any?, version: String, string3: Any?, string4: String): StringBuilder {
        // A null string2 or string3 appears as the text null.
        return StringBuilder(string).append(string2).append(version).append(string3).append(string4)
    }

    @JvmStatic
    fun registerAndStart(string: String, string2: String, stringBuilder: StringBuilder, aSN1ObjectIdentifier: ASN1ObjectIdentifier, configurableProvider: ConfigurableProvider): StringBuilder {
        stringBuilder.append(aSN1ObjectIdentifier)
        configurableProvider.addAlgorithm(stringBuilder.toString(), string)
        return StringBuilder().append(string2)
    }

    @JvmStatic
    fun registerThenBuild(configurableProvider: ConfigurableProvider, string: String, string2: String, string3: String): StringBuilder {
        configurableProvider.addAlgorithm(string, string2)
        return StringBuilder(string3)
    }

    @JvmStatic
    fun <K, V> putNewList(
        obj: K,
        linkedHashMap: LinkedHashMap<K, MutableList<V>>,
    ): ArrayList<V> {
        // Replaces any list already stored under obj and returns the stored instance, so adding to
        // the result fills the map's entry.
        val emptyList = ArrayList<V>()
        linkedHashMap.put(obj, emptyList)
        return emptyList
    }

    @JvmStatic
    fun putNewListInMap(mutableMap: MutableMap<Any, ArrayList<Any>>, obj: Any): ArrayList<Any> {
        val emptyList = ArrayList<Any>()
        mutableMap.put(obj, emptyList)
        return emptyList
    }

    @JvmStatic
    fun singletonMap(cls: Class<*>, provider: Any?): HashMap<Class<*>, Any?> {
        // A null provider still creates an entry, so the map always holds exactly one key.
        val hashMap = HashMap<Class<*>, Any?>()
        val result = provider
        return hashMap.also {
            it.put(cls, result)
        }
    }

    /**
     * A field with no conditions: the result is always an empty list.
     */
    @JvmStatic
    fun <T> emptyListFor(type: CompiledType?, string: String?, string2: String, string3: String): List<T> {
        return emptyList()
    }

    @JvmStatic
    fun unmodifiableCopy(hashMap: HashMap<Class<*>, Any?>): MutableMap<out Class<*>, Any?> {
        // The map is copied first, so later changes to hashMap do not show, and writes to the
        // result throw UnsupportedOperationException.
        return Collections.unmodifiableMap(HashMap(hashMap))
    }

    @JvmStatic
    fun BusinessSystems(definition: Any?, str: String, androidUrlBuilder: Any?, str2: String, cls: Class<*>): KClass<*> {
        // str and str2 name the checked parameters in the exception thrown when definition or
        // androidUrlBuilder is null; otherwise cls is returned as a KClass.
        Intrinsics.checkNotNullParameter(definition, str)
        Intrinsics.checkNotNullParameter(androidUrlBuilder, str2)
        return cls.kotlin
    }

    @JvmStatic
    fun restoreAndSet(context: DrawContext, size: Long): Unit {
        // Restores the canvas state saved earlier, then sets the draw size from its packed Long,
        // so a save must come before this call.
        context.canvas.restore()
        context.size = Size(size)
    }

    // Rethrows the failure carried by either resumed result.
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic
    fun unsubscribe(obj: Any?, obj2: Any?): Unit {
        COROUTINE_SUSPENDED
        // obj is checked first, so when both carry failures, obj's exception is the one thrown.
        if (obj is Result.Failure) throw obj.exception
        if (obj2 is Result.Failure) throw obj2.exception
    }

    /**
     * A nullable date-time scalar: JSON null gives null, any other value is ISO-8601 text with an
     * offset.
     */
    @JvmStatic
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OffsetDateTime? {
        if (reader.peek() == JsonReader.Token.NULL) {
            // skipValue consumes the null so the reader moves past it.
            reader.skipValue()
            return null
        }
        // Text without an offset makes parse throw DateTimeParseException.
        return OffsetDateTime.parse(reader.nextString(), DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }

    /**
     * This method and the next two forward to emptyListFor, so each returns an empty list whatever
     * the arguments.
     */
    @JvmStatic
    fun <T> typedFieldList(type: CompiledType?, string: String?, string2: String, string3: String): List<T> =
        emptyListFor(type, string, string2, string3)

    @JvmStatic
    fun <T> checkedList(type: CompiledType?, string: String?, string2: String, string3: String): List<T> =
        emptyListFor(type, string, string2, string3)

    @JvmStatic
    fun <T> selectionArgs(type: CompiledType?, string: String?, string2: String, string3: String): List<T> =
        emptyListFor(type, string, string2, string3)

    /**
     * This method and the next two forward their arguments unchanged to readIntoList.
     */
    @JvmStatic
    fun <T> readWithCreator(creator: Parcelable.Creator<T>, parcel: Parcel, list: MutableList<in T>, i: Int, i2: Int): Int =
        readIntoList(creator, parcel, list, i, i2)

    @JvmStatic
    fun <T> readList(creator: Parcelable.Creator<T>, parcel: Parcel, list: MutableList<in T>, i: Int, i2: Int): Int =
        readIntoList(creator, parcel, list, i, i2)

    @JvmStatic
    fun <T> addCreatedFromParcel(creator: Parcelable.Creator<T>, parcel: Parcel, list: MutableList<in T>, i: Int, i2: Int): Int =
        readIntoList(creator, parcel, list, i, i2)

    /**
     * Rethrows the failure that a resumed result carries; see unsubscribe.
     */
    @JvmStatic
    fun ensureSuccess(result: Any?, value: Any?) = unsubscribe(result, value)

    /**
     * Behaves the same as ensureSuccess.
     */
    @JvmStatic
    fun checkResult(result: Any?, value: Any?) = unsubscribe(result, value)

    /**
     * The remembered coroutine scope, after which the replace group [key] is opened.
     */
    @JvmStatic
    fun initWithIndex(scope: CoroutineScope, composer: Composer, key: Int): CoroutineScope {
        // The group is opened before returning, so the caller must close it with a matching
        // endReplaceGroup.
        composer.startReplaceGroup(key)
        return scope
    }

    /**
     * This method and createAndRegister forward to newExclusiveRunner, so each call stores a new
     * state in the composer.
     */
    @JvmStatic
    internal fun createHostState(composer: Composer): SnackbarHostState = newExclusiveRunner(composer)

    @JvmStatic
    internal fun createAndRegister(composer: Composer): SnackbarHostState = newExclusiveRunner(composer)

    /**
     * Content drawn outside shape is cut off.
     */
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
