/*
 * Horizontal row that a left drag slides by up to 96dp to reveal a menu beyond its right edge. The
 * intercept and touch handlers judge each drag as vertical or horizontal against the touch slop.
 * They ask the RecyclerView to let the gesture go or to keep it, and ask the ViewPager and
 * CardView parents not to intercept. On release a half-open row animates to fully open or fully
 * closed. A static openedView records the last row released mid-slide, so a later press on another
 * row in the RecyclerView closes that row first.
 */
package com.oblalio.free.util;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import util.DensityUtils;

import app.file.ScrollUpdateListener;
import app.file.SlideAnimatorListener;

public class LeftSlideView extends LinearLayout {

    /**
     * Raw down x plus the scroll at press time, so downX - rawX gives the target scrollX directly.
     * With the menu open at 288 and a press at 500, downX is 788; moving to 600 gives a scroll of
     * 188.
     */
    public float downX;
    public float downY;
    public int touchSlop;
    /**
     * Menu width in pixels, e.g. 288 at a density of 3.
     */
    public int menuWidth;
    public RecyclerView recyclerView;
    public ViewPager viewPager;
    public CardView cardView;

    public View frontView;
    public View backView;
    public ValueAnimator scrollAnimator;

    // 滚动动画时间
    public final int animationDuration = 200;

    /**
     * Static, so it is shared by every instance and names at most one row at a time.
     */
    public static LeftSlideView openedView;
    /**
     * Lets each gesture send at most one disallow-intercept request to the RecyclerView; it is
     * reset to true on up or cancel.
     */
    public boolean interceptEnabled = true;

    public LeftSlideView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        menuWidth = DensityUtils.dpToPx(context, 96);
        // 背景透明
        setBackgroundColor(Color.TRANSPARENT);
        // 设置横向
        setOrientation(HORIZONTAL);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The listener returns false so the RecyclerView still handles the touch; it is used only
        // to close another opened row on press.
        this.recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    // 按下时关闭其他已打开的item
                    if (openedView != null && openedView != LeftSlideView.this) {
                        openedView.closeMenu();
                    }
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public void setCardView(CardView cardView) {
        this.cardView = cardView;
    }

