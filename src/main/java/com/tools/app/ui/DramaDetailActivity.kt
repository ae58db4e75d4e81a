package com.tools.app.ui

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams
import com.bytedance.sdk.dp.IDPDramaListener
import com.bytedance.sdk.dp.IDPWidget
import com.milavia.report.sdk.FunReportSdk
import com.hnzht.drama.doukan.R
import com.tools.app.BalanceEvent
import com.tools.app.CountDownEvent
import com.tools.app.CountDownManager
import com.tools.app.base.BaseActivity
import com.tools.app.common.dpToPxInt
import com.tools.app.common.showRewardOnBalance
import com.tools.app.common.shareApp
import com.tools.app.common.showToastRes
import com.tools.app.common.simulateTap
import com.tools.app.db.AppDatabase
import com.tools.app.db.Drama
import com.tools.app.db.toDpDrama
import com.tools.app.flowbus.FlowBus
import com.tools.app.AppContextHolder
import com.tools.app.mvi.BookmarkStore
import com.tools.app.ui.dialog.EpisodeChooseDialog
import com.tools.app.ui.dialog.UnlockRewardDialog
import com.tools.app.ui.view.CircleFloatView
import databinding.ActivityDramaDetailBinding
import kotlin.math.roundToInt

class DramaDetailActivity : BaseActivity() {

