/*
 * Plugs the injected Gson into a Retrofit builder as its JSON converter, through the configure
 * hook that ApiUrls declares.
 */
package com.oblalio.free.data.net

import com.google.gson.Gson

import netconfig.ApiUrls

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class GsonConfigurer(val gson: Gson) : ApiUrls() {

    override fun configure(builder: Retrofit.Builder) {
        builder.addConverterFactory(GsonConverterFactory.create(gson))
    }
}
