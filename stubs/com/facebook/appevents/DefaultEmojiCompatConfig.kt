// Stand-in for AndroidX emoji2's DefaultEmojiCompatConfig.create (an AAR only), merged by the
// shrinker into the g_2 facade: finds the system app that provides the emoji font and builds the
// config that fetches it, or null when the device has no such provider.
@file:JvmName("g_2")
@file:JvmMultifileClass

package com.facebook.appevents

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.provider.FontRequest
import app.emoji.FontProviderHolder
import app.emoji.FontRequestLoader

private const val INTENT_LOAD_EMOJI_FONT = "androidx.content.action.LOAD_EMOJI_FONT"
private const val DEFAULT_EMOJI_QUERY = "emojicompat-emoji-font"

fun l(context: Context): FontProviderHolder? {
    val packageManager = context.packageManager
    for (info in packageManager.queryIntentContentProviders(Intent(INTENT_LOAD_EMOJI_FONT), 0)) {
        val provider = info.providerInfo ?: continue
        val appInfo = provider.applicationInfo ?: continue
        // Only a system app may supply the font: any other could hand out a font of its own.
        if (appInfo.flags and ApplicationInfo.FLAG_SYSTEM != ApplicationInfo.FLAG_SYSTEM) continue
        return try {
            @Suppress("DEPRECATION")
            val signatures = packageManager.getPackageInfo(provider.packageName, PackageManager.GET_SIGNATURES).signatures
            val certs = signatures?.map { it.toByteArray() } ?: emptyList()
            val request = FontRequest(provider.authority, provider.packageName, DEFAULT_EMOJI_QUERY, listOf(certs))
            FontProviderHolder(FontRequestLoader(context, request))
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
    return null
}
