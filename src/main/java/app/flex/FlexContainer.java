/*
 * Turns string style properties into integer codes for a flex container and its children, then
 * hands them to views. r(String,String) maps container keywords to the five int fields, and m()
 * copies those fields onto lr_3 through its setters, so properties must be parsed before m() runs
 * to reach the view. r() creates the FlexView and gives it a back-reference to this component.
 * Per-child settings go through LayoutParams: its r(Context,String,String) parses them, and its
 * r() copies them into a FlexView.ViewLayoutParams.
 */
package app.flex;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.adsdk.ugeno.m.OooO0O0_2;

/**
 * Flexbox 容器组件，解析 flex 相关属性并应用到 FlexView。
 */
public final class FlexContainer extends OooO0O0_2<FlexView>{

     /**
      * Codes are 0 row, 1 row_reverse, 2 column and 3 column_reverse, and all five fields hold 0
      * until a property sets them.
      */
     public int flexDirection ;
     public int flexWrap ;
     /**
      * justifyContent codes are 0 flex_start, 1 flex_end, 2 center, 3 space_between and 4
      * space_around.
      */
     public int justifyContent ;
     /**
      * alignItems codes are 0 flex_start, 1 flex_end, 2 center, 3 baseline and 4 stretch.
      * alignContent reuses 0 to 2, adds 3 space_between and 4 space_around, and puts stretch at 5.
      */
     public int alignItems;
     public int alignContent;

    public FlexContainer(Context context) {
        super(context);
    }

    @Override
    public final OooO0O0_2.OooO00o_2 k() {
        // Gives each child a LayoutParams tied to this component as its parent.
        return new LayoutParams(this);
    }


    @Override
    public final void m() {
        // The base step runs first, and the setters then read the fields as they stand at this
        // call.
        super.m();
        lr_3.setFlexDirection(flexDirection);
        lr_3.setFlexWrap(flexWrap);
        lr_3.setJustifyContent(justifyContent);
        lr_3.setAlignItems(alignItems);
        lr_3.setAlignContent(alignContent);
    }



    @Override
    public final View r() {
        FlexView flexView = new FlexView(m_3);
        flexView.component = this;
        return flexView;
    }

    public static final class LayoutParams extends OooO0O0_2.OooO00o_2 {



        public LayoutParams(OooO0O0_2 parent) {
            super(parent);
            // These four limits are final and set only here, so no parsed property changes them.
            // The maxima use View.MEASURED_SIZE_MASK, the largest size a measured value can carry.
            minWidth =-1;
            minHeight = -1;
            maxWidth = View.MEASURED_SIZE_MASK;
            maxHeight = View.MEASURED_SIZE_MASK;
        }

         /**
          * These defaults apply until a property arrives: order 1, no grow or shrink, alignSelf -1
          * for none of the five keywords, and flexBasisPercent -1.
          */
         public int order = 1;
          public float flexGrow = 0.0f;
          public float flexShrink = 0.0f;
         public int alignSelf = -1;
          public float flexBasisPercent = -1f;
          public final int minWidth ;
          public final int minHeight ;
          public final int maxWidth ;
          public final int maxHeight ;



