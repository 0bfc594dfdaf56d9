/*
 * Click handler that forwards the state of one sub-group switch to the adapter so that the parent
 * group's status can be updated. The toggle type chosen at construction decides which of the
 * holder's three switches is read and whether the update is flagged as legitimate interest. A
 * sub-group without a parent key throws JSONException, which is caught and logged, so the click
 * then does nothing further.
 */
package com.lansano.otpublishers.headless.cmp.ui.adapters

import android.view.View
import org.json.JSONException
import org.json.JSONObject
import unnamed.MiscUtils3

class ParentToggleListener
    (
    // 0: legitimate interest toggle, 1: consent toggle, otherwise: non-IAB consent toggle
    val toggleType: Int,
    val holder: SubGroupViewHolder,
    val adapter: GroupAdapter,
    val subGroupJson: JSONObject
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (toggleType) {
            // Only this branch passes true as the last argument; a missing groupId is sent as an
            // empty string.
            0 -> try {
                adapter.updateParentStatus(
                    subGroupJson.getString("parent"),
                    subGroupJson.optString("groupId", ""),
                    holder.legitIntToggle.isChecked,
                    true
                )
            } catch (e: JSONException) {
                MiscUtils3.logException("Error while updating parent status ", e, "OTPCDetailsAdapter", 6)
            }

            1 -> try {
                adapter.updateParentStatus(
                    subGroupJson.getString("parent"),
                    subGroupJson.optString("groupId", ""),
                    holder.consentToggle.isChecked,
                    false
                )
            } catch (e: JSONException) {
                MiscUtils3.logException("Error while setting parent status ", e, "OTPCDetailsAdapter", 6)
            }

            else -> try {
                adapter.updateParentStatus(
                    subGroupJson.getString("parent"),
                    subGroupJson.optString("groupId", ""),
                    holder.consentToggleNonIab.isChecked,
                    false
                )
            } catch (e: JSONException) {
                MiscUtils3.logException("Error while setting parent status ", e, "OTPCDetailsAdapter", 6)
            }
        }
    }

}
