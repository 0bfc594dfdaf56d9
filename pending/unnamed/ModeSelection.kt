package unnamed

import kotlinx.serialization.Serializable

@Serializable
class ModeSelection(val mode: String) : Route {
  /**
   * Only the enum constant's name is stored, so the route serializes as a plain string.
   */
  constructor(mode: PreChatMode) : this(mode.name)
}
