/*
 * Shows one product's detail screen and sends its analytics and attribution tracking. The view
 * model is built from the product code in the fragment arguments and the four injected services.
 * Its state stream switches between a progress bar, an error view and the product content. In the
 * loaded state the fragment fills the hero image pager, the Epoxy list, the share text and the
 * save icon. Its event stream triggers Firebase and attribution logging. onAttach runs injection
 * before the view model is first read in onActivityCreated, and onResume logs a screen view and
 * asks the view model to load.
 */
package com.velvizo.android.pdp.ui

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.shared.core.attribution.AttributionEvent
import app.shared.core.attribution.AttributionTracker
import app.shared.core.availability.ui.AvailabilityFragmentArgs
import app.shared.core.di.injectThis
import app.shared.core.events.live.observe.EventObserver
import app.shared.core.navigation.navigateSafe
import app.shared.core.pdp.data.FetcherFactory
import app.shared.core.pdp.presentation.AppBarOffsetListener
import app.shared.core.pdp.presentation.ErrorState
import app.shared.core.pdp.presentation.LoadedState
import app.shared.core.pdp.presentation.PdpEvent
import app.shared.core.pdp.presentation.PdpFragmentArgs
import app.shared.core.pdp.presentation.PdpViewModel
import app.shared.core.pdp.presentation.ReadyState
import app.shared.core.pdp.presentation.SaveAnimationEnded
import app.shared.core.pdp.presentation.ShareClickListener
import app.shared.core.pdp.presentation.ToolbarNavigationListener
import app.shared.core.pdp.presentation.gallery.HeroImageAdapter
import app.shared.core.saves.service.SavesService
import app.shared.core.store.LocalStore
import app.shared.core.ui.addVerticalSpacing
import app.shared.core.ui.gone
import app.shared.core.ui.insets.TopOffsetLayoutListener
import app.shared.core.ui.visible
import app.shared.core.ui.visibleIf
import com.google.firebase.analytics.FirebaseAnalytics
import com.velvizo.mobile.android.R
import kotlinx.android.synthetic.main.fragment_pdp.*

class PdpFragment : Fragment(R.layout.fragment_pdp) {
  // These services are lateinit and are read by the view model factory below, so they must be
  // assigned before viewModel is first accessed, or Kotlin throws
  // UninitializedPropertyAccessException.
  lateinit var store: LocalStore
  lateinit var fetcherFactory: FetcherFactory
  lateinit var savesService: SavesService
  lateinit var attributionTracker: AttributionTracker

  // A single controller lives as long as the fragment: each LoadedState passes it new data, and
  // its adapter is attached to pdp_recycler later in onActivityCreated.
  private val epoxyController = PdpEpoxyController()
  private val viewModel by viewModels<PdpViewModel> {
    val productCode = getProductCode(arguments)
    PdpViewModel.Factory(productCode, fetcherFactory, store, savesService)
  }

