package com.welsalia.common.data.bean

/** The search demo the host shows (SearchAdCallback.showSearchDemo); its page address is newsUrl. */
data class SearchDemoConfigResp(val newsUrl: String)
