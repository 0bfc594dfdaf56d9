/*
 * Shows the explore screen: a hero image slideshow above a recycler list whose rows come from an
 * epoxy controller fed by the view model's state. Dependencies are injected in onAttach, and the
 * view model is built lazily from the injected fetcher factory and store, so it must not be read
 * before injection. onActivityCreated wires insets, listeners and observers: Loading, Success and
 * Error states switch between the content and error views, and Success also loads the first hero
 * image and, once that succeeds, starts the slideshow. One-shot view model events open the ttd and
 * pdp screens, while onResume may open a consent dialog and logs screen-view analytics.
 */
package com.velvizo.android.explore.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.velvizo.android.attribution.AttributionEvent
import com.velvizo.android.attribution.AttributionTracker
import com.velvizo.android.common.navigateSafely
import com.velvizo.android.common.navigation.args.TtdFragmentArgs
import com.velvizo.android.common.tintImage
import com.velvizo.android.consent.ConsentService
import com.velvizo.android.core.lifecycle.event.EventObserver
import com.velvizo.android.explore.data.ExploreFetcherFactory
import com.velvizo.android.explore.presentation.ExploreCallbacks
import com.velvizo.android.explore.presentation.ExploreModelFactoryArgs
import com.velvizo.android.explore.presentation.ExploreState
import com.velvizo.android.explore.presentation.ExploreViewModel
import com.velvizo.android.explore.presentation.SearchBarPreDrawListener
import com.velvizo.android.explore.presentation.TtdNavigation
import com.velvizo.android.extensions.hide
import com.velvizo.android.extensions.insets.TopOffsetLayoutListener
import com.velvizo.android.extensions.setPadding
import com.velvizo.android.extensions.show
import com.velvizo.android.features.toggles.domain.TogglesUseCase
import com.velvizo.android.features.toggles.model.Feature
import com.velvizo.android.images.model.HeroImageSchema
import com.velvizo.android.injection.inject
import com.velvizo.android.locale.LocaleFacade
import com.velvizo.android.location.permission.locationPermissions
import com.velvizo.android.logging.LoggerFacade
import com.velvizo.android.pdp.ui.PdpFragmentArgs
import com.velvizo.android.storage.LocalStore
import com.velvizo.android.util.views.ImageUrlSlideshowHelper
import com.velvizo.mobile.android.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_explore.*
import kotlinx.android.synthetic.main.fragment_explore.view.*

class ExploreFragment : Fragment() {

    @Inject
    lateinit var store: LocalStore

    @Inject
    lateinit var fetcherFactory: ExploreFetcherFactory

    @Inject
    lateinit var featuresUseCase: TogglesUseCase

    @Inject
    lateinit var consentService: ConsentService

    @Inject
    lateinit var localeFacade: LocaleFacade

    @Inject
    lateinit var attributionTracker: AttributionTracker

    @Inject
    lateinit var loggerFacade: LoggerFacade

    // The factory lambda reads fetcherFactory and store on the first access of viewModel, so that
    // access has to come after inject in onAttach.
    val viewModel: ExploreViewModel by viewModels {
        ExploreViewModel.Factory(fetcherFactory, store)
    }

    // Both are assigned in onActivityCreated; slideshowHelper is also read later from the Picasso
    // success callback, which only exists after that point.
    lateinit var epoxyController: ExploreEpoxyController
    lateinit var slideshowHelper: ImageUrlSlideshowHelper

