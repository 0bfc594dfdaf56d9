package unnamed

import com.apollographql.apollo.api.ObjectType

/** The type of the deepLinkResolution query field (a TTDScreenResult or an AttractionScreenResult). */
object ResolutionTypes {
    // chosen: not shown in the code (the schema's name for the resolution result type)
    val resolutionType: ObjectType = ObjectType.Builder("DeepLinkResolution").build()
}
