/*
 * Hosts a form for editing the first and last name, with two text fields bound from an inflated
 * layout. One lazily created view model supplies events, the update result and analytics, and one
 * shared text watcher listens to both fields. inflateContent stores the binding that setUpViews,
 * onDestroyView and requireBinding read, so it must run first. The initial field values come from
 * the "firstName" and "lastName" arguments, which firstName() and lastName() parse afresh on each
 * call.
 */
package com.velvizo.android.profile.ui.personalinfo.name

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.velvizo.android.uicomponents.primitives.textfields.VtrTextFieldStandard
import com.velvizo.mobile.android.R

import kotlin.LazyThreadSafetyMode

import unnamed.AnalyticsScreen
import unnamed.BundleArgs
import unnamed.CallbackObserver
import unnamed.FormFragment
import unnamed.FragmentObserver
import unnamed.NameFactoryProducer
import unnamed.NameFragmentCallback
import unnamed.NameViewBinding
import unnamed.OwnerLazyAccessor
import unnamed.StoreOwnerProducer
import unnamed.TextChangeWatcher
import unnamed.UpdateNameArgs
import unnamed.UpdateNameViewModel
import androidx.viewbinding.ViewBindings
import androidx.lifecycle.ViewModelLazy

class OldUpdateNameFragment : FormFragment() {
    /**
     * Non-null only between inflateContent and onDestroyView; requireBinding throws
     * IllegalStateException outside that span.
     */
    var binding: NameViewBinding? = null
    val viewModelLazy: ViewModelLazy<UpdateNameViewModel>
    /**
     * Assigned in init after the view model lazy and shared by both fields, so a single add or
     * remove is needed per field.
     */
    val textWatcher: TextChangeWatcher

    init {
        val ownerProducer = StoreOwnerProducer(this, 4)
        // LazyThreadSafetyMode.NONE skips synchronization, so the owner must be resolved from one
        // thread; one owner lazy feeds store, factory and extras alike.
        val owner = lazy(LazyThreadSafetyMode.NONE, StoreOwnerProducer(ownerProducer, 5))
        viewModelLazy = ViewModelLazy(
            UpdateNameViewModel::class,
            OwnerLazyAccessor(owner, 22),
            NameFactoryProducer(15, this, owner),
            OwnerLazyAccessor(owner, 23),
        )
        textWatcher = TextChangeWatcher(NameFragmentCallback(this, 1))
    }

    override fun getRetryAction(): Function1<*, *> = NameFragmentCallback(this, 2)

    override fun getTitle(): String = resources.getString(R.string.velvizo_account_profile_personalInformation_updateName)

    override fun inflateContent(inflater: LayoutInflater, container: FrameLayout) {
        val view = inflater.inflate(R.layout.fragment_update_name, container, false)
        container.addView(view)
        // Tracks the view being looked up so a missing one can be reported by name.
        var id = R.id.txtFieldFirstName
        val firstNameField = ViewBindings.findChildViewById(view, R.id.txtFieldFirstName) as VtrTextFieldStandard?
        if (firstNameField != null) {
            id = R.id.txtFieldLastName
            val lastNameField = ViewBindings.findChildViewById(view, R.id.txtFieldLastName) as VtrTextFieldStandard?
            if (lastNameField != null) {
                // Throws ClassCastException if the layout root is not a LinearLayout.
                view as LinearLayout
                binding = NameViewBinding(firstNameField, lastNameField)
                return
            }
        }
        // id still holds the first lookup that failed; if txtFieldFirstName is absent, the message
        // names it and the last-name lookup never runs.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun setUpViews(rootView: LinearLayout) {
        (requireBinding().firstNameField as VtrTextFieldStandard).editText.addTextChangedListener(textWatcher)
        (requireBinding().lastNameField as VtrTextFieldStandard).editText.addTextChangedListener(textWatcher)

        val firstNameField = requireBinding().firstNameField as VtrTextFieldStandard
        firstNameField.setText(firstName())
        firstNameField.setCounterMaxLength(15)
        val lastNameField = requireBinding().lastNameField as VtrTextFieldStandard
        lastNameField.setText(lastName())
        lastNameField.setCounterMaxLength(35)

        val events = viewModel().events
        // Both observers are bound to viewLifecycleOwner, so they end with the view and are
        // registered again on each setUpViews.
        events.observe(viewLifecycleOwner, CallbackObserver(NameFragmentCallback(this, 0)))
        viewModel().updateResult.observeEvent(viewLifecycleOwner, FragmentObserver(this, 15))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (requireBinding().firstNameField as VtrTextFieldStandard).editText.removeTextChangedListener(textWatcher)
        (requireBinding().lastNameField as VtrTextFieldStandard).editText.removeTextChangedListener(textWatcher)
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to the screen records it again.
        viewModel().analytics.trackScreen(AnalyticsScreen.ProfilePersonalInfoName)
    }

    fun requireBinding(): NameViewBinding = checkNotNull(binding)

    /**
     * Reads the whole argument bundle on each call. A missing "firstName" yields an empty string,
     * while a present key mapped to null throws IllegalArgumentException. It checks "lastName" the
     * same way, so a null last name makes this call throw too, even though only the first name is
     * returned.
     */
    fun firstName(): String {
        val bundle = requireArguments()
        val hasFirstName = BundleArgs.prepareAndContains(bundle, "bundle", UpdateNameArgs::class.java, "firstName")
        var lastName = ""
        val firstName: String
        if (hasFirstName) {
            firstName = bundle.getString("firstName")
                ?: throw IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value.")
        } else {
            firstName = ""
        }
        // Unlike the first name, presence here is tested with containsKey directly rather than
        // through BundleArgs.
        if (bundle.containsKey("lastName")) {
            lastName = bundle.getString("lastName")
                ?: throw IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value.")
        }
        UpdateNameArgs(firstName, lastName)
        return firstName
    }

    /**
     * Same parsing and the same exceptions as firstName(), but it returns the last name; for
     * example, arguments with only firstName set to "A" give "" here.
     */
    fun lastName(): String {
        val bundle = requireArguments()
        val hasFirstName = BundleArgs.prepareAndContains(bundle, "bundle", UpdateNameArgs::class.java, "firstName")
        var lastName = ""
        val firstName: String
        if (hasFirstName) {
            firstName = bundle.getString("firstName")
                ?: throw IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value.")
        } else {
            firstName = ""
        }
        if (bundle.containsKey("lastName")) {
            lastName = bundle.getString("lastName")
                ?: throw IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value.")
        }
        UpdateNameArgs(firstName, lastName)
        return lastName
    }

    fun viewModel(): UpdateNameViewModel = viewModelLazy.value
}
