/*
 * Extension functions on ActionHandler. Each casts its untyped input to one expected type, works
 * through the handler's context and returns a value. referenceEventAction copies a debug value to
 * the clipboard or shows a short toast, then returns Unit. playStoreAction opens the store
 * listing, falling back to the web listing, and returns Unit. navControllerAction builds a
 * navigation controller, restores the given state into it and returns the controller. The only
 * state these functions share is the handler's context. A wrong input type fails at the first
 * cast.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.velvizo.mobile.android.R

// ActionHandler's kinds 1 (the debug panel's reference events: ReferenceEvent and its cases), 4 (OpenPlayStoreEvent)
// and 5 (LoginScreenKt.createNavController), moved unchanged out of ActionHandler.kt: their events and LoginScreenKt
// are declared nowhere yet and nothing in the build hands them to an ActionHandler. When they exist, put each body
// back under its kind.

fun ActionHandler.referenceEventAction(input: Any?): Any {
                // The cast fails for null or for any other type. Every branch below ends in either
                // a clipboard copy or a toast, and the function returns Unit whichever branch
                // runs.
                val referenceEvent = input as ReferenceEvent
                val context = context
                when (referenceEvent) {
                    is MemberReferenceEvent -> {
                        val text = referenceEvent.reference
                        // Both null and empty member references show the member_not_logged_in
                        // toast instead of copying anything.
                        if (!text.isNullOrEmpty()) {
                            val context2 = context
                            val text2 = context.getString(R.string.member_reference)
                            // The second argument is the resolved member_reference string, not the
                            // reference itself.
                            context2.copyToClipboard(text, text2)
                        } else {
                            val context3 = context
                            val resId = R.string.member_not_logged_in
                            Toast.makeText(context3, context3.getString(resId), Toast.LENGTH_SHORT).show()
                        }
                    }
                    is VisitorReferenceEvent -> {
                        val text3 = referenceEvent.reference
                        val context4 = context
                        val text4 = context.getString(R.string.visitor_reference)
                        // Unlike the member case, a null visitor reference is not reported: an
                        // empty string is copied in its place.
                        context4.copyToClipboard(text3 ?: "", text4)
                    }
                    is PushTokenEvent -> {
                        val text5 = referenceEvent.token
                        // Only null is checked here, so an empty push token is still copied.
                        if (text5 != null) {
                            val context5 = context
                            val text6 = context.getString(R.string.firebase_push_notification_token)
                            context5.copyToClipboard(text5, text6)
                        } else {
                            val context6 = context
                            Toast.makeText(context6, context6.getString(R.string.firebase_push_notification_token_is_null), Toast.LENGTH_SHORT).show()
                        }
                    }
                    is FirebaseTokenEvent -> {
                        val text7 = referenceEvent.token
                        val context7 = context
                        val text8 = context.getString(R.string.firebase_token)
                        // The token is copied as it is, with no null or empty check, unlike the
                        // push token branch above.
                        context7.copyToClipboard(text7, text8)
                    }
                    is FirebaseIdEvent -> {
                        val text9 = referenceEvent.value
                        val context8 = context
                        val text10 = context.getString(R.string.firebase_id)
                        context8.copyToClipboard(text9, text10)
                    }
                    // This branch and the next are matched by equality rather than with is, so
                    // each stands for a single object. They only show a toast.
                    InvalidProductIdEvent -> {
                        val context9 = context
                        Toast.makeText(context9, context9.getString(R.string.invalid_product_id), Toast.LENGTH_SHORT).show()
                    }
                    InvalidArticleIdEvent -> {
                        val context10 = context
                        Toast.makeText(context10, context10.getString(R.string.invalid_article_id), Toast.LENGTH_SHORT).show()
                    }
                }
                return Unit
}

fun ActionHandler.playStoreAction(input: Any?): Any {
                val storeEvent = input as OpenPlayStoreEvent
                // The single branch is an equality match, so OpenPlayStoreEvent is used as one
                // object.
                when (storeEvent) {
                    OpenPlayStoreEvent -> {
                        // The market: URI is tried first. ActivityNotFoundException means no
                        // activity accepts it, and then the https listing for the same package id
                        // is opened. The fallback call is outside the try, so any exception it
                        // throws reaches the caller.
                        try {
                            context.startActivity(
                                Intent(
                                    "android.intent.action.VIEW",
                                    Uri.parse("market://details?id=com.example.mobile.android")
                                )
                            )
                        } catch (e: ActivityNotFoundException) {
                            // No store app installed: open the web listing instead
                            context.startActivity(
                                Intent(
                                    "android.intent.action.VIEW",
                                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.mobile.android")
                                )
                            )
                        }
                    }
                }
                return Unit
}

fun ActionHandler.navControllerAction(input: Any?): Any {
                // The nullable cast lets a null input through, and that null is handed to
                // restoreState unchanged.
                val bundle = input as Bundle?
                val navController = LoginScreenKt.createNavController(context)
                // The restore runs before the return, so the caller receives a controller that has
                // already had the bundle applied.
                navController.restoreState(bundle)
                return navController
}
