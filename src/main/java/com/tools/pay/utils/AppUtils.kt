/*
 * Checks whether a package is installed: the lookup either succeeds or throws
 * NameNotFoundException.
 */
package com.tools.pay.utils

import android.content.Context
import android.content.pm.PackageManager

object AppUtils {
    fun isAppInstalled(context: Context, pkg: String): Boolean = try {
        context.packageManager.getPackageInfo(pkg, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
