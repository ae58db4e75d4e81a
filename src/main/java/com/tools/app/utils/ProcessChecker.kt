package com.tools.app.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

object ProcessChecker {

    /**
     * Whether processName (this process's name when null) is the app's main process, the one
     * named like the package. A name that cannot be found counts as the main process.
     */
    fun isMainProcess(context: Context, processName: String?): Boolean {
        val name = processName ?: currentProcessName(context) ?: return true
        return name == context.packageName
    }

    private fun currentProcessName(context: Context): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName()
        }
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val pid = Process.myPid()
        return manager?.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
    }
}
