package app.listener2;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import core.RefreshInternal;

/**
 * 内部状态更改通知监听
 */
public interface OnStateChangedListener {

    /**
     * @param oldState 旧的刷新状态
     * @param newState 新的刷新状态
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStateChanged(@NonNull RefreshInternal refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
