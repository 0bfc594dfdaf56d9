/*
 * A bare View that runs onChange each time the system delivers a configuration change to it.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.view.View

@SuppressLint("ViewConstructor")
internal class ConfigurationChangeView(
  private val onChange: ConfigurationChangeCallback,
  context: Context,
) : View(context) {

  override fun onConfigurationChanged(newConfig: Configuration) {
    onChange.run()
  }
}
