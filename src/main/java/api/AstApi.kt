/*
 * Each suspend function issues one GET through Retrofit and returns the decoded AstBaseBean body;
 * a non-2xx response throws HttpException instead of returning. Query parameters are URL-encoded
 * and appended after any fixed query already in the path. Several functions are alternative entry
 * points to the same endpoint with different parameter sets.
 */
package api

import com.ralveza.ast.data.bean.AstBaseBean
import com.ralveza.ast.data.bean.ChildTag
import com.ralveza.ast.data.bean.Search
import com.ralveza.ast.data.bean.VideoRes
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The movie server (base URL config.ApiUrls.baseUrl). Video lists are paged by page index:
 * `offset`/`page` n with `limit` l gives the videos n*l until (n+1)*l.
 */
interface AstApi {

    /** The movie tags (tab 1): the home lists, the movie categories. */
    @GET("ast/tags?tab=1")
    suspend fun fetchChildTags(): AstBaseBean<List<ChildTag>>

    /** The playlet tags (tab 2). */
    @GET("ast/tags?tab=2")
    suspend fun fetchSecondaryChildTags(): AstBaseBean<List<ChildTag>>

    /**
     * Same request as fetchChildTags.
     */
    @GET("ast/tags?tab=1")
    suspend fun getTab1Tags(): AstBaseBean<List<ChildTag>>

    /**
     * Same request as fetchSecondaryChildTags.
     */
    @GET("ast/tags?tab=2")
    suspend fun getTab2Tags(): AstBaseBean<List<ChildTag>>

    /**
     * Sends tag and limit only, with no offset.
     */
    @GET("ast/videos")
    suspend fun fetchVideos(@Query("tag") hashid: String, @Query("limit") limit: Int): AstBaseBean<List<VideoRes>>

    @GET("ast/videos")
    suspend fun getVideosByTag(
        @Query("tag") id: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): AstBaseBean<List<VideoRes>>

    /**
     * Called with only a hash id, it requests ast/videos?tag=<id>&limit=20&offset=0; the argument
     * named page is sent as offset.
     */
    @GET("ast/videos")
    suspend fun getVideoList(
        @Query("tag") hashId: String,
        @Query("limit") limit: Int = 20,
        @Query("offset") page: Int = 0
    ): AstBaseBean<List<VideoRes>>

    /** All the videos of a tag. */
    @GET("ast/videos")
    suspend fun getVideos(@Query("tag") id: String): AstBaseBean<List<VideoRes>>

    /** A rank: the tag's videos by rating, best first. */
    @GET("ast/rank")
    suspend fun getVideoPage(
        @Query("id") rankId: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): AstBaseBean<List<VideoRes>>

    /** "You may like": videos of the tag by popularity. */
    @GET("ast/like")
    suspend fun getMusicV1(@Query("id") hashId: String, @Query("limit") limit: Int = 10): AstBaseBean<MutableList<VideoRes>>

    /** Topics: maps with "name" and "url". */
    @GET("ast/topics")
    suspend fun getTopicList(@Query("limit") limit: Int, @Query("page") page: Int): AstBaseBean<List<Map<String, Any>>>

    /** Videos whose name, actors or tags hold the keyword. */
    @GET("ast/search")
    suspend fun searchArticles(@Query("keyword") keyword: String): AstBaseBean<Search>

    /**
     * Plain lookups: defaults["like"] is "ast-like", typeMap["dayPush"] is "ast-daypush", and any
     * other key gives null.
     */
    companion object {
        /** Fixed lists: the details page's "like" list. */
        val defaults: Map<String, String> = mapOf("like" to "ast-like")

        /** Fixed lists by type: the daily push. */
        val typeMap: Map<String, String> = mapOf("dayPush" to "ast-daypush")
    }
}
