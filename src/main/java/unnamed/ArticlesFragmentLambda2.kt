/*
 * Zero-argument function that returns the captured ArticlesFragment; both selector branches yield
 * the same fragment, so selector never changes the result.
 */
package unnamed

import com.velvizo.android.articles.ui.screen.ArticlesFragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ArticlesFragmentLambda2(
    private val fragment: ArticlesFragment,
    private val selector: Int,
) : Function0<Any?>, Lambda<Any?>(0) {
    override fun invoke(): Any? {
        return when (selector) {
            0 -> this.fragment
            else -> this.fragment
        }
    }
}
