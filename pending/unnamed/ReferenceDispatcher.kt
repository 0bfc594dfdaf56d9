/*
 * Acts as one function reference whose id chooses what its single argument is passed to: a message
 * sender, an activity message, a custom-tab URL launch with a browser fallback, an event handler,
 * a suspending task, or a search submission. The receiver held by the AdaptedFunctionReference
 * base is cast to the type the chosen branch needs. Because the class also implements
 * SuspendFunction, id 4 can return the coroutine-suspended marker to its caller.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import com.velvizo.android.debugpanel.cookies.ui.CookiesActivity
import com.velvizo.android.debugpanel.whitelist.ui.WhitelistActivity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.net.Uri
import java.net.URL
import java.util.logging.Level
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReferenceDispatcher(
    arity: Int,
    target: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val id: Int,
) : AdaptedFunctionReference(arity, target, owner, name, signature, flags), (Any?) -> Any?, SuspendFunction {
    /**
     * Each id casts receiver and p1 to fixed types, so a reference built with the wrong receiver
     * or argument type for its id throws ClassCastException. Every branch returns Unit except id
     * 4, which may return COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?): Any?
        {
            when (this.id) {
                0 -> {
                    (this.receiver as MessageSender).sendMessage(p1 as String, true)
                    return Unit
                }
                1 -> {
                    ActivityMessages.show(this.receiver as CookiesActivity, p1 as String, null, 6)
                    return Unit
                }
                2 -> {
                    val url = p1 as URL
                    val context = this.receiver as Context
                    val logger = UrlLauncher.logger
                    try {
                        logger.log(Level.INFO, "Launching url in custom tab: " + Uri.parse(url.toString()))
                        // When no package name is found (null), the URL goes to
                        // UrlLauncher.openInBrowser instead of a custom tab.
                        val packageName = BrowserTabIntent.findPackageName(context)
                        val builder = BrowserTabIntentBuilder(0)
                        val intent = builder.intent as Intent
                        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
                        intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", false)
                        builder.optionEnabled = true
                        // The enter animation is set on the builder, while the exit animation goes
                        // into the intent as an options bundle extra.
                        builder.startAnimations = ActivityOptions.makeCustomAnimation(context,
                            com.velvizo.mobile.android.R.anim.smi_enter_anim, 0)
                        intent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE",
                            ActivityOptions.makeCustomAnimation(context, 0,
                                com.velvizo.mobile.android.R.anim.smi_exit_anim).toBundle())
                        val tabIntent = builder.build()
                        if (packageName != null) {
                            (tabIntent.intent as Intent).setPackage(packageName)
                            tabIntent.launch(context, Uri.parse(url.toString()))
                        } else {
                            UrlLauncher.openInBrowser(context, Uri.parse(url.toString()))
                        }
                    } catch (e: Exception) {
                        // Any exception while building or launching the tab ends in the same
                        // openInBrowser call as the no-package case.
                        logger.log(Level.WARNING, "Failed to launch customTab: " + e.message)
                        UrlLauncher.openInBrowser(context, Uri.parse(url.toString()))
                    }
                    return Unit
                }
                3 -> {
                    (this.receiver as EventHandler).onEvent(p1 as Event)
                    return Unit
                }
                4 -> {
                    val task = this.receiver as SuspendingTask
                    @Suppress("UNCHECKED_CAST")
                    val result = task.run(p1 as Continuation<Any?>)
                    // When the task suspended, the marker is passed up so the caller suspends too.
                    // Any other result is dropped and Unit is returned.
                    return if (result !== COROUTINE_SUSPENDED) Unit else result
                }
                5 -> {
                    val s = p1 as String?
                    val viewModel = this.receiver as SearchViewModel
                    var query: String? = null
                    if (s != null) {
                        val length = s.length
                        // Only queries of 3 to 100 characters are submitted
                        if (3 <= length && length < 101) {
                            query = s
                        }
                        if (query != null) {
                            // The state is set on the calling thread before the IO coroutine is
                            // launched, so it is already SearchState2 when that work starts.
                            viewModel.state.value = SearchState2
                            CoroutineContext_androidKt.scopeOf(viewModel).launch(Dispatchers.IO,
                                block = LoginEventHandlerBlock(viewModel, query, null, 2))
                        }
                    }
                    return Unit
                }
                else -> {
                    // Any id not matched above, including negative ones, lands here with a
                    // WhitelistActivity receiver.
                    ActivityMessages.show(this.receiver as WhitelistActivity, p1 as String, null, 6)
                    return Unit
                }
            }
        }
}
