/*
 * Shows the installed version read from the package manager for this package, prefixed with V, so
 * a versionName of 1.2.0 shows as V1.2.0.
 */
package com.tools.app.ui

import android.os.Bundle
import android.widget.TextView
import com.hnzht.drama.doukan.R
import com.tools.app.base.BaseActivity

/** The app's name and version. */
class AboutActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        val version = packageManager.getPackageInfo(packageName, 0).versionName
        findViewById<TextView>(R.id.version).text = "V$version"
    }
}
