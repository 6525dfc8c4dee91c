/*
 * A single-method callback that is given a non-null SmartRefreshLayout through onRefresh.
 */
package app.listener2;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 刷新监听器
 */
public interface OnRefreshListener {
    void onRefresh(@NonNull SmartRefreshLayout refreshLayout);
}
