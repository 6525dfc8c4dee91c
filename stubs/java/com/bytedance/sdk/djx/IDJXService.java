// Stand-in for the short-drama content SDK (com.bytedance.sdk.djx): the content service (DJXSdk.service()).
// Pages are 1-based; every answer comes on the main thread.
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;

import java.util.List;

public interface IDJXService {
    interface IDJXCallback<T> {
        void onSuccess(T data, DJXOthers others);

        void onError(DJXError error);
    }

    void requestDramaCategoryList(IDJXCallback<? super List<String>> callback);

    void requestDramaByCategory(String category, int page, int count, IDJXCallback<? super List<DJXDrama>> callback);

    /** The dramas of the given ids, in that order; unknown ids are left out. */
    void requestDrama(List<Long> ids, IDJXCallback<? super List<DJXDrama>> callback);

    void requestAllDramaByRecommend(int page, int count, IDJXCallback<? super List<DJXDrama>> callback);

    /** Dramas whose title or description holds the keyword. */
    void searchDrama(String keyword, int page, int count, IDJXCallback<? super List<DJXDrama>> callback);

    /** Watched dramas, the latest first, each with the episode it stopped at. */
    void getDramaHistory(int page, int count, IDJXCallback<? super List<DJXDrama>> callback);

    /** Empties the history and answers with what is left of it. */
    void clearDramaHistory(IDJXCallback<? super List<DJXDrama>> callback);

    /** Favoured dramas, the latest first. */
    void getFavorList(int page, int count, IDJXCallback<? super List<DJXDrama>> callback);

    /** Favours or un-favours a drama and answers with its new state. */
    void favorDrama(long id, boolean favor, IDJXCallback<? super Boolean> callback);
}
