/*
 * Widget that creates an EventLayout, becomes its RenderCallback listener, and supplies layout
 * parameters. EventLayoutParams turns a layoutGravity string into Gravity flags and copies size,
 * margins and gravity into a FrameLayout.LayoutParams.
 */
package app.ui.event;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.adsdk.ugeno.m.OooO0O0_2;

public class EventLayoutWidget extends OooO0O0_2<EventLayout> {
    private EventLayout eventLayout;

    public EventLayoutWidget(Context context) {
        super(context);
    }

    @Override
    public OooO0O0_2.OooO00o_2 k() {
        return new EventLayoutParams(this);
    }

    @Override
    public void m() {
        // Passes the inherited in map to the layout before the base m() runs. This needs r() to
        // have created the layout first, otherwise eventLayout is null.
        eventLayout.setEventMap(in);
        super.m();
    }

    @Override
    public View r() {
        return createEventLayout();
    }

    public EventLayout createEventLayout() {
        EventLayout layout = new EventLayout(m_3);
        this.eventLayout = layout;
        // The widget itself is the listener, so the layout's lifecycle callbacks come back to it.
        layout.listener = this;
        return layout;
    }

    public static final class EventLayoutParams extends OooO0O0_2.OooO00o_2 {
        /**
         * -1 is FrameLayout's unspecified gravity, and it stays until a layoutGravity attribute is
         * set.
         */
        public int gravity = -1;

        public EventLayoutParams(OooO0O0_2 widget) {
            super(widget);
        }

        @Override
        public final void r(Context context, String key, String value) {
            if (TextUtils.isEmpty(key)) return;
            // Empty keys are ignored entirely, and every other key goes to the base parser first.
            super.r(context, key, value);
            if (TextUtils.equals(key, "layoutGravity")) {
                boolean empty = TextUtils.isEmpty(value);
                int i = -1;
                if (!empty) {
                    // Values are Gravity flags joined by '|'
                    String[] parts = value.split("\\|");
                    if (parts != null && parts.length > 0) {
                        i = 0;
                        for (String part : parts) {
                            // 5 is Gravity.RIGHT, kept for "right", and the other cases are
                            // Gravity constants too. An unknown part ORs in -1 and sets every bit,
                            // so "top|right" gives 48|5 = 53 but "top|foo" gives -1.
                            int flag = 5;
                            switch (part) {
                                case "bottom": flag = 80; break;
                                case "center": flag = 17; break;
                                case "center_vertical": flag = 16; break;
                                case "top": flag = 48; break;
                                case "left": flag = 3; break;
                                case "right": break;
                                case "center_horizontal": flag = 1; break;
                                default: flag = -1; break;
                            }
                            i |= flag;
                        }
                    }
                }
                gravity = i;
            }
        }

        @Override
        public final ViewGroup.LayoutParams r() {
            // Width and height come from the inherited fields r and m, and the margins from ge,
            // sk, k and o, each truncated to int.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) r, (int) m);
            params.leftMargin = (int) ge;
            params.rightMargin = (int) sk;
            params.topMargin = (int) k;
            params.bottomMargin = (int) o;
            params.gravity = gravity;
            return params;
        }
    }
}
