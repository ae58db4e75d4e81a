/*
 * Shows the account page: a native ad that reloads on every resume, entries for VIP purchase, coin
 * recharge, pay records, the about screen, a contact dialog and an unregister dialog, plus VIP and
 * coin text kept in sync with PaySdk.payState. The view binding is created once per fragment
 * instance, and its root is returned as the fragment's view. Listeners and the pay-state observer
 * are wired in onViewCreated, after that view exists.
 */
package com.tools.app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.hnzht.drama.doukan.R
import com.tools.app.base.BaseFragment
import com.tools.app.common.AdHelper
import com.tools.app.common.setRoundCorner
import com.tools.app.common.showToastRes
import com.tools.app.db.AppDatabase
import com.tools.app.mvi.CoinRepository
import com.tools.pay.PaySdk
import databinding.FragmentMeBinding
import com.tools.pay.ui.MessageDialog

class MeFragment : BaseFragment() {
    /**
     * Inflated on first access, so onCreateView and every later use share one binding and one root
     * view for the life of this fragment instance.
     */
    private val binding by lazy {
        FragmentMeBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the ad container is refilled whenever the page returns to the
        // foreground, not only once at creation.
        AdHelper.loadAndShowNative(binding.adView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vipEntry.setOnClickListener {
            PaySdk.openVip(requireHostActivity())
        }

        binding.coinEntry.setOnClickListener {
            PaySdk.openRecharge(requireHostActivity(), false)
        }

        binding.payOrdersEntry.setOnClickListener {
            PaySdk.openPayRecords(requireHostActivity())
        }

        binding.aboutEntry.setOnClickListener {
            activity?.startActivity(Intent(activity, AboutActivity::class.java))
        }

        binding.contactEntry.setOnClickListener {
            MessageDialog(requireHostActivity())
                .setTitle(getString(R.string.contact_us))
                .setMessage(getString(R.string.email))
                .setButton(getString(R.string.copy)) {
                    // If the system service is missing or is not a ClipboardManager, the safe cast
                    // yields null; the button then copies nothing and shows no toast.
                    val clipboard =
                        requireHostActivity().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                    if (clipboard != null) {
                        val clip = ClipData.newPlainText("email", getString(R.string.email))
                        clipboard.setPrimaryClip(clip)
                        showToastRes(R.string.copy_success)
                    }
                }
                .show()
        }

        binding.adView.setRoundCorner(10f)
        binding.unregisterEntry.setOnClickListener {
            MessageDialog(requireHostActivity())
                .setMessage(getString(R.string.unregister_tip))
                .setButton(getString(R.string.ok)) {
                    // The dialog button runs these three steps in order: pay state, then every
                    // database table, then logout. No preferences are cleared on this path.
                    PaySdk.clearPayState()
                    AppDatabase.getInstance().clearAllTables()
                    CoinRepository.logout(true)
                }
                .show()
        }

        // Bound to the view lifecycle, so updates stop when the view is destroyed. A null state
        // counts as not VIP, which hides the badge and shows the default texts. For example, a
        // null pay gives 0L coins to mine_coin_format, while a VIP state shows the badge and
        // passes expireTime into vip_expire.
        PaySdk.payState.observe(viewLifecycleOwner) { pay ->
            if (pay?.isVip == true) {
                binding.vipBadge.isVisible = true
                binding.vipDescText.text = getString(R.string.vip_expire, pay.expireTime)
                binding.vipActionText.text = getString(R.string.renewal_vip_now)
            } else {
                binding.vipBadge.isVisible = false
                binding.vipDescText.text = getString(R.string.vip_desc)
                binding.vipActionText.text = getString(R.string.pay_vip_now)
            }

            binding.coinEntry.text = getString(R.string.mine_coin_format, pay?.coins ?: 0L)
        }
    }
}
