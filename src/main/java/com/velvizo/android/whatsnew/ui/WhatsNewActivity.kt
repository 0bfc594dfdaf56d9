/*
 * Runs a full-screen takeover that steps through feature pages. onCreate inflates the binding,
 * seeds the view model with the first feature as loaded state and with a progress step, records a
 * start event, then observes two flows: loaded state sets the animation range and texts, and
 * progress values drive the bar. Any other state leaves through openNextScreen.
 */
package com.velvizo.android.whatsnew.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import unnamed.WhatsNewState as WhatsNewViewState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AnalyticsNewBegin
import unnamed.WhatsNewActivityBase
import unnamed.ComponentIntentFactory
import unnamed.LoadedState16 as LoadedState
import unnamed.TakeoverBinding
import unnamed.WhatsNewFeature
import unnamed.WhatsNewClickListener
import unnamed.mapToViewData
import unnamed.WhatsNewViewModel
import unnamed.observeInActivity
import unnamed.viewData

@AndroidEntryPoint
class WhatsNewActivity : WhatsNewActivityBase() {

    /**
     * The binding exists only from onCreate to onDestroy; reading it outside that span throws
     * IllegalStateException.
     */
    private var _binding: TakeoverBinding? = null
    val binding: TakeoverBinding
        get() = checkNotNull(_binding)
    val viewModel by viewModels<WhatsNewViewModel>()

    @Inject
    lateinit var launchTarget: ComponentIntentFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // This must run before setupState, because the observers render straight into binding
        // views.
        _binding = TakeoverBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupState()
        setupOnClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun setupState() {
        val startWith = WhatsNewFeature.WANDER

        // State and progress are set before observation starts below, so the first render sees the
        // first feature already loaded.
        val viewData = viewModel.viewDataMapper.mapToViewData(startWith)
        viewModel.stateFlow.value = LoadedState(viewData)
        // Each feature page takes an equal share of the progress bar
        viewModel.eventFlow.value = 100.div(WhatsNewFeature.values().size)

        viewModel.whatsNewState = startWith
        viewModel.trackingUseCase.track(AnalyticsNewBegin.INSTANCE)

        viewModel.stateFlowReadOnly.observeInActivity(this, ::renderState)
        viewModel.eventFlowReadOnly.observeInActivity(this, ::updateProgressBar)
    }

    private fun setupOnClickListeners() {
        // Both buttons share one listener class, told apart only by the integer argument.
        binding.btnSkip.setOnClickListener(WhatsNewClickListener(this, 0))
        binding.btnNext.setOnClickListener(WhatsNewClickListener(this, 1))
    }

    private fun renderState(state: WhatsNewViewState) {
        when (state) {
            is LoadedState -> {
                // With a null startMarker the animation plays from frame 0, and endMarker caps it,
                // so each page plays only its own slice.
                state.viewData.startMarker?.let { binding.animationView.setMinFrame(it) } ?: binding.animationView.setMinFrame(0)
                binding.animationView.setMaxFrame(state.viewData.endMarker)
                binding.animationView.playAnimation()
                binding.txtFeatureSubtitle.setText(state.viewData.titleResId)
                binding.txtFeatureDescription.setText(state.viewData.descriptionResId)
            }
            else -> openNextScreen()
        }
    }

    private fun updateProgressBar(progress: Int) {
        binding.progressBar.progress = progress
    }

    fun openNextScreen() {
        // A missing extra reads as false; when it is true, the launch intent goes back as
        // RESULT_OK instead of navigating on.
        if (intent.getBooleanExtra("SHOULD_RETURN_RESULT", false) == true) {
            setResult(RESULT_OK, intent)
            finish()
        } else {
            val (context, component) = launchTarget

            context.startActivity(
                Intent(context, component).apply {
                    // NEW_TASK with CLEAR_TASK drops the existing task's activities, so Back
                    // cannot return to this screen.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
            )

            finish()
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
