/*
 * Builds a widget tree from LiveDataObserver nodes and binds JSON data to it. Each node's type
 * name selects a WidgetFactory from WidgetRegistry. Each attribute is resolved against the data
 * and handed to the new widget and to its parent's converter, and child nodes are built
 * recursively. buildTree runs the full path: it stores the data, creates the LiveDataObserver and
 * handler, builds with fallback, then runs bindData. bindData re-applies attributes, attaches the
 * listeners and recurses. The builder shares data, childContext, rootWidget and the missing-type
 * record across calls, so applyLayout and the listeners must be set before building or binding.
 */
package app.event;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import app.ui2.AdSdkManager;

import app.handler.CustomJavaHandler;

import galvivik.OpenIdUtils;

import org.json.JSONObject;

public final class WidgetTreeBuilder {
    public final Context context;
    /**
     * Reassigned at the end of every successful recursive build, so it is reliable only because
     * buildTree and buildRootWidget store the top-level return value.
     */
    public com.bytedance.adsdk.ugeno.m.OooO0OO_2<View> rootWidget;

    /**
     * The data every attribute template is resolved against. updateData and buildTree replace it,
     * and bindData may add an "xNode" entry.
     */
    public JSONObject data;

    /**
     * Either the callback given to applyLayout or the renderer object that wraps it; bindData
     * attaches it to every widget.
     */
    public WidgetCallback parentLayout;

    public ImageSource eventHandler;

    public WidgetTouchListener touchListener;

    public WidgetReadyListener readyListener;

    public CustomJavaHandler bindings;

    /**
     * Set by buildTree and buildRootWidget. The builders read it for RecyclerLayout children and
     * visibility, so it must be set before either builder meets a RecyclerLayout.
     */
    public LiveDataObserver childContext;

    public NodeListener nodeListener;

    /**
     * Set on the first node whose type has no registered factory; it is never reset afterwards.
     */
    public boolean hasMissingWidget;

    /**
     * Created on first need. Names are appended once per occurrence, so duplicates are kept.
     */
    public ArrayList missingWidgetNames;

    public WidgetTreeBuilder(Context context) {
        this.context = context;
    }

    /**
     * Without a renderer, or when the renderer returns null, the callback is stored unchanged.
     * Otherwise the returned object is configured and stored in its place.
     */
    public final void applyLayout(WidgetCallback parentLayout) {
        com.bytedance.adsdk.ugeno.si.r.OooO0O0_2 renderer = AdSdkManager.getInstance().renderer;
        if (renderer == null) {
            this.parentLayout = parentLayout;
            return;
        }

        com.bytedance.adsdk.ugeno.si.r.OooO00o_2 layout = renderer.r(parentLayout);

        if (layout == null) {
            this.parentLayout = parentLayout;
            return;
        }
        layout.r((JSONObject) null);
        layout.r(true);
        layout.m(false);

        // If a tree was already built, its style is passed on now; buildTree and buildRootWidget
        // pass it when the layout was set first.
        LiveDataObserver liveDataObserver = this.childContext;
        if (liveDataObserver != null) {
            layout.r(liveDataObserver.style);
        }

        this.parentLayout = layout;
    }

