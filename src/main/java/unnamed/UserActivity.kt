@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import com.velvizo.android.common.serializers.OffsetDateTimeSerializer
import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * kotlinx.serialization has no built-in serializer for java.time types, so date names its own.
 */
@Serializable(with = UserActivitySerializer::class)
data class UserActivity(
    val entityId: String,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val date: OffsetDateTime,
    val visit: UserActivityVisit
)
{
    // Used by UserActivitySerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, entityId: String?, date: OffsetDateTime?, visit: UserActivityVisit?) : this(
        entityId = kotlin.run { if (0x7 != (seen0 and 0x7)) throwMissingFieldException(seen0, 0x7, UserActivitySerializer.descriptor); entityId!! },
        date = date!!,
        visit = visit!!,
    )

    companion object {
        // Element serializers in descriptor order, as UserActivitySerializer reads them (it uses 2).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { UserActivitySerializer.childSerializers()[1] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<UserActivityVisit>() as KSerializer<Any> },
        )
    }
}
