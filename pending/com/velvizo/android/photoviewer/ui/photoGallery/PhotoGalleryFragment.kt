/*
 * Shows a photo gallery screen from a fragment through Compose. The view model is resolved lazily
 * through ViewModelLazy, and its photosFlow is collected as state. That state, the view model's
 * pagingFlow and nine handler objects built from this fragment and an index are passed to
 * ReportThanksScreen. Seven of the handlers go in a PhotoGalleryViewActions and two are passed on
 * their own. Content must run inside a composition, and its replace groups must keep their order,
 * because remembered values are read back by position.
 */
package com.velvizo.android.photoviewer.ui.photoGallery

import kotlin.LazyThreadSafetyMode
import unnamed.ComposerDefaults
import unnamed.FlowStateHelpers
import unnamed.ScreenContentLambda3
import unnamed.GalleryFactoryProducer
import unnamed.GalleryLazyOwnerAccessor
import unnamed.GalleryOwnerProducer
import unnamed.ModifierExtensions
import unnamed.PhotoGalleryClickHandler
import unnamed.PhotoGalleryFragmentBase
import unnamed.PhotoGalleryIndexHandler
import unnamed.PhotoGalleryUiState
import unnamed.PhotoGalleryViewActions
import unnamed.PhotoGalleryViewModel
import unnamed.ReportThanksScreenKt
import androidx.lifecycle.ViewModelLazy
import unnamed.WindowInsetsModifiers
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth

class PhotoGalleryFragment : PhotoGalleryFragmentBase() {

    /**
     * Assigned in init and read only through viewModel; no view model store is touched until the
     * first read of its value.
     */
    val viewModelLazy: ViewModelLazy<PhotoGalleryViewModel>

    init {
        val fragmentProducer = GalleryOwnerProducer(this, 19)
        // LazyThreadSafetyMode.NONE does no locking, so the owner must first be read from a single
        // thread; the store and extras producers share this one lazy, so both see the same owner.
        val owner = lazy(LazyThreadSafetyMode.NONE, GalleryOwnerProducer(fragmentProducer, 20))
        val storeProducer = GalleryLazyOwnerAccessor(owner, 16)
        val extrasProducer = GalleryLazyOwnerAccessor(owner, 17)
        val factoryProducer = GalleryFactoryProducer(19, this, owner)
        viewModelLazy = ViewModelLazy(PhotoGalleryViewModel::class, storeProducer, factoryProducer, extrasProducer)
    }

