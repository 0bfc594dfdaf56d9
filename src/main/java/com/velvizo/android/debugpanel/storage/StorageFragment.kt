/*
 * Debug screen that shows the app's data directory: its path, an indented tree of every
 * subdirectory with its size, and the files in shared_prefs with their sizes. The data root is
 * taken as the parent of the cache directory, and everything is rebuilt on each onResume. One
 * button clears the injected LocalStore and redraws only the folder tree; the other asks
 * ActivityManager to wipe all of the app's user data.
 */
package com.velvizo.android.debugpanel.storage

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvizo.mobile.android.R
import core.app.base.files.FileSizes
import core.app.base.store.LocalStore
import core.app.base.util.inject
import java.io.File
import javax.inject.Inject

class StorageFragment : Fragment(R.layout.fragment_storage) {

    companion object {
        private const val SHARED_PREFS_PATH = "shared_prefs"
    }

    @Inject
    lateinit var store: LocalStore

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so store is set before any lifecycle callback or
        // button can use it.
        inject()
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireActivity().title = getString(R.string.storage_and_cache)
    }

    override fun onResume() {
        super.onResume()

        val cacheDir = requireContext().cacheDir
        // parentFile may be null, and each helper below accepts a null folder.
        val parentDataDir = cacheDir.parentFile

        requireView().findViewById<TextView>(R.id.data_path).text = parentDataDir?.toString()
        setupButtons(parentDataDir)
        constructFolderTree(parentDataDir)
        showSharedPrefsFiles(parentDataDir)
    }

    private fun showSharedPrefsFiles(dataDir: File?) {
        // With a null dataDir this becomes a relative path. listFiles then returns null, and the
        // text ends up null instead of throwing.
        val sharedPrefs = File(dataDir, SHARED_PREFS_PATH)

        requireView().findViewById<TextView>(R.id.shared_prefs_container).text = sharedPrefs.listFiles()?.joinToString("\n\n") { "${it.name}      ${FileSizes.format(it)}" }
    }

    private fun setupButtons(dataFolder: File?) {
        requireView().findViewById<Button>(R.id.clear_store_btn).setOnClickListener {
            store.clear()
            // Only the folder tree is rebuilt here; the shared-prefs list stays as it was until
            // the next onResume.
            constructFolderTree(dataFolder)
        }

        requireView().findViewById<Button>(R.id.clear_app_data_btn).setOnClickListener {
            val activityManager = requireContext().getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            activityManager?.clearApplicationUserData()
        }
    }

    private fun constructFolderTree(rootParent: File?) {
        // Old rows are removed first, so repeated onResume calls or clears do not stack duplicate
        // entries.
        requireView().findViewById<LinearLayout>(R.id.data_files_container).removeAllViews()
        addSizeTextViewForFolder(rootParent)
    }


    /**
     * Walks the tree depth-first and lists only directories; plain files are skipped. Each level
     * adds insetSpacesStep spaces of indent, so a folder two levels deep is indented 8 spaces.
     */
    private fun addSizeTextViewForFolder(parentFolder: File?, insetSpaces: Int = 0, insetSpacesStep: Int = 4) {
        parentFolder?.listFiles()?.forEach {
            if (it.isDirectory) {
                addSizeTextView(it, insetSpaces)

                addSizeTextViewForFolder(it, insetSpaces + insetSpacesStep)
            }
        }
    }

    private fun addSizeTextView(file: File, insetSpaces: Int) {
        val dataFilesContainer = requireView().findViewById<LinearLayout>(R.id.data_files_container)
        val textView = TextView(requireContext())

        // For example, insetSpaces 4 and a folder named files give "    /files" followed by four
        // spaces and the formatted size.
        val insetSpacesString = " ".repeat(insetSpaces)
        textView.text = "$insetSpacesString/${file.name}    ${FileSizes.format(file)}"

        textView.setPadding(0, textView.resources.getDimensionPixelSize(R.dimen.filename_top_padding), 0, 0)

        dataFilesContainer.addView(textView)
    }
}
