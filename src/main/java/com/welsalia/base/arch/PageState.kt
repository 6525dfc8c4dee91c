/*
 * Types that describe what a list screen shows and which kind of load produced it.
 */
package com.welsalia.base.arch

enum class PageStateType { LOADING, CONTENT, EMPTY, ERROR }

enum class LoadType { FETCH, REFRESH, LOAD_MORE }

/** What a screen shows: its content, a loading page, an empty page or an error page. */
class PageState(val type: PageStateType) {
    /**
     * Lets an observer tell a failed refresh from a failed load-more.
     */
    var loadType: LoadType = LoadType.FETCH
        private set

    fun setLoadType(loadType: LoadType) {
        this.loadType = loadType
    }
}
