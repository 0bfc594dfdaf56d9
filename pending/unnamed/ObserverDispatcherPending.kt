/*
 * Routes ObserverDispatcher notifications for the types handled outside the class. Type 2 reports
 * a finished request to a network callback, type 3 attaches a lifecycle observer to the owner it
 * receives, and every other type renders a consent banner fragment from the emitted data. The
 * banner branch first wires click listeners, then sets layout, visibility, colors and text view by
 * view. Most colors resolve the same way: a per-element value from the state currently held by the
 * fragment's view model, where an empty string counts as missing, then a shared fallback field of
 * that state. The view model's state is re-read through viewModelLazy at each step rather than
 * captured once.
 */
package unnamed

import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.DataModel.OTCustomConfigurator
import com.lansano.otpublishers.headless.Public.DataModel.OTProxyType
import com.lansano.otpublishers.headless.Public.OTNetworkRequestCallback
import com.velvizo.android.login.ui.forgotpassword.ForgotPasswordFragment
import com.velvizo.android.uicomponents.primitives.buttons.VtrButton
import com.velvizo.android.uicomponents.primitives.textfields.VtrTextFieldStandard
import com.velvizo.mobile.android.R
import java.lang.Boolean.parseBoolean
import java.net.URL
import java.util.regex.Pattern
import androidx.lifecycle.LifecycleOwner

/**
 * ObserverDispatcher's types 2, 3 and the rest (OTNetworkRequestCallback, Internal.Helper.k, UI.fragment.g of the
 * consent SDK), moved unchanged so that the class and its forgot-password observer (type 0) can come in: they
 * need consent UI classes and members that no file holds yet. Move them back into onChanged when those compile.
 */
