/*
 * No helper keeps state of its own; each one runs a short, fixed sequence of calls on the
 * arguments and library objects it is handed, and it returns the last result or nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.notNull
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import kotlin.KotlinNothingValueException
import kotlin.reflect.KProperty1
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection

import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * Shared helpers for string building, provider registration, list creation and
 * named non-null checks.
 */
object PayloadUtils {

    /**
     * Runs function with the composer and index, then closes one level: endNode when flag is true,
     * endReplaceGroup otherwise.
     */
    @JvmStatic
    fun invokeAndFlag(index: Int, function: Function2<Composer, Int, Unit>, composer: Composer, flag: Boolean) {
        function.invoke(composer, index)
        if (flag) composer.endNode() else composer.endReplaceGroup()
    }

    /**
     * Closes two levels after the call, choosing for the first from flag and for the second from
     * flag2.
     */
    @JvmStatic
    fun invokeAndFlagTwice(index: Int, function: Function2<Composer, Int, Unit>, composer: Composer, flag: Boolean, flag2: Boolean) {
        function.invoke(composer, index)
        if (flag) composer.endNode() else composer.endReplaceGroup()
        if (flag2) composer.endNode() else composer.endReplaceGroup()
    }

    @JvmStatic
    fun appendFormattedLong(l: Long, s: String, sb: StringBuilder) {
        sb.append(ColorValue.describe(l))
        sb.append(s)
    }

    /**
     * Registers the whole builder content under key, not just s: "a." plus "B" registers "a.B".
     */
    @JvmStatic
    fun appendAndAddAlgorithm(sb: StringBuilder, s: String, configurableProvider: ConfigurableProvider, key: String) {
        sb.append(s)
        configurableProvider.addAlgorithm(key, sb.toString())
    }

    /**
     * The sum is scaled before rounding: (1 + 0.5) * 3 = 4.5 rounds to 5.
     */
    @JvmStatic
    fun roundScaledSum(f: Float, f4: Float, f3: Float): Int {
        return Math.round((f + f4) * f3)
    }

    /**
     * Hash step (hash + i2) * i, with wrapping Int overflow: hash 7, i2 62, i 31 gives 69 * 31 =
     * 2139. The three helpers that follow use the same formula.
     */
    @JvmStatic
    fun hashMixAccessToken(token: Optional<*>, i2: Int, i: Int): Int {
        return (token.hashCode() + i2) * i
    }

    @JvmStatic
    fun hashMixCacheKey(serializer: Optional.Absent, i2: Int, i: Int): Int {
        return (serializer.hashCode() + i2) * i
    }

    @JvmStatic
    fun hashMixResultKey(argumentValue: Optional<*>, i2: Int, i: Int): Int {
        return (argumentValue.hashCode() + i2) * i
    }

    @JvmStatic
    fun hashMixList(list: List<*>, i2: Int, i: Int): Int {
        return (list.hashCode() + i2) * i
    }

    /**
     * checkNotNullParameter throws NullPointerException naming type2 or type4 when type1 or type3
     * is null; the result is then built from type5 alone.
     */
    @JvmStatic
    fun buildFieldDefinition(type1: String?, type2: String, type3: String?, type4: String, type5: String): ResponseFieldType {
        Intrinsics.checkNotNullParameter(type1, type2)
        Intrinsics.checkNotNullParameter(type3, type4)
        return com.apollographql.apollo.api.CompiledArgumentDefinition.Builder(type5).build()
    }

    /**
     * Returns the non-null wrapper of GraphQLString.type after checking name and the wrapper
     * itself.
     */
    @JvmStatic
    fun createObjectTypeRef(name: String?, type: String, prefix: String): CompiledNotNullType {
        val typeRef = GraphQLString.type.notNull()
        Intrinsics.checkNotNullParameter(name, type)
        Intrinsics.checkNotNullParameter(typeRef, prefix)
        return typeRef
    }

    /**
     * The group is opened with index on composer, the painter comes from maybe, and the group is
     * closed per flag.
     */
    @JvmStatic
    fun sendAndReadResult(composer: Composer, index: Int, key: Int, maybe: Composer, flag: Boolean): Painter {
        composer.startReplaceGroup(index)
        val result = maybe.callValue { painterResource(key) }
        if (flag) composer.endNode() else composer.endReplaceGroup()
        return result
    }

    /**
     * Produces sb + i + s: (3, "Item ", "/5") gives "Item 3/5".
     */
    @JvmStatic
    fun concatIntAndString(i: Int, sb: String, s: String): String {
        return StringBuilder(sb).append(i).append(s).toString()
    }

    /**
     * The null checks throw first, so the !! never fails.
     */
    @JvmStatic
    fun formatDateTime(adapters: CustomScalarAdapters?, s: String, offsetDateTime: OffsetDateTime?, text: String, formatter: DateTimeFormatter): String {
        Intrinsics.checkNotNullParameter(adapters, s)
        Intrinsics.checkNotNullParameter(offsetDateTime, text)
        return offsetDateTime!!.format(formatter)
    }

