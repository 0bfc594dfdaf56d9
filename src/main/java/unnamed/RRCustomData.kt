/*
 * Gson payload wrapper; the public constructor always tags a StateSnapshot as debug-info.
 */
package unnamed

import com.google.gson.annotations.SerializedName as ohh

data class RRCustomData private constructor(
    @field:ohh("tag")
    private val tag: String,

    @field:ohh("payload")
    private val payload: Any
) {
    constructor(payload: StateSnapshot) : this("debug-info", payload)
}
