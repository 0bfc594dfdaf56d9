package unnamed

import kotlinx.serialization.Serializable

/**
 * Neither list has a default, so decoding fails if either field is absent.
 */
@Serializable
data class Io(
    val inputs : List<IoDirectionSpec>,
    val outputs : List<IoDirectionSpec>
)

/** The name IoSerializer, MLModel and MlModelSerializer give Io. */
typealias IoSpec = Io
