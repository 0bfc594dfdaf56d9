@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy

// Compiled form of a composable: a column holding an optional offline banner above the provider photos.
fun PhotoCarousel(
    modifier: Modifier?,
    viewState: ProductState.Loaded,
    onPhotoClicked: () -> Unit,
    fullscreenPhotoInfo: (Photo) -> Unit,
    composer: Composer?,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-165060082)
    // Each argument adds one of two flags to the caller's bits: 2/4 for modifier, 16/32 for
    // viewState, 128/256 for onPhotoClicked and 1024/2048 for fullscreenPhotoInfo.
    val dirty = changed or
            (if (composerImpl.changed(modifier)) 4 else 2) or
            (if (composerImpl.changedInstance(viewState)) 32 else 16) or
            (if (composerImpl.changedInstance(onPhotoClicked)) 256 else 128) or
            (if (composerImpl.changedInstance(fullscreenPhotoInfo)) 2048 else 1024)
    // 0x493 keeps bits 1, 2, 16, 128 and 1024, so the body is skipped only when bit 1 is clear and
    // the other four are set.
    if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val measurePolicy = composerImpl.callValue { columnMeasurePolicy(Arrangement.Top, HorizontalAlignments.start) }
        val keyHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = composerImpl.materialize(modifier!!)
        val nodeFactory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        // A new node is created only while inserting. Otherwise the existing node is reused and
        // the setters below update it.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composerImpl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(composerImpl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(composerImpl).set(materializedModifier, ComposeUiNode.SetModifier)
        // The banner has its own group so that isOffline flipping does not shift the groups after
        // it.
        composerImpl.startReplaceGroup(2071145226)
        if (viewState.isOffline) {
            OfflineBanner(null, false, false, composerImpl, 0, 7)
        }
        composerImpl.endReplaceGroup()
        val photos = viewState.providerPhotos
        val totalPhotos = viewState.totalProviderPhotos
        val isFullscreen = viewState.isFullscreen
        val photoType = PhotoType.PROVIDER
        // The shift by 6 moves the onPhotoClicked flags to 8192/16384 and the fullscreenPhotoInfo
        // flags to 65536/131072. 0xc00 is a fixed value for photoType.
        val shifted = dirty shl 6
        PhotoFullscreenTransition(
            photos,
            totalPhotos,
            isFullscreen,
            photoType,
            onPhotoClicked,
            fullscreenPhotoInfo,
            composerImpl,
            (0xe000 and shifted) or 0xc00 or (shifted and 0x70000)
        )
        composerImpl.endNode()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        // The restart passes the caller's original changed value, not dirty.
        restartScope.updateScope(PhotoCarouselRestart(modifier, viewState, onPhotoClicked, fullscreenPhotoInfo, changed, 0))
    }
}
