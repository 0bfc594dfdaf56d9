/*
 * Pairs an EntryReference with its option items, and toString prints them under the name
 * DatabaseParticipantMenuWithRelated.
 */
package unnamed

import unnamed.DatabaseOptionItem as EntryReferenceOption

data class ParticipantMenuWithRelated(
  val base: EntryReference,
  val optionItems: List<EntryReferenceOption>,
) {
  override fun toString(): String = "DatabaseParticipantMenuWithRelated(base=$base, optionItems=$optionItems)"
}
