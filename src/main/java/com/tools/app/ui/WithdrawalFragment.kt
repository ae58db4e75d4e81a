/*
 * Shows the user's coin balance and a grid of withdrawal amounts, and runs a withdrawal when an
 * amount is picked and the withdraw button is pressed. LiveData from CoinRepository drives the
 * view: user info, balance and the list of amount items each rebind their own part, and every new
 * list clears the selection. A withdrawal must pass checks on balance, order and time left, and
 * may refetch the list to get a code. It then shows a reward video whose preload callback calls
 * the SDK through a suspend wrapper that turns the callback into a Result. A separate reward video
 * path grants coins and refreshes the list.
 */
package com.tools.app.ui

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.milavia.report.sdk.FunReportSdk
import com.hnzht.drama.doukan.R
import com.lorsalin.coin.sdk.CoinSdk
import com.tools.app.App
import com.tools.app.base.AppPrefs
import com.tools.app.base.BaseActivity
import com.tools.app.base.BaseFragment
import com.tools.app.common.AdHelper
import com.tools.app.common.AdReporter
import com.tools.app.common.AdRewardSession
import com.tools.app.common.EventTracker
import com.tools.app.common.formatCentToYuan
import com.tools.app.common.formatCoinToYuan
import com.tools.app.common.coinToCent
import com.tools.app.common.getCustomerServiceType
import com.tools.app.common.loadImage
import com.tools.app.common.requestReward
import com.tools.app.common.setRoundCorner
import com.tools.app.common.showBigToast
import com.tools.app.common.showToastRes
import com.tools.app.mvi.CoinException
import com.tools.app.mvi.CoinRepository
import com.tools.app.ui.adapter.AmountAdapter
import com.tools.app.ui.dialog.MessageDialog
import com.tools.app.ui.dialog.RewardResultDialog
import com.tools.app.ui.dialog.WithdrawSuccessDialog
import com.tools.app.utils.SpanUtils
import databinding.FragmentWithdrawalBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import message.ApiResult
import model.AmountItem
import model.UserInfo
import model.WithdrawalResult
import callback.Callback2

/**
 * The picked amount lives in selectedItem and is the only thing that enables the withdraw button;
 * all UI work runs on the fragment's lifecycleScope.
 */
class WithdrawalFragment : BaseFragment() {
    /**
     * Inflated once per fragment instance and handed back by onCreateView, so a recreated view
     * reuses this same tree.
     */
    private val binding: FragmentWithdrawalBinding by lazy {
        FragmentWithdrawalBinding.inflate(layoutInflater)
    }

    /**
     * A tap on a grid cell stores that item as the selection and enables the button at once.
     */
    private val coinAdapter: AmountAdapter by lazy {
        AmountAdapter(requireActivity()) { data ->
            selectedItem = data
            refreshWithdrawButton()
        }
    }

    /**
     * Null means nothing is picked; onItemsLoaded resets it to null whenever a new list arrives.
     */
    private var selectedItem: AmountItem? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The heading text is black at size 16, and the rule text after it is formatted with the
        // app name.
        binding.attentionText.text = SpanUtils()
            .append(getString(R.string.attention_cases))
            .setForegroundColor(Color.BLACK)
            .setFontSize(16, true)
            .append(getString(R.string.withdrawal_rule, getString(R.string.app_name)))
            .build()
        binding.coinRecyclerView.apply {
            // Three columns with scrolling off in both directions, so the grid never scrolls by
            // itself and moves only with whatever holds it.
            layoutManager = object : GridLayoutManager(requireContext(), 3) {
                override fun canScrollHorizontally() = false
                override fun canScrollVertically() = false
            }
            setRoundCorner(10f)
            adapter = coinAdapter
        }
        binding.recordButton.setOnClickListener { WithdrawalRecordActivity.start(requireActivity()) }
        binding.settingsButton.setOnClickListener { SettingActivity.start(requireActivity()) }
        // With no selection the click does nothing, which matches the button being disabled then.
        binding.withdrawButton.setOnClickListener {
            selectedItem?.let { onWithdrawalCoinClick(it) }
        }
        binding.getMoreButton.setOnClickListener { showGetMoreAd() }

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again on each new view.
        CoinRepository.userLiveData.observe(viewLifecycleOwner) { bindUser(it) }

