package com.talteno.base.utils

import android.content.Context
import android.content.pm.ApplicationInfo

/** An installed app: its package name and label. */
data class PackageInfo(val packageName: String, val name: String)

object PackageUtils {
    /** The installed packages; system apps only when [includeSystem] is true. */
    @JvmStatic
    fun getInstalledPackages(context: Context, includeSystem: Boolean): MutableList<PackageInfo> {
        val pm = context.packageManager
        return pm.getInstalledPackages(0)
            .filter { includeSystem || (it.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_SYSTEM == 0 }
            .map { PackageInfo(it.packageName, it.applicationInfo?.loadLabel(pm)?.toString() ?: it.packageName) }
            .toMutableList()
    }
}
