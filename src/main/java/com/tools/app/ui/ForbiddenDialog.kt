package com.tools.app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.hnzht.drama.doukan.R
import com.tools.app.base.BaseActivity
import com.tools.app.common.ActivityTracker
import com.tools.app.mvi.CoinRepository

/**
 * Tells the user the session ended (token invalid, account frozen). A dialog-styled screen, so it
 * can be shown from the application context. Its one button logs in again or leaves the app;
 * back does nothing.
 */
class ForbiddenDialog : BaseActivity() {

    companion object {
        @JvmStatic
        fun show(context: Context, title: String, msg: String, upgradeTips: String, button: String, needReLogin: Boolean) {
            context.startActivity(
                Intent(context, ForbiddenDialog::class.java)
                    .putExtra("title", title).putExtra("msg", msg).putExtra("tips", upgradeTips)
                    .putExtra("button", button).putExtra("relogin", needReLogin)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forbidden)
        setFinishOnTouchOutside(false)
        findViewById<TextView>(R.id.title).text = intent.getStringExtra("title")
        findViewById<TextView>(R.id.content).text = intent.getStringExtra("msg")
        findViewById<TextView>(R.id.tips).text = intent.getStringExtra("tips")
        findViewById<TextView>(R.id.button).apply {
            text = intent.getStringExtra("button")
            setOnClickListener {
                if (intent.getBooleanExtra("relogin", false)) CoinRepository.logout(true)
                else ActivityTracker.clear()
            }
        }
    }

    override fun onBackPressed() {
    }
}
