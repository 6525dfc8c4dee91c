/*
 * Base binding for the VIP dialog layout. It holds ten of its views as public fields: several text
 * views, two images and two LinearLayout rows. A concrete binding supplies them through the
 * constructor. Callers get an instance either from inflate, which uses inflateInternal with the
 * default component, or from bind on a view already inflated from dialog_vip.
 */
package com.oblalio.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblalio.free.R;

/** The generated binding of layout dialog_vip. */
public abstract class DialogVipBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView dialogClose;
    @NonNull
    public final android.widget.TextView dialogVipBuy;
    @NonNull
    public final android.widget.ImageView iv1;
    @NonNull
    public final android.widget.ImageView iv2;
    @NonNull
    public final android.widget.LinearLayout payAli;
    @NonNull
    public final android.widget.LinearLayout payWechat;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvGoodName;
    @NonNull
    public final android.widget.TextView tvGoodPrice;
    @NonNull
    public final android.widget.TextView tvOldPrice;

    /**
     * All ten views are assigned by position, and six of them are TextViews. Swapping two of those
     * arguments still compiles but points the fields at the wrong views.
     */
    protected DialogVipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView dialogClose, android.widget.TextView dialogVipBuy, android.widget.ImageView iv1, android.widget.ImageView iv2, android.widget.LinearLayout payAli, android.widget.LinearLayout payWechat, android.widget.TextView tvCount, android.widget.TextView tvGoodName, android.widget.TextView tvGoodPrice, android.widget.TextView tvOldPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogClose = dialogClose;
        this.dialogVipBuy = dialogVipBuy;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.payAli = payAli;
        this.payWechat = payWechat;
        this.tvCount = tvCount;
        this.tvGoodName = tvGoodName;
        this.tvGoodPrice = tvGoodPrice;
        this.tvOldPrice = tvOldPrice;
    }

    @NonNull
    public static DialogVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogVipBinding) inflateInternal(inflater, R.layout.dialog_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so no parent layout parameters are applied to the root and nothing is
        // attached. The caller must add the returned root itself.
        return inflate(inflater, null, false);
    }

    /**
     * The cast assumes the view came from dialog_vip.
     */
    public static DialogVipBinding bind(@NonNull View view) {
        return (DialogVipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_vip);
    }
}
