/*
 * Forwards three media and layout callbacks to static routines and offers static helpers for view
 * lookup, scoped instance lookup, string building, names and collection inserts. The class keeps
 * no state; each helper works only on its arguments.
 */
package app.listener

import android.os.Bundle
import android.util.SparseArray
import android.view.View

import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.media3.common.Bundleable
import androidx.media3.common.FlagSet
import androidx.media3.common.VideoSize
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector

import app.component.ScopeComponent
import app.qualifier.Qualifier

import com.anythink.basead.ui.component.emdcardimprove.RedPacketPage
import com.anythink.core.common.t.o
import com.bytedance.sdk.dp.proguard.az.r

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Reflection
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

import org.koin.core.scope.OooO0o_2

class MediaHelper : Interpolator, Bundleable.Creator<Bundleable>, ListenerSet.IterationFinishedEvent<Any> {

    /**
     * Rebuilds a VideoSize from its bundle, typed as Bundleable.
     */
    override fun fromBundle(bundle: Bundle): Bundleable = VideoSize.fromBundle(bundle)

    override fun getInterpolation(v: Float): Float = Transition.OooO00o(v)

    override fun invoke(listener: Any, eventFlags: FlagSet) {
        // A listener that is not an AnalyticsListener makes the cast throw.
        DefaultAnalyticsCollector.o00ooo(listener as AnalyticsListener, eventFlags)
    }

    companion object {

        @JvmStatic
        fun findViewByName(page: RedPacketPage, name: String, type: String): View? {
            // o.a turns name and type into an id; no matching view under the page gives null.
            return page.findViewById(o.a(page.context, name, type))
        }

        // The name arguments are used as the messages of the null checks
        @JvmStatic
        fun resolveInstance(
            scope: OooO0o_2?,
            scopeName: String,
            component: ScopeComponent?,
            componentName: String,
            clazz: Class<*>,
            parameters: Function0<*>?,
            qualifier: Qualifier?
        ): Any? {
            Intrinsics.checkNotNullParameter(scope, scopeName)
            Intrinsics.checkNotNullParameter(component, componentName)
            // Both checks run first, so a null scope or component throws before anything is
            // resolved; clazz becomes a KClass for the call.
            return scope!!.OooO0OO(parameters, Reflection.getOrCreateKotlinClass(clazz), qualifier)
        }

        /**
         * A null text prints as null, so 5 and null give "5null".
         */
        @JvmStatic
        fun concatInt(number: Int, text: String?): String = "$number$text"

        @JvmStatic
        fun appendAndBuild(builder: StringBuilder, value: Any?, last: Char): String {
            builder.append(value)
            builder.append(last)
            // Returns the whole builder's text, so "ab" plus 1 and ';' gives "ab1;", and the
            // builder keeps the additions.
            return builder.toString()
        }

        @JvmStatic
        fun childName(name: String, parent: FqName, message: String): FqName {
            // Appends one segment, so parent a.b with name c gives a.b.c.
            val child = parent.child(Name.identifier(name))
            Intrinsics.checkNotNullExpressionValue(child, message)
            return child
        }

        @JvmStatic
        fun iteratorOf(
            iterable: Iterable<*>?,
            iterableName: String,
            action: Function1<*, *>?,
            actionName: String
        ): Iterator<*> {
            Intrinsics.checkNotNullParameter(iterable, iterableName)
            Intrinsics.checkNotNullParameter(action, actionName)
            // The caller iterates the returned iterator; nothing is traversed here.
            return iterable!!.iterator()
        }

        @JvmStatic
        fun putPair(value: Int, array: SparseArray<Any>, firstKey: Int, secondKey: Int, clazz: Class<*>) {
            array.put(firstKey, value)
            // Equal keys let the second put replace the first, leaving only clazz.
            array.put(secondKey, clazz)
        }

        @JvmStatic
        fun addPair(first: String, second: String, list: MutableList<in r.a_2>) {
            // Each call adds one new element; duplicates are kept.
            list.add(r.a_2(first, second))
        }
    }
}
