/*
 * Displays a list of colors as swatches, each with its hex code and a copy card.
 * onCreateViewHolder inflates the item layout into a ColorViewHolder, and onBindViewHolder fills
 * it and attaches the listeners for that position. A tap copies the hex code to the clipboard,
 * logs an analytics event and shows a toast through the shared ToastHolder. A long press opens a
 * popup menu whose items are handled by ColorMenuListener. Both gestures first play the same pop
 * animation on the card.
 */
package app.colorcode.ui

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.model.ColorFromImage
import app.model.rgb.ColorMenuListener
import app.model.rgb.ToastHolder
import app.util.showToast
import com.lanletor.materialcolor.R
import com.lanletor.materialcolor.activity.HomeActivity

class ColorCodeAdapter(val colors: List<ColorFromImage>, val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_color_from_image, parent, false)
        return ColorViewHolder(view)
    }

    /**
     * Listeners are set again on every bind, so a recycled holder's lambdas capture the current
     * item rather than an earlier one.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val c = colors[position]
        if (holder is ColorViewHolder) {
            holder.colorLayout.setBackgroundColor(c.color)
            holder.codeText.text = c.hexCode
            holder.copyCard.setOnClickListener { v ->
                animateViewZoomOut(v)
                HomeActivity.getAnalytics().logEvent("copy_hex_code_", null)
                val msg = "Code ${c.hexCode} "
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Only the hex code goes to the clipboard. The longer "Code … copied" text appears
                // only in the toast.
                clipboard.setPrimaryClip(ClipData.newPlainText("clipboard", c.hexCode))
                // Replace any toast that is still showing
                ToastHolder.toast?.cancel()
                // Keeping the new toast in ToastHolder lets the next copy cancel it.
                ToastHolder.toast = context.showToast("$msg copied to clipboard")
            }
            holder.copyCard.setOnLongClickListener { v ->
                animateViewZoomOut(v)
                val menuListener = ColorMenuListener(c.hexCode, context)
                val popupMenu = PopupMenu(context, v)
                popupMenu.menuInflater.inflate(R.menu.menu_color_code, popupMenu.menu)
                popupMenu.setOnMenuItemClickListener(menuListener)
                popupMenu.show()
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                true
            }
        }
    }

    override fun getItemCount(): Int {
        // Both branches give colors.size; an empty list also gives 0.
        return if (colors.isEmpty()) 0 else colors.size
    }

    // Pops the view in from half size and transparent
    private fun animateViewZoomOut(view: View) {
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 0.5f, 1.0f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5f, 1.0f),
            PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f, 1.0f)
        )
        // The overshoot makes the scale pass 1.0 briefly before settling back.
        animator.interpolator = OvershootInterpolator()
        animator.start()
    }

    /**
     * Views are looked up once when the holder is created and reused on every rebind.
     */
    class ColorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val codeText: TextView = itemView.findViewById(R.id.tv_color_code)
        val colorLayout: View = itemView.findViewById(R.id.lyt_color)
        val copyCard: CardView = itemView.findViewById(R.id.card_copy_code)
    }
}