    /**
     * Builds the widget for node and, recursively, for its children. Unknown types and null nodes
     * give null, and the parent then skips them.
     */
    public final com.bytedance.adsdk.ugeno.m.OooO0OO_2<View> buildWidget(LiveDataObserver.Node node, com.bytedance.adsdk.ugeno.m.OooO0OO_2<View> parent) {
        if (node == null || node.attrs == null) {
            return null;
        }
        // The listener fires before the factory lookup, so it is told about nodes that then fail
        // to build.
        NodeListener l = this.nodeListener;
        if (l != null) {
            l.onNodeShown(node);
        }

        String type = node.name;
        WidgetFactory factory = (WidgetFactory) WidgetRegistry.widgetFactories.get(type);
        // No factory: the type is recorded and no substitute is built, unlike
        // buildWidgetWithFallback.
        if (factory == null) {
            this.hasMissingWidget = true;
            if (this.missingWidgetNames == null) {
                this.missingWidgetNames = new ArrayList();
            }

            this.missingWidgetNames.add(type);
            // If factory not found,记录错误
            return null;
        }

        Context context = this.context;
        com.bytedance.adsdk.ugeno.m.OooO0OO_2 widget = factory.create(context);
        if (widget == null) {
            return null;
        }
        // The style id comes from the node's template resolved against the current data.
        String styleId = node.template;
        styleId = OpenIdUtils.resolveTemplate(styleId, this.data);
        widget.lr(styleId);
        widget.ge(type);
        widget.si(node.attrs);
        widget.r(node);
        widget.r(this.eventHandler);

        com.bytedance.adsdk.ugeno.m.OooO0O0_2.OooO00o_2 converter = null;
        // Only a container parent supplies a converter. A root built with a null parent gets none.
        if (parent instanceof com.bytedance.adsdk.ugeno.m.OooO0O0_2) {
            com.bytedance.adsdk.ugeno.m.OooO0O0_2 group = (com.bytedance.adsdk.ugeno.m.OooO0O0_2) parent;
            widget.r(group);
            converter = group.k();
        }
        // optString turns non-string values such as numbers into text before template resolution.
        // Each pair goes to the widget and then to the parent's converter.
        Iterator<String> iterator = node.attrs.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            String value = node.attrs.optString(key);
            value = OpenIdUtils.resolveTemplate(value, this.data);

            widget.r(key, value);

            if (converter != null) {
                converter.r(context, key, value);
            }
        }

        if (widget instanceof com.bytedance.adsdk.ugeno.m.OooO0O0_2) {
            LinkedList<LiveDataObserver.Node> children = node.children;

            if (children == null || children.size() <= 0) {
                // A RecyclerLayout with no declared children takes its children from childContext.
                // With none there, it returns before rootWidget is assigned.
                if (TextUtils.equals(widget.ja(), "RecyclerLayout")) {
                    ArrayList<LiveDataObserver.Node> list = this.childContext.getChildren();
                    if (list == null || list.size() <= 0) {
                        return widget;
                    }

                    for (LiveDataObserver.Node node1 : list) {
                        LiveDataObserver.Node node2 = node1;
                        com.bytedance.adsdk.ugeno.m.OooO0OO_2 child2 = buildWidget(node2, widget);
                        // Children are attached only when they were built and zy() returns true.
                        if (child2 != null && child2.zy()) {
                            ((com.bytedance.adsdk.ugeno.m.OooO0O0_2) widget).r(child2);
                        }
                    }
                }
                return widget;
            }

            if (TextUtils.equals(widget.ja(), "Swiper")) {
                children.size();
            }

            Iterator<LiveDataObserver.Node> nodes = children.iterator();
            while (nodes.hasNext()) {
                LiveDataObserver.Node child = nodes.next();
                com.bytedance.adsdk.ugeno.m.OooO0OO_2 child2 = buildWidget(child, widget);
                if (child2 != null && child2.zy()) {
                    ((com.bytedance.adsdk.ugeno.m.OooO0O0_2) widget).r(child2);
                }
            }
        }

        // The converter's result is applied after the children are built, unlike
        // buildWidgetWithFallback, which applies it before.
        if (converter != null) {
            widget.r(converter.r());
        }

