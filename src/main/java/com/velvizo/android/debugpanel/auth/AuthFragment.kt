/*
 * Lets a tester switch the stored account token between a test account, nothing, or a fixed
 * invalid token. Each button handler writes to or clears the injected AccountProvider and then
 * calls refreshUi. refreshUi reads the token back from the provider and shows it in a text view
 * coloured by whether it is the invalid one. Because refreshUi needs the view, it runs only from
 * onViewCreated and the click handlers.
 */
package com.velvizo.android.debugpanel.auth

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.velvizo.mobile.android.R
import core.app.common.account.AccountInfo
import core.app.common.account.AccountProvider
import core.app.common.account.TokenSource
import core.app.common.util.injectFragment
import javax.inject.Inject

class AuthFragment : Fragment(R.layout.fragment_auth) {

    companion object {
        private const val INVALID_TOKEN = "ThisIsAnInvalidToken666"
    }

    //region Private Interface
    @Inject internal lateinit var accountProvider: AccountProvider

    private fun chooseToken() {
        // The two arrays are matched by index, so they must be the same length or indexing
        // passwords can go out of range.
        val tokens = resources.getStringArray(R.array.test_accounts)
        val passwords = resources.getStringArray(R.array.test_accounts_passwords)

        AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(tokens, -1) { dialog, position: Int ->
                accountProvider.accountInfo = AccountInfo("Bearer 123|${tokens[position]}|${passwords[position]}", TokenSource.VELVIZO)
                refreshUi()
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.cancel), null)
            .create()
            .show()
    }

    private fun clearToken() {
        accountProvider.clear()
        refreshUi()
    }

    private fun invalidateToken() {
        accountProvider.accountInfo = AccountInfo(INVALID_TOKEN, TokenSource.VELVIZO)
        refreshUi()
    }

    private fun refreshUi() {
        // A missing account becomes an empty string, which is then shown as "none".
        val token = accountProvider.accountInfo?.token ?: ""
        requireView().findViewById<TextView>(R.id.current_token).apply {
            text = token.takeIf(String::isNotBlank) ?: "none"
            // Only an exact match with INVALID_TOKEN turns red, so "none" and every test token
            // show green.
            setTextColor(requireContext().getColor(if (token == INVALID_TOKEN) R.color.intSgRed else R.color.intSgGreen))
        }
    }
    //endregion

    //region Lifecycle
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireActivity().title = getString(R.string.authentication)
    }

    override fun onAttach(context: Context) {
        injectFragment()
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first so the view shows the stored token before any button is pressed.
        refreshUi()

        view.findViewById<Button>(R.id.choose_btn).setOnClickListener { chooseToken() }
        view.findViewById<Button>(R.id.clear_btn).setOnClickListener { clearToken() }
        view.findViewById<Button>(R.id.invalidate_btn).setOnClickListener { invalidateToken() }
    }
    //endregion
}