internal object ObserverDispatcherPending {
  /**
   * The target and argument are cast to what the chosen branch expects, so a mismatched pairing
   * throws ClassCastException.
   */
  fun ObserverDispatcher.onChangedPending(argument: Any?) {
    when (type) {
      2 -> notifyRequestCompletion(argument)
      3 -> attachLifecycleObserver(argument)
      else -> {
        // A null argument fails this non-null cast, so the banner branch never runs without data.
        val fragment = target as com.lansano.otpublishers.headless.UI.fragment.g
        val data = argument as com.lansano.otpublishers.headless.UI.DataModels.a

        val props = data.t
        val descriptor = data.r
        val policyUrl = data.q
        val showPolicy = data.p
        val linkSettings = data.u
        val binding = fragment.k()
        val viewModelLazy = fragment.d_3

        // Each of these views gets a listener built from the fragment and a distinct index, 0
        // through 8. Only binding.q uses ClickHandler3, which also captures props.
        binding.k.setOnClickListener(
          com.lansano.otpublishers.headless.UI.fragment.b(fragment, 3)
        )
        binding.s.setOnClickListener(
          com.lansano.otpublishers.headless.UI.fragment.b(fragment, 4)
        )
        binding.r.setOnClickListener(
          com.lansano.otpublishers.headless.UI.fragment.b(fragment, 5)
        )
        binding.u.setOnClickListener(
          com.lansano.otpublishers.headless.UI.fragment.b(fragment, 6)
        )
        binding.l.setOnClickListener(
          com.lansano.otpublishers.headless.UI.fragment.b(fragment, 7)
        )
        binding.q.setOnClickListener(
          ClickHandler3(15, fragment, props)
        )
        binding.v.setOnClickListener(
          com.lansano.otpublishers.headless.UI.fragment.b(fragment, 8)
        )
        binding.n.setOnClickListener(
          com.lansano.otpublishers.headless.UI.fragment.b(fragment, 0)
        )
        binding.p.setOnClickListener(
          com.lansano.otpublishers.headless.UI.fragment.b(fragment, 1)
        )
        binding.o.setOnClickListener(
          com.lansano.otpublishers.headless.UI.fragment.b(fragment, 2)
        )
        val layoutBinding = fragment.k()
        // In the "one_third" layout, binding.t is stretched to full width and placed below the
        // header x and above the button layout m. The values -1, -2, 3 and 2 are RelativeLayout's
        // MATCH_PARENT, WRAP_CONTENT, BELOW and ABOVE.
        if ("one_third".equals(props.b)) {
          val layoutParams = RelativeLayout.LayoutParams(-1, -2)
          val headerView = layoutBinding.x
          val buttonLayout = layoutBinding.m
          layoutParams.addRule(3, headerView.id)
          layoutParams.addRule(2, buttonLayout.id)
          layoutBinding.t.layoutParams = layoutParams

          var bottomMargin = 0
          // Landscape gets the larger button-layout padding as bottom padding. Portrait gets the
          // very small margin. Side padding is the same in both.
          if (fragment.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            bottomMargin = fragment.resources.getDimensionPixelSize(R.dimen.ot_button_layout_padding)
          } else {
            bottomMargin = fragment.resources.getDimensionPixelSize(R.dimen.ot_margin_very_small)
          }
          val horizontalMargin = fragment.resources.getDimensionPixelSize(R.dimen.ot_margin_text)
          buttonLayout.setPadding(
            horizontalMargin,
            0,
            horizontalMargin,
            bottomMargin
          )
        }

        // Here visibility follows the view model's current state rather than props, so the header
        // shows only while that state's t.b is "one_third".
        fragment.k().x.setVisibility(
          if ("one_third".equals(
              ((viewModelLazy.getValue() as com.lansano.otpublishers.headless.UI.viewmodel.b).e
                .d() as com.lansano.otpublishers.headless.UI.DataModels.a?)?.t?.b
            )
          ) {
            View.VISIBLE
          } else {
            View.GONE
          }
        )
        if ("one_third".equals(props.b)) {
          val imageView = fragment.k().v
          val logoSetting = props.h
          val logoViewModel = viewModelLazy.getValue() as com.lansano.otpublishers.headless.UI.viewmodel.b
          val state = logoViewModel.e.d() as com.lansano.otpublishers.headless.UI.DataModels.a?
          var color = state?.t?.h?.e
          // Treating an empty string as null lets the state-level fallback h apply, because the
          // null check below catches both cases.
          if (color.isNullOrEmpty()) {
            color = null
          }
          if (color == null) {
            color = (logoViewModel.e.d() as com.lansano.otpublishers.headless.UI.DataModels.a?)?.h
          }

          // Color.parseColor throws if the resolved color is not a valid color string, so the
          // fallback must hold one.
          imageView.setColorFilter(Color.parseColor(color))
          val visible = logoSetting.d
          // parseBoolean returns true only for "true" in any case. A null or any other text hides
          // the view.
          val visibility = if (parseBoolean(visible)) {
            View.VISIBLE
          } else {
            View.GONE
          }
          imageView.visibility = visibility
          imageView.contentDescription = logoSetting.b

          val textView2 = fragment.k().w
          val titleSetting = props.c
          // Zero is the value of View.VISIBLE, so the title shows only when b is 0.
          val visibility2 = if (titleSetting.b == 0) {
            View.VISIBLE
          } else {
            View.GONE
          }
          textView2.visibility = visibility2
          val titleViewModel = viewModelLazy.getValue() as com.lansano.otpublishers.headless.UI.viewmodel.b
          val state2 = titleViewModel.e.d() as com.lansano.otpublishers.headless.UI.DataModels.a?
          var color2 = state2?.t?.c?.e as String?
          if (color2.isNullOrEmpty()) {
            color2 = null
          }
          if (color2 == null) {
            color2 = (titleViewModel.e.d() as com.lansano.otpublishers.headless.UI.DataModels.a?)?.h
          }
          com.lansano.otpublishers.headless.UI.extensions.c.j(textView2, titleSetting, color2, true, fragment.f)
          com.lansano.otpublishers.headless.UI.extensions.c.n(textView2, titleSetting.g as String?)
        }
        val state3 = fragment.k()
        val textView3 = state3.j
        val textView4 = state3.a
        // This view shows in every layout except "one_third", which is the reverse of the header
        // rule above.
        val visibility3 = if (!"one_third".equals(
            ((viewModelLazy.getValue() as com.lansano.otpublishers.headless.UI.viewmodel.b).e
              .d() as com.lansano.otpublishers.headless.UI.DataModels.a?)?.t?.b
          )
        ) {
          View.VISIBLE
        } else {
          View.GONE
        }
        textView3.visibility = visibility3
        val backgroundViewModel = viewModelLazy.getValue() as com.lansano.otpublishers.headless.UI.viewmodel.b
        var color3 = (backgroundViewModel.e.d() as com.lansano.otpublishers.headless.UI.DataModels.a?)?.t?.a
        if (color3.isNullOrEmpty()) {
          color3 = null
        }
        if (color3 == null) {
          color3 = (backgroundViewModel.e.d() as com.lansano.otpublishers.headless.UI.DataModels.a?)?.k
        }

        // A background is set only for a non-empty resolved color. Otherwise the view keeps its
        // existing background.
        if (color3?.isEmpty() == false) {
          state3.g.setBackgroundColor(Color.parseColor(color3))
        }
        val closeViewModel = viewModelLazy.getValue() as com.lansano.otpublishers.headless.UI.viewmodel.b
        var color4 = (closeViewModel.e.d() as com.lansano.otpublishers.headless.UI.DataModels.a?)?.t?.h?.e
        if (color4.isNullOrEmpty()) {
          color4 = null
        }
        if (color4 == null) {
          color4 = (closeViewModel.e.d() as com.lansano.otpublishers.headless.UI.DataModels.a?)?.h
        }
        // The tint is skipped whenever Internal.a.m returns true for the resolved color.
        if (!com.lansano.otpublishers.headless.Internal.a.m(color4)) {
          state3.n.drawable.setTint(Color.parseColor(color4))
        }
        val descriptionSetting = props.e
        // The description shows only when f is "true" (case ignored) and g has text. Otherwise the
        // view is hidden.
        if (true.toString().equals(descriptionSetting.f as String?, ignoreCase = true) &&
          !(descriptionSetting.g as String?).isNullOrEmpty()
        ) {
          com.lansano.otpublishers.headless.UI.extensions.c.n(textView4, descriptionSetting.g as String?)
        } else {
          textView4.visibility = View.GONE
        }

        val textView5 = state3.q
        val policyFlag = props.l.d_3 as String?
        val visibility4 = if (parseBoolean(policyFlag)) {
          View.VISIBLE
        } else {
          View.GONE
        }
        textView5.visibility = visibility4
        textView5.setText((props.l.c as TextProperty).g as String?)

        val state6 = fragment.k()
        val titleTextView = state6.i
        val linkSettings2 = props.c
        val titleViewModel2 = viewModelLazy.getValue() as com.lansano.otpublishers.headless.UI.viewmodel.b
        var fallbackLabel = (titleViewModel2.e.d() as com.lansano.otpublishers.headless.UI.DataModels.a?)
          ?.t?.c?.e as String?
        if (fallbackLabel.isNullOrEmpty()) {
          fallbackLabel = null
        }
        if (fallbackLabel == null) {
          fallbackLabel = (titleViewModel2.e.d() as com.lansano.otpublishers.headless.UI.DataModels.a?)?.h
        }

        com.lansano.otpublishers.headless.UI.extensions.c.j(titleTextView, linkSettings2, fallbackLabel, true, fragment.f)
        // In "one_third" the title view i is always hidden. Otherwise b is passed straight to
        // setVisibility as a View visibility constant.
        if ("one_third".equals(props.b)) {
          titleTextView.visibility = View.GONE
        } else {
          val titleSetting2 = props.c
          val fallbackText = titleSetting2.g as String?
          val visiblity = titleSetting2.b
          titleTextView.setVisibility(visiblity)
          com.lansano.otpublishers.headless.UI.extensions.c.n(titleTextView, fallbackText)
        }

        val textView6 = state6.f
        val gatekeeper = props.d_3
        val descriptionViewModel = viewModelLazy.getValue() as com.lansano.otpublishers.headless.UI.viewmodel.b
        var fallbackDescription = (descriptionViewModel.e.d() as com.lansano.otpublishers.headless.UI.DataModels.a?)
          ?.t?.d_3?.e as String?
        if (fallbackDescription.isNullOrEmpty()) {
          fallbackDescription = null
        }
        if (fallbackDescription == null) {
          fallbackDescription = (descriptionViewModel.e.d() as com.lansano.otpublishers.headless.UI.DataModels.a?)?.h
        }

        com.lansano.otpublishers.headless.UI.extensions.c.j(textView6, gatekeeper, fallbackDescription, true, fragment.f)

        // textView6 needs all three: showPolicy set, a non-empty policyUrl and a non-empty
        // descriptor. textView8 below drops the descriptor condition.
        val visibility5 = if (showPolicy && !policyUrl.isNullOrEmpty() && descriptor.length > 0) {
          View.VISIBLE
        } else {
          View.GONE
        }

        textView6.visibility = visibility5
        com.lansano.otpublishers.headless.UI.extensions.c.n(textView6, descriptor)
        val state7 = fragment.k()
        val linkSettings3 = props.e
        val textView7 = state7.a
        val labelViewModel = viewModelLazy.getValue() as com.lansano.otpublishers.headless.UI.viewmodel.b
        var fallbackLabel2 = (labelViewModel.e.d() as com.lansano.otpublishers.headless.UI.DataModels.a?)
          ?.t?.e?.e as String?
        if (fallbackLabel2.isNullOrEmpty()) {
          fallbackLabel2 = null
        }
        if (fallbackLabel2 == null) {
          fallbackLabel2 = (labelViewModel.e.d() as com.lansano.otpublishers.headless.UI.DataModels.a?)?.h
        }

        com.lansano.otpublishers.headless.UI.extensions.c.j(textView7, linkSettings3, fallbackLabel2, false, fragment.f)
        val textView8 = state7.e
        val gatekeeper2 = props.f
        val dpdViewModel = viewModelLazy.getValue() as com.lansano.otpublishers.headless.UI.viewmodel.b
        var fallbackDpdColor = (dpdViewModel.e.d() as com.lansano.otpublishers.headless.UI.DataModels.a?)
          ?.t?.f?.e as String?
        if (fallbackDpdColor.isNullOrEmpty()) {
          fallbackDpdColor = null
        }
        if (fallbackDpdColor == null) {
          fallbackDpdColor = (dpdViewModel.e.d() as com.lansano.otpublishers.headless.UI.DataModels.a?)?.h
        }

        com.lansano.otpublishers.headless.UI.extensions.c.j(textView8, gatekeeper2, fallbackDpdColor, false, fragment.f)

        val visibility6 = if (showPolicy && !policyUrl.isNullOrEmpty()) {
          View.VISIBLE
        } else {
          View.GONE
        }

        textView8.visibility = visibility6
        val dpdLiveData = (viewModelLazy.getValue() as com.lansano.otpublishers.headless.UI.viewmodel.b).e
        val state8 = dpdLiveData.d() as com.lansano.otpublishers.headless.UI.DataModels.a?
        var proxyLogoUrl = ""
        var dpdDescription: String? = state8?.s
        // Cleans the description s. Text that matches the HTML-tag pattern (flag 32 is
        // Pattern.DOTALL, so newlines also match) has "\/" turned into "/" and is stripped only if
        // it starts with "[" or ends with "]". Text without tags is always stripped. For example,
        // ["Our partners"] becomes Our partners. With no state or no s, the text is empty.
        if (state8 != null && dpdDescription != null) {
          val descriptor2 = (dpdLiveData.d() as com.lansano.otpublishers.headless.UI.DataModels.a?)?.s

          val badge = Pattern.compile(".*\\<[^>]+>.*", 32).matcher(descriptor2 ?: "")

          if (badge.matches()) {
            dpdDescription = ((dpdLiveData.d() as com.lansano.otpublishers.headless.UI.DataModels.a?)?.s)!!
              .replace("\\/", "/")
            if (dpdDescription.startsWith("[") || dpdDescription.endsWith("]")) {
              dpdDescription = if (dpdLiveData.d() == null) {
                null
              } else {
                // Strips array brackets, quotes and backslashes from the description
                dpdDescription
                  .replace("[", "")
                  .replace("]", "")
                  .replace("\"", "")
                  .replace("\\", "")
              }
            }
          } else if (dpdLiveData.d() == null) {
            dpdDescription = null
          } else {
            dpdDescription = dpdDescription
              .replace("[", "")
              .replace("]", "")
              .replace("\"", "")
              .replace("\\", "")
          }
        } else {
          dpdDescription = ""
        }
        // A null description leaves the view with empty text.
        textView8.setText(dpdDescription)
        val state9 = fragment.k()
        val textView9 = state9.u
        val closeView = state9.n
        val linkSettings4 = props.m
        val linkText = linkSettings4.c as TextProperty

        com.lansano.otpublishers.headless.UI.extensions.c.k(textView9, linkSettings4, linkSettings, data, fragment.f)
        textView9.setText(linkText.g as String?)

        // The link view u shows only when its text property's b is 0, the value of View.VISIBLE.
        val visibility7 = if (linkText.b == 0) {
          View.VISIBLE
        } else {
          View.GONE
        }

        textView9.visibility = visibility7
        val policyLinkView = state9.q
        val gatekeeper3 = props.l

        com.lansano.otpublishers.headless.UI.extensions.c.k(policyLinkView, gatekeeper3, linkSettings, data, fragment.f)
        val policyLinkLabel = gatekeeper3.d()
        ViewHelper.setDelegate(
          policyLinkView,
          com.lansano.otpublishers.headless.UI.extensions.d(policyLinkLabel, 0)
        )
        val buttonStyle = props.h

        // The close area works like this. If h.d is false, closeView is hidden. If h.c is false,
        // or the label i.g is empty, closeView is shown with content description b. Otherwise
        // closeView is left as it is and the label goes to button o or text p, depending on i.h.
        if (!parseBoolean(buttonStyle.d)) {
          closeView.visibility = View.GONE
        } else if (parseBoolean(buttonStyle.c)) {
          val paint = buttonStyle.i.g
          if (paint != null && paint.isNotEmpty()) {
            val view = fragment.k().o
            val colorLabel = buttonStyle.i
            if (parseBoolean(colorLabel.h)) {
              view.setText(buttonStyle.i.g)
              view.visibility = View.VISIBLE
              val value = viewModelLazy.getValue() as com.lansano.otpublishers.headless.UI.viewmodel.b
              // The button background falls back to the state's i. The text color tries t.h.i.c,
              // then t.h.a, then the state's j, treating empty as missing at each step.
              var backgroundColor = (value.e.d() as com.lansano.otpublishers.headless.UI.DataModels.a?)?.t?.h?.i?.b
              if (backgroundColor.isNullOrEmpty()) {
                backgroundColor = null
              }
              if (backgroundColor == null) {
                backgroundColor = (value.e.d() as com.lansano.otpublishers.headless.UI.DataModels.a?)?.i
              }

              val value2 = (viewModelLazy.getValue() as com.lansano.otpublishers.headless.UI.viewmodel.b).e
              var textColor = (value2.d() as com.lansano.otpublishers.headless.UI.DataModels.a?)?.t?.h?.i?.c
              if (textColor.isNullOrEmpty()) {
                textColor = null
              }
              if (textColor == null) {
                textColor = (value2.d() as com.lansano.otpublishers.headless.UI.DataModels.a?)?.t?.h?.a
                if (textColor.isNullOrEmpty()) {
                  textColor = null
                }
                if (textColor == null) {
                  textColor = (value2.d() as com.lansano.otpublishers.headless.UI.DataModels.a?)?.j
                }
              }
              com.lansano.otpublishers.headless.Internal.Helper.d.D(
                view,
                colorLabel,
                backgroundColor,
                textColor,
                colorLabel.d,
                fragment.f
              )
            }
            val textView10 = fragment.k().p
            // This uses the same i.h flag as the check above but negated, so only one of o and p
            // is shown, never both.
            if (!parseBoolean(buttonStyle.i.h)) {
              textView10.setText(buttonStyle.i.g)
              val value3 = (viewModelLazy.getValue() as com.lansano.otpublishers.headless.UI.viewmodel.b).e
              var color5 = (value3.d() as com.lansano.otpublishers.headless.UI.DataModels.a?)?.u?.b
              if (color5.isNullOrEmpty()) {
                color5 = null
              }
              if (color5 == null) {
                color5 = (value3.d() as com.lansano.otpublishers.headless.UI.DataModels.a?)?.t?.h?.a
                if (color5.isNullOrEmpty()) {
                  color5 = null
                }
                if (color5 == null) {
                  color5 = (value3.d() as com.lansano.otpublishers.headless.UI.DataModels.a?)?.h
                }
              }

              if (color5 != null && color5.isNotEmpty()) {
                textView10.setTextColor(Color.parseColor(color5))
              }

              textView10.visibility = View.VISIBLE
              com.lansano.otpublishers.headless.UI.extensions.c.h(textView10, linkSettings)
            }
          } else {
            closeView.visibility = View.VISIBLE
            closeView.contentDescription = buttonStyle.b
          }
        } else {
          closeView.visibility = View.VISIBLE
          closeView.contentDescription = buttonStyle.b
        }

        val state5 = fragment.k()
        val gatekeeper4 = props.g
        val textView11 = state5.d
        val textView12 = state5.c
        val textView13 = state5.b

        // Views d, b and c share the style from props.g and the view model's h(). Only one of them
        // may later be made visible to hold the link text.
        com.lansano.otpublishers.headless.UI.extensions.c.j(
          textView11, gatekeeper4,
          (viewModelLazy.getValue() as com.lansano.otpublishers.headless.UI.viewmodel.b).h(), false, fragment.f
        )
        com.lansano.otpublishers.headless.UI.extensions.c.j(
          textView13, gatekeeper4,
          (viewModelLazy.getValue() as com.lansano.otpublishers.headless.UI.viewmodel.b).h(), false, fragment.f
        )
        com.lansano.otpublishers.headless.UI.extensions.c.j(
          textView12, gatekeeper4,
          (viewModelLazy.getValue() as com.lansano.otpublishers.headless.UI.viewmodel.b).h(), false, fragment.f
        )
        val linkPosition = data.o
        val linkSetting = props.g
        val linkSettingText = linkSetting.g as String?
        if (true.toString().equals(linkSetting.f as String?, ignoreCase = true)) {
          val linkSetting2 = linkSetting.g as String?
          if (linkSetting2 != null && linkSetting2.isNotEmpty()) {
            val targetView = when (linkPosition) {
              "AfterTitle" -> state5.d
              "AfterDescription" -> textView13
              "AfterDPD" -> textView12
              else -> null
            }
            if (targetView != null) {
              targetView.visibility = View.VISIBLE
              com.lansano.otpublishers.headless.UI.extensions.c.n(targetView, linkSettingText)
            }
          }
        }

        val imageView2 = fragment.k().h
        val state10 = (viewModelLazy.getValue() as com.lansano.otpublishers.headless.UI.viewmodel.b).e
          .d() as com.lansano.otpublishers.headless.UI.DataModels.a?
        val visibility12 = if (!"one_third".equals(state10?.t?.b)) {
          View.VISIBLE
        } else {
          View.GONE
        }
        imageView2.visibility = visibility12
        val fallbackLogoLink = props.n.d

        // A null content description becomes an empty string.
        imageView2.contentDescription = fallbackLogoLink ?: ""
        if (!"one_third".equals(props.b)) {
          val logoContainer2 = props.n
          // When c() is false, the logo collapses: its height becomes WRAP_CONTENT (-2) and the
          // view is hidden.
          if (logoContainer2.c()) {
            // Logo size comes from two g.b results: width is half the false result, height a ninth
            // of the true result. For example, 1080 and 2340 give 540 by 260.
            val screenHeight = com.lansano.otpublishers.headless.Internal.Helper.g.b(fragment.requireActivity(), true)
            val logoWidth = com.lansano.otpublishers.headless.Internal.Helper.g.b(fragment.requireActivity(), false) / 2
            val logoHeight = screenHeight / 9
            val topMargin = imageView2.resources.getDimensionPixelSize(R.dimen.ot_margin_very_small)
            val layoutParams2 = LinearLayout.LayoutParams(logoWidth, logoHeight)
            layoutParams2.gravity = Gravity.CENTER
            layoutParams2.setMargins(0, topMargin, 0, 0)
            imageView2.layoutParams = layoutParams2
            // When d.m0 holds, the centered params are replaced with start-aligned ones that add
            // an end margin.
            if (com.lansano.otpublishers.headless.Internal.Helper.d.m0(imageView2.context)) {
              val layoutParams3 = LinearLayout.LayoutParams(logoWidth, logoHeight)
              layoutParams3.gravity = Gravity.START
              layoutParams3.setMargins(
                0,
                topMargin,
                imageView2.resources.getDimensionPixelSize(R.dimen.ot_logo_margin),
                0
              )
              imageView2.layoutParams = layoutParams3
            }
            val context = imageView2.context
            val prefs = context.getSharedPreferences(
              "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
              0
            )
            val prefs1 = context.getSharedPreferences(
              "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
              0
            )
            // With OT_ENABLE_MULTI_PROFILE set, flags are read from the store that Preferences.c
            // returns for the active profile id. Otherwise they come from the default file.
            val profilePrefs: SharedPreferences = if (
              MiscUtils3.getBooleanPreference(false, prefs1, "OT_ENABLE_MULTI_PROFILE")
            ) {
              val string = prefs.getString("OT_ACTIVE_PROFILE_ID", "")
              com.lansano.otpublishers.headless.Internal.Preferences.c(context, prefs, string)
            } else {
              prefs
            }
            // Once offline data has been loaded, only the configuration's bannerLogo is used, and
            // nothing is set if there is none.
            if (profilePrefs.getBoolean("OTT_LOAD_OFFLINE_DATA", false)) {
              val configuration: OTConfiguration? = fragment.f
              if (configuration != null && configuration.bannerLogo != null) {
                imageView2.setImageDrawable(fragment.f.bannerLogo)
              }
            } else {
              val context2 = imageView2.context
              val prefs2 = context2.getSharedPreferences(
                "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                0
              )
              val profilePrefs2: SharedPreferences = if (
                MiscUtils3.getBooleanPreference(
                  false,
                  context2.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                    0
                  ),
                  "OT_ENABLE_MULTI_PROFILE"
                )
              ) {
                val string2 = prefs2.getString("OT_ACTIVE_PROFILE_ID", "")
                com.lansano.otpublishers.headless.Internal.Preferences.c(context2, prefs2, string2)
              } else {
                prefs2
              }
              if (profilePrefs2.getBoolean("OTT_OFFLINE_DATA_SET_FLAG", false)) {
                // "connectivity" is Context.CONNECTIVITY_SERVICE. A missing active network counts
                // as offline.
                val manager = imageView2.context.getSystemService("connectivity") as ConnectivityManager
                val activeNetworkInfo: NetworkInfo? = manager.activeNetworkInfo
                val booleanValue = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
                com.lansano.otpublishers.headless.Internal.Helper.d.v(4, "isConnected = ", booleanValue, "NWUtils")
                // When offline data is set but there is no connection, the configured bannerLogo
                // is used in place of the remote logo.
                if (!booleanValue) {
                  // Offline: fall back to the logo set in the configuration
                  val configuration: OTConfiguration? = fragment.f
                  if (configuration != null && configuration.bannerLogo != null) {
                    OTLogger.c("OTSDKBanner", 3, "Loading offline set logo for Banner.")
                    imageView2.setImageDrawable(fragment.f.bannerLogo)
                  }
                } else {
                  try {
                    // A malformed URL or a failed proxy lookup is only logged. proxyLogoUrl then
                    // stays empty, and d.t still receives the raw logo URL and the ic_ot drawable.
                    val url = URL(logoContainer2.b())
                    val bannerLogo = OTProxyType.BannerLogo(url)
                    proxyLogoUrl = OTCustomConfigurator.Companion.getProxyDomainURLString(bannerLogo)
                  } catch (exception: Exception) {
                    MiscUtils3.logExceptionWithMessage(6, exception, "error while populating banner logo using proxy", "OTSDKBanner")
                  }
                  com.lansano.otpublishers.headless.Internal.Helper.d.t(
                    R.drawable.ic_ot, imageView2, proxyLogoUrl, logoContainer2.b(), "Banner"
                  )
                }
              } else {
                // Same proxy-and-load path as the connected case, used when no offline data is
                // set.
                try {
                  val url2 = URL(logoContainer2.b())
                  val bannerLogo2 = OTProxyType.BannerLogo(url2)
                  proxyLogoUrl = OTCustomConfigurator.Companion.getProxyDomainURLString(bannerLogo2)
                } catch (exception2: Exception) {
                  MiscUtils3.logExceptionWithMessage(6, exception2, "error while populating banner logo using proxy", "OTSDKBanner")
                }
                com.lansano.otpublishers.headless.Internal.Helper.d.t(
                  R.drawable.ic_ot, imageView2, proxyLogoUrl, logoContainer2.b(), "Banner"
                )
              }
            }
          } else {
            imageView2.layoutParams.height = -2
            imageView2.visibility = View.GONE
          }
        }
        val buttonViewModelLazy = fragment.d_3
        val binding14 = fragment.k()
        val buttonOneOrder = props.i.n
        val buttonTwoOrder = props.j.n
        val buttonThreeOrder = props.k.n
        val buttonLayout: ViewGroup = fragment.k().m

        // Buttons are re-added only when at least one admin order is non-zero. The map is keyed by
        // order: u at 0, k, l, then s or r by order. The third view is s unless k.m is "true", in
        // which case it is r. Orders that collide overwrite each other; for example,
        // buttonOneOrder 0 replaces u, which is then not re-added.
        if (buttonOneOrder != 0 || buttonTwoOrder != 0 || buttonThreeOrder != 0) {
          try {
            OTLogger.c("OTSDKBanner", 3, "Reordering buttons as per admin configuration")
            buttonLayout.removeAllViews()
            val map = HashMap<Int, View>()
            map.put(0, fragment.k().u)
            map.put(buttonOneOrder, fragment.k().k)
            map.put(buttonTwoOrder, fragment.k().l)
            val thirdButton: TextView = if (!parseBoolean(props.k.m)) {
              fragment.k().s
            } else {
              fragment.k().r
            }
            map.put(buttonThreeOrder, thirdButton)
            map.keys.sortedWith(com.lansano.otpublishers.headless.UI.TVUI.adapter.b(3))
            for (key in map.keys) {
              buttonLayout.addView(map.get(key) as View)
            }
          } catch (exception3: Exception) {
            // Any failure while reordering rebuilds m in the default order u, k, l, s, r.
            OTLogger.c("OTSDKBanner", 6, "Reordering buttons failed, falling back to default: $exception3")
            val parentLayout = fragment.k().m
            parentLayout.removeAllViews()
            parentLayout.addView(fragment.k().u)
            parentLayout.addView(fragment.k().k)
            parentLayout.addView(fragment.k().l)
            parentLayout.addView(fragment.k().s)
            parentLayout.addView(fragment.k().r)
          }
        }

        val textView14 = binding14.k
        val requestParams = props.i
        val firstLabel = data.b
        val isTextLink = data.e
        val showThirdButton = data.n
        val thirdLabel = data.a

        textView14.setText(firstLabel)
        // The first button shows only when data.m is set and its label b is non-empty.
        val visibility13 = if (data.m && !data.b.isNullOrEmpty()) {
          View.VISIBLE
        } else {
          View.GONE
        }
        textView14.visibility = visibility13
        val state14 = buttonViewModelLazy.getValue() as com.lansano.otpublishers.headless.UI.viewmodel.b
        // The first button's background tries t.i.b, then the state's i. Its text color tries
        // t.i.c(), then the state's j.
        var fallbackBtnBackground = (state14.e.d() as com.lansano.otpublishers.headless.UI.DataModels.a?)?.t?.i?.b
        if (fallbackBtnBackground.isNullOrEmpty()) {
          fallbackBtnBackground = null
        }
        if (fallbackBtnBackground == null) {
          fallbackBtnBackground = (state14.e.d() as com.lansano.otpublishers.headless.UI.DataModels.a?)?.i
        }
        val value4 = buttonViewModelLazy.getValue() as com.lansano.otpublishers.headless.UI.viewmodel.b
        var fallbackBtnColor = (value4.e.d() as com.lansano.otpublishers.headless.UI.DataModels.a?)?.t?.i?.c()
        if (fallbackBtnColor.isNullOrEmpty()) {
          fallbackBtnColor = null
        }
        if (fallbackBtnColor == null) {
          fallbackBtnColor = (value4.e.d() as com.lansano.otpublishers.headless.UI.DataModels.a?)?.j
        }
        com.lansano.otpublishers.headless.Internal.Helper.d.D(
          textView14,
          requestParams,
          fallbackBtnBackground,
          fallbackBtnColor,
          requestParams.d,
          fragment.f
        )
        val secondButton = binding14.l
        val gatekeeper6 = props.j
        // The second button's visibility depends only on data.c. Its colors follow the same rule
        // through t.j.
        secondButton.visibility = if (data.c) View.VISIBLE else View.GONE
        secondButton.setText(data.d)

        val value5 = buttonViewModelLazy.getValue() as com.lansano.otpublishers.headless.UI.viewmodel.b
        var secondBtnBackground = (value5.e.d() as com.lansano.otpublishers.headless.UI.DataModels.a?)?.t?.j?.b
        if (secondBtnBackground.isNullOrEmpty()) {
          secondBtnBackground = null
        }
        if (secondBtnBackground == null) {
          secondBtnBackground = (value5.e.d() as com.lansano.otpublishers.headless.UI.DataModels.a?)?.i
        }
        val value6 = buttonViewModelLazy.getValue() as com.lansano.otpublishers.headless.UI.viewmodel.b
        var secondBtnColor = (value6.e.d() as com.lansano.otpublishers.headless.UI.DataModels.a?)?.t?.j?.c()
        if (secondBtnColor.isNullOrEmpty()) {
          secondBtnColor = null
        }
        if (secondBtnColor == null) {
          secondBtnColor = (value6.e.d() as com.lansano.otpublishers.headless.UI.DataModels.a?)?.j
        }
        com.lansano.otpublishers.headless.Internal.Helper.d.D(
          secondButton,
          gatekeeper6,
          secondBtnBackground,
          secondBtnColor,
          gatekeeper6.d,
          fragment.f
        )

        val state15 = fragment.k()
        val thirdButtonProperty = props.k
        val textView15 = state15.s
        textView15.setText(thirdLabel)
        // When showThirdButton is set, isTextLink picks exactly one of button s and text link r.
        // When it is not set, both are hidden.
        textView15.visibility = if (showThirdButton && !isTextLink) View.VISIBLE else View.GONE
        val value7 = buttonViewModelLazy.getValue() as com.lansano.otpublishers.headless.UI.viewmodel.b
        var thirdBtnBackground = (value7.e.d() as com.lansano.otpublishers.headless.UI.DataModels.a?)?.t?.k?.b
        if (thirdBtnBackground.isNullOrEmpty()) {
          thirdBtnBackground = null
        }
        if (thirdBtnBackground == null) {
          // The third button falls back to the state's f for its background and g for its border.
          // Its text color comes directly from the view model's i(), with no fallback.
          thirdBtnBackground = (value7.e.d() as com.lansano.otpublishers.headless.UI.DataModels.a?)?.f
        }
        val thirdBtnColor = (buttonViewModelLazy.getValue() as com.lansano.otpublishers.headless.UI.viewmodel.b).i()
        val value8 = buttonViewModelLazy.getValue() as com.lansano.otpublishers.headless.UI.viewmodel.b
        var thirdBtnBorder = (value8.e.d() as com.lansano.otpublishers.headless.UI.DataModels.a?)?.t?.k?.d
        if (thirdBtnBorder.isNullOrEmpty()) {
          thirdBtnBorder = null
        }
        if (thirdBtnBorder == null) {
          thirdBtnBorder = (value8.e.d() as com.lansano.otpublishers.headless.UI.DataModels.a?)?.g
        }
        com.lansano.otpublishers.headless.Internal.Helper.d.D(
          textView15,
          thirdButtonProperty,
          thirdBtnBackground,
          thirdBtnColor,
          thirdBtnBorder,
          fragment.f
        )

        val thirdTextLink = state15.r
        thirdTextLink.setText(thirdLabel)
        thirdTextLink.visibility = if (showThirdButton && isTextLink) View.VISIBLE else View.GONE
        val field2 = (buttonViewModelLazy.getValue() as com.lansano.otpublishers.headless.UI.viewmodel.b).i()
        val configuration: OTConfiguration? = fragment.f
        val fontProperty = thirdButtonProperty.a

        // The text size is applied only when it is non-empty, and a non-numeric value throws at
        // toFloat. The color is applied only when i() returns a non-empty value.
        com.lansano.otpublishers.headless.UI.extensions.c.m(thirdTextLink, fontProperty, configuration)

        val textSize = fontProperty.c
        if (textSize != null && textSize.isNotEmpty()) {
          thirdTextLink.setTextSize(fontProperty.c.toFloat())
        }
        if (field2 != null && field2.isNotEmpty()) {
          thirdTextLink.setTextColor(Color.parseColor(field2))
        }
        com.lansano.otpublishers.headless.UI.extensions.c.h(thirdTextLink, linkSettings)
      }
    }
  }

  /**
   * A null result is ignored, and so is a status that has not finished. A finished status reports
   * true only when it is the SUCCEEDED instance, compared by identity.
   */
  private fun ObserverDispatcher.notifyRequestCompletion(result: Any?) {
    val callback = target as OTNetworkRequestCallback
    val requestResult = result as RequestResult?
    if (requestResult != null) {
      val status = requestResult.status
      if (status.isFinished()) {
        callback.onCompletion(status === executeSafe.SUCCEEDED)
      }
    }
  }

  private fun ObserverDispatcher.attachLifecycleObserver(owner: Any?) {
    val identity = target as com.lansano.otpublishers.headless.Internal.Helper.k
    // A null owner returns without adding anything. Otherwise, one observer built from the target
    // is added to the owner's lifecycle.
    val lifecycleOwner = owner as LifecycleOwner? ?: return
    lifecycleOwner.lifecycle.addObserver(
      com.lansano.otpublishers.headless.UI.Helper.a(identity)
    )
  }
}
