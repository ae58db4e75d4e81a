/*
 * Shows the settings screen: the user's nickname, id and avatar from CoinRepository.userLiveData,
 * a switch stored in AppPrefs, and entries for about, unregister and logout. Both confirmation
 * dialogs end in CoinRepository.logout(true), but unregister first clears preferences, pay state
 * and database tables. The static start helper opens this activity from any Context.
 */
package com.tools.app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import com.hnzht.drama.doukan.R
import com.tools.app.base.AppPrefs
import com.tools.app.base.BaseActivity
import com.tools.app.common.loadImage
import com.tools.app.db.AppDatabase
import com.tools.app.mvi.CoinRepository
import com.tools.pay.PaySdk
import databinding.ActivitySettingBinding
import com.tools.pay.ui.MessageDialog

class SettingActivity: BaseActivity() {
    private val binding by lazy {
        ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.run {
            aboutEntry.setOnClickListener {
                startActivity(Intent(this@SettingActivity, AboutActivity::class.java))
            }

            unregisterEntry.setOnClickListener {
                MessageDialog(this@SettingActivity)
                    .setTitle(getString(R.string.unregister_account))
                    .setMessage(getString(R.string.account_unregister_explain), Gravity.START, 16f)
                    .setPositiveButton(getString(R.string.continue_unregister)) {
                        // Unregister wipes preferences, pay state and the database, then logs out
                        // to the login screen. The logout entry below only logs out and leaves
                        // this local data in place.
                        AppPrefs.clear()
                        PaySdk.clearPayState()
                        AppDatabase.getInstance().clearAllTables()
                        CoinRepository.logout(true)
                    }
                    .setNegativeButton(getString(R.string.not_unregister))
                    .show()
            }

            logoutEntry.setOnClickListener {
                MessageDialog(this@SettingActivity)
                    .setMessage(getString(R.string.logout_tip))
                    .setButton(getString(R.string.ok)) {
                        CoinRepository.logout(true)
                    }
                    .show()
            }

            // The saved value is applied before the listener is attached, so this initial set does
            // not write back to AppPrefs. Each later toggle stores the new state.
            switchView.isChecked = AppPrefs.isSwitchOn()
            switchView.setOnCheckedChangeListener { _, isChecked ->
                AppPrefs.setSwitchOn(isChecked)
            }

            // Bound to this activity's lifecycle. A user with a null avatar passes an empty string
            // to loadImage. A null user blanks the nickname and id and shows the default avatar
            // drawable.
            CoinRepository.userLiveData.observe(this@SettingActivity) { user ->
                if(user != null) {
                    nicknameText.text = user.nickname
                    idText.text = user.id
                    avatar.loadImage(user.avatar ?: "")
                } else {
                    nicknameText.text = ""
                    idText.text = ""
                    avatar.setImageResource(R.drawable.ic_avatar_default)
                }
            }
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }
}
