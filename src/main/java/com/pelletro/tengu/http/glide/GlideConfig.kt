/*
 * Configures Glide for the whole app: a 500 MB disk cache in a "glide" folder under the app cache
 * directory, memory cache and bitmap pool at 1.2 times Glide's computed defaults, and one shared
 * placeholder and error image. It also routes every GlideUrl load through OkHttp using the client
 * from HttpConfig. Glide calls applyOptions when it builds its singleton and registerComponents
 * after that. Manifest-declared modules are ignored, so this class is the only place this setup
 * comes from.
 */
package com.pelletro.tengu.http.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.pelletro.tengu.R
import java.io.File
import java.io.InputStream
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.DiskCache
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import network.HttpConfig

/**
 * @描述:Glide配置
 */
@GlideModule
class GlideConfig : AppGlideModule() {


    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // The cache folder is derived from the app's private cache directory, so it is cleared
        // along with the rest of that cache.
        val diskCacheFolder = File(context.cacheDir, "glide")
        // A plain file with the same name would stop mkdirs from creating the directory, so it is
        // removed first.
        if (diskCacheFolder.exists() && diskCacheFolder.isFile) {
            diskCacheFolder.delete()
        }
        if (!diskCacheFolder.exists()) {
            diskCacheFolder.mkdirs()
        }
        // The lambda is a DiskCache.Factory; Glide calls it lazily, so the cache is not opened on
        // this thread during setup.
        builder.setDiskCache {
            createDiskCache(diskCacheFolder)
        }

        //动态设置内存缓存和 bitmap 对象池大小(默认值的1.2倍)
        val calculator = MemorySizeCalculator.Builder(context).build()
        // The calculator sizes both values from device memory and screen size, so they differ from
        // device to device.
        val defaultMemoryCacheSize = calculator.memoryCacheSize
        val defaultBitmapPoolSize = calculator.bitmapPoolSize
        //设置bitmap池
        val customBitmapPoolSize = (1.2 * defaultBitmapPoolSize).toLong()
        //设置内存缓存大小
        val customMemoryCacheSize = (1.2 * defaultMemoryCacheSize).toLong()
        // Example: a 10 MB default memory cache becomes 12 MB, and a 20 MB default pool becomes 24
        // MB.
        builder.setMemoryCache(LruResourceCache(customMemoryCacheSize))
        builder.setBitmapPool(LruBitmapPool(customBitmapPoolSize))

        val options = RequestOptions()
        // The same image is used while loading and on failure, so a broken URL looks the same as
        // one still loading.
        options.placeholder(R.mipmap.image_default).error(R.mipmap.image_default)
        // These options become the base for every request; individual requests can still override
        // them.
        builder.setDefaultRequestOptions(options)
    }


    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // The OkHttp client from HttpConfig is reused, so image requests share its connection pool
        // and any interceptors set on it.
        val builder = HttpConfig.getInstance().client
        // replace, unlike append, removes Glide's default HttpUrlConnection loader for this model
        // and data pair.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.OkHttpUrlLoaderFactory(builder))
    }

    //关闭清单解析
    override fun isManifestParsingEnabled(): Boolean {
        // With this returning false, Glide does not scan AndroidManifest metadata for older
        // GlideModule entries.
        return false
    }


    companion object {
        //磁盘缓存大小 单位byte
        const val DISK_CACHE_SIZE_BYTES = 500 * 1024 * 1024
        /**
         * 500 * 1024 * 1024 = 524,288,000 bytes, which still fits in an Int; it is widened to Long
         * because the wrapper takes a Long size.
         */
        fun createDiskCache(diskCacheFile: File): DiskCache {
            return DiskLruCacheWrapper.create(diskCacheFile, DISK_CACHE_SIZE_BYTES.toLong())
        }
    }


}
