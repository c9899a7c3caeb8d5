/*
 * Shows the bookmarked colors from AppDatabase in a list, or in a two-column grid on large
 * screens, and redraws it whenever the view model's LiveData changes. Item callbacks from
 * ColorAdapter come back here. A click copies the hex code to the clipboard, a long click opens a
 * popup menu, and the bookmark button animates the view, then deletes the bookmark on the disk
 * executor and toasts on the main thread. onCreateView must run before onViewCreated, because it
 * sets the database that onViewCreated dereferences with !!.
 */
package app.ui.bookmark

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.AppExecutors
import app.colorcode.ui.ColorAdapter
import app.model.SavedColor
import app.model.rgb.ColorMenuListener
import app.model.rgb.ToastHolder
import app.ui.binding.FragmentBookmarkedColorBinding
import app.util.isLargeScreen
import app.util.showToast
import app.viewmodel.BookmarkedColorsViewModel
import app.viewmodel.ViewModelFactory
import com.lanletor.materialcolor.R
import com.lanletor.materialcolor.activity.HomeActivity
import com.lanletor.materialcolor.db.AppDatabase

class BookmarkedColorFragment : Fragment(), ColorAdapter.ColorActionListener {

    private var database: AppDatabase? = null
    lateinit var binding: FragmentBookmarkedColorBinding
    lateinit var adapter: ColorAdapter
    /**
     * Holds only the bookmark-removal toast; copy messages use the shared ToastHolder instead.
     */
    private var toast: Toast? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bookmarked_color, container, false)
        database = AppDatabase.getInstance(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.recyclerView.apply {
            layoutManager = if (requireContext().isLargeScreen) GridLayoutManager(requireContext(), 2)
            else LinearLayoutManager(requireContext())
            setHasFixedSize(true)
        }

        adapter = ColorAdapter(requireContext(), requireActivity(), this, database)
        binding.recyclerView.adapter = adapter
        val factory = ViewModelFactory(database!!)
        val viewModel = ViewModelProviders.of(this, factory).get(BookmarkedColorsViewModel::class.java)
        // If bookmarkedColors is null, nothing is observed and the list stays empty; binding the
        // observer to viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.bookmarkedColors?.observe(viewLifecycleOwner, ColorListObserver<Any>(this))
    }

    override fun onColorLongClick(view: View, colorCode: SavedColor, position: Int) {

        val context = requireContext()
        // The listener gets the hex string and context, so whichever menu item is chosen acts on
        // this color.
        val listener = ColorMenuListener(colorCode.colorCode, context)
        PopupMenu(context, view).run {
            menuInflater.inflate(R.menu.menu_color_code, this.menu)
            setOnMenuItemClickListener(listener)
            show()
        }
    }

    override fun onColorClick(view: View, colorCode: SavedColor, position: Int) {
        HomeActivity.getAnalytics().logEvent("copy_hex_code_", null)

        val context = requireContext()
        val msg = "HEX code " + colorCode.colorCode
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText("clipboard", colorCode.colorCode))
        // Cancelling the previous toast first keeps rapid clicks from queuing a backlog of
        // messages.
        ToastHolder.toast?.cancel()
        ToastHolder.toast = context.showToast("$msg copied to clipboard")
    }

    override fun onBookmarkClick(view: View, colorCode: SavedColor, position: Int) {

        // Scales from half size to full and fades in from transparent; the overshoot interpolator
        // briefly scales past full size.
        val savedColorAnimator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0.5f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5f, 1f),
                PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f))
        savedColorAnimator.interpolator = OvershootInterpolator()
        savedColorAnimator.start()

        // If AppExecutors.instance is null, neither the delete nor the toast runs; otherwise the
        // delete runs off the main thread and the toast is posted back to it.
        AppExecutors.instance?.diskIO?.execute {
            database?.colorDao()?.run { deleteBookmarkedColor(colorCode.id) }
            AppExecutors.instance?.mainThread?.execute {
                toast?.cancel()
                // context is read when the toast is posted, so if the fragment has detached by
                // then no toast is shown and the field becomes null.
                toast = context?.let {
                    it.showToast("${colorCode.colorCode} removed from bookmark")
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Caches one fragment for the process, so every getInstance call after the first returns
         * the same object.
         */
        private var instance: BookmarkedColorFragment? = null
        fun getInstance(): BookmarkedColorFragment {
            if (instance == null) {
                instance = BookmarkedColorFragment()
            }
            return instance as BookmarkedColorFragment
        }

        @JvmStatic
        fun getBinding(fragment: BookmarkedColorFragment) = fragment.binding

        @JvmStatic
        fun getAdapter(fragment: BookmarkedColorFragment) = fragment.adapter
    }
}