    public void setStatusChangeLister(StatusChangeListener statusChangeLister) {
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Recorded here as well so the row can intercept a move even when a child view
                // received the press.
                downX = event.getRawX() + getScrollX();
                downY = event.getRawY();
                // 停止掉打开关闭的动画
                cancelAnimation();
                if (viewPager != null) {
                    // 不允许viewpager拦截
                    viewPager.requestDisallowInterceptTouchEvent(true);
                }
                if (cardView != null) {
                    // 不允许ParentView拦截
                    cardView.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // 向右滑
                if ((downX - event.getRawX()) < 0) {
                    if (recyclerView != null && interceptEnabled) {
                        recyclerView.requestDisallowInterceptTouchEvent(false);
                        interceptEnabled = false;
                    }
                    if (viewPager != null) {
                        // 不允许ParentView拦截
                        viewPager.requestDisallowInterceptTouchEvent(true);
                    }
                    return false;
                }
                // 以纵向移动为主
                if (Math.abs(event.getRawY() - downY) >= touchSlop &&
                        (Math.abs(event.getRawY() - downY) > Math.abs(downX - event.getRawX() - getScrollX()))) {
                    // Mostly vertical past the slop: the RecyclerView may intercept again, so the
                    // list scrolls instead of the row.
                    if (recyclerView != null && interceptEnabled) {
                        recyclerView.requestDisallowInterceptTouchEvent(false);
                        interceptEnabled = false;
                    }
                    return false;
                }

                // 以横向移动为主，且滑动距离大于 TouchSlop
                if (Math.abs(downX - event.getRawX() - getScrollX()) >= touchSlop &&
                        (Math.abs(event.getRawY() - downY) <= Math.abs(downX - event.getRawX() - getScrollX()))) {
                    // Mostly horizontal past the slop: the RecyclerView is told not to intercept,
                    // and returning true routes the following events to onTouchEvent.
                    if (recyclerView != null && interceptEnabled) {
                        recyclerView.requestDisallowInterceptTouchEvent(true);
                        interceptEnabled = false;
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (recyclerView != null) {
                    recyclerView.requestDisallowInterceptTouchEvent(false);
                    interceptEnabled = true;
                }
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX() + getScrollX();
                downY = event.getRawY();
                // 停止动画交由用户处理
                cancelAnimation();
                // 不允许父控件拦截
                if (viewPager != null) {
                    // 不允许ParentView拦截
                    viewPager.requestDisallowInterceptTouchEvent(true);
                }
                if (cardView != null) {
                    // 不允许ParentView拦截
                    cardView.requestDisallowInterceptTouchEvent(true);
                }
                // Returning true on press is needed to receive the move and up events that follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                // 向右滑
                if ((downX - event.getRawX()) < 0) {
                    if (recyclerView != null && interceptEnabled) {
                        recyclerView.requestDisallowInterceptTouchEvent(false);
                        interceptEnabled = false;
                    }
                    if (viewPager != null) {
                        // 不允许ParentView拦截
                        viewPager.requestDisallowInterceptTouchEvent(true);
                        interceptEnabled = false;
                    }
                }
                // 以纵向移动为主
                if (Math.abs(event.getRawY() - downY) >= touchSlop &&
                        (Math.abs(event.getRawY() - downY) > Math.abs(downX - event.getRawX() - getScrollX()))) {
                    if (recyclerView != null && interceptEnabled) {
                        recyclerView.requestDisallowInterceptTouchEvent(false);
                        interceptEnabled = false;
                    }
                }
                // 以横向移动为主，且滑动距离大于 TouchSlop
                if (Math.abs(downX - event.getRawX() - getScrollX()) >= touchSlop &&
                        (Math.abs(event.getRawY() - downY) <= Math.abs(downX - event.getRawX() - getScrollX()))) {
                    if (recyclerView != null && interceptEnabled) {
                        recyclerView.requestDisallowInterceptTouchEvent(true);
                        interceptEnabled = false;
                    }
                }
                // 滑动距离超过菜单宽度时重置起点，不再继续偏移
                float i = (downX - event.getRawX());
                if (i > menuWidth) {
                    downX = event.getRawX() + menuWidth;
                }
                // 判断向右滑动不允许划出
                if (i < 0) {
                    downX = event.getRawX();
                }
                // 处理边界值
                i = (i > menuWidth) ? menuWidth : i;
                i = (i < 0) ? 0 : i;
                // 进行滑动
                if (i <= menuWidth && i >= 0) {
                    scrollTo((int) i, 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (recyclerView != null) {
                    recyclerView.requestDisallowInterceptTouchEvent(false);
                    interceptEnabled = true;
                }
                int scrollX = getScrollX();
                // 已完全打开或完全关闭的情况
                if (scrollX == menuWidth || scrollX == 0) {
                    return true;
                } else {
                    cancelAnimation();
                    // Half-width rule: with menuWidth 288, a scroll of 150 (at least 144) animates
                    // open and 100 animates closed. Each branch attaches a different update
                    // listener class.
                    if (scrollX >= (menuWidth / 2)) {
                        // 超过一半 启动打开动画
                        this.scrollAnimator = ValueAnimator.ofInt(scrollX, menuWidth);
                        this.scrollAnimator.addUpdateListener(new ScrollUpdateListener(this));
                        this.scrollAnimator.setDuration(animationDuration);
                        this.scrollAnimator.start();
                    } else {
                        this.scrollAnimator = ValueAnimator.ofInt(scrollX, 0);
                        this.scrollAnimator.addUpdateListener(new SlideAnimatorListener(this));
                        this.scrollAnimator.setDuration(animationDuration);
                        this.scrollAnimator.start();
                    }
                    // 记录当前打开的项
                    openedView = LeftSlideView.this;
                }
                return true;
        }
        return true;
    }

    /**
     * 关闭菜单
     */
    public final void closeMenu() {
        // 拿到滑动的距离
        int scrollX = getScrollX();
        // An already closed row returns here and leaves openedView as it is.
        if (scrollX == 0) {
            return;
        }
        cancelAnimation();

        // 滚动动画
        scrollAnimator = ValueAnimator.ofInt(scrollX, 0);
        scrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (Integer) animation.getAnimatedValue();
                LeftSlideView.this.scrollTo(animatedValue, 0);
            }
        });
        scrollAnimator.setDuration(animationDuration);
        scrollAnimator.start();
        // 关闭的时候清空记录
        if (openedView == LeftSlideView.this) {
            openedView = null;
        }
    }

    /**
     * 停止动画
     */
    public final void cancelAnimation() {
        if (scrollAnimator == null) {
            return;
        }
        // end() jumps the animation to its final value and notifies the update listeners, so the
        // row lands at that position instead of freezing mid-way; the field is then cleared.
        scrollAnimator.end();
        scrollAnimator.cancel();
        scrollAnimator = null;
    }

    public interface StatusChangeListener {
    }
}
