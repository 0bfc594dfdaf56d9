/*
 * Holds a record reference with its parent entry id, optional title and enabled flag.
 */
package unnamed

public class EntryReference2(
    public val parentEntryId: String,
    public val recordReferenceId: String,
    public val title: String?,
    public val isEnabled: Boolean,
)
