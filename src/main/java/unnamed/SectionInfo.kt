/*
 * Holds immutable details of one input section: its parent entry id, an optional section id and
 * required flag, the section type and a timestamp.
 */
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection

public class SectionInfo(
   @JvmField public final val parentEntryId: String,
   @JvmField public final val sectionId: String?,
   @JvmField public final val required: Boolean?,
   @JvmField public final val sectionType: InputSection.SectionType,
   @JvmField public final val timestamp: Long
)
