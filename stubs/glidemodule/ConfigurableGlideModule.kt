// The app's Glide module's name for the stand-in of Glide's AppGlideModule
// (stubs/com/bumptech/glide/module/AppGlideModule.java).
package glidemodule

typealias ConfigurableGlideModule = com.bumptech.glide.module.AppGlideModule
