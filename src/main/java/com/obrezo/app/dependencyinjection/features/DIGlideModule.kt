package com.obrezo.app.dependencyinjection.features

import android.content.Context
import com.obrezo.app.ObreZoApplication
import com.bumptech.glide.GlideBuilder
import glidemodule.ConfigurableGlideModule
import imagecache.ImageDiskCacheFactory

class DIGlideModule : ConfigurableGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // Uses the application's DI graph, so the context must belong to ObreZoApplication or
        // this cast throws.
        val di = (context.applicationContext as ObreZoApplication).appComponent()
        lateinit var diskCacheFactory: ImageDiskCacheFactory
        diskCacheFactory = di.diskCacheFactoryProvider.get()
        builder.i = diskCacheFactory // set specific disk cache provided by dependencies
    }
}
