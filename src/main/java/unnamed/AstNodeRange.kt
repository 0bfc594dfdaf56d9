/*
 * Holds a TypedElement together with start and end offsets, stored as given.
 */
package unnamed

class AstNodeRange(astNode: TypedElement, startOffset: Int, endOffset: Int) {

    val astNode = astNode

    val endOffset = endOffset

    val startOffset = startOffset
}
