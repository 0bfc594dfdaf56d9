/*
 * Shows the booking confirmation by pushing every BookingDetailsViewModel state into
 * BookingConfirmationEpoxyController, which renders it in the binding's recycler view. The view
 * model's BookingError event, the error view button and the header close action each finish the
 * activity. The binding exists only between onCreateView and onDestroyView.
 */
package com.velvizo.android.booking.ui.confirmation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ActionFlowViewModel
import unnamed.AnimationListener
import unnamed.BookingConfirmationEvent
import unnamed.BookingDetailsViewModel
import unnamed.Navigator2
import unnamed.ViewTextFieldBinding
import unnamed.observeInFragment

@AndroidEntryPoint
class BookingConfirmationFragment : Fragment() {

    @Inject
    lateinit var navigator: Navigator2

    val viewModel: BookingDetailsViewModel by viewModels()

    /**
     * This view model is scoped to the parent fragment, so it is shared with that parent rather
     * than owned here.
     */
    private val secondaryViewModel: ActionFlowViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    private var _binding: ViewTextFieldBinding? = null

    /**
     * Access outside the view lifecycle fails in requireNotNull.
     */
    val binding: ViewTextFieldBinding
        get() = requireNotNull(_binding)

    /**
     * The controller is created lazily on first use in onViewCreated, which keeps requireContext
     * after attach.
     */
    val epoxyController: BookingConfirmationEpoxyController by lazy {
        BookingConfirmationEpoxyController(
            context = requireContext(),
            onCloseClick = {
                activity?.finish()
            },
            onCtaClick = { action, ctaIndex ->
                viewModel.onCtaClick(action, ctaIndex)
            }
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is tied to this fragment's lifecycle and is created disabled, so the
        // dispatcher passes back presses on to other handlers.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(false) {

                override fun handleOnBackPressed() {
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ViewTextFieldBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = epoxyController.adapter
        binding.animationView.addAnimatorListener(AnimationListener())
        binding.errorView.setButtonListener {
            activity?.finish()
        }
        // Only BookingError has an effect; every other event is ignored.
        viewModel.eventFlow.observe(viewLifecycleOwner) { event ->
            when (event) {
                is BookingConfirmationEvent.BookingError -> {
                    activity?.finish()
                }
                else -> Unit
            }
        }
        // Each state emission triggers a full rebuild of the models through buildModels.
        viewModel.state.observeInFragment(this) { state ->
            epoxyController.setData(state)
        }
        // launch runs after both observers are registered.
        viewModel.launch()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The animation is stopped and its listeners removed before the binding is dropped, so
        // nothing keeps using the released view.
        _binding?.animationView?.cancelAnimation()
        _binding?.animationView?.removeAllAnimatorListeners()
        _binding = null
    }

}
