/*
 * A bottom-sheet preference center where the user can allow, reject or confirm consent choices.
 * onCreate may create the SDK held in z. onCreateView inflates and binds the layout and, when
 * g.i0(w, "OT_PC") holds, parses the stored PC JSON from shared preferences into a UI property,
 * merges it with the network client's data source, stores the result in H and calls o(). o()
 * paints every view from H, reorders the three consent buttons, hides dividers for empty sections
 * and attaches an adapters.g list built from the stored group array, which a() later reloads.
 * Clicks reach onClick, which saves or resets consent through z, passes event objects with C to
 * g.B and closes through k(); H must be set before o() does anything, and z must exist before any
 * consent or close click.
 */
package com.lansano.otpublishers.headless.cmp.ui.fragments

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Paint
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.DataModel.OTCustomConfigurator
import com.lansano.otpublishers.headless.Public.DataModel.OTProxyType
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.fragment.c0
import com.velvizo.mobile.android.R

import unnamed.ArrayPool
import unnamed.BackButtonProperty
import unnamed.BaseBottomSheetFragment
import unnamed.LinkSettings
import unnamed.MiscUtils3
import unnamed.ResourceResolver
import unnamed.ShowListener
import unnamed.ViewCompatCache
import unnamed.ViewConfig

import java.net.MalformedURLException
import java.net.URL
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.SortedMap
import java.util.TimeZone
import java.util.TreeMap

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import androidx.core.os.bundleOf

/**
 * Acts as the click listener for its own buttons and overrides a() and b(Int) from the two
 * interfaces it implements. onCreate sets retainInstance, so its fields outlive configuration
 * changes while the views are bound again in each onCreateView.
 */
