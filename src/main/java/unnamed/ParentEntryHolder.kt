/*
 * Holds one parent entry id string, fixed at construction.
 */
package unnamed

public class ParentEntryHolder(parentEntryId: String) {
    public val parentEntryId: String = parentEntryId
}
