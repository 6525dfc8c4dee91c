/*
 * Base for layout-driven dialog fragments. A subclass supplies a layout id and a bind step, and
 * the lifecycle methods here inflate, bind and size the window. onCreate stores getLayoutId in
 * layoutId. onCreateView inflates that layout and passes a ViewHolder over the root to onBindView.
 * onStart then applies dim, width, height and cancelability to the dialog window. show adds the
 * fragment through a transaction tagged with the current time.
 */
package com.oblalio.free.util.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.oblalio.free.R;

import java.lang.reflect.Field;

import viewholder.ViewHolder;

public abstract class BaseDialog extends DialogFragment {

    public Context mContext;
    @LayoutRes
    public int layoutId;
    public View rootView = null;
    /**
     * Copied into the window params each time onStart runs.
     */
    public final float dimAmount = 0.5f;//背景透明度
    /**
     * Converted to pixels in onStart and taken off both sides of the screen width.
     */
    public int horizontalMargin = 0;//左右边距 dp
    /**
     * Read only in onStart, so it must be set before the dialog starts.
     */
    public boolean cancelable = true;//是否可以取消

    public abstract int getLayoutId();

    public abstract void onBindView(ViewHolder holder, BaseDialog dialog);

    public final void show(FragmentManager manager) {
        // The tag is the current time in milliseconds, written as a string.
        String sTag = String.valueOf(System.currentTimeMillis());
        Class<?> dialogFragmentClass = null;
        try {
            dialogFragmentClass = DialogFragment.class;
        } catch (Exception ignored) {

        }
        // Reflection failures are only printed, and the transaction below runs either way.
        try {
            if (dialogFragmentClass == null) {
                dialogFragmentClass = Class.forName("android.support.v4.app.DialogFragment");
            }
            Object o = dialogFragmentClass.getConstructor().newInstance();
            Field mDismissed = dialogFragmentClass.getDeclaredField("mDismissed");
            mDismissed.setAccessible(true);
            mDismissed.set(o, false);
            Field mShownByMe = dialogFragmentClass.getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.set(o, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, sTag);
        // commitAllowingStateLoss lets show run after the host has saved its state, but the add
        // can then be lost on restore.
        ft.commitAllowingStateLoss();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here in onCreate, before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog);
        // Cached because onCreateView inflates from layoutId rather than calling getLayoutId.
        layoutId = getLayoutId();
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(layoutId, container, false);
        // Subclasses look up their views in this fresh root, so the fields they fill are ready by
        // onStart.
        onBindView(new ViewHolder(rootView), this);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = this.dimAmount;
            // Width is the screen width minus twice the rounded margin in pixels: a 1080 px wide
            // screen at density 3 with a 16 dp margin gives 1080 - 48 * 2 = 984.
            params.width = getContext().getResources().getDisplayMetrics().widthPixels
                    - ((int) (horizontalMargin * getContext().getResources().getDisplayMetrics().density + 0.5f)) * 2;
            // Height follows the content.
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }

        setCancelable(cancelable);
    }
}
