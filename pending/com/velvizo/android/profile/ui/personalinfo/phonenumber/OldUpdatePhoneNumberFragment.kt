/*
 * Shows a view-based screen for editing a phone number inside a titled container. inflateContent
 * inflates the layout and stores the phone-and-code field in binding. setupContent then attaches
 * one shared text watcher to both inputs and fills them from the fragment's "code" and "number"
 * arguments. It also subscribes to the phone-number view model's counter and event stream and to
 * the loader model's state. Both view models resolve on first .value access, and onDestroyView
 * detaches the watcher and clears binding, so requireBinding works only between inflateContent and
 * onDestroyView.
 */
package com.velvizo.android.profile.ui.personalinfo.phonenumber

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.velvizo.android.uicomponents.primitives.textfields.VtrTextFieldPhoneNumberAndCode
import com.velvizo.mobile.android.R
import unnamed.AnalyticsScreenType
import unnamed.BundleArgs
import unnamed.FragmentProvider
import unnamed.FragmentViewModelFactoryLambda2
import unnamed.HometownTextWatcher
import unnamed.ObserverWrapper
import unnamed.OldUpdatePhoneNumberFragmentLambda
import unnamed.OwnerLazyLambda
import unnamed.PhoneNumberFragmentObserver
import unnamed.PhoneNumberUpdateHandler
import unnamed.PhoneNumberViewModel
import unnamed.TitledContainerFragment
import unnamed.TravelerComposables
import unnamed.UpdatePhoneNumberFragmentArgs
import androidx.lifecycle.ViewModelLazy
import unnamed.ViewModelLoader
import unnamed.ViewWrapper

class OldUpdatePhoneNumberFragment : TitledContainerFragment() {

    /**
     * Set by inflateContent and cleared in onDestroyView; read through requireBinding, which
     * throws while it is null.
     */
    var binding: ViewWrapper? = null
    val viewModel: ViewModelLazy<PhoneNumberViewModel>
    val loaderModel: ViewModelLazy<ViewModelLoader>

    init {
        // NONE mode skips locking, so this owner must first be resolved from a single thread,
        // which happens on the first viewModel.value read.
        val lazyOwner = lazy(LazyThreadSafetyMode.NONE, FragmentProvider(OldUpdatePhoneNumberFragmentLambda(this, 3), 6))
        viewModel = ViewModelLazy(PhoneNumberViewModel::class, OwnerLazyLambda(lazyOwner, 24), FragmentViewModelFactoryLambda2(16, this, lazyOwner), OwnerLazyLambda(lazyOwner, 25))
        // Unlike viewModel, this model's store, factory and extras come from the fragment's own
        // lambdas rather than from lazyOwner.
        loaderModel = ViewModelLazy(ViewModelLoader::class, OldUpdatePhoneNumberFragmentLambda(this, 0), OldUpdatePhoneNumberFragmentLambda(this, 2), OldUpdatePhoneNumberFragmentLambda(this, 1))
    }

    /**
     * One instance is kept so onDestroyView removes exactly the listener setupContent added to
     * each input.
     */
    val textWatcher = HometownTextWatcher(PhoneNumberUpdateHandler(this, 2))

    public override fun contentBuilder(): Function1<*, *> = PhoneNumberUpdateHandler(this, 3)

    public override fun toolbarTitle(): String = resources.getString(R.string.velvizo_account_profile_personalInformation_updatePhoneNumber)

    public override fun inflateContent(inflater: LayoutInflater, parent: FrameLayout) {
        // attachToRoot is false and the view is added by hand on the next line, so parent ends up
        // with one child.
        val view = inflater.inflate(R.layout.fragment_update_phone_number, parent, false)
        parent.addView(view)
        val id = R.id.txtFieldPhoneNumber
        // A null result, meaning no child with that id, goes to the else branch and fails with the
        // resource name in the message.
        val phoneNumberField = TravelerComposables.findChildViewById(id, view) as VtrTextFieldPhoneNumberAndCode?
        if (phoneNumberField != null) {
            // The cast requires the layout root to be a LinearLayout and throws ClassCastException
            // otherwise.
            view as LinearLayout
            binding = ViewWrapper(phoneNumberField)
        } else {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        return
    }

    public override fun setupContent(rootView: LinearLayout) = with(requireBinding()) {
        val watcher = textWatcher
        // Listeners are attached before the argument values are written into the field.
        countrycode.edtPhoneNumber.addTextChangedListener(watcher)
        countrycode.edtCountryCode.addTextChangedListener(watcher)

        with(countrycode) {
            val countryCodeArgument = countryCodeArgument()
            setCountryCodeText(countryCodeArgument)
            val numberArgument = numberArgument()
            setPhoneNumberText(numberArgument)
            setCountryCodeClickListener(PhoneNumberUpdateHandler(this@OldUpdatePhoneNumberFragment, 1))
        }

        val phoneNumberLengthLimit = 20
        // The counter shown under the field is capped at 20.
        countrycode.setCounterMaxLength(phoneNumberLengthLimit)
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // registered again on each setupContent call.
        viewModel.value.counter.observe(viewLifecycleOwner, ObserverWrapper(PhoneNumberUpdateHandler(this@OldUpdatePhoneNumberFragment, 0)))
        viewModel.value.observable.observeEvent(viewLifecycleOwner, PhoneNumberFragmentObserver(this@OldUpdatePhoneNumberFragment, 0))
        loaderModel.value.state.observeEvent(viewLifecycleOwner, PhoneNumberFragmentObserver(this@OldUpdatePhoneNumberFragment, 1))
        return@with
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        val watcher = textWatcher
        // binding is still set at this point because it is cleared only after both listeners are
        // removed.
        requireBinding().countrycode.edtPhoneNumber.removeTextChangedListener(watcher)
        requireBinding().countrycode.edtCountryCode.removeTextChangedListener(watcher)
        binding = null
    }

    public override fun onResume() {
        super.onResume()
        viewModel.value.analytics.trackScreen(AnalyticsScreenType.ProfilePersonalInfoNumber)
    }

    fun requireBinding(): ViewWrapper = binding ?: error(message = "Required value was null.")

    /**
     * Reads both arguments with the same checks and returns only the code. A missing key yields an
     * empty string, and a key that is present with a null value throws IllegalArgumentException.
     * For example, a bundle holding only "number" returns an empty code.
     */
    fun countryCodeArgument(): String {
        val bundle = requireArguments()
        val hasCode = BundleArgs.containsArgument(bundle, "bundle", UpdatePhoneNumberFragmentArgs::class.java, "code")
        var number = ""
        val code: String
        if (hasCode) {
            code = bundle.getString("code")
                ?: throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
        } else {
            code = ""
        }
        if (bundle.containsKey("number")) {
            number = bundle.getString("number")
                ?: throw IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.")
        }
        UpdatePhoneNumberFragmentArgs(code, number)
        return code
    }

    /**
     * Follows the same steps as countryCodeArgument but returns the number. For example,
     * {"code":"+1","number":"5550100"} returns "5550100", and a bundle holding only "code" returns
     * an empty string.
     */
    fun numberArgument(): String {
        val bundle = requireArguments()
        val hasCode = BundleArgs.containsArgument(bundle, "bundle", UpdatePhoneNumberFragmentArgs::class.java, "code")
        var number = ""
        val code: String
        if (hasCode) {
            code = bundle.getString("code")
                ?: throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
        } else {
            code = ""
        }
        if (bundle.containsKey("number")) {
            number = bundle.getString("number")
                ?: throw IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.")
        }
        UpdatePhoneNumberFragmentArgs(code, number)
        return number
    }
}
