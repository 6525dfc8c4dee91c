package app.flex;

import android.os.Parcelable;

/**
 * 描述 Flexbox 子 View 的布局属性。
 */
public interface FlexItem extends Parcelable {
    /**
     * flex-grow 权重
     */
    float getFlexGrow();

    /**
     * flex-shrink 权重
     */
    float getFlexShrink();

     /**
      * FlexContainer.LayoutParams writes -1 for none or unknown, and 0 to 4 for flex_start,
      * flex_end, center, baseline and stretch.
      */
     int getAlignSelf();

    /**
     * @return 宽度
     */
    int getWidth();

    /**
     * @return 高度
     */
    int getHeight();

    /**
     * 设置宽度
     */
    void setWidth(int width);

    /**
     * 设置高度
     */
    void setHeight(int height);

    /**
     * @return 允许的最小宽度
     */
    int getMinWidth();

    /**
     * @return 允许的最小高度
     */
    int getMinHeight();

    /**
     * @return 允许的最大宽度
     */
     int getMaxWidth();

    /**
     * @return 允许的最大高度
     */
    int getMaxHeight();


    /**
     * @return flex 布局中 child 的排列顺序
     */
    int getOrder();

    /**
     * @return 上边距
     */
    int getMarginTop();

    /**
     * @return 下边距
     */
    int getMarginBottom();

    /**
     * @return 左边距
     */
    int getMarginLeft();

    /**
     * @return 右边距
     */
    int getMarginRight();
    /**
     * @return 是否需要在该 item 前换行
     */
    boolean isWrapBefore();


    /**
     * FlexContainer.LayoutParams writes -1 when the value is absent or unparsable.
     */
    float getFlexBasisPercent();


}
