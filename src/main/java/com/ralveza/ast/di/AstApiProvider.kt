/*
 * Koin definition that builds the AstApi Retrofit service against ApiUrls.baseUrl using
 * AstApiConfig.
 */
package com.ralveza.ast.di

import api.AstApi
import api.AstApiConfig
import config.ApiUrls
import network.RetrofitHelper
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object AstApiProvider : Function2<Scope, ParametersHolder, AstApi>{
    override fun invoke(p1: Scope, p2: ParametersHolder): AstApi {
        // Each invocation creates a fresh client through RetrofitHelper.
        return RetrofitHelper.genRetrofitClient(AstApiConfig(),ApiUrls.baseUrl).create(AstApi::class.java)
    }
}
