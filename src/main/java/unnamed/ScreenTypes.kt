package unnamed

import com.apollographql.apollo.api.EnumType

/** The type of a deep-link resolution's screen field (read as a DeepLinkScreen raw value). */
object ScreenTypes {
    // chosen: not shown in the code (the schema's name for the screen enum; its values come from the server)
    val type: EnumType = EnumType("DeepLinkScreen", emptyList())
}