  // Returns an empty code when the fragment has no arguments instead of failing in fromBundle.
  private fun getProductCode(arguments: Bundle?): String {
    return if (arguments != null) PdpFragmentArgs.fromBundle(arguments).productCode else ""
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // Null states are ignored, and each non-null state shows exactly one of the progress bar, the
    // error view or the product view.
    viewModel.state.observe(viewLifecycleOwner, Observer { state ->
      if (state != null) {
        when (state) {
          is ReadyState -> {
            progress_bar.visible()
            error_view.gone()
            pdp_view.gone()
          }
          is ErrorState -> {
            progress_bar.gone()
            error_view.visible()
            pdp_view.gone()
          }
          is LoadedState -> {
            val data = state.product
            progress_bar.gone()
            error_view.gone()

            // Caps the pager at eight photos; for example, a product with 12 photos shows its
            // first 8 with the indicator, and a product with one photo hides the indicator.
            val numHeroImages = 8
            val images = data.photos.take(numHeroImages)
            val adapter = hero_pager.adapter
            // Reuses the existing pager adapter on later LoadedState emissions and swaps only its
            // photo list; a new adapter is created only the first time.
            if (adapter is HeroImageAdapter) {
              adapter.photos = images
              adapter.notifyDataSetChanged()
            } else {
              hero_pager.adapter = HeroImageAdapter(images)
            }
            hero_pager_indicator.visibleIf(images.size > 1)

            epoxyController.setData(data)

            pdp_view.visible()

            val pdpUrl = "https://www.tours.example/search/${data.productCode}?mcid=64243"
            val shareTextFormat = resources.getText(R.string.orion_share_sms).toString()
            // The format string receives the title first and the product link second.
            val shareText = String.format(shareTextFormat, data.title, pdpUrl)
            icon_share.setShareText(shareText)
            icon_share.setOnShareClicked(ShareClickListener(this, data))

            icon_save.setSaved(data.saveInfo.isSaved, data.saveInfo.saveCount)
          }
        }
      }
    })

    viewModel.events.observe(viewLifecycleOwner, EventObserver { event ->
      when (event) {
        is PdpEvent.ViewedEvent -> {
          val bundle = Bundle()
          bundle.putString("item_id", event.productCode)
          FirebaseAnalytics.getInstance(requireContext()).logEvent("view_item", bundle)

          val attributionEvent = AttributionEvent()
          attributionEvent.add("af_content_type", "product")
          attributionEvent.add("af_content_id", event.productCode)
          // Currency and price are added only when the event carries a price; otherwise the
          // content view is tracked with type and code alone.
          val price = event.price
          if (price != null) {
            attributionEvent.add("af_currency", price.currency)
            attributionEvent.add("af_price", price.price.toString())
          }
          attributionTracker.track("af_content_view", attributionEvent)
        }
        is PdpEvent.WishlistAddedEvent -> {
          val productId = event.productCode
          val productName = event.productTitle
          val bundle = Bundle()
          bundle.putString("item_id", productId)
          // Names are cut to their first 100 characters, so a 130-character title is sent
          // truncated. The removal branch below applies the same rule.
          bundle.putString("item_name", productName.take(100))
          bundle.putString("item_category", "pdp")
          bundle.putLong("quantity", 1L)
          FirebaseAnalytics.getInstance(requireContext()).logEvent("add_to_wishlist", bundle)
        }
        is PdpEvent.WishlistRemovedEvent -> {
          val productId = event.productCode
          val productName = event.productTitle
          val bundle = Bundle()
          bundle.putString("item_id", productId)
          bundle.putString("item_name", productName.take(100))
          bundle.putString("item_category", "pdp")
          bundle.putLong("quantity", 1L)
          FirebaseAnalytics.getInstance(requireContext()).logEvent("remove_from_wishlist", bundle)
        }
      }
    })

    hero_pager_indicator.setupWithViewPager(hero_pager)

    // If the fragment has no activity, the pager keeps its layout height; otherwise it takes half
    // the screen height, for example 960 px on a 1920 px tall display.
    activity?.let {
      val displayMetrics = DisplayMetrics()
      it.windowManager.defaultDisplay.getMetrics(displayMetrics)
      hero_pager.updateLayoutParams {
        height = displayMetrics.heightPixels / 2
      }
    }

    toolbar.setNavigationOnClickListener(ToolbarNavigationListener(this))

    appbar.addOnOffsetChangedListener(AppBarOffsetListener(this))

    // Keep the collapsed toolbar clear of the top window inset
    ViewCompat.setOnApplyWindowInsetsListener(pdp_root, TopOffsetLayoutListener(toolbar) { collapsingTopInset ->
      val toolbarHeight = with(collapsing_layout) {
        // The toolbar height comes from the theme's actionBarSize converted to pixels and falls
        // back to 0 when the theme or resources are missing.
        val theme = context.theme
        if (theme != null && context.resources != null) {
          val tv = TypedValue()
          theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)
          TypedValue.complexToDimensionPixelSize(tv.data, context.resources.displayMetrics)
        } else {
          0
        }
      }
      // For example, a 56dp action bar at density 3 gives 168 px, and with a 72 px top inset the
      // minimum height becomes 240 px. The value is written only when it differs from the current
      // minimum.
      val min = toolbarHeight + collapsingTopInset
      if (min != collapsing_layout.minimumHeight) {
        collapsing_layout.minimumHeight = min
      }
    })

    // The code is read once here and captured by the click listeners below, so it stays fixed for
    // this view even if the arguments change.
    val productCode = getProductCode(arguments)
    // Navigation to availability happens before the checkout attribution is tracked, so the
    // tracking runs even if navigateSafe does not move.
    check_availability_button.setOnClickListener {
      val args = AvailabilityFragmentArgs(productCode)
      findNavController().navigateSafe(R.id.action_availability_from_pdp, args.toBundle())
      val attributionEvent = AttributionEvent()
      attributionEvent.add("af_content_id", productCode)
      attributionTracker.track("af_initiated_checkout", attributionEvent)
    }

    // Retry asks for the product code the view model already holds rather than rereading the
    // arguments.
    error_view.buttonListener = {
      viewModel.fetchProduct(viewModel.productCode)
    }

    pdp_recycler.run {
      adapter = epoxyController.adapter
      addVerticalSpacing(R.dimen.section_space_vertical)
    }

    // The branch follows the icon's current saved flag, and attribution is tracked only when
    // adding, never when removing.
    icon_save.setOnClickListener {
      if (icon_save.isSaved) {
        viewModel.removeFromSaves()
      } else {
        viewModel.addToSaves()
        val attributionEvent = AttributionEvent()
        attributionEvent.add("af_content_id", productCode)
        attributionEvent.add("af_content_type", "pdp")
        attributionTracker.track("af_add_to_wishlist", attributionEvent)
      }
    }
    // Reports the end of the save animation back to the view model as a SaveAnimationEnded action.
    icon_save.setOnDetachedWithSaveAnimation {
      viewModel.dispatch(SaveAnimationEnded)
    }
  }

  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach so the lateinit services exist before any later
    // lifecycle step reads them.
    injectThis()
    super.onAttach(context)
  }

  override fun onResume() {
    super.onResume()

    val activity = requireActivity()
    val bundle = Bundle()
    bundle.putString("screen_name", "pdp")
    bundle.putString("screen_class", activity.javaClass.simpleName)
    // A screen view is logged on every resume, not only the first, and load is requested again
    // each time.
    FirebaseAnalytics.getInstance(activity).logEvent("screen_view", bundle)

    viewModel.load()
  }
}
