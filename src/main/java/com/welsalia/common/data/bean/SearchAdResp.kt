package com.welsalia.common.data.bean

/** The search ad the host shows (SearchAdCallback.showSearchAd). */
class SearchAdResp
