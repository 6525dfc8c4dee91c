/*
 * Builds a page carousel from string properties. r(String,String) parses sizes, flags and colours
 * into fields, r(OooO0OO_2) stores the page template, and r() creates the view lr_3. m() then
 * passes the settings to lr_3 and adds one page per dataList element, each built from the template
 * and bound to that element's JSON object.
 */
package app.ui2;

import app.crash.storage.FileHelper;
import app.event.WidgetTreeBuilder;
import app.ui.GradientParser;
import app.ui.UiUtils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.adsdk.ugeno.m.OooO0O0_2;
import com.bytedance.adsdk.ugeno.m.OooO0OO_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 轮播容器组件。
 * 根据 dataList 与条目模板为每一页创建子组件。
 */
@Deprecated
public final class SwiperComponent extends OooO0O0_2<com.bytedance.adsdk.ugeno.swiper.OooO0O0_2>{


    /**
     * 每个元素作为一页的数据。
     */
    public JSONArray dataList;

    /**
     * Holds 0 until a pageCount property is parsed, and that parse passes 1F as the fallback.
     */
    public float pageCount;

    /** 页边距（像素） */
    public float pageMargin;

    /** 前一页可见边距（像素） */
    public float previousMargin;

    /** 后一页可见边距（像素） */
    public float nextMargin;

    /** 是否循环滚动 */
    public boolean loop = true;

    /** 是否自动轮播 */
    public boolean autoplay = true;

    /** 轮播速度 */
    public float speed = 2000;

    /** 翻页效果 */
    public String effect = "normal";



    /**
     * Null until r(OooO0OO_2) stores it. m() calls itemTemplate.ec() whenever dataList has
     * elements, so the template must be set before m() runs.
     */
    public OooO0OO_2 itemTemplate ;
    /** 是否显示指示器 */
    public boolean indicator = true;

    /** 指示器颜色 */
    public int indicatorColor = android.graphics.Color.parseColor("#666666");

    /** 指示器选择颜色 */
    public int indicatorSelectedColor = android.graphics.Color.parseColor("#ffffff");

    public SwiperComponent(Context context) {
        super(context);
    }

    @Override
    public final void m() {
        super.m();

        // 添加条目
        if (dataList != null && dataList.length() > 0) {
            // Each call returns an object that the next call is made on. The float margins and
            // speed are cast to int, so a speed of 2000.0 is passed as 2000.
            lr_3.u((int) pageMargin)
                    .lr((int) previousMargin)
                    .ge((int) nextMargin)
                    .si(indicator)
                    .m(indicatorSelectedColor)
                    .si(indicatorColor)
                    .m(effect)
                    .u(loop)
                    .r(pageCount)
                    .r(autoplay)
                    .r((int) speed)
                    .si(indicator);

            for (int i = 0; i < dataList.length(); i++) {
                // A fresh builder per element means pages share no tree state, even though each is
                // built from the same template.
                WidgetTreeBuilder tempTree = new WidgetTreeBuilder(m_3);
                tempTree.applyLayout(ws);
                OooO0OO_2<View> itemView = tempTree.buildWidget(itemTemplate.ec(), null);
                // Elements that are not JSON objects are passed to updateData as null.
                tempTree.updateData(dataList.optJSONObject(i));
                // Data is bound before the page is added, and pages are added in dataList order.
                lr_3.r(itemView);
            }

            if (autoplay) {
                // Autoplay starts only after every page has been added, and never when dataList is
                // null or empty.
                lr_3.m();
            }
        }
    }

    @Override
    public final View r() {
        // m() uses lr_3, so this must run before m(). The view also gets a back-reference to this
        // component.
        lr_3 = new com.bytedance.adsdk.ugeno.swiper.OooO0O0_2(m_3);
        lr_3.OooO00o = this;
        return lr_3;
    }

    /**
     * Ignores the object passed in, so page data comes only from the dataList property.
     */
    @Override
    public final void r(JSONObject data) {

    }

    @Override
    public final void r(OooO0OO_2  template) {
        this.itemTemplate=template;

    }

    @Override
    public final void r(String propertyName, String propertyValue) {
        // Unlike the empty-name check that follows, the base parse sees every call, even one with
        // an empty name.
        super.r(propertyName,propertyValue);
        if (TextUtils.isEmpty(propertyName)) {
            return;
        }

        switch (propertyName) {
            case "dataList":
                JSONArray jsonArray = null;
                // Blank or malformed JSON leaves dataList null and replaces any earlier list, so
                // m() then adds no pages. For example, "[{" fails to parse.
                if (!TextUtils.isEmpty(propertyValue)) {
                    try {
                        jsonArray = new JSONArray(propertyValue);
                    } catch (JSONException ignored) {
                    }
                }
                this.dataList = jsonArray;
                break;
            case "pageCount":
                this.pageCount = FileHelper.parseFloatOr(1F, propertyValue);
                break;
            case "pageMargin":
                this.pageMargin = UiUtils.dpToPx(m_3, FileHelper.parseFloatOr(0F, propertyValue));
                break;
            case "previousMargin":
                this.previousMargin = UiUtils.dpToPx(m_3, FileHelper.parseFloatOr(0F, propertyValue));
                break;
            case "nextMargin":
                this.nextMargin = UiUtils.dpToPx(m_3, FileHelper.parseFloatOr(0F, propertyValue));
                break;
            case "loop":
                this.loop = FileHelper.parseBooleanOr(propertyValue, true);
                break;
            case "autoplay":
                this.autoplay = FileHelper.parseBooleanOr(propertyValue, true);
                break;
            case "speed":
                this.speed = FileHelper.parseFloatOr(500, propertyValue);
                break;
            case "effect":
                this.effect = propertyValue;
                break;
            case "indicator":
                this.indicator = FileHelper.parseBooleanOr(propertyValue, true);
                break;
            case "indicatorColor":
                this.indicatorColor = GradientParser.parseColor(propertyValue);
                break;
            case "indicatorSelectedColor":
                this.indicatorSelectedColor = GradientParser.parseColor(propertyValue);
                break;
            case "delayStart":
                // 解析结果暂未使用
                FileHelper.parseFloatOr(0F, propertyValue);
                break;
            default:
                break;
        }
    }
}