        @Override
        public final void r(Context context, String propertyName, String propertyValue) {
            // An empty or null name returns before the base class sees it.
            if (TextUtils.isEmpty(propertyName)) {
                return;
            }
            super.r(context, propertyName, propertyValue);
            float mTemp ;
            int mValue;
            switch (propertyName) {
                case "order":
                    // A failed parse falls back to 1, not to the previous order: after order is 3,
                    // the value "x" leaves order at 1.
                    mValue = 1;
                    try {
                        mValue = Integer.parseInt(propertyValue);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    order = mValue;
                    break;
                case "flexGrow":
                    // Any exception, including the NullPointerException that Float.parseFloat
                    // throws for null, resets flexGrow to 0.
                    mTemp= 0.0F;
                    try {
                        mTemp = Float.parseFloat(propertyValue);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    flexGrow = mTemp;
                    break;
                case "flexShrink":
                    mTemp= 0.0f;
                    try {
                        mTemp = Float.parseFloat(propertyValue);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    flexShrink = mTemp;
                    break;
                case "flexBasisPercent":
                    // Unparseable input yields -1, the same value the field starts with.
                    mTemp= -1F;
                    try {
                        mTemp = Float.parseFloat(propertyValue);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    flexBasisPercent = mTemp;
                    break;
                case "alignSelf":
                    // propertyValue must be non-null here, since switching on a null String throws
                    // NullPointerException. Any unlisted keyword, such as "auto", sets alignSelf
                    // back to -1.
                    switch (propertyValue) {
                        case "flex_start":
                            alignSelf = 0;
                            break;
                        case "flex_end":
                            alignSelf = 1;
                            break;
                        case "center":
                            alignSelf = 2;
                            break;
                        case "baseline":
                            alignSelf = 3;
                            break;
                        case "stretch":
                            alignSelf = 4;
                            break;
                        default:
                            alignSelf = -1;
                            break;
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public final String toString() {
            return "LayoutParams{" +
                    "mWidth=" + r +
                    ", mHeight=" + m +
                    ", mMargin=" + lr_3 +
                    ", mMarginLeft=" + ge +
                    ", mMarginRight=" + sk +
                    ", mMarginTop=" + k +
                    ", mMarginBottom=" + o +
                    ", mParams=" + g +
                    ", mOrder=" + order +
                    ", mFlexGrow=" + flexGrow +
                    ", mFlexShrink=" + flexShrink +
                    ", mAlignSelf=" + alignSelf +
                    ", mFlexBasisPercent=" + flexBasisPercent +
                    ", mMinWidth=" + minWidth +
                    ", mMinHeight=" + minHeight +
                    ", mMaxWidth=" + maxWidth +
                    ", mMaxHeight=" + maxHeight +
                    "} " + super.toString();
        }

        @Override
        public final ViewGroup.LayoutParams r() {
            // Builds the view-level params. The float base fields are cast to int, truncating
            // toward zero (12.7 becomes 12), and order, alignSelf and the three flex factors are
            // copied as they are.
            FlexView.ViewLayoutParams layoutParams = new FlexView.ViewLayoutParams((int) r, (int) m);
            layoutParams.leftMargin = (int) ge;
            layoutParams.rightMargin = (int) sk;
            layoutParams.topMargin = (int) k;
            layoutParams.bottomMargin = (int) o;
            layoutParams.order = order;
            layoutParams.alignSelf = alignSelf;
            layoutParams.flexGrow = flexGrow;
            layoutParams.flexShrink = flexShrink;
            layoutParams.flexBasisPercent = flexBasisPercent;
            return layoutParams;
        }

    }
    @Override
    public final  void r(String propertyName, String value) {
        // Empty names are dropped before the base class sees them. Other names go to the base
        // parse and then to the switch below, where unlisted names change nothing.
        if (TextUtils.isEmpty(propertyName)) {
            return;
        }
        super.r(propertyName, value);
        switch (propertyName) {
            case "flexDirection":
                // default shares the row label, so any unrecognised direction, for example
                // "vertical", gives 0.
                switch (value) {
                    default:
                    case "row":
                        flexDirection=0;
                        break;
                    case "row_reverse":
                        flexDirection=1;
                        break;
                    case "column_reverse":
                        flexDirection=3;
                        break;
                    case "column":
                        flexDirection=2;
                        break;
                }
                break;
            case "flexWrap":
                // Only the exact string "wrap" gives 1, while "nowrap" or "wrap_reverse" give 0.
                // value must be non-null for equals to be called.
                flexWrap=value.equals("wrap") ? 1 : 0;
                break;
            case "justifyContent":
                // Unknown values fall through to flex_start and give 0.
                switch (value) {
                    case "space_around":
                        justifyContent=4;
                        break;
                    default:
                    case "flex_start":
                        justifyContent=0;
                        break;
                    case "flex_end":
                        justifyContent=1;
                        break;
                    case "center":
                        justifyContent=2;
                        break;
                    case "space_between":
                        justifyContent=3;
                        break;
                }
                break;
            case "alignItems":
                // Unknown values fall through to stretch and give code 4.
                switch (value) {
                    case "flex_start":
                        alignItems=0;
                        break;
                    case "flex_end":
                        alignItems=1;
                        break;
                    case "center":
                        alignItems=2;
                        break;
                    case "baseline":
                        alignItems=3;
                        break;
                    default:
                    case "stretch":
                        alignItems=4;
                        break;
                }
                break;
            case "alignContent":
                // Unknown values give stretch, which is code 5 here rather than the 4 that
                // alignItems uses.
                switch (value) {
                    default:
                    case "stretch":
                        alignContent=5;
                        break;
                    case "flex_start":
                        alignContent=0;
                        break;
                    case "flex_end":
                        alignContent=1;
                        break;
                    case "space_between":
                        alignContent=3;
                        break;
                    case "space_around":
                        alignContent=4;
                        break;
                    case "center":
                        alignContent=2;
                        break;
                }
                break;
        }
    }


}
