package unnamed

import com.google.gson.annotations.SerializedName as JsonName

/**
 * JSON names are pinned by the field annotations, so renaming properties keeps them.
 */
data class RRConsolePayload(
        @field:JsonName("level")
        val level: String,
        @field:JsonName("payload")
        val payload: List<String>
) {
    /**
     * Lists every property in the format a data class would generate.
     */
    override fun toString(): String {
        return "RRConsolePayload(" +
                "level=$level, " +
                "payload=$payload" +
                ")"
    }
}
