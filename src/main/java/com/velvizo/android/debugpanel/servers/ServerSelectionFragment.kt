/*
 * Lists saved server URLs for one server type, lets the user add a new URL, and hands the tapped
 * URL back to an earlier screen. The type comes from the navigation arguments. It is passed to the
 * view model factory, and it also decides which field of the shared nav-graph view model gets the
 * choice. Each list emission installs a fresh adapter, and tapping a row writes the selection and
 * then navigates up.
 */
package com.velvizo.android.debugpanel.servers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import app.client.android.debug.servers.ServerSelectionFragmentArgs
import app.client.android.debug.servers.ServerSelectionViewModel
import app.client.android.debug.servers.ServersSharedViewModel
import app.client.android.ui.applyDefaultStyle
import app.client.android.ui.hideKeyboard
import com.velvizo.android.styleguide.views.Button
import com.velvizo.mobile.android.R
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class ServerSelectionFragment : Fragment(R.layout.fragment_server_selection_list) {
    /**
     * Lazy because the arguments can only be read once the fragment has them; requireArguments
     * throws if none were set.
     */
    private val serverType: ServerType by lazy {
        ServerSelectionFragmentArgs.fromBundle(requireArguments()).type
    }
    /**
     * Scoped to debug_graph, so a selection written here outlives this fragment and can be seen by
     * other screens in that graph.
     */
    private val serversSharedModel: ServersSharedViewModel by navGraphViewModels(R.id.debug_graph)
    private val viewModel: ServerSelectionViewModel by viewModels {
        // Building the factory is the first read of serverType, so the arguments are parsed when
        // the view model is first used.
        ServerSelectionViewModel.Factory(requireActivity().application, serverType)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireActivity().setTitle(getString(R.string.choose_server))

        requireView().findViewById<RecyclerView>(R.id.fragment_list).applyDefaultStyle(-1, false)
        // Each emission replaces the whole adapter with one over a copied list, so there is no
        // diffing between updates.
        viewModel.serversLiveData.observe(viewLifecycleOwner, { servers ->
            requireView().findViewById<RecyclerView>(R.id.fragment_list).adapter =
                ServerAdapter(servers.toList())
        })
        requireView().findViewById<Button>(R.id.add_server).setOnClickListener {
            val server = requireView().findViewById<EditText>(R.id.new_server)
            val serverString = server.text.toString()
            if (isServerValid(serverString)) {
                viewModel.saveServer(serverString)
                requireView().findViewById<EditText>(R.id.new_server)
                    .setText(getString(R.string.https))
                activity?.currentFocus?.hideKeyboard()
            } else {
                Toast.makeText(requireContext(), R.string.not_valid_url, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun isServerValid(it: String): Boolean {
        return it.toHttpUrlOrNull() != null
    }

    inner class ServerAdapter(
        private val servers: List<String>
    ) : RecyclerView.Adapter<ServerAdapter.ServerViewHolder>() {

        override fun getItemCount() = servers.size

        override fun onBindViewHolder(holder: ServerViewHolder, position: Int) {
            val server = servers[position]
            holder.urlText.text = server
            with(holder.itemView) {
                setOnClickListener(clickListener)
                // The tag holds the URL, so the one shared listener can read it back without a
                // position lookup.
                tag = server
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ServerViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.fragment_server_selection,
                    parent,
                    false
                )
            )

        private val clickListener = View.OnClickListener { view ->
            val url = view.tag as String
            // GRAPHQL writes primarySelection and WEB writes secondarySelection.
            when (serverType) {
                ServerType.GRAPHQL -> {
                    serversSharedModel.primarySelection.value = url
                }
                ServerType.WEB -> {
                    serversSharedModel.secondarySelection.value = url
                }
            }
            // The value is set before navigating up, so the previous screen finds the new
            // selection when it resumes.
            findNavController().navigateUp()
        }

        inner class ServerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val urlText: TextView = view.findViewById(R.id.server_url)
        }
    }
}