    override fun onAttach(context: Context) {
        // Injection runs before anything else in the lifecycle, because viewModel, the state
        // observer and onResume all read the injected fields.
        inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_explore, container, false)

        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)

        // Caps the hero height at the display height divided by 1.75. For example, a 1920 px
        // display gives 1097.14, which is truncated to 1097 px.
        view?.hero_container?.maxHeight =
            (displayMetrics.heightPixels / 1.75).toInt()

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // On each insets pass, the listener gets a top offset, and the collapsing layout's minimum
        // height becomes the default toolbar height plus that offset (for example, 168 + 72 = 240
        // px). The height is assigned only when it changes, because setting minimumHeight requests
        // a new layout.
        ViewCompat.setOnApplyWindowInsetsListener(root, TopOffsetLayoutListener(toolbar) { offset ->
            val defaultToolbarHeight = resources.getDimensionPixelSize(R.dimen.explore_toolbar_default_height)
            val height = defaultToolbarHeight + offset
            if (height != collapsing_layout.minimumHeight) {
                collapsing_layout.minimumHeight = height
            }
        })

        val commonCallbacks = ExploreCallbacks(this)
        // The feature flag is read once per view creation, so a toggle change shows only after the
        // view is recreated.
        val shouldShowCoronaBanner =
            featuresUseCase.isEnabled(Feature.CoronaVirusBanner)
        epoxyController = ExploreEpoxyController(commonCallbacks, shouldShowCoronaBanner)

        slideshowHelper = ImageUrlSlideshowHelper(
            frontImageView = hero_image_front,
            backImageView = hero_image_back
        )
        // The helper observes the view lifecycle, like the state observers.
        viewLifecycleOwner.lifecycle.addObserver(slideshowHelper)

        // The title and its background are not shown again anywhere in this class; the hero title
        // is used only as the image content description.
        hero_title.hide()
        hero_title_background.hide()

        val searchBarPreDrawListener = SearchBarPreDrawListener(this)
        // A new pre-draw listener is added each time the view is created.
        searchbar_container.viewTreeObserver.addOnPreDrawListener(searchBarPreDrawListener)

        explore_recyclerview.adapter = epoxyController.adapter
        // The top and bottom padding both use the same dimension resource.
        explore_recyclerview.setPadding(
            topPadding = R.dimen.explore_section_margin_bottom,
            bottomPadding = R.dimen.explore_section_margin_bottom
        )

        search_icon.tintImage(ContextCompat.getColor(requireContext(), R.color.sgSearchIcon))

        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed and
        // receives the current state again when a new view subscribes.
        viewModel.state.observe(
            viewLifecycleOwner,
            Observer { state ->
                when (state) {
                    is ExploreState.Loading -> {
                        content_view.show()
                        error_view.hide()
                        // Content stays visible while loading; the controller renders the Loading
                        // placeholder argument.
                        epoxyController.setData(ExploreModelFactoryArgs.Loading)
                    }
                    is ExploreState.Success -> {
                        content_view.show()
                        error_view.hide()

                        val safeState = state.content
                        val heroImages = state.content.images
                        val heroTitle = state.content.title

                        val heroImageUrls = heroImages.map { it.url }
                        // With an empty image list, nothing is loaded and the slideshow never
                        // starts.
                        if (heroImageUrls.isNotEmpty()) {
                            // Only the first URL goes into the front image. The callback starts
                            // the slideshow with the whole list only after this first load
                            // succeeds.
                            Picasso.get()
                                .load(heroImageUrls.first())
                                .into(
                                    hero_image_front, localCallback(
                                        heroTitle = heroTitle,
                                        heroImages = heroImages,
                                        heroImageUrls = heroImageUrls
                                    )
                                )
                        }

                        // computeLocationPromptNeeded runs on every Success emission, so each
                        // emission rereads the stored flag and the current permission state.
                        epoxyController.setData(
                            ExploreModelFactoryArgs.Data(
                                header = safeState.header,
                                sections = safeState.sections,
                                categories = safeState.categories,
                                destinations = safeState.items,
                                shouldShowLocationPrompt = computeLocationPromptNeeded()
                            )
                        )
                    }
                    is ExploreState.Error -> {
                        content_view.hide()
                        error_view.show()

                        // The error is only logged here; the controller keeps its last data while
                        // the content view is hidden.
                        loggerFacade.logError(state.error)
                    }
                }
            }
        )

        // Both listeners navigate to search without navigation arguments.
        searchbar_container.setOnClickListener(SearchClickListener(this, null))

        search_field.setOnClickListener(SearchClickListener(this, null))

        // Loading is set before load() so the views switch to the placeholder immediately when the
        // retry starts.
        error_view.setButtonListener {
            viewModel.state.value = ExploreState.Loading
            viewModel.load()
        }

        // The destination id from each event becomes the ttd screen's argument bundle.
        viewModel.ttdEvents.observeEvent(
            viewLifecycleOwner,
            EventObserver<TtdNavigation> { navigation ->
                val args = TtdFragmentArgs(navigation.destinationId).toBundle()
                findNavController().navigateSafely(R.id.to_ttd, args)
            }
        )

        // The product code from each event is the only argument built for the pdp screen.
        viewModel.pdpEvents.observeEvent(
            viewLifecycleOwner,
            EventObserver<String> { productCode ->
                val args = PdpFragmentArgs.Builder(productCode).build().toBundle()

                findNavController().navigateSafely(
                    R.id.to_pdp,
                    args
                )
            }
        )
    }

    // A new callback is built for each Success emission and captures that state's title and
    // images.
    private fun localCallback(
        heroTitle: String,
        heroImages: List<HeroImageSchema>,
        heroImageUrls: List<String?>
    ): Callback = object : Callback {
        // A failed first image hides the gradient and both hero images.
        override fun onError(e: Exception?) {
            hideHeroContent()
        }

        override fun onSuccess() {
            hero_image_front.contentDescription = heroTitle
            // The slideshow gets the full URL list, including the first URL already loaded into
            // the front image.
            slideshowHelper.startSlideshowFromUrls(heroImages.map { it.url })
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Reassigning the current value re-dispatches it to observers, so a Success state is
        // rebuilt and the location prompt flag is recomputed after the user answers the permission
        // dialog.
        viewModel.state.value = viewModel.state.value
    }

    // True when the service asks for consent, or when consent is required, not yet given and the
    // locale is a GDPR country. For example, required = true, hasConsent = false and isGdprCountry
    // = false, with shouldRequestConsent = false, gives false.
    private val needsGdprPrompt: Boolean
        get() = consentService.shouldRequestConsent() ||
            (consentService.isConsentRequired() &&
                !consentService.hasConsent() &&
                localeFacade.isGdprCountry())

    override fun onResume() {
        super.onResume()

        // Checked on every resume, so the dialog opens again on each resume while the condition
        // holds.
        if (needsGdprPrompt) {
            findNavController().navigateSafely(R.id.to_gdpr_dialog)
        }

        val activity = requireActivity()
        // A screen view is logged on every resume, with the fixed screen name and the hosting
        // activity's simple class name.
        FirebaseAnalytics.getInstance(activity).logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, "explore")
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.javaClass.simpleName)
            }
        )

        // An attribution content-view event is also sent on every resume, with the content type
        // set to explore.
        attributionTracker.trackEvent(
            "af_content_view",
            AttributionEvent().apply {
                put("af_content_type", "explore")
            }
        )
    }

    @Suppress("TooGenericExceptionCaught")
    private fun computeLocationPromptNeeded(): Boolean {
        val context = requireActivity()
        val didSelectLocationPermissions = context.getSharedPreferences(
            "com.velvizo.mobile.android.LOCATION_PERMISSION_PREFS",
            Context.MODE_PRIVATE
        ).getBoolean("did_select_any_location_permission", false)

        // A missing preference reads as false, so the prompt is always requested until some
        // location permission choice has been stored. With the flag set and permissions denied,
        // the rationale result decides: rationale true gives true, and false gives false.
        return if (!didSelectLocationPermissions) {
            true
        } else {
            val permissionsGranted = try {
                // Every permission in locationPermissions must be granted; an empty list counts as
                // granted.
                locationPermissions.all {
                    ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
                }
            } catch (ex: RuntimeException) {
                // A failing permission check counts as not granted
                false
            }
            // Prompt only while a permission is missing and the system still asks for a rationale
            !permissionsGranted &&
                ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    // Hides the hero view when its image could not be loaded
    private fun hideHeroContent() {
        // The gradient is hidden along with the images so no overlay remains over the empty hero
        // area.
        hero_gradient.hide()
        hero_image_front.hide()
        hero_image_back.hide()
    }

    // Looks up the fragment's nav controller only at click time, and passes the constructor bundle
    // unchanged as the navigation arguments.
    private class SearchClickListener(
        private val fragment: ExploreFragment,
        private val savedInstanceState: Bundle?
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            fragment.findNavController().navigateSafely(
                R.id.to_search_fragment,
                savedInstanceState
            )
        }
    }
}
