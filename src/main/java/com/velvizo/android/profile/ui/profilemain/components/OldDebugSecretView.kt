package com.velvizo.android.profile.ui.profilemain.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import unnamed.AppBuildInfo
import unnamed.BuildVariant
import unnamed.ClickSequenceListener
import unnamed.DebugMenuPreferences
import kotlinx.coroutines.flow.channelFlow

class OldDebugSecretView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

  var clickSequenceStart: ClickSequenceListener? = null
  var clickSequenceEnd: ClickSequenceListener? = null

  internal val helper = DebugMenuPreferences(context)

  // Counts quick successive clicks and emits once the count matches the secret's length.
  internal fun getClickSequenceFlow() = channelFlow {
    // lastClick and clicks are shared by every click's coroutine; each new click moves lastClick
    // and so restarts the two-second window.
    var lastClick = 0L
    var clicks = 0

    this@OldDebugSecretView.setOnClickListener {
      lastClick = System.currentTimeMillis()
      clicks++
      launch {
        delay(2_000)
        val timeSinceClick = System.currentTimeMillis() - lastClick
        // After two seconds, a newer click keeps the count and tests it against one less than
        // SECRET's byte count. With no newer click, the count resets.
        if (timeSinceClick < 2_000L) {
          if (clicks == SECRET.size - 1) {
            send(Unit)
          }
        } else {
          clicks = 0
        }
      }
    }

      // Clearing the listener when collection stops keeps the view from holding a closed channel.
      awaitClose { this@OldDebugSecretView.setOnClickListener(null) }
  }

  /**
   * The older profile screen's version text: the debug menu row shows (onReveal) in every non-release build and
   * where the stored flag is set, else it is hidden (onHide); the secret sequence of quick taps reveals it, a long
   * click hides it again unless the build or the stored flag keeps it (as ExceptionHandler's version callbacks do).
   * The taps are counted while the view's lifecycle owner (the fragment's view) is there.
   */
  fun setup(environment: AppBuildInfo, onHide: () -> Unit, onReveal: () -> Unit) {
    val keepShown = {
      helper.preferences.getBoolean("debug_menu_visible", false) || environment.buildType != BuildVariant.RELEASE
    }
    if (keepShown()) onReveal() else onHide()
    findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
      getClickSequenceFlow().collect { onReveal() }
    }
    setOnLongClickListener {
      if (keepShown()) onReveal() else onHide()
      true
    }
  }

  companion object {
    internal val SECRET = "SECRET_PLACEHOLDER".toByteArray()
  }
}
