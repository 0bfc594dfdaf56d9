/*
 * Pairs a tag with its selection flag; both may be null.
 */
package unnamed

data class DynamicTagFilter(val selected: Boolean?, val tag: Tag3?)
