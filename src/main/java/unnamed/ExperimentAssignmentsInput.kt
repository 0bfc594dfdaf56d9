package unnamed

import com.apollographql.apollo.api.Optional

/**
 * Input for requesting experiment assignments. The user id is always the absent argument value.
 */
class ExperimentAssignmentsInput(
    val keys: Optional<List<String>?>,
    val anonymousId: String,
    val contextAttributes: Optional<*>,
    val skipLogging: Optional.Present<Boolean?>,
    val exposedAt: Optional<Any?>
) {

    /**
     * `userId` is not compared, because it is always `Optional.Absent`.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other as? ExperimentAssignmentsInput)?.let {
            this.keys == it.keys && anonymousId == it.anonymousId && this.contextAttributes == it.contextAttributes && this.skipLogging == it.skipLogging && this.exposedAt == it.exposedAt
        } ?: false
    }

    /**
     * Folds the fields in declaration order, with `Optional.Absent` in the `userId` slot, and adds
     * `exposedAt` last. Equal inputs therefore hash equally.
     */
    override fun hashCode(): Int = PayloadUtils.hashMixResultKey(
        this.skipLogging,
        PayloadUtils.hashMixResultKey(
            this.contextAttributes,
            PayloadUtils.hashMixCacheKey(
                Optional.Absent,
                hashString(
                    this.keys.hashCode() * 0x1f,
                    0x1f,
                    anonymousId
                ), 0x1f
            ), 0x1f
        ), 0x1f
    ) + this.exposedAt.hashCode()

    override fun toString(): String =
        "ExperimentAssignmentsInput(keys=" + this.keys + ", anonymousId=" + anonymousId + ", userId=" + Optional.Absent + ", contextAttributes=" + this.contextAttributes + ", skipLogging=" + this.skipLogging + ", exposedAt=" + this.exposedAt + ")"
}