    companion object Launcher {
        fun launch(context: Context, drama: Drama) {
            val intent = Intent(context, DramaDetailActivity::class.java)
            intent.putExtra("data", drama)
            if (context !is Activity) {
                // Starting an activity from a non-Activity context requires a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val binding: ActivityDramaDetailBinding by lazy {
        ActivityDramaDetailBinding.inflate(
            layoutInflater
        )
    }
    private val circleFloat: CircleFloatView by lazy { CircleFloatView(this) }
    private lateinit var drama: Drama
    private var dramaWidget: IDPWidget? = null
    private var chooseDialog: EpisodeChooseDialog? = null
    private var rewardDialog: UnlockRewardDialog? = null
    private var rewardCallback: IDPDramaListener.Callback? = null
    private var countdownRunning = false

    private fun onLikeClick(drama: Drama, binding: ActivityDramaDetailBinding, view: View) {
        val bookmarked = BookmarkStore.isBookmarked(drama.id)
        if (bookmarked) {
            BookmarkStore.setBookmarked(drama.id, false)
            binding.likeButton.setCompoundDrawablesWithIntrinsicBounds(
                0, R.drawable.heart, 0, 0
            )
        } else {
            BookmarkStore.setBookmarked(drama.id, true)
            binding.likeButton.setCompoundDrawablesWithIntrinsicBounds(
                0, R.drawable.heart_active, 0, 0
            )
        }
        FunReportSdk.getInstance().f("like_click")
    }

    private fun onChooseClick(view: View) {
        chooseDialog?.show()
    }

    private fun onFollowClick(
        drama: Drama,
        binding: ActivityDramaDetailBinding,
        view: View,
    ) {
        val followed: Boolean
        if (drama.isFollowed) {
            followed = false
            binding.followButton.setCompoundDrawablesWithIntrinsicBounds(
                0, R.drawable.follow, 0, 0
            )
        } else {
            followed = true
            binding.followButton.setCompoundDrawablesWithIntrinsicBounds(
                0, R.drawable.follow_active, 0, 0
            )
        }
        drama.isFollowed = followed
        AppDatabase.getInstance().dramaDao().save(drama)
        if (followed) {
            showToastRes(R.string.follow_add)
        }
        FunReportSdk.getInstance().f("follow_click")
    }

    private fun onShareClick(view: View) {
        FunReportSdk.getInstance().f("share_click")
        shareApp()
    }

    override fun onDestroy() {
        // The SDK widget is released before the activity's own teardown.
        dramaWidget?.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        circleFloat.pause()
        // Progress is written to the database on every pause.
        saveProgress()
    }

    override fun onResume() {
        super.onResume()
        circleFloat.resume()
    }

    /**
     * The flag is read before the calling ActionCallbacks method updates it, so the check sees the
     * value left by the previous playback event.
     */
    private fun resumeCountdown() {
        if (!countdownRunning) {
            CountDownManager.startCircleCountDown(this)
        }
    }

    private fun pauseCountdown() {
        CountDownManager.cancelCountDown(this)
    }

    private fun saveProgress() {
        // Falls back to episode 1 when no widget exists.
        drama.lastPlayIndex = dramaWidget?.currentDramaIndex ?: 1
        drama.persist()
        AppDatabase.getInstance().dramaDao().save(drama)
    }

    private fun showUnlockDialog(index: Int) {
        // Only one unlock dialog at a time; a request while one is showing is dropped, and the
        // open dialog keeps its own index.
        if (rewardDialog?.isShowing == true) {
            return
        }
        rewardDialog = UnlockRewardDialog(this) { result ->
            if (result) {
                drama.unlockEpisode(index)
                rewardCallback?.onDramaRewardArrived()
                rewardCallback = null
            } else {
                chooseDialog?.show()
            }
        }.apply {
            setDialogTitle("${drama.title}·第${index}集")
            setOnDismissListener { dialog -> onUnlockDismissed(dialog) }
            show()
        }
    }

    private fun onUnlockDismissed(dialog: DialogInterface) {
        // Clearing the reference lets the next request build a new dialog and lets FocusCheckTask
        // see that none is showing.
        rewardDialog = null
    }

    private fun updateEpisodeTitle(index: Int) {
        binding.description.setOriginalText(
            "${getString(R.string.drama_index, index)} | ${drama.description}"
        )
    }

    private fun onPlayClick(play: View) {
        val index = dramaWidget?.currentDramaIndex ?: 1
        // The unlock dialog opens for the current episode only when it is locked.
        if (drama.isLocked(index)) {
            showUnlockDialog(index)
        }
    }

    private fun init() {
        FlowBus.observe(this, CountDownEvent) { reward ->
            if (reward is Long) {
                showRewardOnBalance(this, reward, binding.balance)
            }
        }
        FlowBus.observe(this, BalanceEvent) {
            // The tap is simulated only while the play button is not visible.
            if (binding.play.visibility != View.VISIBLE) {
                simulateTap(binding.root)
            }
        }
        dramaWidget = DPSdk.factory().createDramaDetail(
            DPWidgetDramaDetailParams.obtain()
                .drama(toDpDrama(drama))
                .bottomOffset(5.dpToPxInt)
                .listener(object : IDPDramaListener() {
                    private var lastGroupId: Long? = null

                    override fun isNeedBlock(
                        dpDrama: DPDrama?,
                        index: Int,
                        extra: Map<String, Any>?
                    ): Boolean {
                        // The SDK gets drama.isLocked(index) as its block decision; the play
                        // button is hidden only when that result is false.
                        return drama.isLocked(index).also { locked ->
                            if (!locked) binding.play.visibility = View.GONE
                        }
                    }

                    override fun onDPPageChange(position: Int, extra: Map<String, Any>?) {
                        super.onDPPageChange(position, extra)
                        val index = extra?.get("index") as? Int
                        if (index != null) {
                            updateEpisodeTitle(index)
                        }
                        // The reward float check runs 500 ms after each page change.
                        actionCallbacks.scheduleDialogCheck()
                    }

                    override fun onDPVideoCompletion(extra: Map<String, Any>?) {
                        super.onDPVideoCompletion(extra)
                        actionCallbacks.onVideoStopped()
                    }

                    override fun onDPVideoContinue(extra: Map<String, Any>?) {
                        super.onDPVideoContinue(extra)
                        actionCallbacks.onVideoStarted()
                    }

                    override fun onDPVideoPause(extra: Map<String, Any>?) {
                        super.onDPVideoPause(extra)
                        val groupId = extra?.get("group_id") as? Long
                        // A pause counts as an ad stop only when its group_id matches the one
                        // recorded by the last play event; a missing id never matches.
                        if (lastGroupId == groupId && groupId != null) {
                            actionCallbacks.onAdStopped()
                        }
                    }

                    override fun onDPVideoPlay(extra: Map<String, Any>?) {
                        super.onDPVideoPlay(extra)
                        binding.play.visibility = View.GONE
                        lastGroupId = extra?.get("group_id") as? Long
                        actionCallbacks.onAdStarted()
                    }

                    override fun showAdIfNeeded(
                        dpDrama: DPDrama?,
                        callback: Callback?,
                        extra: Map<String, Any>?
                    ) {
                        super.showAdIfNeeded(dpDrama, callback, extra)
                        actionCallbacks.onAdStopped()
                        binding.play.visibility = View.VISIBLE
                        val index = extra?.get("index") as? Int ?: 1
                        // The SDK callback is kept so a successful unlock dialog can report
                        // onDramaRewardArrived, which uses it up; a later call replaces it. A
                        // missing "index" extra falls back to episode 1.
                        rewardCallback = callback
                        showUnlockDialog(index)
                    }
                })
        ).also { widget ->
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, widget.fragment)
                .commitNowAllowingStateLoss()
        }
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.navigationBarColor = Color.BLACK
        setContentView(binding.root)
        // Without a Drama extra the screen closes, so no dialogs, listeners or widget are set up.
        drama = intent.getSerializableExtra("data") as? Drama ?: return finish()
        chooseDialog = EpisodeChooseDialog(this, drama) { index ->
            if (index < 1 || index > drama.episodeCount) return@EpisodeChooseDialog
            dramaWidget?.currentDramaIndex = index
            if (drama.isLocked(index)) {
                showUnlockDialog(index)
            }
        }
        with(binding) {
            title.text = drama.title
            play.setOnClickListener(playClickListener)
            // Collapsed width is 70% of the screen width, e.g. 1080 px gives 756 px.
            description.collapsedWidth = (resources.displayMetrics.widthPixels * 0.7F).roundToInt()
            description.maxLines = 2
            description.openSuffixColor = ContextCompat.getColor(this@DramaDetailActivity, R.color.white_50)
            description.closeSuffixColor = ContextCompat.getColor(this@DramaDetailActivity, R.color.white_50)
            updateEpisodeTitle(drama.lastPlayIndex)
            val scriptText = drama.script
            // Only visibility depends on the script being null or empty; the text is formatted
            // either way.
            script.visibility = if (scriptText.isNullOrEmpty()) View.GONE else View.VISIBLE
            script.text = getString(R.string.drama_script, drama.script, drama.author)
            script.isSelected = true
            chooseButton.text = getString(
                R.string.drama_play_choose,
                drama.subtitle,
                drama.episodeCount
            )
            chooseButton.setOnClickListener(::onChooseClick)
            likeButton.setOnClickListener { onLikeClick(drama, this, it) }
            likeButton.setCompoundDrawablesWithIntrinsicBounds(
                0, if (BookmarkStore.isBookmarked(drama.id)) R.drawable.heart_active else R.drawable.heart, 0, 0
            )
            followButton.setOnClickListener { onFollowClick(drama, this, it) }
            followButton.setCompoundDrawablesWithIntrinsicBounds(
                0, if (drama.isFollowed) R.drawable.follow_active else R.drawable.follow, 0, 0
            )
            shareButton.setOnClickListener(::onShareClick)
            // Random like count shown as 18.0w .. 30.0w
            likeButton.text = "${(180..300).random() / 10F}w"
        }
        init()
    }

    /**
     * Property initializers run during construction, before onCreate, so this listener already
     * exists when onCreate attaches it even though it is declared later.
     */
    private val playClickListener = View.OnClickListener { play -> onPlayClick(play) }

    private val actionCallbacks = ActionCallbacks(this)

    class ActionCallbacks(private val activity: DramaDetailActivity) {
        fun scheduleDialogCheck() {
            AppContextHolder.handler().postDelayed(FocusCheckTask(activity), 500L)
        }

        fun onVideoStopped() {
            activity.pauseCountdown()
            activity.countdownRunning = false
        }

        fun onVideoStarted() {
            activity.resumeCountdown()
            activity.countdownRunning = true
        }

        fun onAdStopped() {
            activity.pauseCountdown()
            activity.countdownRunning = false
        }

        fun onAdStarted() {
            activity.resumeCountdown()
            activity.countdownRunning = true
        }

        class FocusCheckTask(private val activity: DramaDetailActivity) : Runnable {
            override fun run() {
                // The reward float is tried only while the window has focus and no unlock dialog
                // is showing.
                if (activity.hasWindowFocus() &&
                    activity.rewardDialog?.isShowing != true) {
                    activity.circleFloat.tryShowReward()
                }
            }
        }
    }
}
