/*
 * Share button that opens the system chooser with a plain-text send intent carrying shareText and
 * a subject string from resources. When there is no text, a short toast appears instead, and
 * neither the chooser nor onShareClicked runs.
 */
package com.velvizo.android.styleguide.views

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import com.velvizo.mobile.android.R

class ShareIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : AppCompatImageView(context, attrs, 0) {

    var onShareClicked: () -> Unit = {}
    var shareText: String? = null

    init {
        setImageResource(R.drawable.ic_share)
        setOnClickListener { share() }
    }

    private fun getSendIntent(): Intent {
        return Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareText)
            putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.orion_share_subject))
            type = "text/plain"
        }
    }

    private fun share(){
        // Null and empty text are treated alike.
        if(shareText.isNullOrEmpty()) {
            Toast.makeText(context, R.string.TripConnect_errorPage_sorryMessage_14d7, Toast.LENGTH_SHORT).show()
            return
        }
        // A null chooser title leaves the title to the system.
        val sendIntent = Intent.createChooser(getSendIntent(), null)
        context.startActivity(sendIntent)
        // Runs only after the chooser activity has been started.
        onShareClicked()
    }

}