    /**
     * Appends the fully qualified class name, for example "java.lang.String".
     */
    @JvmStatic
    fun concatClassName(`object`: Any, sb: String): String {
        return sb + `object`.javaClass.name
    }

    @JvmStatic
    fun concatLong(sb: String, l: Long, s: String): String {
        return StringBuilder(sb).append(l).append(s).toString()
    }

    /**
     * The exception is appended through its toString, which gives its class name and message.
     */
    @JvmStatic
    fun concatException(sb: String, exception: Exception): String {
        return StringBuilder(sb).append(exception).toString()
    }

    /**
     * Only type is checked; the output order is s, sb, prefix.
     */
    @JvmStatic
    fun concatStrings(type: String?, name: String, s: String, sb: String, prefix: String): String {
        Intrinsics.checkNotNullParameter(type, name)
        return StringBuilder(s).append(sb).append(prefix).toString()
    }

    @JvmStatic
    fun concatObjectIdentifier(type: String, oid: ASN1ObjectIdentifier): String {
        return StringBuilder(type).append(oid).toString()
    }

    /**
     * Mutates the caller's builder and returns everything it holds.
     */
    @JvmStatic
    fun appendCharAndGet(sb: StringBuilder, str: String, ch: Char): String {
        sb.append(str)
        sb.append(ch)
        return sb.toString()
    }

    /**
     * The returned string is s3 + s4, whatever is registered.
     */
    @JvmStatic
    fun addAlgorithmAndConcat(configurableProvider: ConfigurableProvider, s: String, s2: String, s3: String, s4: String): String {
        configurableProvider.addAlgorithm(s, s2)
        return s3 + s4
    }

    /**
     * Appends str to sb, registers sb's full text under str2, and returns a new builder seeded
     * with str3; sb keeps its content.
     */
    @JvmStatic
    fun addAlgorithmAndStartBuilder(str: String, str2: String, str3: String, sb: StringBuilder, configurableProvider: ConfigurableProvider): StringBuilder {
        sb.append(str)
        configurableProvider.addAlgorithm(str2, sb.toString())
        return StringBuilder().append(str3)
    }

    @JvmStatic
    fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): OffsetDateTime {
        return OffsetDateTimeAdapter.fromJson(reader, adapters)
    }

    /**
     * The cast requires Optional.Present; an Absent value throws ClassCastException.
     */
    @JvmStatic
    fun createSingleItemList(fieldType: ResponseFieldType, argumentValue: Optional<*>, s: String, maybe1: List<*>?, prefix: String): List<CompiledArgument> {
        val list = listOf(CompiledArgument.Builder(fieldType).value((argumentValue as Optional.Present<*>).value).build())
        Intrinsics.checkNotNullParameter(list, s)
        Intrinsics.checkNotNullParameter(maybe1, prefix)
        return list
    }

    @JvmStatic
    fun emptyListFor(type: String?, key: String, typeInfo: ObjectType?, name: String): List<Any> {
        Intrinsics.checkNotNullParameter(type, key)
        Intrinsics.checkNotNullParameter(typeInfo, name)
        return emptyList()
    }

    @JvmStatic
    fun singletonListOf(type: String, key: String?, name: String, key2: String): List<String> {
        val list = listOf(type)
        Intrinsics.checkNotNullParameter(key, name)
        Intrinsics.checkNotNullParameter(list, key2)
        return list
    }

    /**
     * Checks keys, naming it by type in the exception.
     */
    @JvmStatic
    fun emptyListChecked(type: String, keys: kotlin.collections.List<*>?): List<Any> {
        val list = emptyList<Any>()
        emptyList<Any>()
        Intrinsics.checkNotNullParameter(keys, type)
        return list
    }

    /**
     * Throws NoSuchElementException with the message (the "no element matching the predicate"
     * failure of a first { } search); the return type lets callers write `throw failWith(...)`.
     */
    @JvmStatic
    fun failWith(message: String): Throwable {
        throw NoSuchElementException(message)
    }

    /**
     * Wraps a property reference on receiverType, looked up by name and signature, as a
     * KProperty1.
     */
    @JvmStatic
    fun createProperty(receiverType: Class<*>, propertyName: String, signature: String, flags: Int): KProperty1<*, *> {
        return Reflection.property1(PropertyReference1Impl(receiverType, propertyName, signature, flags))
    }

    @JvmStatic
    fun parseObjectIdentifier(text: String): ASN1ObjectIdentifier {
        // intern returns a shared instance for equal identifiers; text that is not a valid dotted
        // identifier throws IllegalArgumentException.
        return ASN1ObjectIdentifier(text).intern()
    }
}