        CoinRepository.balanceLiveData.observe(viewLifecycleOwner) { bindCoinBalance(it) }
        // Each emitted list also hides the host's loading indicator and drops the current
        // selection.
        CoinRepository.transactionsLiveData.observe(viewLifecycleOwner) { onItemsLoaded(it) }
        // Asked once per view creation; the callback shows the contact only when it is not empty.
        CoinSdk.getInstance().getCustomerService(getCustomerServiceType()) { bindContact(it) }

    }

    /**
     * An empty contact leaves the qq view exactly as the layout set it. Otherwise the contact is
     * appended after the label in the primary colour, and a tap copies it.
     */
    private fun bindContact(contact: String) {
        if (contact.isNotEmpty()) {
            binding.qq.visibility = View.VISIBLE
            binding.qq.text = SpanUtils.of(binding.qq)
                .append(getString(R.string.withdrawal_contact_service)).append(contact)
                .setClickable(
                    ContextCompat.getColor(App.instance, R.color.colorPrimary),
                    true
                ) {
                    copyContactToClipboard(contact, it)
                }
                .build()
        }
    }


    /**
     * The clip's label and text are both the contact string. If the system service is not a
     * ClipboardManager, nothing is copied, but the toast still appears.
     */
    private fun copyContactToClipboard(contact: String, view: View) {
        val clipboard =
            App.instance.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        clipboard?.setPrimaryClip(ClipData.newPlainText(contact, contact))
        showToastRes(R.string.customer_service_contact)
    }

    /**
     * A null user resets the name to blank and shows the default avatar. A user with a null avatar
     * passes an empty string to loadImage.
     */
    private fun bindUser(user: UserInfo?) {
        if (user != null) {
            binding.nickname.text = user.nickname
            binding.avatar.loadImage(user.avatar ?: "")
        } else {
            binding.nickname.text = ""
            binding.avatar.setImageResource(R.drawable.ic_avatar_default)
        }
    }

    /**
     * The balance shows twice: as the raw coin count, for example "1234", and as "=" plus
     * formatCoinToYuan's text plus "元".
     */
    private fun bindCoinBalance(coinValue: Long) {
        binding.coinBalance.text = coinValue.toString()
        binding.balanceYuan.text = "=" + coinValue.formatCoinToYuan() + "元"
    }

    /**
     * The selection is cleared because the old item may not be in the new list. A null list is
     * passed to the adapter as it is.
     */
    private fun onItemsLoaded(items: List<AmountItem>?) {
        (activity as? BaseActivity)?.hideLoading()
        selectedItem = null
        refreshWithdrawButton()
        coinAdapter.setItems(items)
    }

    private fun refreshWithdrawButton() {
        binding.withdrawButton.isEnabled = selectedItem != null
    }

    /**
     * The checks run in order: balance, then withdrawal order, then time left, then whether a code
     * exists. item.amount is treated as cents here, since it is compared with coinToCent() and
     * shown through formatCentToYuan.
     */
    private fun onWithdrawalCoinClick(item: AmountItem) {
        if (CoinRepository.getBalance().coinToCent() < item.amount) {
            MessageDialog(requireActivity()).setContent(
                getString(
                    R.string.coin_value_not_enough,
                    item.amount.formatCentToYuan()
                ), 3
            )
                .setPrimaryButton(
                    getString(R.string.watch_ad_to_get_reward),
                    R.drawable.ic_watch
                ) { dialog ->
                    showGetMoreAd { dialog.dismiss() }
                }
                .show()
        } else {
            // The first item with time left sets the order: a larger amount is refused until it is
            // done.
            val firstNotVerifiedItem =
                CoinRepository.transactionsLiveData.value?.firstOrNull { it.remainingTime > 0 }
            // Example: the list holds amounts 30, 50 and 100, and 30 has no time left, so 50 is
            // the first pending item. Picking 100 moves the selection to 50 and shows the order
            // toast. Picking 30 or 50 passes on to the next check.
            if (firstNotVerifiedItem != null && item.amount > firstNotVerifiedItem.amount) {
                val list = CoinRepository.transactionsLiveData.value ?: emptyList()
                coinAdapter.selectPosition(list.indexOf(firstNotVerifiedItem))
                showToastRes(R.string.withdrawal_in_order)
            } else {
                // An item whose remainingTime is zero or less is refused with a toast, and no ad
                // is shown.
                if (item.remainingTime <= 0) {
                    showToastRes(R.string.withdrawal_no_left_time)
                } else {
                    // With no code, the list is refetched and the item with the same amount is
                    // taken from it. If no amount matches, the original item is used.
                    if (item.code.isNullOrEmpty()) {
                        // No code yet: refresh the list and use the matching item from it
                        lifecycleScope.launch {
                            val fetchedList = CoinRepository.fetchTransactions()
                            val findItem = fetchedList.firstOrNull { it.amount == item.amount }
                                ?: item
                            // The withdrawal runs from showWithdrawAd's callback, so it starts
                            // only after that ad path fires.
                            showWithdrawAd {
                                startItemWithdrawal(
                                    findItem,
                                    true
                                )
                            }
                        }
                    } else {
                        showWithdrawAd { startItemWithdrawal(item, true) }
                    }
                }
            }
        }
    }

    /**
     * Every threshold at or below the amount fires, so a total of 120 sends nine events, from
     * tx_y_30 up to tx_y_120. Nothing here records what was already sent, so later calls send the
     * lower events again.
     */
    private fun reportAmountMilestones(amount: Long) {
        if (amount >= 30) EventTracker.track("tx_y_30")
        if (amount >= 50) EventTracker.track("tx_y_50")
        if (amount >= 60) EventTracker.track("tx_y_60")
        if (amount >= 70) EventTracker.track("tx_y_70")
        if (amount >= 80) EventTracker.track("tx_y_80")
        if (amount >= 90) EventTracker.track("tx_y_90")
        if (amount >= 100) EventTracker.track("tx_y_100")
        if (amount >= 110) EventTracker.track("tx_y_110")
        if (amount >= 120) EventTracker.track("tx_y_120")
        if (amount >= 130) EventTracker.track("tx_y_130")
        if (amount >= 140) EventTracker.track("tx_y_140")
        if (amount >= 150) EventTracker.track("tx_y_150")
        if (amount >= 170) EventTracker.track("tx_y_170")
        if (amount >= 190) EventTracker.track("tx_y_190")
        if (amount >= 200) EventTracker.track("tx_y_200")
        if (amount >= 250) EventTracker.track("tx_y_250")
        if (amount >= 300) EventTracker.track("tx_y_300")
        if (amount >= 350) EventTracker.track("tx_y_350")
        if (amount >= 400) EventTracker.track("tx_y_400")
        if (amount >= 500) EventTracker.track("tx_y_500")
        if (amount >= 600) EventTracker.track("tx_y_600")
        if (amount >= 700) EventTracker.track("tx_y_700")
        if (amount >= 800) EventTracker.track("tx_y_800")
        if (amount >= 900) EventTracker.track("tx_y_900")
        if (amount >= 1000) EventTracker.track("tx_y_1000")
        if (amount >= 1500) EventTracker.track("tx_y_1500")
        if (amount >= 2000) EventTracker.track("tx_y_2000")
    }

    /**
     * onAdShown is run from onPreload, not after the video ends. A failed ad only shows a toast in
     * this override and does not call onAdShown.
     */
    private fun showWithdrawAd(onAdShown: () -> Unit) {
        Log.e("tx", "try tx")
        AdHelper.showRewardVideo(requireActivity(),
            object : AdRewardSession() {
                override fun onAdFailed(sid: String) {
                    super.onAdFailed(sid)
                    showToastRes(R.string.failed_to_load_ad)
                }

                override fun onAdShow() {
                    val tip = SpannableString(
                        getString(R.string.watch_ad_to_withdrawal_format)
                    )
                    // Colours the last two characters red. This needs the formatted string to be
                    // at least two characters long, or the start index turns negative and setSpan
                    // throws.
                    tip.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red)),
                        tip.length - 2,
                        tip.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    showBigToast(
                        tip
                    )
                }

                override fun onPreload() {
                    super.onPreload()
                    onAdShown()
                }

            })
    }

    /**
     * Shows a message with an optional second line and one button whose text defaults to
     * continue_get_reward. On click, the dialog closes and then action runs. Because
     * action?.invoke() returns Unit, the main activity's HOME tab opens only when action is null.
     */
    private fun showFailDialog(
        message: String,
        secondary: String? = null,
        button: String? = null,
        action: (() -> Unit)? = null
    ) {
        MessageDialog(requireActivity())
            .setContent(message)
            .also { dlg ->
                secondary?.let { dlg.setSecondaryContent(it) }
            }
            .setPrimaryButton(
                text = button ?: getString(R.string.continue_get_reward),
                0
            ) {
                it.dismiss()
                action?.invoke() ?: MainActivity.startWithTab(activity,"HOME")
            }
            .show()
    }

    /**
     * Withdraws with a null amount and pay channel 0. It returns without showing loading when the
     * host is not a BaseActivity. The balance is read for the start report, again after fetchUser
     * for the saved total, and again for the success or failure report.
     */
    private fun startAllWithdrawal() {
        val baseActivity = activity as? BaseActivity ?: return
        baseActivity.showLoading()
        lifecycleScope.launch {
            FunReportSdk.getInstance().reportPayment(
                "tx_start",
                CoinRepository.getBalance().formatCentToYuan().toDouble(),
                FunReportSdk.PaymentCurrency.CNY,
                null
            )
            // hideLoading runs before the result is checked, so loading always closes whatever the
            // outcome.
            doAllWithdrawal(null, 0).apply {
                baseActivity.hideLoading()
                if (isSuccess) {
                    WithdrawSuccessDialog(requireActivity(), 0) { dialog ->
                        showGetMoreAd { dialog.dismiss() }
                    }.show()
                    CoinRepository.fetchUser()
                    // Example: a stored count of 3 becomes 4, is saved and sends "tx_4". From the
                    // eleventh withdrawal on, the count is still saved but no event is sent.
                    var count = AppPrefs.getInt("action_withdrawal_count")
                    AppPrefs.putInt("action_withdrawal_count", ++count)
                    if (count <= 10) {
                        EventTracker.track("tx_$count")
                    }
                    // The saved total grows by the current balance converted to cents, and the new
                    // total then drives the milestone events.
                    val withdrawnTotal =
                        AppPrefs.getWithdrawnTotal() + CoinRepository.getBalance().coinToCent()
                    AppPrefs.setWithdrawnTotal(withdrawnTotal)
                    reportAmountMilestones(withdrawnTotal)
                    FunReportSdk.getInstance().reportPayment(
                        "tx_succ",
                        CoinRepository.getBalance().formatCoinToYuan().toDouble(),
                        FunReportSdk.PaymentCurrency.CNY,
                        null
                    )
                } else {
                    // The code comes from CoinException. For any other exception it is null, and
                    // the event name becomes "txx_null" through string templating.
                    val errorCode = (exceptionOrNull() as? CoinException)?.getErrorMessage()
                    // H4026, H4027 and H4032 share the limit dialog, H4028 has its own limit
                    // message, and every other code, including null, gets the unknown error
                    // dialog.
                    when (errorCode) {
                        "H4026", "H4027", "H4032" -> showFailDialog(
                            getString(R.string.withdrawal_error_limit),
                            getString(R.string.withdrawal_fail_tip2, getString(R.string.app_name))
                        )

                        "H4028" -> showFailDialog(
                            getString(R.string.withdrawal_error_wx_limit),
                            getString(R.string.withdrawal_fail_tip2, getString(R.string.app_name))
                        )

                        else -> showFailDialog(
                            getString(R.string.unknown_error),
                            getString(R.string.withdrawal_fail_tip)
                        )
                    }
                    EventTracker.track("txx_$errorCode")
                    FunReportSdk.getInstance().reportPayment(
                        "tx_fail",
                        CoinRepository.getBalance().formatCoinToYuan().toDouble(),
                        FunReportSdk.PaymentCurrency.CNY,
                        null
                    )
                }
            }
        }
    }

    /**
     * Uses the item's code for the SDK call. The item's cent amount feeds the start, success and
     * failure reports and the saved total.
     */
    private fun startItemWithdrawal(withdrawalItem: AmountItem, isCoin: Boolean) {
        val baseActivity = activity as? BaseActivity ?: return
        baseActivity.showLoading()
        lifecycleScope.launch {
            FunReportSdk.getInstance().reportPayment(
                "tx_start",
                withdrawalItem.amount.formatCentToYuan().toDouble(),
                FunReportSdk.PaymentCurrency.CNY,
                null
            )
            doItemWithdrawal(withdrawalItem.code, 0).apply {
                baseActivity.hideLoading()
                // The list is refetched on the IO dispatcher and awaited before any dialog
                // appears, so it refreshes after both success and failure.
                withContext(Dispatchers.IO) { CoinRepository.fetchTransactions() }
                if (isSuccess) {
                    WithdrawSuccessDialog(baseActivity, 0) { dialog ->
                        showGetMoreAd { dialog.dismiss() }
                    }.show()
                    CoinRepository.fetchUser()
                    // Shares the same saved counter as startAllWithdrawal, so both paths add to
                    // one count and one set of tx_1 to tx_10 events.
                    var count = AppPrefs.getInt("action_withdrawal_count")
                    AppPrefs.putInt("action_withdrawal_count", ++count)
                    if (count <= 10) {
                        EventTracker.track("tx_$count")
                    }
                    // Example: a saved total of 90 plus an item of 30 stores 120, and
                    // reportAmountMilestones(120) sends tx_y_30 through tx_y_120.
                    val withdrawnTotal =
                        AppPrefs.getWithdrawnTotal() + withdrawalItem.amount
                    AppPrefs.setWithdrawnTotal(withdrawnTotal)
                    reportAmountMilestones(withdrawnTotal)
                    FunReportSdk.getInstance().reportPayment(
                        "tx_succ",
                        withdrawalItem.amount.formatCentToYuan().toDouble(),
                        FunReportSdk.PaymentCurrency.CNY,
                        null
                    )
                } else {
                    // Same code to dialog mapping as startAllWithdrawal; a non-CoinException
                    // failure gives a null code and the generic dialog.
                    val errorCode = (exceptionOrNull() as? CoinException)?.getErrorMessage()
                    when (errorCode) {
                        "H4026", "H4027", "H4032" -> showFailDialog(
                            getString(R.string.withdrawal_error_limit),
                            getString(R.string.withdrawal_fail_tip2, getString(R.string.app_name))
                        )

                        "H4028" -> showFailDialog(
                            getString(R.string.withdrawal_error_wx_limit),
                            getString(R.string.withdrawal_fail_tip2, getString(R.string.app_name))
                        )

                        else -> showFailDialog(
                            getString(R.string.unknown_error),
                            getString(R.string.withdrawal_fail_tip)
                        )
                    }
                    EventTracker.track("txx_$errorCode")
                    FunReportSdk.getInstance().reportPayment(
                        "tx_fail",
                        withdrawalItem.amount.formatCentToYuan().toDouble(),
                        FunReportSdk.PaymentCurrency.CNY,
                        null
                    )
                }
            }
        }
    }


    /**
     * This wraps the SDK callback as a suspend call that never throws. Errors come back as a
     * failed Result holding CoinException. The message is ignored, and a second callback would
     * throw, because a continuation can only be resumed once.
     */
    private suspend fun doAllWithdrawal(amount: Long?, payChannel: Int): Result<WithdrawalResult> {
        // The SDK callback object is the only thing that resumes this coroutine; cancelling the
        // caller's scope abandons the wait.
        return suspendCancellableCoroutine { continuation ->
            CoinSdk.getInstance().applyWithdrawal(amount, payChannel, object : Callback2<WithdrawalResult> {

                override fun onSuccess(data: WithdrawalResult) {
                    continuation.resume(Result.success(data))
                }

                override fun onMessage(message: String) {
                }

                override fun onError(error: ApiResult) {
                    continuation.resume(Result.failure(CoinException(error.code, error.messageInfo)))
                }
            })
        }
    }

    /**
     * Bridges verifyWithdrawal in the same way as doAllWithdrawal. Success carries the SDK's
     * Boolean, and callers read only isSuccess, not that Boolean's value.
     */
    private suspend fun doItemWithdrawal(code: String, payChannel: Int): Result<Boolean> {
        return suspendCancellableCoroutine { continuation ->
            CoinSdk.getInstance().verifyWithdrawal(code, payChannel, object : Callback2<Boolean> {
                override fun onSuccess(data: Boolean) {
                    continuation.resume(Result.success(data))
                }

                override fun onMessage(message: String) {
                }

                override fun onError(error: ApiResult) {
                    continuation.resume(Result.failure(CoinException(error.code, error.messageInfo)))
                }
            })
        }
    }

    /**
     * The optional callback runs when the video shows; callers pass one to dismiss the dialog that
     * opened the ad. The reward is claimed only after the ad closes, in onCloseAndRewardedSimple.
     */
    private fun showGetMoreAd(onAdShowCallback: (() -> Unit)? = null) {
        AdHelper.showRewardVideo(requireActivity(),
            object : AdRewardSession() {
                override fun onAdFailed(sid: String) {
                    super.onAdFailed(sid)
                    showToastRes(R.string.failed_to_load_ad)
                }

                override fun onAdShow() {
                    super.onAdShow()
                    onAdShowCallback?.invoke()
                }

                override fun onCloseAndRewardedSimple() {
                    super.onCloseAndRewardedSimple()
                    // Launched in lifecycleScope because requestReward suspends, and it is
                    // cancelled if the fragment's lifecycle ends first. Both an unrewarded close
                    // and a null reply show the same failed_to_receive toast.
                    lifecycleScope.launch {
                        if (!isRewarded()) {
                            showToastRes(R.string.failed_to_receive)
                        } else {
                            val result = requestReward(reportData)
                            if (result == null) {
                                showToastRes(R.string.failed_to_receive)
                            } else {
                                // The same reward amount goes to all three AdReporter calls before
                                // the result dialog opens.
                                val rewardAmount = result.reward
                                AdReporter.trackReward(rewardAmount)
                                AdReporter.logReward(rewardAmount)
                                AdReporter.recordReward(rewardAmount)
                                // Closing the result dialog refetches the list, which through the
                                // observer also clears the current selection.
                                RewardResultDialog(requireActivity(), rewardAmount) { _ ->
                                    lifecycleScope.launch {
                                        CoinRepository.fetchTransactions()
                                    }
                                }.show()
                            }
                        }
                    }
                }
            }, true)
    }

    /**
     * Each time the screen is shown, user info and the amount list are reloaded, and the LiveData
     * observers then rebind the view.
     */
    override fun onShow() {
        super.onShow()
        CoinRepository.fetchUser()
        lifecycleScope.launch { CoinRepository.fetchTransactions() }
    }

    /**
     * Returns the single lazily inflated root, not a new inflation from the given inflater.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

}
