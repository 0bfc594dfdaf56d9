/*
 * Shows the confirmation screen after a password reset and sends the user onward from it.
 * onCreateView inflates the layout, checks that the required child views exist and keeps a
 * binding. onViewCreated wires the toolbar's back action and the button, then collects the view
 * model's events and passes each one to the navigator. The binding exists only from onCreateView
 * to onDestroyView, and the navigator is set by injection or, failing that, in onAttach before any
 * view exists.
 */
package com.velvizo.android.login.ui.resetpasswordsuccess

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.velvizo.android.uicomponents.primitives.buttons.VtrButton
import com.velvizo.android.uicomponents.views.iconviews.IconView
import com.velvizo.mobile.android.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.FragmentComponentImpl
import unnamed.FragmentComponentManager
import unnamed.Navigator
import unnamed.ResetPasswordSuccessBinding
import unnamed.ResetPasswordSuccessFragmentInjector
import unnamed.ResetPasswordSuccessViewModel
import unnamed.applyTopInsets
import unnamed.navigate
import androidx.viewbinding.ViewBindings

@AndroidEntryPoint
class ResetPasswordSuccessFragment : Fragment() {

    @Inject
    lateinit var navigator: Navigator

    /**
     * Null before onCreateView and after onDestroyView, so the fragment keeps no reference to
     * views past their lifecycle.
     */
    private var binding: ResetPasswordSuccessBinding? = null

    internal val viewModel by viewModels<ResetPasswordSuccessViewModel>()

    /**
     * checkNotNull throws IllegalStateException whenever binding is null, such as from a callback
     * that runs after onDestroyView.
     */
    val viewBinding get() = checkNotNull(binding)

    /**
     * Injects the navigator once, from the fragment component (FragmentComponentManager builds it
     * from the host activity's), as the other login fragments' generated Hilt bases do.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Skips the component lookup when injection already set the field, so a later attach keeps
        // the first navigator.
        if (!::navigator.isInitialized) {
            val component = FragmentComponentManager(this).generatedComponent() as ResetPasswordSuccessFragmentInjector
            navigator = (component as FragmentComponentImpl).appComponent.navigator()
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val rootView = viewBinding.root
        val toolbar = viewBinding.toolbar
        // The empty callback means this screen does nothing with the computed top offset.
        applyTopInsets(rootView = rootView, view = toolbar, onTopOffsetReady = {})
        viewBinding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        viewBinding.button.setOnClickListener { viewModel.onStartExploringClicked() }
        // Tied to the view lifecycle, so collection stops in onDestroyView and restarts for each
        // new view instead of stacking collectors.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect { event -> navigator.navigate(event) }
        }
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        // With a null parent, the root's layout attributes from the XML are not applied during
        // inflation.
        val view = layoutInflater.inflate(R.layout.fragment_reset_password_success, null, false)
        // Each required view is looked up in turn; the first missing one throws with its resource
        // name and no binding is created.
        val button = ViewBindings.findChildViewById<VtrButton>(view, R.id.btnStartExploring)
        if (button == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btnStartExploring))
            )
        } else if (ViewBindings.findChildViewById<TextView>(view, R.id.email_sent_fragment) == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.email_sent_fragment))
            )
        } else if (ViewBindings.findChildViewById<IconView>(view, R.id.imageView) == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.imageView))
            )
        } else {
            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
            if (toolbar == null) {
                throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.toolbar))
                )
            } else {
                // The text and icon views are only checked for presence and are not kept; the root
                // must be a LinearLayout or the cast throws.
                binding = ResetPasswordSuccessBinding(view as LinearLayout, button, toolbar)
                return viewBinding.root
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
