/*
 * Static helpers that layouts call to load images, attach clicks and set visibility or text colour
 * on views.
 */
package bindingadapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide

/** The binding adapters of the app's layouts. */
object ViewBindingAdapters {

    /** Loads the image at url into the view (Glide), with the given placeholder and error image. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?) {
        Glide.with(view).load(url).placeholder(placeholder).error(error).into(view)
    }

    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    /** A click that runs action; null clears the click. */
    @JvmStatic
    fun setOnClick(view: View, action: (() -> Unit)?) {
        // The no-argument action is wrapped in a listener that ignores the clicked view; for a
        // null action the let block is skipped and null is passed on.
        view.setOnClickListener(action?.let { { _: View -> it() } })
    }

    @JvmStatic
    fun setVisibleOrGone(view: View, visible: Boolean) {
        // GONE also gives up the view's layout space; the INVISIBLE variant below keeps it.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setVisibleOrInvisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /** A text colour given as "#rrggbb"; null leaves the colour. */
    @JvmStatic
    fun setTextColor(view: TextView, color: String?) {
        // Color.parseColor also takes "#aarrggbb" and some colour names, and throws
        // IllegalArgumentException for other text, such as hex without the leading #.
        if (color != null) view.setTextColor(Color.parseColor(color))
    }
}
