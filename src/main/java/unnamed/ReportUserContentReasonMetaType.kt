package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * Schema type for ReportUserContentReasonMeta.
 */
internal object ReportUserContentReasonMetaType {
    /**
     * Built once, on first access to the object, with only the type name set.
     */
    val META = ObjectType.Builder("ReportUserContentReasonMeta").build()
}
