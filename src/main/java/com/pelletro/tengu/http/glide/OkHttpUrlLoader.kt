/*
 * Glide model loader that fetches GlideUrl images through an OkHttp Call.Factory. GlideConfig
 * registers the nested factory, and Glide calls build to get a loader. For each request,
 * buildLoadData pairs the URL, used as the cache key, with an OkHttpStreamFetcher that runs the
 * HTTP call and supplies the InputStream.
 */
package com.pelletro.tengu.http.glide

import com.bumptech.glide.integration.okhttp3.OkHttpStreamFetcher
import okhttp3.Call
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.io.InputStream

class OkHttpUrlLoader(private val callFactory: Call.Factory) : ModelLoader<GlideUrl, InputStream> {
    override fun buildLoadData(model: GlideUrl, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream> {
        // The GlideUrl is passed as the source key, so cache hits depend on the URL and its
        // headers.
        return ModelLoader.LoadData(model, OkHttpStreamFetcher(callFactory, model))
    }

    override fun handles(url: GlideUrl): Boolean { //所有 GlideUrl 都交由此加载器处理
        return true
    }

    //创建使用同一个 Call.Factory 的加载器
    class OkHttpUrlLoaderFactory(private val callFactory: Call.Factory) : ModelLoaderFactory<GlideUrl, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<GlideUrl, InputStream> {
            // Every loader built here shares the factory's callFactory; a new loader object is
            // created on each build call.
            return OkHttpUrlLoader(callFactory)
        }

        //无需释放资源
        override fun teardown() {}
    }
}
