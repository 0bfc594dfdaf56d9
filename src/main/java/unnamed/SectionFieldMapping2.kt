/*
 * Pairs a Conversions API section with an optional user and app data field; its text form reads
 * SectionFieldMapping.
 */
package unnamed

import com.facebook.appevents.cloudbridge.ConversionsAPISection as SectionType
import com.facebook.appevents.cloudbridge.ConversionsAPIUserAndAppDataField as SectionFieldType

internal data class SectionFieldMapping2(val section: SectionType, val field: SectionFieldType?) {

    override fun toString(): String = "SectionFieldMapping(section=$section, field=$field)"
}
