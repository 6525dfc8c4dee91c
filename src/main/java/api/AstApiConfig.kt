/*
 * Installs a Gson converter whose VideoRes adapter parses each object with a second, adapter-free
 * Gson and returns the copy.
 */
package api

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.ralveza.ast.data.bean.VideoRes
import netconfig.ApiUrls
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The movie server's client: JSON bodies through Gson. A VideoRes is rebuilt through its
 * constructor (copy), so the values it derives (directors, actors) are filled.
 */
class AstApiConfig : ApiUrls() {
    override fun configure(builder: Retrofit.Builder) {
        // Parsing with gson inside its own VideoRes adapter would recurse without end, so this
        // plain instance does the parsing.
        val plain = Gson()
        val gson = GsonBuilder()
            .registerTypeAdapter(VideoRes::class.java, JsonDeserializer { json, _, _ ->
                plain.fromJson(json, VideoRes::class.java).copy()
            })
            .create()
        // Gson's factory accepts every type, so a converter added after it is never consulted.
        builder.addConverterFactory(GsonConverterFactory.create(gson))
    }
}
