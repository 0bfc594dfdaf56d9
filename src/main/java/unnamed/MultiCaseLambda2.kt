package unnamed

import com.velvizo.android.login.ui.emailsent.EmailSentFragment
import com.velvizo.android.pdp.ui.screen.content.faq.FaqListFragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Multi-case lambda: dispatches multiple unrelated no-arg invocations within a
 * single class, selected by an integer case index.
 */
class MultiCaseLambda2(private val target: Any?, private val caseIndex: Int) :
    Function0<Any?> {

    /**
     * Picks one of several unrelated actions by caseIndex. Any index not listed, including 29,
     * falls to the final branch. Cases that cast target to MultiCaseLambda2 or FragmentOwnerLambda
     * invoke it and return its result as a ViewModelStoreOwner.
     */
    override operator fun invoke(): Any? {
        when (caseIndex) {
            1 -> return (target as MultiCaseLambda2).invoke() as ViewModelStoreOwner?
            3 -> return (target as MultiCaseLambda2).invoke() as ViewModelStoreOwner?
            4 -> return target as EmailSentFragment?
            5 -> return (target as MultiCaseLambda2).invoke() as ViewModelStoreOwner?
            9 -> return target as FaqListFragment?
            10 -> return (target as MultiCaseLambda2).invoke() as ViewModelStoreOwner?
            12 -> return (target as MultiCaseLambda2).invoke() as ViewModelStoreOwner?
            15 -> return (target as MultiCaseLambda2).invoke() as ViewModelStoreOwner?
            18 -> return (target as MultiCaseLambda2).invoke() as ViewModelStoreOwner?
            20 -> return (target as MultiCaseLambda2).invoke() as ViewModelStoreOwner?
            22 -> return (target as MultiCaseLambda2).invoke() as ViewModelStoreOwner?
            28 -> return (target as MultiCaseLambda2).invoke() as ViewModelStoreOwner?
            // Kinds 0, 2, 6-8, 11, 13, 14, 16, 17, 19, 21, 23-27 and the final branch (29 and any other) wait there: their targets do not build yet.
            else -> error("MultiCaseLambda2 caseIndex $caseIndex is in MultiCaseLambda2Pending.kt")
        }
    }
}
