/*
 * Contract for showing a search ad through a LiveData observer and a search demo on an activity.
 */
package ads

import android.app.Activity
import com.welsalia.common.LiveDataObserver
import com.welsalia.common.data.bean.SearchAdResp
import com.welsalia.common.data.bean.SearchDemoConfigResp

interface SearchAdCallback {

    fun showSearchAd(observer: LiveDataObserver, it: SearchAdResp)

    fun showSearchDemo(activity: Activity, searchDemoConfigResp: SearchDemoConfigResp)
}
