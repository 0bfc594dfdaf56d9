/*
 * Subscribes to remote config updates while the owning lifecycle is started, and hands each
 * emission to an UpdateCheckAction built with this listener.
 */
package com.velvizo.android.app.appversioncheck

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import core.mobile.android.config.remote.ConfigProvider
import core.mobile.android.launch.update.UpdateCheckAction
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

class AppUpdateConfigListener(
    private val activity: Activity,
    private val provider: ConfigProvider
) : DefaultLifecycleObserver {

    private val compositeDisposable = CompositeDisposable()

    override fun onStart(owner: LifecycleOwner) {
        provider.observeConfig()
            .subscribeBy(onNext = UpdateCheckAction(this))
            .let {
                compositeDisposable.add(it)
            }
    }

    override fun onStop(owner: LifecycleOwner) {
        // clear disposes the subscription but keeps the container usable, so the next onStart can
        // subscribe again; onDestroy's dispose makes any later add dispose immediately.
        compositeDisposable.clear()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        compositeDisposable.dispose()
    }
}
