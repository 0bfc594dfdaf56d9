/*
 * Holds one navigation argument, an article id, and moves it to and from a Bundle under the key
 * articleId.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.JvmStatic
import androidx.navigation.NavArgs

data class ArticlesFragmentArgs(
    val articleId: String,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ArticlesFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(ArticlesFragmentArgs::class.java.classLoader)
            return ArticlesFragmentArgs(
                articleId = if (bundle.containsKey("articleId")) {
                    bundle.getString("articleId")
                        ?: throw IllegalArgumentException("Argument \"articleId\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
            )
        }
    }

    /** The bundle fromBundle reads: the article id under "articleId". */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("articleId", articleId)
        return result
    }

    override fun toString(): String =
        "ArticlesFragmentArgs(articleId=$articleId)"
}
