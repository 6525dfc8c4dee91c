/*
 * Forwards three library callbacks, an interpolator, a bundle creator and a bitmap decoder, each
 * straight to a static routine, and adds static helpers for views, drawables, flags and names. No
 * state is kept, so the helpers can be called in any order.
 */
package app.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.media3.common.Bundleable
import androidx.media3.common.text.Cue
import androidx.media3.exoplayer.image.BitmapFactoryImageDecoder
import androidx.media3.exoplayer.image.ImageDecoderException

import com.anythink.basead.ui.thirdparty.ThirdPartyBannerATView
import com.anythink.core.common.t.o
import com.bytedance.sdk.openadsdk.core.e.za

import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags

class ViewHelper : Interpolator, Bundleable.Creator<Bundleable>, BitmapFactoryImageDecoder.BitmapDecoder {

    @Throws(ImageDecoderException::class)
    override fun decode(data: ByteArray, length: Int): Bitmap {
        // The length goes ahead of the data, reversing this method's own parameter order.
        return BitmapFactoryImageDecoder.Factory.OooO00o(length, data)
    }

    override fun fromBundle(bundle: Bundle): Bundleable = Cue.fromBundle(bundle)

    override fun getInterpolation(v: Float): Float = Transition.OooO0O0(v)

    companion object {

        @JvmStatic
        fun applyColorAndSize(color: String, drawable: GradientDrawable, context: Context, value: Float): Int {
            // parseColor throws on text it cannot read, such as ff0000 without its #, before the
            // drawable changes; the Int returned comes from za.si alone.
            drawable.setColor(Color.parseColor(color))
            return za.si(context, value)
        }

        @JvmStatic
        fun findViewByName(view: ThirdPartyBannerATView, name: String, type: String): View? {
            // o.a turns name and type into an id at run time; no matching descendant of the banner
            // gives null.
            return view.findViewById(o.a(view.context, name, type))
        }

        @JvmStatic
        fun createRelativeLayout(context: Context, id: Int): RelativeLayout {
            val layout = RelativeLayout(context)
            layout.id = id
            return layout
        }

        // Reads the byte at index as an unsigned value and passes it to transform
        @OptIn(ExperimentalUnsignedTypes::class)
        @JvmStatic
        fun mapUByte(bytes: ByteArray, index: Int, transform: Function1<UByte, Any?>): Any? {
            // A stored -1 reaches transform as 255; an index outside the array throws.
            return transform(bytes.asUByteArray()[index])
        }

        @JvmStatic
        fun getFlag(field: Flags.BooleanFlagField, flags: Int, message: String): Boolean {
            val value = field.get(flags)
            // A null flag value throws with the given message.
            Intrinsics.checkNotNullExpressionValue(value, message)
            return value
        }

        @JvmStatic
        fun className(number: Number, suffix: String): String {
            // The boxed runtime class is used, so Int 5 with suffix "!" gives java.lang.Integer!.
            return number.javaClass.name + suffix
        }
    }

}
