/*
 * Shows a list, or a two-column grid on large screens, of gradients built from two parallel color
 * string arrays, with header entries inserted at positions 0 and 28. onCreateView inflates the
 * binding. onViewCreated then builds the list, the layout manager and the scroller. The options
 * menu uses that scroller to jump to either header, so a menu tap relies on onViewCreated having
 * run first. Menu icons are tinted to the theme's primary text color when the menu is inflated.
 */
package app.ui.bookmark

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.colorcode.ui.GradientAdapter
import app.model.Gradient
import app.ui.binding.FragmentGradientBinding
import app.util.isLargeScreen
import com.lanletor.materialcolor.R
import java.util.ArrayList

class GradientFragment : Fragment() {
	
	private lateinit var binding: FragmentGradientBinding
	/**
	 * Assigned in onViewCreated and read by onOptionsItemSelected, which reuses this one instance
	 * for both jumps and only changes its target.
	 */
	private lateinit var smoothScroller: RecyclerView.SmoothScroller
	
	companion object {
		
		private var instance: GradientFragment? = null
		
		/**
		 * Creates the fragment lazily on the first call and returns that same object on every
		 * later call, since it is kept in the companion's field.
		 */
		fun getInstance(): GradientFragment {
			if (instance == null) {
				instance = GradientFragment()
			}
			return instance as GradientFragment
		}
	}
	
	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		super.onCreateOptionsMenu(menu, inflater)
		inflater.inflate(R.menu.menu_fragment_gradient, menu)
		// set icon tint programmatically
		val ctx = requireContext()
		// Resolves colorTextPrimary from the current theme. getColor falls back to 0 when the
		// attribute holds no color, and the finally block recycles the array even if reading
		// fails.
		val typedArray = ctx.obtainStyledAttributes(null, intArrayOf(R.attr.colorTextPrimary))
		val color = try {
			typedArray.getColor(0, 0)
		} finally {
			typedArray.recycle()
		}
		val iconCount = menu.size()
		for (i in 0 until iconCount) {
			val menuItem = menu.getItem(i)
			val icon = menuItem.icon
			if (icon != null) {
				// mutate gives this item its own drawable state, so the color filter does not tint
				// other users of the same icon resource.
				icon.mutate()
				icon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
			}
		}
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setHasOptionsMenu(true)
	}
	
	override fun onDestroyView() {
		super.onDestroyView()
	}
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		setHasOptionsMenu(true)
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gradient, container, false)
		return binding.root
	}
	
	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			R.id.scroll_new -> {
				// Jumps to the first header. scroll_old targets index 28, the second header
				// inserted in onViewCreated, so these numbers must stay in step with those
				// inserts.
				smoothScroller.targetPosition = 0
				binding.recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
				return true
			}
			R.id.scroll_old -> {
				smoothScroller.targetPosition = 28
				binding.recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
				return true
			}
			else -> return true
		}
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
		
		val ctx = requireContext()
		
		val primaryColorHex = ctx.resources.getStringArray(R.array.gradients_primary_color)
		val secondaryColorHex = ctx.resources.getStringArray(R.array.gradients_secondary_color)
		
		val gradients: MutableList<Gradient> = ArrayList()
		
		// Pairs entries by index, so the secondary array must hold at least as many items as the
		// primary one, or the loop throws.
		for (i in primaryColorHex.indices) {
			gradients.add(Gradient(0, primaryColorHex[i], secondaryColorHex[i]))
		}
		
		smoothScroller = GradientScroller(this, context)
		
		// section headers at the positions the scroll menu items jump to
		gradients.add(0, Gradient(2, "", ""))
		// Runs after the insert at 0 has shifted every gradient up one place, so this header lands
		// at index 28 with 27 gradients before it.
		gradients.add(28, Gradient(2, "", ""))
		
		val adapter = GradientAdapter(gradients, ctx, requireActivity())
		binding.recyclerView.adapter = adapter
		// A section header fills the whole row of the two-column grid.
		(binding.recyclerView.layoutManager as? GridLayoutManager)?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
			// Reads the same list the adapter holds, so positions match. A type-2 entry spans both
			// columns and every other entry takes one.
			override fun getSpanSize(position: Int) = if (gradients[position].type == 2) 2 else 1
		}
	}
}
