package unnamed

import androidx.datastore.preferences.protobuf.AbstractMessageLite
import com.google.gson.JsonIOException
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.charset.Charset
import java.util.EnumSet
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

// Library copy of kotlinx.serialization json's DescriptorSchemaCache.get (the cache BackoffPolicy2(16) holds), out of the build: the build uses the library itself.
    @Suppress("UNCHECKED_CAST")
    fun getCachedValue(descriptor: SerialDescriptor, key: MultiTypeAdapter2): Any? {
        // This is a two-level lookup. It returns null when either the descriptor or the key is
        // absent. The cast is unchecked, so a map with other value types fails only later, at use.
        return (target as ConcurrentHashMap<SerialDescriptor, Map<MultiTypeAdapter2, Any>>).get(descriptor)?.get(key)
    }

// Library copy of Ktor's content-type matcher (ContentTypeFilter.accepts); only Ktor's copied content negotiation builds one, out of the build: the build uses the library itself.
    override fun accepts(contentType: MimeType): Boolean {
        return contentType.matches(target as MimeType)
    }

// Library copy of protobuf-lite CodedOutputStreamWriter.writeMessage / writeGroup, out of the build: the build uses the library itself.
    @Throws(IOException::class)
    fun writeMessage(i: Int, message: ByteStringRef) {
        (target as CodedWriter).writeBytes(i, message)
    }

    @Throws(IOException::class)
    fun writeGroup(i: Int, obj: Any?, schema: KSerializer<Any?>) {
        val writer = this.target as CodedWriter
        val message = obj as AbstractMessageLite?
        writer.writeTag(i, 3)
        schema.writeTo(message, writer.wrapper)
        writer.writeTag(i, 4)
    }

// Library copy of Gson ConstructorConstructor's EnumSet constructor, out of the build: the build uses the library itself.
    override fun construct(): EnumSet<*> {
        val type: Type = target as Type
        // Needs a parameterized type whose first argument is a concrete Class. EnumSet<TimeUnit>
        // works, while a raw EnumSet or a wildcard argument throws JsonIOException.
        if (type !is ParameterizedType) {
            throw JsonIOException("Invalid EnumSet type: $type")
        }
        val elementType = type.actualTypeArguments[0]
        if (!(elementType is Class<*>)) {
            throw JsonIOException("Invalid EnumSet type: $type")
        }
        // The element type is only known at runtime; the cast is erased.
        @Suppress("UNCHECKED_CAST")
        return EnumSet.noneOf(elementType as Class<TimeUnit>)
    }

// Library copy of androidx.datastore protobuf ManifestSchemaFactory's default message-info factory (the else branch of
// BackoffPolicy2's constructor(kind: Int), which no caller selects, and FALLBACK_SOURCE), out of the build: the build uses the library itself.
            else -> {
                // Read only; not used further.
                val registry = SchemaRegistry.instance
                // Any exception from the reflective lookup, such as a missing class or method,
                // falls back to FALLBACK_SOURCE.
                val descriptorSource: MessageInfoSource =
                    try {
                        Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance")
                            .invoke(null) as MessageInfoSource
                    } catch (e: Exception) {
                        FALLBACK_SOURCE
                    }
                // Both sources are always present: DEFAULT first, then the descriptor source.
                val sources = arrayOf<MessageInfoSource>(BasicMessageInfoSource.DEFAULT, descriptorSource)
                val holder = MessageInfoHolder()
                holder.sources = sources
                // Read only; not used further.
                val charset: Charset = CharsetHolder.charset
                this.target = holder
            }

    companion object {
        @JvmField
        val FALLBACK_SOURCE = BasicMessageInfoSource(1)
    }

// Library copy: BackoffPolicy2's constructor(kind) builds the state of the library classes copied into BackoffPolicy2 (SerializedCounter's AtomicInteger (4), WorkManager's main-thread Handler for ExecutorConfig2 (15), kotlinx.serialization's DescriptorSchemaCache map (16)); only library copies call it, out of the build: the build uses the libraries themselves.
    /**
     * Kinds other than 4, 15, 16 and 26 leave target null (their MessageInfoHolder branch is a library copy).
     */
    constructor(kind: Int) {
        when (kind) {
            4 -> this.target = AtomicInteger(0)
            15 -> this.target = Handler.createAsync(Looper.getMainLooper())
            16 -> this.target = ConcurrentHashMap<Any, Any>(16)
            // This passes an instance that is still being built. While BookingUrlsUseCase's
            // constructor runs, target is still null.
            26 -> this.target = BookingUrlsUseCase(this)
        }
    }

// Library copy of Firebase Crashlytics CrashlyticsController's settings continuation (SuccessContinuation: no settings -> a finished task, else wait for the analytics events and the report upload), out of the build: nothing in the app creates this kind or calls then(), and the app's build has no Crashlytics.
    override fun then(p0: Any?): Task<Void?> {
        val config = p0 as Payload?
        val buyerCreditCardEntry = (target as ViewState).cartSummary
        // A null payload yields an already-successful task. Otherwise the result completes when
        // both tasks finish, and fails if either fails.
        return if (config == null) {
            Tasks.forResult<Void?>(null)
        } else {
            Tasks.whenAll(
                CartSummary.fetchAll(buyerCreditCardEntry),
                buyerCreditCardEntry.client.update(null, buyerCreditCardEntry.settings.current as SettingsValue),
            )
        }
    }
