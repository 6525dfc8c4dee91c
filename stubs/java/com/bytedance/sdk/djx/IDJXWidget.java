// Stand-in for the short-drama content SDK (com.bytedance.sdk.djx): a widget the host puts on
// screen through its fragment.
package com.bytedance.sdk.djx;

import androidx.fragment.app.Fragment;

public interface IDJXWidget {
    Fragment getFragment();

    void destroy();

    void setCurrentDramaIndex(int index);
}
