/*
 * Zero-argument lambda that reads from the fragment's host activity. Variant 0 gives the ViewModel
 * store, 1 gives the default creation extras, and any other value gives the default factory.
 */
package unnamed

import com.velvizo.android.login.ui.forgotpassword.ForgotPasswordFragment
import kotlin.jvm.internal.Lambda

class ActivityViewModelSource2(
	val fragment: ForgotPasswordFragment,
	val variant: Int,
) : Lambda<Any?>(0), Function0<Any?> {
	override fun invoke(): Any? = when (variant) {
		0 -> fragment.requireActivity().viewModelStore
		1 -> fragment.requireActivity().defaultViewModelCreationExtras
		else -> fragment.requireActivity().defaultViewModelProviderFactory
	}
}
