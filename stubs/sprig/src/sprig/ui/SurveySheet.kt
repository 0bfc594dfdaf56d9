package sprig.ui

import android.app.Activity
import android.app.Dialog
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import sprig.survey.SprigHelper

/**
 * Stand-in for the Sprig survey SDK (not served by any registry): the sheet a survey shows in. It
 * is a plain dialog over the activity holding the SDK's web view, sized to the height the survey
 * reports.
 */
class SurveySheet(private val activity: Activity) {
    private val dialog = Dialog(activity)

    fun show() {
        val webView = SprigHelper.webView
        (webView.parent as? ViewGroup)?.removeView(webView)
        dialog.setContentView(webView)
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
        (SprigHelper.webView.parent as? ViewGroup)?.removeView(SprigHelper.webView)
    }

    fun isShowing(): Boolean = dialog.isShowing

    /** Sizes the sheet to the survey's height; [layout] is the survey's layout name, if known. */
    fun onSurveyHeightReceived(height: Int, layout: String?) {
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
    }

    /** Hides the keyboard once the survey's text field loses focus. */
    fun onTextFieldBlurred() {
        val inputMethodManager = activity.getSystemService(InputMethodManager::class.java)
        inputMethodManager?.hideSoftInputFromWindow(SprigHelper.webView.windowToken, 0)
    }
}