    override fun Content(composer: Composer, changed: Int) {
        val modifier = Modifier
        val runtime = composer as Composer
        // The restart group lets the runtime rerun just this function when state read inside it
        // changes.
        runtime.startRestartGroup(-241278905)
        // Skip when this instance is unchanged since the last composition
        if ((((if (runtime.changedInstance(this)) 32 else 16) or changed) and 0x13) == 18 && runtime.skipping) {
            // With an unchanged instance and changed = 2, (16 or 2) and 0x13 gives 18, so the body
            // is skipped when the composer allows skipping; changed = 0 gives 16 and the body
            // runs.
            runtime.skipToGroupEnd()
        } else {
            // Reading viewModel here creates the view model on the first composition; the
            // collected value is cast to PhotoGalleryUiState below, which throws
            // ClassCastException for any other type.
            val stateHolder = FlowStateHelpers.collectAsState(viewModel.photosFlow, runtime, 0)
            val screenModifier = ModifierExtensions.withScreenDefaults(
                WindowInsetsModifiers.safeDrawingPadding(modifier.fillMaxWidth(1.0f))
            )
            val state = stateHolder.value as PhotoGalleryUiState
            val pagingFlow = viewModel.pagingFlow
            val empty = Composer.Empty

            // Each handler is remembered until the fragment instance changes
            runtime.startReplaceGroup(5004770)
            val changed0 = runtime.changedInstance(this)
            var remembered0 = runtime.rememberedValue()
            // The empty-slot test covers the first composition, when nothing has been stored yet.
            if (changed0 || remembered0 === empty) {
                remembered0 = PhotoGalleryClickHandler(this, 0)
                runtime.updateRememberedValue(remembered0)
            }
            // The cast requires PhotoGalleryClickHandler to implement () -> Unit, or it fails with
            // ClassCastException at runtime.
            val onClickBookNowHeader = remembered0 as () -> Unit
            runtime.endReplaceGroup()

            runtime.startReplaceGroup(5004770)
            val changed1 = runtime.changedInstance(this)
            var remembered1 = runtime.rememberedValue()
            if (changed1 || remembered1 === empty) {
                remembered1 = PhotoGalleryClickHandler(this, 1)
                runtime.updateRememberedValue(remembered1)
            }
            val onAddMorePhotosClick = remembered1 as () -> Unit
            runtime.endReplaceGroup()

            runtime.startReplaceGroup(5004770)
            val changed2 = runtime.changedInstance(this)
            var remembered2 = runtime.rememberedValue()
            if (changed2 || remembered2 === empty) {
                remembered2 = PhotoGalleryClickHandler(this, 2)
                runtime.updateRememberedValue(remembered2)
            }
            val onRetryTapped = remembered2 as () -> Unit
            runtime.endReplaceGroup()

            runtime.startReplaceGroup(5004770)
            val changed3 = runtime.changedInstance(this)
            var remembered3 = runtime.rememberedValue()
            if (changed3 || remembered3 === empty) {
                remembered3 = PhotoGalleryIndexHandler(this, 0)
                runtime.updateRememberedValue(remembered3)
            }
            // Index handlers take one argument, hence the (Any?) -> Unit cast.
            val onPhotoTapped = remembered3 as (Any?) -> Unit
            runtime.endReplaceGroup()

            runtime.startReplaceGroup(5004770)
            val changed4 = runtime.changedInstance(this)
            var remembered4 = runtime.rememberedValue()
            if (changed4 || remembered4 === empty) {
                remembered4 = PhotoGalleryClickHandler(this, 3)
                runtime.updateRememberedValue(remembered4)
            }
            val onRetryImageLoading = remembered4 as () -> Unit
            runtime.endReplaceGroup()

            runtime.startReplaceGroup(5004770)
            val changed5 = runtime.changedInstance(this)
            var remembered5 = runtime.rememberedValue()
            if (changed5 || remembered5 === empty) {
                remembered5 = PhotoGalleryClickHandler(this, 4)
                runtime.updateRememberedValue(remembered5)
            }
            val onClickBottomSheetClose = remembered5 as () -> Unit
            runtime.endReplaceGroup()

            runtime.startReplaceGroup(5004770)
            val changed6 = runtime.changedInstance(this)
            var remembered6 = runtime.rememberedValue()
            if (changed6 || remembered6 === empty) {
                remembered6 = PhotoGalleryIndexHandler(this, 1)
                runtime.updateRememberedValue(remembered6)
            }
            val onClickTermsAndConditions = remembered6 as (Any?) -> Unit
            runtime.endReplaceGroup()

            // The seven callbacks go in this constructor order; viewActions itself is rebuilt on
            // each run of the body, though its members are the cached handlers.
            val viewActions = PhotoGalleryViewActions(
                onClickBookNowHeader,
                onAddMorePhotosClick,
                onRetryTapped,
                onPhotoTapped,
                onRetryImageLoading,
                onClickBottomSheetClose,
                onClickTermsAndConditions,
            )

            runtime.startReplaceGroup(5004770)
            val changed7 = runtime.changedInstance(this)
            var remembered7 = runtime.rememberedValue()
            if (changed7 || remembered7 === empty) {
                remembered7 = PhotoGalleryClickHandler(this, 5)
                runtime.updateRememberedValue(remembered7)
            }
            val onClickClose = remembered7 as () -> Unit
            runtime.endReplaceGroup()

            runtime.startReplaceGroup(5004770)
            val changed8 = runtime.changedInstance(this)
            var remembered8 = runtime.rememberedValue()
            if (changed8 || remembered8 === empty) {
                remembered8 = PhotoGalleryClickHandler(this, 6)
                runtime.updateRememberedValue(remembered8)
            }
            val onClickBookNow = remembered8 as () -> Unit
            runtime.endReplaceGroup()

            ReportThanksScreenKt.ReportThanksScreen(
                screenModifier,
                state,
                pagingFlow,
                viewActions,
                onClickClose,
                onClickBookNow,
                runtime,
                0,
            )
        }
        // endRestartGroup returns null when nothing in the body can trigger a restart; otherwise
        // ScreenContentLambda3, built from this fragment and changed, is registered as what to
        // call on recomposition.
        val scope = runtime.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ScreenContentLambda3(this, changed, 21) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Each read goes through ViewModelLazy, which creates the view model on first access and
     * returns that cached instance afterwards.
     */
    val viewModel: PhotoGalleryViewModel
        get() = viewModelLazy.value
}
