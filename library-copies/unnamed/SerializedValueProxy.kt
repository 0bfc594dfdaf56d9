// Library copy of Ktor's JVM serialization replacement for Url (DefaultJvmSerializerReplacement with the Url serializer: writes the serializer, then the URL text as bytes; readResolve gives the parsed Url); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import java.io.Externalizable
import java.io.ObjectInput
import java.io.ObjectOutput

/**
 * The serialised form is type followed by the URL text as bytes, and readExternal must read them
 * in that same order.
 */
class SerializedValueProxy : Externalizable {
    lateinit var type: SerializableSingleton
    lateinit var value: Url

    override fun writeExternal(out: ObjectOutput) {
        out.writeObject(type)
        out.writeObject(value.text.encodeToByteArray())
    }

    override fun readExternal(`in`: ObjectInput) {
        type = `in`.readObject() as SerializableSingleton
        value = VelvizoUtils.parseUrl((`in`.readObject() as ByteArray).decodeToString())
    }

    /**
     * Deserialisation yields the parsed Url rather than this proxy.
     */
    private fun readResolve(): Any {
        return value
    }
}