class c : BaseBottomSheetFragment(), View.OnClickListener,
    com.lansano.otpublishers.headless.UI.a, com.lansano.otpublishers.headless.UI.adapter.s {

    /**
     * Holds the r fragment made in onCreateView with FRAGMENT_TAG "OT_SDK_LIST" in its arguments,
     * D as its e, this instance as its g and z as its d; each onCreateView replaces it.
     */
    @JvmField
    var A: com.lansano.otpublishers.headless.UI.fragment.r? = null
    /**
     * When not null, k() hands each close code to its b() and posts no close event itself; nothing
     * in this class assigns it, so inside the class it stays null.
     */
    @JvmField
    var B: com.lansano.otpublishers.headless.UI.fragment.g? = null
    /**
     * Configuration passed to g.i, the r fragment, the list adapter and the font calls; its pcLogo
     * is the drawable used when the logo is loaded offline.
     */
    @JvmField
    var D: OTConfiguration? = null
    /**
     * Set to a new helper object in each onCreateView.
     */
    @JvmField
    var E: com.lansano.otpublishers.headless.Internal.Helper.g? = null
    /**
     * Link settings from the network client's data source; while this is null or enabled, the
     * cookie-policy link and a link-style close text get an underline.
     */
    @JvmField
    var F: LinkSettings? = null
    /**
     * Network client built in onCreateView; F is read from its d, cast to TVUI fragments.n.
     */
    @JvmField
    var G: com.lansano.otpublishers.headless.Internal.Network.b? = null
    /**
     * Merged UI property built in onCreateView. o() returns at once while it is null and otherwise
     * takes all colors, texts and visibilities from it, and the cookie-policy click opens its H.e.
     */
    @JvmField
    var H: com.lansano.otpublishers.headless.UI.UIProperty.h? = null
    /**
     * I, J, K, L and N are divider views: o() gives them the section divider color, passes N, I, J
     * and K to g.K when P is set on H, and L follows the preferences header visibility.
     */
    @JvmField
    var I: View? = null
    @JvmField
    var J: View? = null
    @JvmField
    var K: View? = null
    @JvmField
    var L: View? = null
    @JvmField
    var M: View? = null
    @JvmField
    var N: View? = null
    /**
     * Powered-by logo view, handed with D and H to extensions.c.l at the end of o().
     */
    @JvmField
    var O: TextView? = null
    /**
     * Header above the vendor and SDK links; besides its own property, o() hides it, with R and K,
     * when neither the vendors link nor the SDK link stays visible.
     */
    @JvmField
    var P: TextView? = null
    /**
     * View-all-SDKs link. It is hidden when its property is gone or when the stored group array is
     * empty, and its click falls to the else branch in onClick, which returns.
     */
    @JvmField
    var Q: TextView? = null
    /**
     * R separates the SDK header and S the vendor links; the visibility rules near the end of o()
     * hide both.
     */
    @JvmField
    var R: View? = null
    @JvmField
    var S: View? = null
    /**
     * Theme mode from g.a(context, D). The mapper is built with it, and every light and dark color
     * pair is passed to g.j with it.
     */
    @JvmField
    var T = 0
    /**
     * Data model built in onCreateView from the general section and the merged property; o() gives
     * it to the list adapter.
     */
    @JvmField
    var V: com.lansano.otpublishers.headless.cmp.ui.datamodels.a? = null

    /**
     * The lateinit views are bound in onCreateView, so a(), o(), n() and onClick throw
     * UninitializedPropertyAccessException if they run before the first onCreateView.
     */
    lateinit var b: TextView
    lateinit var c: TextView
    lateinit var d: TextView
    lateinit var e: TextView
    lateinit var f: TextView
    lateinit var g: TextView
    lateinit var h: TextView
    lateinit var i: TextView
    lateinit var j: TextView
    lateinit var k: TextView
    lateinit var l: RecyclerView
    lateinit var m: Button
    lateinit var n: Button
    lateinit var o: Button
    /**
     * Passed with the activity to g.S on each configuration change; this class never assigns it.
     */
    @JvmField
    var p: ViewConfig? = null
    lateinit var q: ImageView
    lateinit var r: ImageView
    lateinit var s: ImageView
    lateinit var t: TextView
    lateinit var u: Button
    lateinit var v: RelativeLayout
    /**
     * Context taken at the start of onCreateView; g.i0, g.Z and the mapper read it, and the dsId
     * branch dereferences it with !!.
     */
    @JvmField
    var w: Context? = null
    lateinit var x: LinearLayout
    lateinit var y: LinearLayout
    /**
     * SDK instance. onCreate creates it from the application context only while it is null and
     * g.i0 passes. onClick, n() and the adapter use it, and the consent and close clicks use !!,
     * so they throw NullPointerException while it is null.
     */
    @JvmField
    var z: OTPublishersHeadlessSDK? = null
    /**
     * Event object handed with every event to g.B, and also to g.i and the list adapter; onDestroy
     * clears it.
     */
    @JvmField
    var C: com.lansano.otpublishers.headless.Internal.Event.a? =
        com.lansano.otpublishers.headless.Internal.Event.a()
    /**
     * PC JSON parsed from OT_CMP_PC_DATA in onCreateView; o() also stores it in the adapter
     * class's shared n field.
     */
    @JvmField
    var U: JSONObject? = JSONObject()

    // Reloads the stored PC groups into the list adapter
    @Throws(JSONException::class)
    override fun a() {
        // Does nothing until o() has attached an adapter to l.
        if (l.adapter != null) {
            // The adapter is cast to adapters.g, the only type o() attaches; its b supplies the
            // context for the preference reads.
            val adapter = l.adapter as com.lansano.otpublishers.headless.cmp.ui.adapters.g
            val context = adapter.b
            var mSdkConsentMap: JSONObject? = JSONObject()
            var mLegIntSdkConsentMap: JSONObject? = JSONObject()
            val mOTPreferenceCMPPrefs =
                context.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preferenceCMP_Prefs",
                    Context.MODE_PRIVATE
                )
            // When d.a0(context) returns true, the values come from the prefs that Preferences.c
            // returns for the active profile id read from the base file; otherwise the base CMP
            // file is read directly.
            val activeOTPref: SharedPreferences =
                if (com.lansano.otpublishers.headless.Internal.Helper.d.a0(context)) com.lansano.otpublishers.headless.Internal.Preferences.c(
                    context,
                    mOTPreferenceCMPPrefs,
                    mOTPreferenceCMPPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                ) else mOTPreferenceCMPPrefs

            // A non-empty stored string that is not valid JSON throws JSONException, which the
            // method declares; a missing or empty one leaves the empty object.
            val mCmpConsentMapString = activeOTPref.getString("OT_CMP_CONSENT_STATUS_MAP", null)
            if (mCmpConsentMapString != null && mCmpConsentMapString.length != 0) {
                mSdkConsentMap = JSONObject(mCmpConsentMapString)
            }

            val mCmpLegIntConsentMapString = activeOTPref.getString("OT_CMP_LI_STATUS_MAP", null)
            if (mCmpLegIntConsentMapString != null && mCmpLegIntConsentMapString.length != 0) {
                mLegIntSdkConsentMap = JSONObject(mCmpLegIntConsentMapString)
            }

            var mPCGroupsArray: JSONArray = JSONArray()

            // A missing groups key gives an empty string and so an empty array, which then becomes
            // the adapter's array.
            val mCmpGroupsString = activeOTPref.getString("OT_CMP_PC_GROUPS", "")
            if (mCmpGroupsString != null && mCmpGroupsString.length != 0) {
                mPCGroupsArray = JSONArray(mCmpGroupsString)
            }

            adapter.g = mPCGroupsArray
            // Only the positions of the new array are notified, for example 0 to 3 for four stored
            // groups.
            adapter.notifyItemRangeChanged(0, mPCGroupsArray.length())
        }
    }


    /**
     * Handles codes sent back to this class. Code 1 closes through k(1, false), so with no B no
     * close event is posted. Code 3 takes the c0 that g.i(C, D) returns and sets its h to z,
     * leaving the sheet open. Any other code is ignored.
     */
    override fun b(buttonClick: Int) {
        when (buttonClick) {
            1 -> {
                k(buttonClick, false)
            }
            3 -> {
                val otFragment: c0 =
                    com.lansano.otpublishers.headless.Internal.Helper.g.i(C, D)
                otFragment.h = this.z
            }
        }
    }


    /**
     * Dismisses the sheet first, then reports how it closed. With B set, B.b receives clickId.
     * Without B, only a manual close posts an ArrayPool(17, 1) event keyed "Preference Center -
     * Close" through g.B with C. For example, the close views call k(2, true) and post that event
     * when B is null, while the consent buttons call k(1, false) and post nothing more here
     * because onClick already posted their event.
     */
    fun k(clickId: Int, isManual: Boolean) {
        dismiss()
        val pcListener = B
        if (pcListener != null) {
            pcListener.b(clickId)
        } else if (isManual) {
            val otEvent: ArrayPool = ArrayPool(
                17, 1
            )
            otEvent.keyPool = "Preference Center - Close"
            com.lansano.otpublishers.headless.Internal.Helper.g.B(otEvent, C)
        }
    }


    /**
     * Routes a click by view id. Each of the three consent buttons saves consent through z under
     * its label and posts its own ArrayPool event, then leaves the when with a shared 17 event
     * keyed by the same label, which is posted before k(1, false) closes the sheet. The close
     * views take their own path, and every other id returns without closing.
     */
    override fun onClick(v: View) {
        val otEvent: ArrayPool
        when (v.id) {

            R.id.btn_allow_all -> {
                // z!! throws NullPointerException when onCreate did not create the SDK because
                // g.i0 failed.
                z!!.saveConsent("Preference Center - Allow All")
                com.lansano.otpublishers.headless.Internal.Helper.g.B(ArrayPool(8, 1), C)
                otEvent = ArrayPool(17, 1)
                otEvent.keyPool = "Preference Center - Allow All"
            }

            R.id.btn_confirm_choices -> {
                z!!.saveConsent("Preference Center - Confirm")
                com.lansano.otpublishers.headless.Internal.Helper.g.B(ArrayPool(10, 1), C)
                otEvent = ArrayPool(17, 1)
                otEvent.keyPool = "Preference Center - Confirm"
            }

            R.id.btn_reject_PC -> {
                z!!.saveConsent("Preference Center - Reject All")
                com.lansano.otpublishers.headless.Internal.Helper.g.B(ArrayPool(9, 1), C)
                otEvent = ArrayPool(17, 1)
                otEvent.keyPool = "Preference Center - Reject All"
            }

            // The icon, the link text and the button all close the same way: updated consent is
            // reset through z, an ArrayPool(6, 1) event is posted and k(2, true) closes; the
            // return skips the shared event below.
            R.id.close_pc, R.id.close_pc_text, R.id.close_pc_button
            -> {
                z!!.resetUpdatedConsent()
                com.lansano.otpublishers.headless.Internal.Helper.g.B(ArrayPool(6, 1), C)
                k(2, true)
                return
            }

            // Copies the text of h, which n() sets to z's current active profile, and confirms
            // with a short toast; the sheet stays open.
            R.id.text_copy -> {
                val context = requireContext()
                val clipboard: ClipboardManager =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData =
                    ClipData.newPlainText("copiedText", h.getText().toString())
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, "Data Copied to Clipboard", Toast.LENGTH_SHORT)
                    .show()
                return
            }

            // The vendors link has no action here and the sheet stays open.
            R.id.view_all_vendors ->
                return

            // Opens the cookie-policy address held in H.H.e through a.e; H!! throws if
            // onCreateView never built H.
            R.id.cookie_policy_link -> {
                com.lansano.otpublishers.headless.Internal.a.e(
                    requireContext(),
                    H!!.H.e as String?
                )
                return
            }

            else ->
                return
        }

        // Only the three consent branches reach this point, since all others return, so otEvent is
        // always assigned here.
        com.lansano.otpublishers.headless.Internal.Helper.g.B(otEvent, C)
        k(1, false)
    }


    /**
     * Calls g.S with the activity and p after the base handling; the views are not rebuilt here.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        com.lansano.otpublishers.headless.Internal.Helper.g.S(activity, p)
    }

    /**
     * retainInstance keeps this instance, and with it z, C and H, across configuration changes.
     * The SDK is created from the application context only when g.i0(context, "OT_PC") holds and
     * no SDK exists yet; g.y then runs with this fragment and the activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true

        if (com.lansano.otpublishers.headless.Internal.Helper.g.i0(context, "OT_PC")) {
            val appContext = requireContext().applicationContext

            if (appContext != null && z == null) {
                z = OTPublishersHeadlessSDK(appContext)
            }
        }
        com.lansano.otpublishers.headless.Internal.Helper.g.y(this, activity, "OT_PC")
    }

    /**
     * Attaches the show listener to the created dialog
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // ShowListener(this, 16) is set before the dialog is returned, so it is in place for the
        // first show.
        dialog.setOnShowListener(ShowListener(this, 16))
        return dialog
    }

    /**
     * Inflates the preference center layout, binds its views and, when the PC is enabled,
     * maps the stored PC data into the UI properties
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // w is set again on every onCreateView; the OT_PC check, g.Z and the mapper below all read
        // it.
        this.w = context
        // Same c0 step as code 3 in b(): the c0 returned by g.i(C, D) gets z as its h.
        val otFragment: c0 = com.lansano.otpublishers.headless.Internal.Helper.g.i(C, D)
        otFragment.h = this.z

        val otConfiguration = D
        // The list fragment gets the tag "OT_SDK_LIST", D, this class as its g and z as its d
        // before it is kept in A.
        val listArguments = bundleOf("FRAGMENT_TAG" to "OT_SDK_LIST")
        val listFragment = com.lansano.otpublishers.headless.UI.fragment.r()
        listFragment.arguments = listArguments
        listFragment.e = otConfiguration
        A = listFragment
        listFragment.g = this
        A!!.d = this.z

        E = com.lansano.otpublishers.headless.Internal.Helper.g()

        val view = com.lansano.otpublishers.headless.Internal.Helper.g.d(
            requireContext(),
            inflater,
            container,
            R.layout.fragment_ot_pc
        )
        l = view.findViewById(R.id.preferences_list)
        // setHasFixedSize(true) tells RecyclerView that adapter changes do not change the list's
        // own size.
        l.setHasFixedSize(true)
        l.layoutManager = LinearLayoutManager(activity)
        l.isNestedScrollingEnabled = false
        v = view.findViewById(R.id.pc_layout)
        x = view.findViewById(R.id.footer_layout)
        y = view.findViewById(R.id.allow_all_layout)
        c = view.findViewById(R.id.main_text)
        d = view.findViewById(R.id.preferences_header)
        n = view.findViewById(R.id.btn_confirm_choices)
        b = view.findViewById(R.id.main_info_text)
        q = view.findViewById(R.id.close_pc)
        t = view.findViewById(R.id.close_pc_text)
        u = view.findViewById(R.id.close_pc_button)
        P = view.findViewById(R.id.ot_pc_vendor_sdk_list_section_header)
        Q = view.findViewById(R.id.view_all_sdks)
        R = view.findViewById(R.id.ot_pc_vendor_sdk_list_header_line_break)
        S = view.findViewById(R.id.ot_pc_vendor_list_line_break)
        e = view.findViewById(R.id.view_all_vendors)
        o = view.findViewById(R.id.btn_reject_PC)
        m = view.findViewById(R.id.btn_allow_all)
        f = view.findViewById(R.id.cookie_policy_link)
        r = view.findViewById(R.id.pc_logo)
        s = view.findViewById(R.id.text_copy)
        I = view.findViewById(R.id.ot_pc_vendor_sdk_list_section_divider)
        N = view.findViewById(R.id.dsId_divider)
        J = view.findViewById(R.id.ot_pc_allow_all_layout_top_divider)
        K = view.findViewById(R.id.ot_pc_preferences_header_top_divider)
        L = view.findViewById(R.id.ot_pc_preferences_list_top_divider)
        M = view.findViewById(R.id.pc_title_divider)
        g = view.findViewById(R.id.dsid_title)
        h = view.findViewById(R.id.dsid)
        i = view.findViewById(R.id.time_stamp)
        j = view.findViewById(R.id.time_stamp_title)
        k = view.findViewById(R.id.dsid_description)
        O = view.findViewById(R.id.view_powered_by_logo)
        // The footer layout x is passed to g.M before the buttons are wired; o() may later empty
        // and refill x and y.
        com.lansano.otpublishers.headless.Internal.Helper.g.M(x, requireContext())
        // Ten views share this listener and onClick tells them apart by id; the close icon q, link
        // t and button u all take the same close path.
        m.setOnClickListener(this)
        q.setOnClickListener(this)
        t.setOnClickListener(this)
        u.setOnClickListener(this)
        n.setOnClickListener(this)
        o.setOnClickListener(this)
        f.setOnClickListener(this)
        e.setOnClickListener(this)
        Q!!.setOnClickListener(this)
        s.setOnClickListener(this)

        // Styling runs only when g.i0(w, "OT_PC") holds. Otherwise the view is returned bare, H
        // stays null and o() never runs, so no adapter is attached and a() does nothing.
        if (com.lansano.otpublishers.headless.Internal.Helper.g.i0(this.w, "OT_PC")) {
            com.lansano.otpublishers.headless.Internal.Helper.g.Z("OTCMPPC", this.w, view)
            // T must be set before the mapper and the g.j color calls below, which all take it.
            T = com.lansano.otpublishers.headless.Internal.Helper.g.a(requireContext(), D)

            val cmpContext = requireContext()
            val cmpPrefs = cmpContext.getSharedPreferences(
                "com.lansano.otpublishers.headless.preferenceCMP_Prefs",
                Context.MODE_PRIVATE
            )
            val commonPref: SharedPreferences =
                com.lansano.otpublishers.headless.Internal.Helper.d.f(cmpContext)
            // When getBooleanPreference reads true for OT_ENABLE_MULTI_PROFILE in the prefs from
            // d.f, the PC data comes from the prefs that Preferences.c returns for the stored
            // active profile id; otherwise it comes from the base CMP file.
            val activeCmpPref: SharedPreferences =
                if (MiscUtils3.getBooleanPreference(false, commonPref, "OT_ENABLE_MULTI_PROFILE")) com.lansano.otpublishers.headless.Internal.Preferences.c(
                    cmpContext,
                    cmpPrefs,
                    cmpPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                ) else cmpPrefs
            // A missing key yields an empty string, which JSONObject rejects with JSONException; a
            // stored "{}" gives an empty object and skips all the mapping below.
            val pcData = activeCmpPref.getString("OT_CMP_PC_DATA", "")
            U = if (pcData != null) JSONObject(pcData) else null

            // The client's d is cast to TVUI fragments.n; its l() supplies the base UI property,
            // and its f() is passed into the merge and read again for F.
            val networkClient =
                com.lansano.otpublishers.headless.Internal.Network.b(requireContext())
            val tvDataSource =
                networkClient.d as com.lansano.otpublishers.headless.UI.TVUI.fragments.n
            G = networkClient

            val themeMode = T
            val ctx = this.w
            // U is non-null here because it was just parsed.
            val pcResponseData = U!!
            val otUiProperty = tvDataSource.l()
            val mapper = com.lansano.otpublishers.headless.cmp.a(themeMode, ctx)
            val uiProperty = com.lansano.otpublishers.headless.UI.UIProperty.h()
            var general = JSONObject()
            // With an empty object, uiProperty keeps its defaults and general stays an empty
            // JSONObject, so the optX reads after this block give false or empty strings.
            if (pcResponseData.length() > 0) {
                // getJSONObject throws JSONException when pcUIData is missing from a non-empty
                // object; when general exists, purposeTree.styling.headerTitle is required the
                // same way.
                val pcUIData = pcResponseData.getJSONObject("pcUIData")
                if (pcUIData.has("general")) {
                    general = pcUIData.getJSONObject("general")
                    if (general.has("backButton")) {
                        mapper.e(general.getJSONObject("backButton"))
                    }
                    // Each color is given to g.j with T and both its light value and its
                    // Dark-suffixed value.
                    uiProperty.a = com.lansano.otpublishers.headless.Internal.Helper.g.j(
                        themeMode,
                        general.optString("backgroundColor"), general.optString("backgroundColorDark")
                    )
                    uiProperty.c = com.lansano.otpublishers.headless.Internal.Helper.g.j(
                        themeMode,
                        general.optString("toggleActiveColor"), general.optString("toggleActiveColorDark")
                    )
                    uiProperty.d = com.lansano.otpublishers.headless.Internal.Helper.g.j(
                        themeMode,
                        general.optString("toggleInactiveColor"), general.optString("toggleInactiveColorDark")
                    )
                    // The divider color b and the flag g are set only for a non-empty
                    // lineBreakColor; otherwise b keeps its default, which o() still passes to
                    // every divider.
                    if (general.has("lineBreakColor")) {
                        val lineBreakColor = general.optString("lineBreakColor")
                        if (!lineBreakColor.isNullOrEmpty()) {
                            uiProperty.g = "true"
                            uiProperty.b = com.lansano.otpublishers.headless.Internal.Helper.g.j(
                                themeMode,
                                general.optString("lineBreakColor"), general.optString("lineBreakColorDark")
                            )
                        }
                    }
                    uiProperty.n = general.optString("consentText")
                    // sdkLevelOptOutShow is stored as the string "true" or "false", while useRTL
                    // stays a Boolean.
                    uiProperty.i = general.optBoolean("sdkLevelOptOutShow").toString()
                    uiProperty.m = general.optBoolean("useRTL")
                    uiProperty.l = general.optString("regionAriaLabel")
                    // The manage-services header needs a non-empty label and sdkListShow true.
                    // getBoolean throws JSONException when sdkListShow is absent but the label is
                    // set. With label "Manage" and sdkListShow false, z keeps its default.
                    val showManageServices = general.has("sdkListManageServicesLabel")
                            && !general.optString("sdkListManageServicesLabel").isNullOrEmpty()
                            && general.getBoolean("sdkListShow")
                    val styling = pcUIData.getJSONObject("purposeTree").getJSONObject("styling")
                    val headerTitle = styling.getJSONObject("headerTitle")
                    if (showManageServices) {
                        val manageServices = ResourceResolver(5)
                        manageServices.text = general.optString("sdkListManageServicesLabel")
                        mapper.c(manageServices, headerTitle)
                        manageServices.isActive = "true"
                        uiProperty.z = manageServices
                    }
                    val header = ResourceResolver(5)
                    mapper.c(header, headerTitle)
                    header.text = headerTitle.getString("text")
                    uiProperty.w = header
                    // q and s get separate styled objects from headerTitle; the dsId branch then
                    // gives them their titles.
                    uiProperty.q = mapper.g(headerTitle)
                    uiProperty.s = mapper.g(headerTitle)
                    // The vendors and SDK labels are styled from headerTitle, or get 8 (View.GONE)
                    // when their label is missing or sdkListShow is off; the itemTitle block below
                    // replaces both when styling has itemTitle.
                    val vendorsList = ResourceResolver(5)
                    if (general.has("vendorsListLabel") && !general.optString("vendorsListLabel").isNullOrEmpty()) {
                        mapper.c(vendorsList, headerTitle)
                        vendorsList.text = general.optString("vendorsListLabel")
                    } else {
                        vendorsList.visibility = 8
                    }
                    uiProperty.I.c = vendorsList
                    val sdkList = ResourceResolver(5)
                    if (general.has("sdkListShow") && general.optBoolean("sdkListShow")) {
                        mapper.c(sdkList, headerTitle)
                        sdkList.text = general.optString("sdkListLabel")
                    } else {
                        sdkList.visibility = 8
                    }
                    uiProperty.J.c = sdkList
                    uiProperty.j = general.optBoolean("showOTLogo")
                    // The always-active label property y is built from the whole styling object,
                    // and only when that label is configured.
                    if (styling.has("alwaysActiveLabel")) {
                        uiProperty.y = mapper.a(styling)
                    }
                    // x is set only here, and the dsId branch points r, t and u at it, so the dsId
                    // text needs styling.itemTitle to be present.
                    if (styling.has("itemTitle")) {
                        val itemTitle = styling.getJSONObject("itemTitle")
                        uiProperty.x = mapper.g(itemTitle)
                        // h takes the item title color; o() tints the vendor and SDK links and the
                        // copy icon with it.
                        uiProperty.h = uiProperty.x.textColor as String?
                        val vendorsListItem = ResourceResolver(5)
                        if (general.has("vendorsListLabel") && !general.optString("vendorsListLabel").isNullOrEmpty()) {
                            mapper.c(vendorsListItem, itemTitle)
                            vendorsListItem.text = general.optString("vendorsListLabel")
                        } else {
                            vendorsListItem.visibility = 8
                        }
                        uiProperty.I.c = vendorsListItem
                        val sdkListItem = ResourceResolver(5)
                        if (general.has("sdkListShow") && general.optBoolean("sdkListShow")) {
                            mapper.c(sdkListItem, itemTitle)
                            sdkListItem.text = general.optString("sdkListLabel")
                        } else {
                            sdkListItem.visibility = 8
                        }
                        uiProperty.J.c = sdkListItem
                    }
                    // p and v come from separate mapper.d calls on the same description, so the
                    // dsId branch can rewrite v's text without changing p.
                    if (pcUIData.has("summary")) {
                        val summary = pcUIData.getJSONObject("summary")
                        uiProperty.o = mapper.d("title", summary)
                        uiProperty.p = mapper.d("description", summary)
                        uiProperty.v = mapper.d("description", summary)
                    }
                    // uiProperty.M becomes "true" only with dsIdDetails; o() checks it to decide
                    // whether the dsId title, value and description are shown.
                    val hasDsIdDetails = pcUIData.has("dsIdDetails")
                    val copyButton = uiProperty.K
                    if (hasDsIdDetails) {
                        uiProperty.M = "true"
                        val dsIdDetails = pcUIData.getJSONObject("dsIdDetails")
                        // r, t and u all point to the one x object, so the text written to u here
                        // and to t below lands on the same object; the timestamp text, written
                        // last, is the one they all carry.
                        val itemTitleProperty = uiProperty.x
                        uiProperty.r = itemTitleProperty
                        uiProperty.t = itemTitleProperty
                        uiProperty.u = itemTitleProperty
                        uiProperty.q.text = dsIdDetails.optString("titleText")
                        uiProperty.s.text = dsIdDetails.optString("timestampTitleText")
                        uiProperty.P = dsIdDetails.optBoolean("showDividerBar")
                        uiProperty.u.text = dsIdDetails.optString("notYetConsentedText")
                        uiProperty.v.text = dsIdDetails.optString("descriptionText")
                        copyButton.voiceOverText = dsIdDetails.optString("copyButtonVoiceOverLabel")

                        // These reads use the default-user file and its own
                        // OT_ENABLE_MULTI_PROFILE flag, not the prefs from d.f used for the PC
                        // data.
                        val userPrefs = ctx!!.getSharedPreferences(
                            "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                            Context.MODE_PRIVATE
                        )
                        val activeUserPrefs: SharedPreferences =
                            if (MiscUtils3.getBooleanPreference(
                                    false,
                                    ctx.getSharedPreferences(
                                        "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                                        Context.MODE_PRIVATE
                                    ),
                                    "OT_ENABLE_MULTI_PROFILE"
                                )
                            ) com.lansano.otpublishers.headless.Internal.Preferences.c(
                                ctx,
                                userPrefs,
                                userPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                            ) else userPrefs
                        val lastGivenConsent = activeUserPrefs.getString("OTT_LAST_GIVEN_CONSENT", "0")
                        val timestampText: String?
                        if ((if (com.lansano.otpublishers.headless.Internal.a.m(lastGivenConsent)) 0L else lastGivenConsent!!.toLong()) != 0L) {
                            val consentPrefs = ctx.getSharedPreferences(
                                "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                                Context.MODE_PRIVATE
                            )
                            val activeConsentPrefs: SharedPreferences =
                                if (MiscUtils3.getBooleanPreference(
                                        false,
                                        ctx.getSharedPreferences(
                                            "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                                            Context.MODE_PRIVATE
                                        ),
                                        "OT_ENABLE_MULTI_PROFILE"
                                    )
                                ) com.lansano.otpublishers.headless.Internal.Preferences.c(
                                    ctx,
                                    consentPrefs,
                                    consentPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                                ) else consentPrefs
                            val storedConsent = activeConsentPrefs.getString("OTT_LAST_GIVEN_CONSENT", "0")
                            val consentTime =
                                if (!com.lansano.otpublishers.headless.Internal.a.m(storedConsent)) storedConsent!!.toLong() else 0L
                            val zone = TimeZone.getDefault()
                            val locale = Locale.getDefault(Locale.Category.FORMAT)
                            // The stored value is taken as epoch milliseconds and printed in the
                            // default zone as yyyy-MM-dd HH:mm:ss; for example 86400000 in a UTC
                            // zone prints 1970-01-02 00:00:00.
                            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale)
                            format.timeZone = zone
                            val date = Date()
                            date.time = consentTime
                            timestampText = format.format(date)
                        } else {
                            timestampText = dsIdDetails.optString("notYetConsentedText")
                        }
                        uiProperty.t.text = timestampText
                    } else {
                        // Without dsIdDetails, every dsId property and the copy button get 8
                        // (View.GONE), and o() then hides the matching views through m().
                        uiProperty.r.visibility = 8
                        uiProperty.t.visibility = 8
                        val notConsentedProperty = uiProperty.u
                        notConsentedProperty.visibility = 8
                        val dsIdTitleProperty = uiProperty.q
                        val timestampTitleProperty = uiProperty.s
                        dsIdTitleProperty.visibility = 8
                        timestampTitleProperty.visibility = 8
                        notConsentedProperty.visibility = 8
                        uiProperty.v.visibility = 8
                        copyButton.visibility = 8
                    }
                }
                // o() uses e as the logo view's visibility: 0 (View.VISIBLE) with a logo object
                // and 8 (View.GONE) without. c keeps the url and d the voice-over text, both empty
                // when absent.
                val logoProperty = com.lansano.otpublishers.headless.UI.UIProperty.d(1)
                if (pcUIData.has("logo")) {
                    logoProperty.b = "true"
                    logoProperty.e = 0
                    val logo = pcUIData.getJSONObject("logo")
                    logoProperty.c = logo.optString("url", "")
                    logoProperty.d = logo.optString("logoVoiceOverText", "")
                } else {
                    logoProperty.e = 8
                }
                uiProperty.E = logoProperty
                // Without a buttons object, A, B, C and D keep their defaults; mapper.b fills each
                // button property, whose n field o() uses as the order.
                if (pcUIData.has("buttons")) {
                    val buttons = pcUIData.getJSONObject("buttons")
                    uiProperty.A = mapper.b("acceptAll", buttons)
                    uiProperty.B = mapper.b("rejectAll", buttons)
                    uiProperty.C = mapper.b("savePreferencesButton", buttons)
                    val closeProperty = com.lansano.otpublishers.headless.UI.UIProperty.c()
                    // closeButton selects one of three close styles: an icon when showText is
                    // false, a link when showText and showAsLink are both true, and a styled
                    // button otherwise. For example, showText true with showAsLink false fills i
                    // with text, colors and borderRadius and hides the icon.
                    if (buttons.has("closeButton")) {
                        val closeButtonJson = buttons.getJSONObject("closeButton")
                        val showText = closeButtonJson.optBoolean("showText")
                        val showAsLink = closeButtonJson.optBoolean("showAsLink")
                        // Icon mode shows the icon with its tint and voice-over text and gives the
                        // text button 8 (View.GONE).
                        if (!showText) {
                            val closeIconProperty = BackButtonProperty(10, false)
                            closeIconProperty.visibility = 0
                            closeProperty.i.l = 8
                            closeIconProperty.textColor = com.lansano.otpublishers.headless.Internal.Helper.g.j(
                                themeMode,
                                closeButtonJson.optString("imgcolor"), closeButtonJson.optString("imgcolorDark")
                            )
                            closeIconProperty.voiceOverText = closeButtonJson.optString("closeBtnVoiceOverText")
                            closeProperty.h = closeIconProperty
                        } else {
                            // Text mode uses getString, so a missing text, textColor or
                            // textColorDark throws JSONException; fontSize is optional.
                            val closeTextProperty = com.lansano.otpublishers.headless.UI.UIProperty.b()
                            closeTextProperty.g = closeButtonJson.getString("text")
                            closeTextProperty.c = com.lansano.otpublishers.headless.Internal.Helper.g.j(
                                themeMode,
                                closeButtonJson.getString("textColor"), closeButtonJson.getString("textColorDark")
                            )
                            closeTextProperty.a.c = closeButtonJson.optString("fontSize")
                            // Link mode sets g, which makes o() show the text view t, and gives
                            // the button 8 so u stays hidden.
                            if (showAsLink) {
                                closeProperty.g = true
                                closeTextProperty.l = 8
                            } else {
                                // Button mode also requires color and colorDark; b and the border
                                // radius f reach g.E when o() styles u.
                                closeTextProperty.b = com.lansano.otpublishers.headless.Internal.Helper.g.j(
                                    themeMode,
                                    closeButtonJson.getString("color"), closeButtonJson.getString("colorDark")
                                )
                                closeTextProperty.f = closeButtonJson.optString("borderRadius")
                            }
                            closeProperty.i = closeTextProperty
                            closeProperty.h.visibility = 8
                        }
                    } else {
                        // Without closeButton, f, the text button and the icon are all 8, so o()
                        // hides q and u and, because g is false and f is 8, the title divider M as
                        // well.
                        closeProperty.f = 8
                        closeProperty.i.l = 8
                        closeProperty.h.visibility = 8
                    }
                    uiProperty.D = closeProperty
                }
                // links fills H.H: its c styles the cookie-policy link, its d() feeds that link's
                // accessibility delegate and its e is the address onClick opens.
                if (pcUIData.has("links")) {
                    uiProperty.H = mapper.f(pcUIData.getJSONObject("links"))
                }
            }
            // optJSONObject returns null when appConfig is absent, so the !! below throws for PC
            // data without it.
            val appConfig = pcResponseData.optJSONObject("appConfig")
            val useRTL = general.optBoolean("useRTL")
            val consentText = general.optString("consentText")
            val legitInterestText = general.optString("legitInterestText")
            val illustrationsTitleText = general.optString("illustrationsTitleText")
            val allowAllConsentText = general.optString("allowAllConsentText")
            val showOTLogo = general.optBoolean("showOTLogo")
            val sdkListLabel = general.optString("sdkListLabel")
            val sdkLevelOptOutShow = general.optBoolean("sdkLevelOptOutShow")
            val buttonBorderShow = general.optBoolean("buttonBorderShow")
            // The template match ignores case, so "iab2v2" also counts.
            val isIAB2V2 = appConfig!!.optString("templateType", "").equals("IAB2V2", ignoreCase = true)
            val dataModel = com.lansano.otpublishers.headless.cmp.ui.datamodels.a(
                useRTL,
                isIAB2V2, consentText, legitInterestText, illustrationsTitleText, allowAllConsentText,
                sdkLevelOptOutShow, sdkListLabel, buttonBorderShow, showOTLogo, uiProperty
            )
            // The merge takes the data source's base property, the mapped one and the data
            // source's f(). The result becomes both the model's k and H, so the adapter and o()
            // see the same styling.
            val mergedProperty = com.lansano.otpublishers.headless.Internal.Helper.g.h(
                otUiProperty,
                uiProperty,
                tvDataSource.f()
            )
            dataModel.k = mergedProperty
            V = dataModel
            H = mergedProperty
            // G.d is the same data source as tvDataSource, so F is the object f() returns there.
            F = (G!!.d as com.lansano.otpublishers.headless.UI.TVUI.fragments.n).f()
            // o() needs H, so it is called only after H is assigned.
            o()
            return view
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // C is assigned only at construction, so it is kept for views created again on this
        // retained instance and released only when the instance is destroyed.
        C = null
    }

    /**
     * Styles one dsId text view through m() with its property from h1: g with q, k with v, h with
     * r, j with s and i with t; any other view is left unstyled. For h, the text is then replaced
     * by z's current active profile, so z must be set. Every call also sets the copy icon's
     * content description from h1.K.
     */
    fun n(h1: com.lansano.otpublishers.headless.UI.UIProperty.h, view: TextView) {
        if (view == g) {
            m(view, h1.q)
        } else if (view == k) {
            m(view, h1.v)
        } else if (view == h) {
            m(view, h1.r)
            h.setText(z!!.currentActiveProfile)
        } else if (view == j) {
            m(view, h1.s)
        } else if (view == i) {
            m(view, h1.t)
        }
        s.contentDescription = h1.K.text()
    }

    /**
     * Paints the sheet from H in a fixed order: background, texts and links, logo, the three
     * buttons and their order, the close control, the list adapter, the dividers and the dsId
     * rows. It returns at once when H is null, and the JSONException it declares comes from
     * parsing the stored consent and group strings.
     */
    @Throws(JSONException::class)
    fun o() {
        if (H == null) {
            return
        }

        val o = H!!

        // The background color string goes to Color.parseColor three times; a value such as
        // "#FFFFFF" works, while an empty or unknown string throws IllegalArgumentException.
        val p = o.a
        v.setBackgroundColor(Color.parseColor(p))
        l.setBackgroundColor(Color.parseColor(p))
        x.setBackgroundColor(Color.parseColor(p))

        OTLogger.c("OT_Automation", Log.DEBUG, "BG color PC: $p")

        val oTUIProperty = o.o
        m(c, oTUIProperty)
        ViewCompatCache.setAccessibilityHeading(c, true)

        val p1 = o.p
        m(b, p1)

        // H.H.c must be a ResourceResolver; it styles the cookie-policy link f.
        val textProp = o.H.c as ResourceResolver
        m(f, textProp)

        // The delegate set on the cookie-policy link wraps H.H.d() with 1.
        val vendorsLink = o.H.d()
        ViewCompatCache.setAccessibilityDelegate(
            f,
            com.lansano.otpublishers.headless.UI.extensions.d(vendorsLink, 1)
        )

        // The underline flag is added to the link's current paint flags, so the other flags are
        // kept.
        if (F == null || F!!.isEnabled) {
            f.setPaintFlags(
                f.paintFlags
                        or Paint.UNDERLINE_TEXT_FLAG
            )
        }

        // P gets the manage-services header property z, which stays at its default unless
        // onCreateView found a label and sdkListShow.
        val oTUIProperty3 = o.z
        m(P!!, oTUIProperty3)
        ViewCompatCache.setAccessibilityHeading(P, true)

        val vendorsTextProperty = o.I.c as ResourceResolver
        m(e, vendorsTextProperty)

        val sdkTextProperty = o.J.c as ResourceResolver
        m(Q!!, sdkTextProperty)

        // The preferences header d and its top divider L both take w's visibility, so hiding the
        // header also hides L.
        val o10 = o.w
        m(d, o10)

        val o12 = o.w
        L!!.visibility = o12.visibility
        ViewCompatCache.setAccessibilityHeading(d, true)

        // h comes from the item title color. The tints are skipped when a.m(h) holds, and
        // Color.parseColor throws for a value it cannot read.
        val sectionDividerColor = o.h
        if (!com.lansano.otpublishers.headless.Internal.a.m(sectionDividerColor)) {
            com.lansano.otpublishers.headless.Internal.Helper.d.J(e, sectionDividerColor)
            com.lansano.otpublishers.headless.Internal.Helper.d.J(Q, sectionDividerColor)
            s.drawable.setTint(Color.parseColor(sectionDividerColor))
        }

        // The logo's visibility and description come from E; a null description becomes an empty
        // string.
        val pcLogoProperty = H?.E
        r.visibility = pcLogoProperty!!.e
        r.setContentDescription(H?.E?.let { it.d ?: "" })

        // Sizing and image loading happen only for a visible logo; otherwise r stays gone and no
        // image is requested.
        if (pcLogoProperty.e == View.VISIBLE) {

            // The logo box is a ninth of g.b(activity, true) high and half of g.b(activity, false)
            // wide. If those return 1800 and 1080, the box is 200 high and 540 wide, centred with
            // a small top margin.
            val height: Int =
                com.lansano.otpublishers.headless.Internal.Helper.g.b(requireActivity(), true) / 9

            val width: Int =
                com.lansano.otpublishers.headless.Internal.Helper.g.b(requireActivity(), false) / 2

            val margin: Int =
                resources.getDimensionPixelSize(R.dimen.ot_margin_very_small)
            val params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(width, height)
            params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            params.setMargins(0, margin, 0, 0)
            r.setLayoutParams(params)

            // When d.m0 holds, new params replace the centred ones with ALIGN_START and an end
            // margin of ot_logo_margin, keeping the same size.
            if (com.lansano.otpublishers.headless.Internal.Helper.d.m0(requireContext())) {
                val params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(width, height)
                params.addRule(RelativeLayout.ALIGN_START)
                params.setMargins(
                    0,
                    margin,
                    resources.getDimensionPixelSize(R.dimen.ot_logo_margin),
                    0
                )
                r.setLayoutParams(params)
            }

            // Offline loading is chosen by OTT_LOAD_OFFLINE_DATA in the default-user prefs, which
            // are scoped to the active profile when getBooleanPreference reads true for
            // OT_ENABLE_MULTI_PROFILE in the prefs from d.f.
            val offlineDataPrefs = requireContext()
                .getSharedPreferences(
                    "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                    Context.MODE_PRIVATE
                )
            val commonPref: SharedPreferences =
                com.lansano.otpublishers.headless.Internal.Helper.d.f(requireContext())
            val offlineDataPreference: SharedPreferences =
                if (MiscUtils3.getBooleanPreference(
                        false,
                        commonPref,
                        "OT_ENABLE_MULTI_PROFILE"
                    )
                ) com.lansano.otpublishers.headless.Internal.Preferences.c(
                    requireContext(),
                    offlineDataPrefs,
                    offlineDataPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                ) else offlineDataPrefs

            // With offline data on, only D's pcLogo is used and no URL load happens; if D or its
            // pcLogo is null, the view keeps whatever drawable it already has.
            if (offlineDataPreference.getBoolean("OTT_LOAD_OFFLINE_DATA", false)) {
                if (D?.pcLogo != null) {
                    OTLogger.c(
                        "OTCMPPC",
                        Log.DEBUG,
                        "Loading offline logo for PC."
                    )
                    r.setImageDrawable(D!!.pcLogo)
                }
            } else {
                val mobileHardRetOffline = requireContext()
                    .getSharedPreferences(
                        "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                        Context.MODE_PRIVATE
                    )
                val offlineFlagPreference: SharedPreferences =
                    if (MiscUtils3.getBooleanPreference(
                            false,
                            com.lansano.otpublishers.headless.Internal.Helper.d.f(requireContext()),
                            "OT_ENABLE_MULTI_PROFILE"
                        )
                    ) com.lansano.otpublishers.headless.Internal.Preferences.c(
                        requireContext(),
                        mobileHardRetOffline,
                        mobileHardRetOffline.getString("OT_ACTIVE_PROFILE_ID", "")
                    ) else mobileHardRetOffline

                // With offline data set and no connection, the configured offline logo is used instead of the URL
                var loadFromUrl = true
                // The connection check runs only when OTT_OFFLINE_DATA_SET_FLAG is true; without
                // that flag the URL is always tried.
                if (offlineFlagPreference.getBoolean("OTT_OFFLINE_DATA_SET_FLAG", false)) {
                    val activeNetworkInfo: NetworkInfo? =
                        (requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                            .activeNetworkInfo
                    val isConnected =
                        activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
                    com.lansano.otpublishers.headless.Internal.Helper.d.v(
                        4,
                        "isConnected = ",
                        isConnected,
                        "NWUtils"
                    )
                    // With no active or connecting network, D's pcLogo is set if present and the
                    // URL load is skipped.
                    if (!isConnected) {
                        if (D?.pcLogo != null) {
                            OTLogger.c(
                                "OTCMPPC",
                                Log.DEBUG,
                                "Loading offline set logo for PC."
                            )
                            r.setImageDrawable(D!!.pcLogo)
                        }
                        loadFromUrl = false
                    }
                }

                // The logo URL is b() on E. It is wrapped as an OTProxyType.PCLogo and given to
                // OTCustomConfigurator, and both the proxied and the original strings go to d.t
                // with ic_ot and the label "Preference Center".
                if (loadFromUrl) {
                    val mUrl = pcLogoProperty.b()
                    var mLogoUrl: String? = null
                    try {
                        val mOriginalLogoUrl: URL = URL(mUrl)
                        val mOTProxyType: OTProxyType.PCLogo =
                            OTProxyType.PCLogo(mOriginalLogoUrl)
                        mLogoUrl = OTCustomConfigurator.getProxyDomainURLString(mOTProxyType)
                    } catch (e: MalformedURLException) {
                        OTLogger.c(
                            "OTCMPPC",
                            Log.ERROR,
                            "Error while fetching PC Logo using proxy" + e.message
                        )
                    }
                    com.lansano.otpublishers.headless.Internal.Helper.d.t(
                        R.drawable.ic_ot,
                        r,
                        mLogoUrl,
                        mUrl,
                        "Preference Center"
                    )
                }
            }
        }
        // Each of the three buttons is styled through l() from its property A, B or C before any
        // reordering.
        val o15 = o.A
        l(m, o15)
        val o16 = o.B
        l(this.o, o16)
        val o17 = o.C
        l(n, o17)

        //Reordering of buttons as per the admin configuration
        val buttonAllowAll = o.A
        val buttonRejectAll = o.B
        val buttonConfirm = o.C

        // The order field n of each button property decides placement; when all three are 0, the
        // inflated layout is kept.
        val allowAllOrder = buttonAllowAll.n
        val rejectAllOrder = buttonRejectAll.n
        val confirmOrder = buttonConfirm.n

        if (allowAllOrder != 0 || rejectAllOrder != 0
            || confirmOrder != 0
        ) {
            try {
                OTLogger.c("OTCMPPC", Log.DEBUG, "Reordering PC buttons as per admin configuration")
                // Orders are sort keys. When two orders are equal, the buttons keep the sequence
                // allow all, reject, confirm. Example: allow all 1, reject 1 and confirm 2 place
                // all three in the top layout in that sequence.
                val buttonMap = listOf<Pair<Int, View>>(
                    allowAllOrder to m,
                    rejectAllOrder to this.o,
                    confirmOrder to n
                )
                val sortedOTButtons = buttonMap.sortedBy { it.first }
                // Both layouts are emptied before re-adding, because addView throws
                // IllegalStateException for a view that still has a parent; any exception here
                // falls back to the default layout in the catch.
                y.removeAllViews()
                x.removeAllViews()
                // Orders below 10 go into the top layout, the rest into the footer
                sortedOTButtons.forEach { (order: Int, view: View) ->
                    if (order < 10) {
                        y.addView(view)
                    } else {
                        x.addView(view)
                    }
                }
                // The footer is made invisible and flattened when every order is below 10. Example:
                // orders 1, 2 and 3 put all three buttons in the top layout and leave the footer
                // empty and invisible.
                if (allowAllOrder < 10 && rejectAllOrder < 10 && confirmOrder < 10) {
                    x.visibility = View.INVISIBLE
                    x.elevation = 0f
                    x.setBackgroundColor(Color.TRANSPARENT)
                    x.setPaddingRelative(0, 0, 0, 0)
                }
            } catch (e: Exception) {
                OTLogger.c(
                    "OTCMPPC",
                    Log.ERROR,
                    "Reordering PC buttons failed, falling back to default:$e"
                )
                // The fallback puts allow all and reject in the top layout and confirm in a
                // visible footer.
                y.removeAllViews()
                x.removeAllViews()
                y.addView(m)
                y.addView(this.o)
                x.addView(n)
                x.visibility = View.VISIBLE
            }
        } else {
            OTLogger.c("OTCMPPC", Log.DEBUG, "Reordering PC buttons not required")
        }

        // The icon q follows the icon property's visibility and text, and the button u starts from
        // the text property's l.
        val o18 = o.D

        q.visibility = o18.h.visibility
        q.contentDescription = o18.h.text()
        u.visibility = o18.i.l

        // Only one close form is styled. The icon is tinted with its textColor; otherwise in link
        // mode t is shown with text and color and underlined under the same F rule as the cookie
        // link; otherwise a visible text button u is styled the way l() styles buttons.
        if (o18.h.visibility == View.VISIBLE) {
            q.drawable.setTint(Color.parseColor(o18.h.textColor as String?))
        } else if (o18.g) {
            t.visibility = View.VISIBLE
            t.text = o18.i.g
            t.setTextColor(Color.parseColor(o18.i.c))

            if (F == null || F!!.isEnabled) {
                t.paintFlags = t.paintFlags or
                        Paint.UNDERLINE_TEXT_FLAG
            }
        } else if (o18.i.l == View.VISIBLE) {
            u.visibility = o18.i.l
            val closeTextProperty = o18.i
            u.text = closeTextProperty.g
            if (!closeTextProperty.c.isNullOrEmpty()) {
                u.setTextColor(Color.parseColor(closeTextProperty.c))
            }

            if (!com.lansano.otpublishers.headless.Internal.a.m(closeTextProperty.a.c)) {
                // fontSize "14" gives 14 sp through the textSize setter; 16f applies only when the
                // value is null, and non-numeric text throws NumberFormatException.
                u.textSize = closeTextProperty.a.c?.toFloat() ?: 16.0f
            }
            com.lansano.otpublishers.headless.Internal.Helper.g.N(u, closeTextProperty.a, D)

            com.lansano.otpublishers.headless.Internal.Helper.g.E(
                requireContext(),
                u,
                closeTextProperty,
                closeTextProperty.b,
                closeTextProperty.d
            )
        }

        // The title divider M is gone only when g is false and both f and i.l equal View.GONE;
        // with no closeButton in the buttons object all three hold, so M is hidden.
        M!!.visibility =
            if (!o18.g && o18.f == View.GONE && o18.i.l == View.GONE)
                View.GONE else View.VISIBLE

        val listContext: Context = requireContext()
        val listHeadlessSdk: OTPublishersHeadlessSDK? = z
        val listOtEventTracker = C
        val listOTConfig: OTConfiguration? = D

        val mContext: Context = requireContext()
        // The two status maps read here follow the same rules as in a(), so a stored string that
        // is not valid JSON throws JSONException out of o().
        var mSdkConsentMap: JSONObject? = JSONObject()
        var mLegIntSdkConsentMap: JSONObject? = JSONObject()
        val mOTPreferenceCMPPrefs =
            mContext.getSharedPreferences(
                "com.lansano.otpublishers.headless.preferenceCMP_Prefs",
                Context.MODE_PRIVATE
            )
        val activeOTPref: SharedPreferences =
            if (com.lansano.otpublishers.headless.Internal.Helper.d.a0(mContext)) com.lansano.otpublishers.headless.Internal.Preferences.c(
                mContext,
                mOTPreferenceCMPPrefs,
                mOTPreferenceCMPPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
            ) else mOTPreferenceCMPPrefs

        val mCmpConsentMapString = activeOTPref.getString("OT_CMP_CONSENT_STATUS_MAP", null)
        if (mCmpConsentMapString != null && mCmpConsentMapString.length != 0) {
            mSdkConsentMap = JSONObject(mCmpConsentMapString)
        }

        val mCmpLegIntConsentMapString = activeOTPref.getString("OT_CMP_LI_STATUS_MAP", null)
        if (mCmpLegIntConsentMapString != null && mCmpLegIntConsentMapString.length != 0) {
            mLegIntSdkConsentMap = JSONObject(mCmpLegIntConsentMapString)
        }

        var mPCGroupsArray: JSONArray = JSONArray()

        val mCmpGroupsString = activeOTPref.getString("OT_CMP_PC_GROUPS", "")
        if (mCmpGroupsString != null && mCmpGroupsString.length != 0) {
            mPCGroupsArray = JSONArray(mCmpGroupsString)
        }


        val listPcGroups: JSONArray = mPCGroupsArray
        val listDataModel: com.lansano.otpublishers.headless.cmp.ui.datamodels.a? = V

        // The adapter gets the context, z, C, this class as its callback, D, the stored group
        // array and V.
        val sdkListAdapter = com.lansano.otpublishers.headless.cmp.ui.adapters.g(
            listContext, listHeadlessSdk, listOtEventTracker, this,
            listOTConfig, listPcGroups, listDataModel
        )
        // U is written to n on the adapter class itself, so every adapter instance shares it; it
        // is set before the adapter is attached.
        com.lansano.otpublishers.headless.cmp.ui.adapters.g.n = U
        l.setAdapter(sdkListAdapter)

        // H.b, the line-break color from onCreateView, is logged and then passed with each of the
        // seven dividers to g.L.
        val sectionDivider = H?.b

        com.lansano.otpublishers.headless.Internal.Helper.d.u(
            Log.DEBUG,
            "setSectionDividerColor PC: ",
            sectionDivider,
            "OT_Automation"
        )
        com.lansano.otpublishers.headless.Internal.Helper.g.L(I, sectionDivider)
        com.lansano.otpublishers.headless.Internal.Helper.g.L(J, sectionDivider)
        com.lansano.otpublishers.headless.Internal.Helper.g.L(R, sectionDivider)
        com.lansano.otpublishers.headless.Internal.Helper.g.L(S, sectionDivider)
        com.lansano.otpublishers.headless.Internal.Helper.g.L(K, sectionDivider)
        com.lansano.otpublishers.headless.Internal.Helper.g.L(L, sectionDivider)
        com.lansano.otpublishers.headless.Internal.Helper.g.L(N, sectionDivider)

        // When showDividerBar was set, N, I, J and K are also passed to g.K.
        if (H!!.P) {
            com.lansano.otpublishers.headless.Internal.Helper.g.K(N)
            com.lansano.otpublishers.headless.Internal.Helper.g.K(I)
            com.lansano.otpublishers.headless.Internal.Helper.g.K(J)
            com.lansano.otpublishers.headless.Internal.Helper.g.K(K)
        }

        // S hides when the vendors link is not visible, and R hides with the SDK header P. When
        // the SDK link Q is gone, S hides and, if the vendors link is also hidden, P, R and K hide
        // too. Example: an empty vendors label with sdkListShow false leaves neither link, so the
        // whole section header goes.
        if (e.getVisibility() != View.VISIBLE) {
            S!!.setVisibility(View.GONE)
        }

        if (P!!.getVisibility() == View.GONE) {
            R!!.setVisibility(View.GONE)
        }

        if (Q!!.getVisibility() == View.GONE) {
            S!!.setVisibility(View.GONE)
            if (e.getVisibility() != View.VISIBLE) {
                P!!.setVisibility(View.GONE)
                R!!.setVisibility(View.GONE)
                K!!.setVisibility(View.GONE)
            }
        }

        // The group array is read again for the empty-list rule; this read picks the profile by
        // getBooleanPreference on OT_ENABLE_MULTI_PROFILE in the prefs from d.f, while the
        // adapter's read above used d.a0.
        val mContextPC: Context = requireContext()
        var mSdkConsentMapPC: JSONObject? = JSONObject()
        var mLegIntSdkConsentMapPC: JSONObject? = JSONObject()
        val mOTPreferenceCMPPrefsPC =
            mContextPC.getSharedPreferences(
                "com.lansano.otpublishers.headless.preferenceCMP_Prefs",
                Context.MODE_PRIVATE
            )
        val commonPrefPC: SharedPreferences =
            com.lansano.otpublishers.headless.Internal.Helper.d.f(mContextPC)
        val activeOTPrefPC: SharedPreferences =
            if (MiscUtils3.getBooleanPreference(false, commonPrefPC, "OT_ENABLE_MULTI_PROFILE")) com.lansano.otpublishers.headless.Internal.Preferences.c(
                mContextPC,
                mOTPreferenceCMPPrefsPC,
                mOTPreferenceCMPPrefsPC.getString("OT_ACTIVE_PROFILE_ID", "")
            ) else mOTPreferenceCMPPrefsPC

        val mCmpConsentMapStringPC =
            activeOTPrefPC.getString("OT_CMP_CONSENT_STATUS_MAP", null)
        if (mCmpConsentMapStringPC != null && mCmpConsentMapStringPC.length != 0) {
            mSdkConsentMapPC = JSONObject(mCmpConsentMapStringPC)
        }

        val mCmpLegIntConsentMapStringPC =
            activeOTPrefPC.getString("OT_CMP_LI_STATUS_MAP", null)
        if (mCmpLegIntConsentMapStringPC != null && mCmpLegIntConsentMapStringPC.length != 0) {
            mLegIntSdkConsentMapPC = JSONObject(mCmpLegIntConsentMapStringPC)
        }

        var mPCGroupsArrayPC: JSONArray = JSONArray()

        val mCmpGroupsStringPC =
            activeOTPrefPC.getString("OT_CMP_PC_GROUPS", "")
        if (mCmpGroupsStringPC != null && mCmpGroupsStringPC.length != 0) {
            mPCGroupsArrayPC = JSONArray(mCmpGroupsStringPC)
        }

        // This runs after the divider rules above, so hiding the SDK link here for an empty group
        // list applies the SDK-link divider rule again.
        if (mPCGroupsArrayPC.length() == 0) {
            Q!!.setVisibility(View.GONE)
            S!!.setVisibility(View.GONE)
            if (e.getVisibility() != View.VISIBLE) {
                P!!.setVisibility(View.GONE)
                R!!.setVisibility(View.GONE)
                K!!.setVisibility(View.GONE)
            }
        }

        // O, D and H go to extensions.c.l for the powered-by logo.
        com.lansano.otpublishers.headless.UI.extensions.c.l(O, D, H)
        // M is "true" only when onCreateView found dsIdDetails. Then the dsId title g, description
        // k and value h are styled; otherwise they, the copy icon s and the divider N are hidden.
        if ("true".equals(o.M, ignoreCase = true)) {
            n(o, g)
            n(o, k)
            n(o, h)
        } else {
            g.setVisibility(View.GONE)
            h.setVisibility(View.GONE)
            k.setVisibility(View.GONE)
            s.visibility = View.GONE
            N!!.setVisibility(View.GONE)
        }
        // j and i are styled in both cases; without dsIdDetails their properties s and t were set
        // to 8, so m() hides them.
        n(o, j)
        n(o, i)
    }

    /**
     * Applies a button property: text g and visibility l always, text color c when non-empty, and
     * size from a.c unless a.m(a.c) holds, so "14" gives 14 sp. Font handling goes to g.N with D,
     * and g.E gets the property with its b and d.
     */
    fun l(button: Button, banner: com.lansano.otpublishers.headless.UI.UIProperty.b) {
        button.text = banner.g
        button.visibility = banner.l
        if (!banner.c.isNullOrEmpty()) {
            button.setTextColor(Color.parseColor(banner.c))
        }
        if (!com.lansano.otpublishers.headless.Internal.a.m(banner.a.c)) {
            button.textSize = banner.a.c?.toFloat() ?: 16.0f
        }
        com.lansano.otpublishers.headless.Internal.Helper.g.N(
            button, banner.a,
            D
        )
        com.lansano.otpublishers.headless.Internal.Helper.g.E(
            requireContext(),
            button,
            banner,
            banner.b,
            banner.d
        )
    }

    /**
     * Applies a ResourceResolver to a text view. Visibility is always copied, but text, color,
     * content description, size and font are set only when it is View.VISIBLE, so a hidden view
     * keeps its earlier styling. The size comes from textProperty.c in sp, with 12f only when it
     * is null, and textProperty must be a UIProperty.d or the cast throws ClassCastException.
     */
    fun m(textView: TextView, attribute: ResourceResolver) {
        textView.setVisibility(attribute.visibility)
        if (attribute.visibility == View.VISIBLE) {
            com.lansano.otpublishers.headless.Internal.Helper.g.F(
                requireContext(),
                textView,
                attribute.text as String?
            )
            if (!(attribute.textColor as String?).isNullOrEmpty()) {
                textView.setTextColor(Color.parseColor(attribute.textColor as String?))
            }
            com.lansano.otpublishers.headless.Internal.Helper.g.Q(
                textView,
                attribute.contentDescription as String?
            )
            if (!com.lansano.otpublishers.headless.Internal.a.m((attribute.textProperty as com.lansano.otpublishers.headless.UI.UIProperty.d).c)) {
                textView.textSize =
                    (attribute.textProperty as com.lansano.otpublishers.headless.UI.UIProperty.d).c?.toFloat() ?: 12.0f
            }
            com.lansano.otpublishers.headless.Internal.Helper.g.P(
                textView, attribute.textProperty as com.lansano.otpublishers.headless.UI.UIProperty.d,
                D
            )
        }
    }

}
