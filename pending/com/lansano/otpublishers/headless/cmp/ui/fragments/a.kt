package com.lansano.otpublishers.headless.cmp.ui.fragments

import android.view.View
import org.json.JSONException
import unnamed.ArrayPool
import unnamed.MiscUtils3

/**
 * A class that implements the [View.OnClickListener] interface to handle click events for the
 * toggle views of the parent fragment. It is designed to be reusable by providing different
 * actions based on an identifier for the toggle type; any identifier above 4 selects the last toggle.
 * @param c The parent fragment instance. This is necessary to access
 * mutable variables, view references, and to call the fragment's methods.
 * @param b An integer identifier to distinguish between different toggle types.
 */
class a(
    @JvmField val c: b,
    @JvmField val b: Int
) : View.OnClickListener {

    /**
     * b is fixed at construction, so each instance always runs the same handler and ignores which
     * view was clicked.
     */
    override fun onClick(view: View?) {
        when (b) {
            0 -> handleParentGroupConsentToggle()
            1 -> handleParentGroupConsentToggleNonIab()
            2 -> handleParentGroupLegitIntToggle()
            3 -> handleSubgroupConsentToggle()
            4 -> handleSubgroupConsentToggleNonIab()
            else -> handleSubgroupLegitIntToggleNonIab()
        }
    }

    /**
     * Handles the click event for the parent group consent toggle.
     */
    private fun handleParentGroupConsentToggle() = with(c) {
        try {
            o(n0, I.isChecked, I)
            val groupSubgroupCookies = g0.optJSONArray("firstPartyCookies")
            // optJSONArray gives null when the key is absent or not an array; n runs only when k0
            // returns false for it and the array has at least one entry.
            if (!com.lansano.otpublishers.headless.Internal.Helper.g.k0(groupSubgroupCookies) && groupSubgroupCookies!!.length() > 0) {
                n(n0, I.isChecked)
            }
            // q runs last, after the state changes above, and receives false for the consent
            // toggles.
            q(I, false)
        } catch (exception: JSONException) {
            MiscUtils3.logException(
                "Error in setting subgroup consent parent for parentGroupConsentToggle ", exception,
                "OneTrust", 6
            )
        }
    }

    /**
     * Handles the click event for the non-IAB parent group consent toggle.
     */
    private fun handleParentGroupConsentToggleNonIab() = with(c) {
        try {
            o(
                n0,
                N.isChecked,
                N
            )
            val groupSubgroupCookies = g0.optJSONArray("firstPartyCookies")
            if (!com.lansano.otpublishers.headless.Internal.Helper.g.k0(groupSubgroupCookies) && groupSubgroupCookies!!.length() > 0) {
                n(n0, N.isChecked)
            }
            q(N, false)
        } catch (exception: JSONException) {
            MiscUtils3.logException(
                "Error in setting subgroup consent parent for parentGroupConsentToggleNonIab ", exception,
                "OneTrust", 6
            )
        }
    }

    /**
     * Handles the click event for the parent group legitimate interest toggle.
     */
    private fun handleParentGroupLegitIntToggle() = with(c) {
        try {
            val topicId = n0
            // The checked state is read once, so the update, the event and m all see the same
            // value.
            val status = J.isChecked
            val toggle = J
            G.updatePurposeLegitInterest(topicId, status)
            val event = ArrayPool(11, 1)
            event.id = topicId
            // Checked becomes status 1 and unchecked becomes 0.
            event.status = if (status) 1 else 0
            com.lansano.otpublishers.headless.Internal.Helper.g.B(event, X)
            m(toggle, status)
            // Only this handler passes true to q.
            q(J, true)
        } catch (exception: JSONException) {
            MiscUtils3.logException(
                "Error in setting subgroup consent parent for parentGroupLegitIntToggle ", exception,
                "OneTrust", 6
            )
        }
    }

    /**
     * Handles the click event for the consent toggle [b.K].
     */
    private fun handleSubgroupConsentToggle() = with(c) {
        // Unlike the parent handlers, no JSONException is caught here, and n runs without the
        // first-party cookie check.
        val topicId = n0
        o(topicId, K.isChecked, K)
        n(n0, K.isChecked)
    }

    /**
     * Handles the click event for the consent toggle [b.M].
     */
    private fun handleSubgroupConsentToggleNonIab() = with(c) {
        val topicId = n0
        o(
            topicId,
            M.isChecked,
            M
        )
        n(n0, M.isChecked)
    }

    /**
     * Handles the click event for the legitimate interest toggle [b.L].
     */
    private fun handleSubgroupLegitIntToggleNonIab() = with(c) {
        // This handler neither catches JSONException nor calls q.
        val topicId = n0
        val status = L.isChecked
        val toggle = L
        G.updatePurposeLegitInterest(topicId, status)
        val event = ArrayPool(11, 1)
        event.id = topicId
        event.status = if (status) 1 else 0
        com.lansano.otpublishers.headless.Internal.Helper.g.B(event, X)
        m(toggle, status)
    }
}
