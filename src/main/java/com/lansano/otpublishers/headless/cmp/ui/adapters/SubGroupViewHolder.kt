/*
 * Holds the views of one sub-group row, looked up once when the holder is created, so binding code
 * and listeners such as ParentToggleListener reuse the same references.
 */
package com.lansano.otpublishers.headless.cmp.ui.adapters

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.velvizo.mobile.android.R

/**
 * The item layout must contain every id looked up here, since each lookup runs in the constructor
 * and the result is stored as a non-null property.
 */
class SubGroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val iabIllustration: TextView = itemView.findViewById(R.id.view_iab_illustration)
    val consentText: TextView = itemView.findViewById<TextView>(R.id.tv_consent)
    val legitIntText: TextView = itemView.findViewById<TextView>(R.id.tv_legit_Int)
    val subGroupName: TextView = itemView.findViewById(R.id.sub_group_name)
    val vendorCount: TextView = itemView.findViewById(R.id.pc_details_group_vendor_count)
    val subGroupDesc: TextView = itemView.findViewById(R.id.sub_group_desc)
    val alwaysActiveText: TextView = itemView.findViewById(R.id.alwaysActiveTextChild)
    val alwaysActiveTextNonIab: TextView = itemView.findViewById(R.id.alwaysActiveText_non_iab)
    /**
     * ParentToggleListener reads isChecked from this switch or one of the two below, depending on
     * its toggle type.
     */
    val consentToggle: SwitchCompat = itemView.findViewById(R.id.consent_toggle)
    val legitIntToggle: SwitchCompat = itemView.findViewById(R.id.legitInt_toggle)
    val consentToggleNonIab: SwitchCompat = itemView.findViewById(R.id.consent_toggle_non_iab)
    val itemDivider: View = itemView.findViewById(R.id.item_divider)
    val groupNameLayout: LinearLayout = itemView.findViewById(R.id.group_name_layout)
}
