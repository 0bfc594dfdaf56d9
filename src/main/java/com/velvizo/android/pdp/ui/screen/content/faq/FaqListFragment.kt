/*
 * Gives a fragment Compose content that wraps FaqListContentLambda in AppTheme.ThemedContent, with
 * a FaqListViewModel resolved lazily through ViewModelLazy from one owner shared by the store and
 * extras producers. The file-wide suppression turns off the visibility checks it names for every
 * call in this file.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.velvizo.android.pdp.ui.screen.content.faq

import kotlin.LazyThreadSafetyMode
import androidx.compose.runtime.updateChangedFlags
import unnamed.AppTheme
import unnamed.ComposeSupport
import unnamed.FaqLazyOwnerAccessor
import unnamed.FaqListContentLambda
import unnamed.FaqListFragmentBase
import unnamed.FaqListViewModel
import unnamed.OwnerProducerFunction
import unnamed.ViewModelFactoryProducer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer

class FaqListFragment : FaqListFragmentBase() {
    val viewModelLazy: ViewModelLazy<FaqListViewModel>

    init {
        val fragmentProducer = OwnerProducerFunction(this, 9)
        val owner = lazy(LazyThreadSafetyMode.NONE, OwnerProducerFunction(fragmentProducer, 10))
        val storeProducer = FaqLazyOwnerAccessor(owner, 0)
        val extrasProducer = FaqLazyOwnerAccessor(owner, 1)
        val factoryProducer = ViewModelFactoryProducer(25, this, owner)
        // The producers' results are cast to ViewModelStore and CreationExtras, so a producer
        // returning another type fails with ClassCastException when the view model is first read.
        viewModelLazy = ViewModelLazy(FaqListViewModel::class, { storeProducer() as ViewModelStore }, factoryProducer, { extrasProducer() as CreationExtras })
    }

    override fun Content(composer: Composer, changed: Int) {
        val runtime = composer as Composer
        runtime.startRestartGroup(439275916)
        // Skip when this instance is unchanged since the last composition
        if ((((if (runtime.changedInstance(this)) 32 else 16) or changed) and 0x13) == 18 && runtime.skipping) {
            runtime.skipToGroupEnd()
        } else {
            // composableLambda keeps the content lambda under key 85716119 so the composer can
            // reuse it across recompositions.
            AppTheme.ThemedContent(
                composableLambda(runtime, 85716119, true, FaqListContentLambda(this)),
                runtime,
                6,
            )
        }
        val scope = runtime.endRestartGroup()
        if (scope != null) {
            // On recomposition the scope reruns Content with bit 0 of changed set and passed
            // through updateChangedFlags.
            scope.updateScope { c, _ -> Content(c, updateChangedFlags(changed or 1)) }
        }
    }
}
