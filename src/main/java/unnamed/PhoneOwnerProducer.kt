package unnamed

import androidx.lifecycle.ViewModelStoreOwner
import com.velvizo.android.profile.ui.personalinfo.phonenumber.UpdatePhoneNumberFragment

/**
 * UpdatePhoneNumberFragment's view-model owner producer (it names it DispatchLambda7, kind 13; that hub's
 * other kinds wait in pending): the owner that the wrapped producer gives (PhoneNumberFragmentLambda 3: the
 * fragment itself).
 */
class PhoneOwnerProducer(private val owner: () -> ViewModelStoreOwner, private val kind: Int) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = owner()
}

/**
 * PhoneNumberFragmentLambda typed as the ViewModelLazy parameter or owner producer it is passed to (variants
 * 0-2: the activity's store, creation extras and factory, the country-code picker's view model being the
 * activity's; 3: the fragment).
 */
@Suppress("UNCHECKED_CAST")
fun <T> PhoneNumberProducer(fragment: UpdatePhoneNumberFragment, variant: Int): () -> T =
    { PhoneNumberFragmentLambda(fragment, variant).invoke() as T }
