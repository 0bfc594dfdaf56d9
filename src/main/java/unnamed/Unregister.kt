package unnamed

import kotlinx.serialization.Serializable

/** The "unregister" message: it carries no fields, and UnregisterSerializer writes it as an empty structure. */
@Serializable(with = UnregisterSerializer::class)
internal class Unregister