        // Inner recursive calls assign this too. Because the outer call finishes last, the final
        // value is the top widget whenever it reaches this line.
        this.rootWidget = widget;
        return widget;
    }

    /**
     * Depth-first pass that re-resolves every stored attribute against data and attaches the three
     * listeners. For each widget, m() is called only after all its children are bound.
     */
    public final void bindData(com.bytedance.adsdk.ugeno.m.OooO0OO_2<View> widget) {

        if (widget == null) {
            return;
        }

        com.bytedance.adsdk.ugeno.m.OooO0O0_2.OooO00o_2 converter = null;

        JSONObject attrs = widget.ea();

        Iterator<String> iterator = attrs.keys();

        com.bytedance.adsdk.ugeno.m.OooO0O0_2 group = widget.i();
        if (group != null) {
            converter = group.k();
        }

        try {
            // The i18n value is placed into data before the attribute loop, so this pass's
            // resolveTemplate calls receive it. Any failure, such as a null data, is swallowed.
            if (widget.nh()) {
                if (widget.ec() != null && widget.ec().OooO0Oo != null) {
                    JSONObject xNode = new JSONObject();
                    xNode.put("i18n", widget.ec().OooO0Oo);
                    this.data.put("xNode", xNode);
                }
            }
        } catch (Exception e) {

        }

        while (iterator.hasNext()) {
            String key = iterator.next();
            String value = attrs.optString(key);
            value = OpenIdUtils.resolveTemplate(value, this.data);
            widget.r(key, value);
            if (converter != null) {
                converter.r(context, key, value);
            }
        }

        // Listeners are attached on every bind, so a later bind replaces them with the builder's
        // current ones.
        widget.r(this.readyListener);
        widget.r(this.parentLayout);
        widget.r(this.touchListener);

        if (widget instanceof com.bytedance.adsdk.ugeno.m.OooO0O0_2) {
            List<com.bytedance.adsdk.ugeno.m.OooO0OO_2<View>> list = ((com.bytedance.adsdk.ugeno.m.OooO0O0_2) widget).sk();
            if (list != null && list.size() > 0) {
                for (com.bytedance.adsdk.ugeno.m.OooO0OO_2<View> child : list) {
                    bindData(child);
                }
            }
        }

        if (converter != null) {
            widget.r(converter.r());
        }

        // Called last on each widget, so it runs after all its descendants are bound.
        widget.m();
    }

    /**
     * Re-resolves attributes only for widgets that have a parent group. A root without one is
     * skipped, but its children are still visited. It attaches no listeners and does not call m().
     */
    public final void refreshData(com.bytedance.adsdk.ugeno.m.OooO0OO_2 widget) {
        if (widget == null) {
            return;
        }

        com.bytedance.adsdk.ugeno.m.OooO0O0_2.OooO00o_2 converter = null;

        com.bytedance.adsdk.ugeno.m.OooO0O0_2 group = widget.i();
        if (group != null) {
            converter = group.k();

            Iterator<String> iterator = widget.ea().keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = widget.ea().optString(key);
                value = OpenIdUtils.resolveTemplate(value, this.data);
                widget.r(key, value);
                converter.r(context, key, value);
            }

            widget.r(converter.r());
        }

        if (widget instanceof com.bytedance.adsdk.ugeno.m.OooO0O0_2) {
            List<com.bytedance.adsdk.ugeno.m.OooO0OO_2<View>> list = ((com.bytedance.adsdk.ugeno.m.OooO0O0_2) widget).sk();
            if (list != null && list.size() > 0) {
                for (com.bytedance.adsdk.ugeno.m.OooO0OO_2<View> child : list) {
                    refreshData(child);
                }
            }
        }
    }

    /**
     * data must be replaced first, because bindData resolves against this.data rather than the
     * argument.
     */
    public final void updateData(JSONObject json) {
        this.data = json;
        applyDataToTree(json, this.rootWidget);
        bindData(this.rootWidget);
    }

    /**
     * Hands json to every widget in the tree, parent before children. Leaves and containers get
     * the same call.
     */
    public static void applyDataToTree(JSONObject json, com.bytedance.adsdk.ugeno.m.OooO0OO_2 widget) {
        if (widget == null) {
            return;
        }
        if (widget instanceof com.bytedance.adsdk.ugeno.m.OooO0O0_2) {
            widget.r(json);

            List<com.bytedance.adsdk.ugeno.m.OooO0OO_2<View>> list = ((com.bytedance.adsdk.ugeno.m.OooO0O0_2) widget).sk();
            if (list != null && list.size() > 0) {
                for (com.bytedance.adsdk.ugeno.m.OooO0OO_2<View> child : list) {
                    applyDataToTree(json, child);
                }
            }
        } else {
            widget.r(json);
        }
    }

    /**
     * Variant used by buildTree. It also passes data, visibility and bindings to each widget,
     * sorts children by "order", and substitutes a View for unknown types.
     */
    public final com.bytedance.adsdk.ugeno.m.OooO0OO_2<View> buildWidgetWithFallback(LiveDataObserver.Node node, com.bytedance.adsdk.ugeno.m.OooO0OO_2<View> parent) {
        if (node == null || node.attrs == null) {
            return null;
        }
        NodeListener l = this.nodeListener;
        if (l != null) {
            // This builder reports nodes through onNodeHidden, whereas buildWidget uses
            // onNodeShown.
            l.onNodeHidden(node);
        }

        String type = node.name;
        WidgetFactory factory = (WidgetFactory) WidgetRegistry.widgetFactories.get(type);
        // The unknown name is recorded, then node.name itself is rewritten to "View", so later
        // passes over the same node see View. The method returns null only when View has no
        // factory either.
        if (factory == null) {
            this.hasMissingWidget = true;
            if (this.missingWidgetNames == null) {
                this.missingWidgetNames = new ArrayList();
            }

            this.missingWidgetNames.add(type);
            // Unknown widget type: fall back to a plain View
            type = "View";
            node.name = "View";
            factory = (WidgetFactory) WidgetRegistry.widgetFactories.get(type);

            if (factory == null) {
                return null;
            }
        }

        Context context = this.context;
        com.bytedance.adsdk.ugeno.m.OooO0OO_2 widget = factory.create(context);
        if (widget == null) {
            return null;
        }
        JSONObject jAttrs = node.attrs;
        String styleId = node.template;
        styleId = OpenIdUtils.resolveTemplate(styleId, this.data);
        widget.lr(styleId);
        widget.ge(type);
        widget.si(jAttrs);
        widget.r(node);
        widget.m(this.data);
        // Without a childContext the widget is made visible; otherwise it takes childContext's
        // visible flag.
        if (childContext == null) {
            widget.si(true);
        } else {
            widget.si(childContext.visible);
        }
        widget.r(this.eventHandler);
        widget.r(this.bindings);

        Iterator<String> iterator = jAttrs.keys();

        com.bytedance.adsdk.ugeno.m.OooO0O0_2.OooO00o_2 converter = null;
        if (parent instanceof com.bytedance.adsdk.ugeno.m.OooO0O0_2) {
            com.bytedance.adsdk.ugeno.m.OooO0O0_2 group = (com.bytedance.adsdk.ugeno.m.OooO0O0_2) parent;
            converter = group.k();
            widget.r(group);
        }

        while (iterator.hasNext()) {
            String key = iterator.next();
            String value = jAttrs.optString(key);
            value = OpenIdUtils.resolveTemplate(value, this.data);

            widget.r(key, value);

            if (converter != null) {
                converter.r(context, key, value);
            }
        }

        // The converter result is applied before children are built here.
        if (converter != null) {
            widget.r(converter.r());
        }

        if (widget instanceof com.bytedance.adsdk.ugeno.m.OooO0O0_2) {
            LinkedList<LiveDataObserver.Node> children = node.children;
            if (children == null || children.size() <= 0) {
                if (TextUtils.equals(widget.ja(), "RecyclerLayout")) {
                    ArrayList<LiveDataObserver.Node> list = this.childContext.getChildren();
                    if (list == null || list.size() <= 0) {
                        return widget;
                    }

                    for (LiveDataObserver.Node node1 : list) {
                        LiveDataObserver.Node node2 = node1;
                        com.bytedance.adsdk.ugeno.m.OooO0OO_2 child2 = buildWidgetWithFallback(node2, widget);
                        if (child2 != null && child2.zy()) {
                            ((com.bytedance.adsdk.ugeno.m.OooO0O0_2) widget).r(child2);
                        }
                    }
                }
                return widget;
            }

            if (TextUtils.equals(widget.ja(), "Swiper")) {
                children.size();
            }

            // Sorts the node's own child list in place by "order". Equal orders keep their
            // relative order because Collections.sort is stable, and any exception leaves the list
            // as it was.
            try {
                Collections.sort(children, new OrderComparator());
            } catch (Throwable e) {

            }
            Iterator<LiveDataObserver.Node> nodes = children.iterator();
            while (nodes.hasNext()) {
                LiveDataObserver.Node child = nodes.next();
                com.bytedance.adsdk.ugeno.m.OooO0OO_2 child2 = buildWidgetWithFallback(child, widget);
                // Children are skipped only when p() returns true, and are attached together with
                // their um() value.
                if (child2 != null) {
                    if (!child2.p()) {
                        ((com.bytedance.adsdk.ugeno.m.OooO0O0_2) widget).r(child2, child2.um());
                    }
                }
            }
        }

        this.rootWidget = widget;
        return widget;
    }

    /**
     * data must be set before the LiveDataObserver is created and before building, because both
     * the node templates and bindData resolve against it. A new CustomJavaHandler is made for
     * every tree.
     */
    public final com.bytedance.adsdk.ugeno.m.OooO0OO_2<View> buildTree(JSONObject layoutJson, JSONObject dataJson, JSONObject extraJson) {
        this.data = dataJson;

        this.childContext = new LiveDataObserver(layoutJson, dataJson, extraJson);

        this.bindings = new CustomJavaHandler();

        if (this.parentLayout instanceof com.bytedance.adsdk.ugeno.si.r.OooO00o_2) {
            ((com.bytedance.adsdk.ugeno.si.r.OooO00o_2) this.parentLayout).r(childContext.style);
        }

        // buildWidgetWithFallback assigns rootWidget itself, but the return value is stored here
        // so it is correct even when a RecyclerLayout or childless container returns early.
        this.rootWidget = buildWidgetWithFallback(childContext.getRoot(), null);

        bindData(this.rootWidget);

        return this.rootWidget;
    }

    /**
     * Uses the data already stored, which may be null if no data was ever set. It builds with
     * buildWidget, without fallback, bindings or a bindData pass.
     */
    public final com.bytedance.adsdk.ugeno.m.OooO0OO_2<View> buildRootWidget(JSONObject rootNodeJSON) {
        this.childContext = new LiveDataObserver(rootNodeJSON, this.data, null);

        if (this.parentLayout instanceof com.bytedance.adsdk.ugeno.si.r.OooO00o_2) {
            ((com.bytedance.adsdk.ugeno.si.r.OooO00o_2) this.parentLayout).r(childContext.style);
        }

        this.rootWidget = buildWidget(childContext.getRoot(), null);

        return this.rootWidget;
    }

    /**
     * Sends the same "videoProgress" params to a widget before its children, across the whole
     * subtree.
     */
    public static void dispatchVideoProgress(com.bytedance.adsdk.ugeno.m.OooO0OO_2 rootWidget, Object... params) {
        if (rootWidget == null) {
            return;
        }
        rootWidget.r("videoProgress", params);

        if (rootWidget instanceof com.bytedance.adsdk.ugeno.m.OooO0O0_2) {
            List<com.bytedance.adsdk.ugeno.m.OooO0OO_2<View>> list = ((com.bytedance.adsdk.ugeno.m.OooO0O0_2) rootWidget).sk();
            if (list != null && !list.isEmpty()) {
                for (com.bytedance.adsdk.ugeno.m.OooO0OO_2 child : list) {
                    dispatchVideoProgress(child, params);
                }
            }
        }
    }
}
