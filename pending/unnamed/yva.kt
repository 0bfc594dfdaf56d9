/*
 * Marks a block that always reports MarkdownElementTypes.LINK_DEFINITION and ends at the fixed
 * offset e: c returns e for any position and g accepts every position.
 */
package unnamed

import org.intellij.markdown.MarkdownElementTypes

class yva(
    myConstraints: bnb,
    marker: kff,
    val e: Int
) : iob(myConstraints, marker) {

    override fun e(): fob = fob.DONE
    override fun c(pos: bcb): Int = e
    override fun b(): Boolean = false
    override fun f(): em9 = MarkdownElementTypes.LINK_DEFINITION
    override fun g(pos: bcb): Boolean = true

    // Keeps going until the position reaches e.
    override fun d(pos: bcb, currentConstraints: bnb): hob =
        if (pos.c < e) hob.e else hob.f
}
