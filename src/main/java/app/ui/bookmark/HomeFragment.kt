/*
 * Shows a color palette, built from three parallel resource arrays, as a list or as a two-column
 * grid on large screens, and serves as the adapter's listener. A tap may first show an ad,
 * depending on a stored flag, and then opens a color screen with the color's name and value. A
 * long press logs an analytics event, copies the color's code to the clipboard and shows a
 * confirmation toast. The binding is inflated in onCreateView and filled in onViewCreated.
 */
package app.ui.bookmark

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.colorcode.ui.ColorAdapter
import app.model.SavedColor
import app.model.rgb.SharedPref
import app.model.rgb.ToastHolder
import app.ui.binding.FragmentHomeBinding
import app.util.isLargeScreen
import app.util.showToast
import com.lanletor.materialcolor.R
import com.lanletor.materialcolor.activity.ColorActivity
import com.lanletor.materialcolor.activity.HomeActivity
import java.util.ArrayList

class HomeFragment : Fragment(), ColorAdapter.ColorActionListener {

	private lateinit var binding: FragmentHomeBinding

	companion object {
		private var instance: HomeFragment? = null

		/**
		 * Creates the fragment lazily on the first call and returns that same object on every
		 * later call.
		 */
		fun getInstance(): HomeFragment {
			if (instance == null) {
				instance = HomeFragment()
			}
			return instance as HomeFragment
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		setHasOptionsMenu(true)
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
		return binding.root
	}

	/**
	 * Selection needs no handling here. The method exists only because the listener interface
	 * requires it.
	 */
	override fun onColorSelected(view: View, color: SavedColor, position: Int) {}

	override fun onColorClick(view: View, color: SavedColor, position: Int) {
		// The flag defaults to true, so an ad is shown unless a stored preference has turned it
		// off.
		if (SharedPref.getInstance(requireContext()).getBoolean("show_ad", true)) {
			HomeActivity.showAd(requireContext())
		}
		val intent = Intent(activity, ColorActivity::class.java)
		// Both extras use plain string keys, so the receiving activity must read exactly
		// COLOR_NAME and COLOR.
		intent.putExtra("COLOR_NAME", color.colorName)
		intent.putExtra("COLOR", color.color)
		startActivity(intent)
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	override fun onColorLongClick(view: View, color: SavedColor, position: Int) {
		HomeActivity.getAnalytics().logEvent("copy_hex_code_", null)

		val ctx = requireContext()
		val hexCode = color.colorCode
		val message = "HEX code ${color.colorCode}"
		//Copy text to clipboard
		val clipboard = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
		val clip = ClipData.newPlainText("clipboard", hexCode)
		clipboard.setPrimaryClip(clip)
		//Show Toast
		ToastHolder.toast?.cancel()
		ToastHolder.toast = ctx.showToast("$message copied to clipboard")
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		binding.recyclerView.setHasFixedSize(true)
		// Two columns on a large screen, otherwise a single list; the double-bang throws if
		// the fragment has no context.
		binding.recyclerView.layoutManager = if (context?.isLargeScreen!!) {
			GridLayoutManager(context, 2)
		} else {
			LinearLayoutManager(context)
		}
		// Turns off nested scrolling, so the list does not pass its scrolling on to an enclosing
		// scrolling parent.
		binding.recyclerView.setNestedScrollingEnabled(false)

		val ctx = requireContext()

		val colorNames = ctx.resources.getStringArray(R.array.color_names)
		val colorCodes = ctx.resources.getStringArray(R.array.color_code_txt)
		val colors = ctx.resources.getIntArray(R.array.color)

		val colorList: MutableList<SavedColor> = ArrayList()
		// Pairs the three arrays by index, so the codes array and the colors array must each hold
		// at least as many items as the names array.
		for (i in colorNames.indices) {
			colorList.add(SavedColor(0, colors[i], colorNames[i], colorCodes[i]))
		}

		// The list reaches the adapter through setColors after the adapter is attached, not
		// through the constructor.
		val adapter = ColorAdapter(requireContext(), requireActivity(), this, null)
		binding.recyclerView.adapter = adapter
		adapter.setColors(colorList)
	}

}
