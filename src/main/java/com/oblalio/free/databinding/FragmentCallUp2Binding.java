/*
 * Base binding for the call-up screen layout, holding two action images, two texts and a VideoView
 * as public fields. A concrete binding supplies the views through the constructor. Callers obtain
 * an instance either from inflate, which goes through inflateInternal with the default component,
 * or from bind on a view already inflated from fragment_call_up_2.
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

/** The generated binding of layout fragment_call_up_2. */
public abstract class FragmentCallUp2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView callUp2Answer;
    @NonNull
    public final android.widget.ImageView callUp2EndCall;
    @NonNull
    public final android.widget.TextView callUp2MsgText;
    @NonNull
    public final android.widget.TextView callUp2Title;
    @NonNull
    public final android.widget.VideoView callUpVideoDetail2;

    /**
     * Views are assigned by position. The two images share a type and so do the two texts, so
     * swapped arguments would compile yet assign the wrong fields.
     */
    protected FragmentCallUp2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView callUp2Answer, android.widget.ImageView callUp2EndCall, android.widget.TextView callUp2MsgText, android.widget.TextView callUp2Title, android.widget.VideoView callUpVideoDetail2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callUp2Answer = callUp2Answer;
        this.callUp2EndCall = callUp2EndCall;
        this.callUp2MsgText = callUp2MsgText;
        this.callUp2Title = callUp2Title;
        this.callUpVideoDetail2 = callUpVideoDetail2;
    }

    @NonNull
    public static FragmentCallUp2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentCallUp2Binding) inflateInternal(inflater, R.layout.fragment_call_up_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCallUp2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller adds the returned root wherever it is needed.
        return inflate(inflater, null, false);
    }

    /**
     * The cast assumes the view's layout is fragment_call_up_2.
     */
    public static FragmentCallUp2Binding bind(@NonNull View view) {
        return (FragmentCallUp2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_call_up_2);
    }
}
