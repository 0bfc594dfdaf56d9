/*
 * Shows a Compose list of edge-case products and, on each start, loads that list from a bundled
 * JSON asset into the view model. Hilt is wired by hand: an ActivityInjector runs when the context
 * is available, and componentManager lazily builds the one ActivityComponentManager. onStart
 * reaches the provider's context and JSON decoder through the view model's productsSource. It
 * decodes the asset and, only on success, replaces the view model's state with mapped items and a
 * filter callback.
 */
package com.velvizo.android.debugpanel.edgecaseproducts.ui.screen

import androidx.compose.runtime.internal.composableLambdaInstance
import android.os.Bundle
import androidx.activity.ComponentActivity
import java.io.IOException
import dagger.hilt.android.internal.managers.ActivityComponentManager
import unnamed.ActivityInjector
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import unnamed.EdgeCaseProductList
import unnamed.EdgeCaseProductMapper
import unnamed.EdgeCaseProductsContentLambda
import unnamed.EdgeCaseProductsProviderImpl
import unnamed.EdgeCaseProductsViewModel
import unnamed.EdgeCaseProductsViewState
import androidx.activity.enableEdgeToEdge
import unnamed.ErrorLogger
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.InstanceHolder
import unnamed.instance
import unnamed.provider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.compose.runtime.internal.ComposableLambda

public class EdgeCaseProductsActivity : ComponentActivity(), GeneratedComponentManager<Any> {

    @Volatile
    @JvmField
    var componentHolder: ActivityComponentManager? = null
    @JvmField
    val lock = Any()
    @JvmField
    var injected = false

    init {
        // Fires during the superclass onCreate, which injectOnCreate triggers before anything else
        // in onCreate.
        addOnContextAvailableListener(ActivityInjector(this, 8))
    }

    fun injectOnCreate(savedInstanceState: Bundle?) {
        // The superclass onCreate runs only from here; the holder gets the default extras only
        // while it is invalid.
        super.onCreate(savedInstanceState)
        componentManager().savedStateHandleHolder.let { if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras) }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    /**
     * The volatile field lets later calls skip the lock, and the second null check stops two
     * threads from both creating a manager.
     */
    fun componentManager(): ActivityComponentManager {
        if (componentHolder == null) {
            synchronized(lock) {
                if (componentHolder == null) {
                    componentHolder = ActivityComponentManager(this)
                }
            }
        }
        return componentHolder!!
    }

    /**
     * Built on the first value read through the Hilt-wrapped factory and kept in viewModelStore;
     * onStart is the first reader in this class.
     */
    @JvmField
    val viewModel =
            ViewModelLazy(
        EdgeCaseProductsViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        injectOnCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent(
            content = composableLambdaInstance(1908796595, true, EdgeCaseProductsContentLambda(this, 1)) as @Composable () -> Unit
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        componentManager().savedStateHandleHolder.clear()
    }

    override fun onStart() {
        super.onStart()
        // By onStart, onCreate has run, so the view model store and injected dependencies are
        // available.
        val productsViewModel = viewModel.value as EdgeCaseProductsViewModel
        // The provider is reached through the holder's instance, not injected here, and supplies
        // both the asset context and the JSON decoder.
        val provider = (productsViewModel.productsSource.provider as InstanceHolder).instance as EdgeCaseProductsProviderImpl
        // Reads the bundled product list from the assets; read failures are logged and leave it empty
        val text = try {
            // use closes the reader even if readText throws.
            provider.context.assets.open("edge_case_products.json").bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            ErrorLogger.log("EdgeCaseProductsProviderImpl", e)
            null
        }
        val productList = if (text != null) {
            try {
                // kotlinx.serialization reports malformed or mismatched JSON with exceptions that
                // extend IllegalArgumentException, so decoding failures land in the catch below.
                provider.json.decodeFromString(EdgeCaseProductList.serializer(), text)
            } catch (e: IllegalArgumentException) {
                ErrorLogger.log("EdgeCaseProductsProviderImpl", e)
                null
            }
        } else {
            null
        }
        // If reading or decoding fails, the view state keeps its previous value instead of being
        // cleared.
        if (productList != null) {
            val viewState = productsViewModel.viewState
            // The decoded list is mapped twice, once per list argument, and the filter callback is
            // bound to this view model instance.
            val newState = EdgeCaseProductsViewState(
                EdgeCaseProductMapper.toItems(productList),
                EdgeCaseProductMapper.toItems(productList),
                productsViewModel::onFilterText,
            )
            // Runs on every start, so each return to the foreground re-reads the asset and
            // replaces any state the screen had built up.
            viewState.value = newState
        }
    }
}
