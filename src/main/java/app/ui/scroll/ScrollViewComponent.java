/*
 * Builds a LayoutScrollView wired back to this component, and supplies EventLayoutParams bound to
 * it.
 */
package app.ui.scroll;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

import app.ui.event.EventLayoutWidget;

public final class ScrollViewComponent
        extends com.bytedance.adsdk.ugeno.m.OooO0O0_2<ScrollView> {

    public ScrollViewComponent(Context ctx) {
        super(ctx);
    }

    @Override public final View r() {
        LayoutScrollView view = new LayoutScrollView(m_3);
        // Registering this component as listener routes the view's attach, measure, layout, size
        // and focus hooks back to it.
        view.listener = this;
        return view;
    }

    @Override public final com.bytedance.adsdk.ugeno.m.OooO0O0_2.OooO00o_2 k() {
        return new EventLayoutWidget.EventLayoutParams(this);
    }
}
