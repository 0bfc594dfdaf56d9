/*
 * Collects static helpers that each combine a few calls. They cover string and StringBuilder
 * joins, BouncyCastle algorithm registration, Room placeholder SQL and binding, Compose group and
 * remembered-value calls, layout inflation and Parcel writes. Builders and composers passed in are
 * changed in place. Methods that append to a given builder and return text return its whole
 * content. String + and StringBuilder.append write a null String as the text null.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.collection.LongSparseArray
import androidx.room.util.appendPlaceholders
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import java.util.Date
import kotlin.jvm.internal.Intrinsics
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater

public object StringHelpers {
    @JvmStatic
    public fun appendFour(
        sb: StringBuilder,
        a: String?,
        b: String?,
        c: String?,
        d: String?,
    ) {
        sb.append(a)
        sb.append(b)
        sb.append(c)
        sb.append(d)
    }

    /**
     * Appends oid to sb, then registers algorithm under the builder's full text as the key, so
     * whatever sb already held becomes the key's prefix.
     */
    @JvmStatic
    public fun appendOidAndAddAlgorithm(
        sb: StringBuilder,
        oid: ASN1ObjectIdentifier?,
        provider: ConfigurableProvider,
        algorithm: String?,
    ) {
        sb.append(oid)
        provider.addAlgorithm(sb.toString(), algorithm)
    }

    /**
     * Uses the overload that takes a type, an OID and a class name. algorithmName is the type and
     * use + prefix is the class name.
     */
    @JvmStatic
    public fun addOidAlgorithm(
        provider: ConfigurableProvider,
        use: String?,
        prefix: String?,
        algorithmName: String?,
        oid: ASN1ObjectIdentifier?,
    ) {
        provider.addAlgorithm(algorithmName, oid, use + prefix)
    }

    @JvmStatic
    public fun concatThree(
        a: String?,
        b: String?,
        c: String?,
    ): String = a + b + c

    /**
     * Example: seed 3, hash 31 and a block whose hashCode is 7 give (7 + 3) * 31 = 310; overflow
     * wraps as Int arithmetic does.
     */
    @JvmStatic
    public fun hashCombine(
        seed: Int,
        hash: Int,
        block: Function1<*, *>,
    ): Int = (block.hashCode() + seed) * hash

    /**
     * value is a position in map, not a key: the key stored at that position is bound to parameter
     * keyA. The returned keyB + limit does not depend on the binding.
     */
    @JvmStatic
    public fun setAndSum(
        map: LongSparseArray<*>,
        value: Int,
        stmt: SQLiteStatement,
        keyA: Int,
        keyB: Int,
        limit: Int,
    ): Int {
        stmt.bindLong(keyA, map.keyAt(value))
        return keyB + limit
    }

    /**
     * Date() takes the current wall-clock time at the moment of the call.
     */
    @JvmStatic
    public fun currentTimeMillis(): Long = Date().time

    /**
     * Replaces the composer's current remembered slot with a new interaction source and returns
     * that same instance.
     */
    @JvmStatic
    public fun readToNewBuffer(composer: Composer): MutableInteractionSource {
        val buffer = MutableInteractionSource()
        composer.updateRememberedValue(buffer)
        return buffer
    }

    /**
     * Calls ThemeAccessors.current first, then opens a replace group keyed by groupKey. It loads
     * the painter through painterComposer and ends the group, so starts and ends stay paired on
     * composer.
     */
    @JvmStatic
    public fun applyAndFetch(
        composer: Composer,
        groupKey: Int,
        resId: Int,
        painterComposer: Composer,
        endFlag: Boolean,
    ): Painter {
        ThemeAccessors.current(composer)
        composer.startReplaceGroup(groupKey)
        val painter = painterComposer.callValue { painterResource(resId) }
        composer.endReplaceGroup()
        return painter
    }

    /**
     * Writes one ? per map entry, separated by commas, then appends sql and prepares the whole
     * text. A map of 3 entries adds ?,?,? and an empty map adds nothing.
     */
    @JvmStatic
    public fun appendAndResolve(
        map: LongSparseArray<*>,
        sb: StringBuilder,
        sql: String?,
        connection: SQLiteConnection,
    ): SQLiteStatement {
        appendPlaceholders(sb, map.size())
        sb.append(sql)
        return connection.prepare(sb.toString())
    }

    /**
     * The inflater comes from view's context. The new layout is attached only when attachToRoot is
     * true and container is non-null, and in that case container is returned instead.
     */
    @JvmStatic
    public fun inflateLayout(
        view: ViewGroup,
        resId: Int,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): View {
        val inflater = LayoutInflater.from(view.getContext())
        return inflater.inflate(resId, container, attachToRoot)
    }

    /**
     * Indexes from the end: index 1 gives the last item and list.size gives the first. An index of
     * 0, a negative index or one above the size throws IndexOutOfBoundsException.
     */
    @JvmStatic
    public fun getFromEnd(index: Int, list: ArrayList<Any?>): Any? = list[list.size - index]

    /**
     * Uses the same group bracket as applyAndFetch, without the theme call, and resolves a string
     * resource through resourceComposer.
     */
    @JvmStatic
    public fun resolveString(
        composer: Composer,
        groupKey: Int,
        resId: Int,
        resourceComposer: Composer,
        endFlag: Boolean,
    ): String {
        composer.startReplaceGroup(groupKey)
        val text = resourceComposer.callValue { stringResource(resId) }
        composer.endReplaceGroup()
        return text
    }

    /**
     * a comes first, then obj: obj 5 and a of "n=" give "n=5".
     */
    @JvmStatic
    public fun concatObject(
        obj: Any?,
        a: String,
    ): String = StringBuilder(a).append(obj).toString()

    @JvmStatic
    public fun concat(
        a: String?,
        b: String?,
    ): String = a + b

    @JvmStatic
    public fun joinThree(
        a: String,
        b: String?,
        c: String?,
    ): String = StringBuilder(a).append(b).append(c).toString()

    @JvmStatic
    public fun appendPairAndGet(
        a: String?,
        b: String?,
        sb: StringBuilder,
    ): String {
        sb.append(a)
        sb.append(b)
        return sb.toString()
    }

    @JvmStatic
    public fun prefixBuilder(
        a: String,
        sb: StringBuilder?,
    ): String = StringBuilder(a).append(sb).toString()

    @JvmStatic
    public fun appendIntAndChar(
        sb: StringBuilder,
        value: Int?,
        c: Char,
    ): String {
        sb.append(value)
        sb.append(c)
        return sb.toString()
    }

    /** [prefix], [value], then [suffix] (RawResource's toString: `RawRes(resId=…)`). */
    @JvmStatic
    public fun wrapInt(value: Int, prefix: String, suffix: String): String = prefix + value + suffix

    @JvmStatic
    public fun appendSequenceSize(obj: ASN1Sequence, sb: StringBuilder): String {
        val size = obj.size()
        sb.append(size)
        return sb.toString()
    }

    @JvmStatic
    public fun newBuilderWith(a: String?): StringBuilder =
        StringBuilder().append(a)

    @JvmStatic
    public fun newBuilderWithPair(
        a: String?,
        b: String?,
    ): StringBuilder = StringBuilder().append(a).append(b)

    /**
     * Registers sb's full text, ending with key and alg, under the key named by value, then
     * returns a new empty builder; sb keeps the appended text.
     */
    @JvmStatic
    public fun appendRegisterAndNewBuilder(
        key: String?,
        alg: String?,
        value: String?,
        sb: StringBuilder,
        provider: ConfigurableProvider,
    ): StringBuilder {
        sb.append(key)
        sb.append(alg)
        provider.addAlgorithm(value, sb.toString())
        return StringBuilder()
    }

    /**
     * Each check throws NullPointerException naming iterableName or functionName as the parameter,
     * so list!! is reached only with a non-null list.
     */
    @JvmStatic
    public fun checkedIterator(
        list: Iterable<*>?,
        iterableName: String,
        prefix: Function1<*, *>?,
        functionName: String,
    ): Iterator<*> {
        Intrinsics.checkNotNullParameter(list, iterableName)
        Intrinsics.checkNotNullParameter(prefix, functionName)
        return list!!.iterator()
    }

    @JvmStatic
    @Suppress("EXPOSED_PARAMETER_TYPE")
    public fun applyPair(
        index: Int,
        provider: Composer,
        setter: ComposeUiNode.(Int) -> Unit,
        update: Composer,
        block: ComposeUiNode.() -> Unit,
    ) {
        Updater<ComposeUiNode>(provider).init(index, setter)
        Updater<ComposeUiNode>(update).reconcile(block)
    }

    /**
     * Writes a, then b; a null b throws NullPointerException after a is already in the parcel.
     */
    @JvmStatic
    public fun writeIntPair(parcel: Parcel, a: Int, b: Int?) {
        parcel.writeInt(a)
        parcel.writeInt(b!!)
    }

    /** Writes [value] as a string, then [nextName] (PdpProductQuery2's variables), as WriterHelpers does. */
    @JvmStatic
    public fun writeNamedString(checked: String, paramName: String, writer: com.apollographql.apollo.api.json.JsonWriter, value: String, nextName: String) =
        WriterHelpers.writeNamedString(checked, paramName, writer, value, nextName)

    /**
     * Appends a and b to sb, then registers sb's full text under the key c.
     */
    @JvmStatic
    public fun appendAndRegister(
        a: String?,
        b: String?,
        c: String?,
        sb: StringBuilder,
        provider: ConfigurableProvider,
    ) {
        sb.append(a)
        sb.append(b)
        provider.addAlgorithm(c, sb.toString())
    }

    /** Appends [value], then [suffix], and returns the text (MinValidBound's toString ending). */
    @JvmStatic
    public fun appendWithSuffix(sb: StringBuilder, value: Int, suffix: Char): String {
        sb.append(value)
        sb.append(suffix)
        return sb.toString()
    }
}
