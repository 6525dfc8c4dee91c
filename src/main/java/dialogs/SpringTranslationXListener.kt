/*
 * Spring listener that moves a search entrance view sideways as the spring advances, reading the
 * view through a Ref on each update.
 */
package dialogs

import com.welsalia.common.widget.SearchEntranceView
import kotlin.jvm.internal.Ref
import spring.ActivityWindowHelper
import spring.ItemCallback

class SpringTranslationXListener(val viewRef: Ref.ObjectRef<SearchEntranceView>) : ItemCallback() {

    override fun onSpringUpdate(spring: ActivityWindowHelper) {
        val view = viewRef.element
        view.translationX = spring.currentState.position.toFloat()
    }
}
