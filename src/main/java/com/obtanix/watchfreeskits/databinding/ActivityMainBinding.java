/*
 * Exposes the views of activity_main that have ids: a FrameLayout container, a RadioGroup and five
 * RadioButtons. The fields are final and are set once in the constructor from the views the
 * subclass passes, so they can be used right after inflate or bind. The layout declares no binding
 * variables, so there are no setters or getters beyond these fields.
 */
package com.obtanix.watchfreeskits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtanix.watchfreeskits.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final RadioButton mainRadio1;
    @NonNull
    public final RadioButton mainRadio2;
    @NonNull
    public final RadioButton mainRadio3;
    @NonNull
    public final RadioButton mainRadio4;
    @NonNull
    public final RadioButton mainRadioVideo;
    @NonNull
    public final RadioGroup tabHostGroup;

    /**
     * The parameters are positional. All five buttons share one type, so passing them in another
     * order still compiles but, for example, puts the video button in mainRadio4.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer,
        RadioButton mainRadio1, RadioButton mainRadio2, RadioButton mainRadio3, RadioButton mainRadio4,
        RadioButton mainRadioVideo, RadioGroup tabHostGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.mainRadio1 = mainRadio1;
        this.mainRadio2 = mainRadio2;
        this.mainRadio3 = mainRadio3;
        this.mainRadio4 = mainRadio4;
        this.mainRadioVideo = mainRadioVideo;
        this.tabHostGroup = tabHostGroup;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // A null root with attachToRoot false returns a detached view that the caller must add.
        return (ActivityMainBinding) inflateInternal(inflater, R.layout.activity_main, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_main instead of inflating a new one.
        return (ActivityMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
    }
}
