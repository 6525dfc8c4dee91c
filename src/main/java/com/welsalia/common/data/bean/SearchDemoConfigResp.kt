package com.welsalia.common.data.bean

/** The search demo the host shows (SearchAdCallback.showSearchDemo). */
class SearchDemoConfigResp
