/*
 * Connects a KsContentPage's page and video listeners to CountDownManager. Play start and resume
 * begin the circle countdown for the foreground activity, and pause and completion cancel it. Page
 * entry asks the circle float view to try showing a reward 500 ms later. injectView places a
 * BalanceView over the activity's decor view and creates a CircleFloatView. For a FragmentActivity
 * it also subscribes to CountDownEvent and BalanceEvent through FlowBus. Both views are held
 * weakly and can be collected once nothing else references them.
 */
package com.tools.app.common

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.kwad.sdk.api.KsContentPage
import com.tools.app.App
import com.tools.app.AppContextHolder
import com.tools.app.BalanceEvent
import com.tools.app.CountDownEvent
import com.tools.app.CountDownManager
import com.tools.app.flowbus.FlowBus
import com.tools.app.ui.view.BalanceView
import com.tools.app.ui.view.CircleFloatView
import java.lang.ref.WeakReference

object VideoInjector {

    // Set while a video plays; startCountDown does nothing while it is set.
    private var playing = false

    /**
     * Start and resume begin the countdown; pause and completion cancel it and clear playing.
     */
    private val playbackCallbacks = object {
        fun onPageEntered() {
            AppContextHolder.handler().postDelayed({
                circleFloatRef?.get()?.tryShowReward()
            }, 500L)
        }

        // startCountDown runs before playing is set; reversing the order would make its
        // not-playing check skip the start. onVideoResumed keeps the same order.
        fun onVideoStarted() {
            startCountDown()
            playing = true
        }

        fun onVideoResumed() {
            startCountDown()
            playing = true
        }

        fun onVideoPaused() {
            stopCountDown()
            playing = false
        }

        fun onVideoCompleted() {
            stopCountDown()
            playing = false
        }
    }


    /**
     * Only page entry acts; leave, pause and resume are ignored.
     */
    val pageListener: KsContentPage.PageListener = object : KsContentPage.PageListener {
        override fun onPageEnter(item: KsContentPage.ContentItem) {
            playbackCallbacks.onPageEntered()
        }

        override fun onPageLeave(item: KsContentPage.ContentItem) {

        }

        override fun onPagePause(item: KsContentPage.ContentItem) {

        }

        override fun onPageResume(item: KsContentPage.ContentItem) {


        }
    }

    /**
     * A play error neither cancels the countdown nor clears playing.
     */
    val videoListener: KsContentPage.VideoListener = object : KsContentPage.VideoListener {
        override fun onVideoPlayStart(item: KsContentPage.ContentItem) {
            playbackCallbacks.onVideoStarted()
        }

        override fun onVideoPlayPaused(item: KsContentPage.ContentItem) {
            playbackCallbacks.onVideoPaused()
        }

        override fun onVideoPlayResume(item: KsContentPage.ContentItem) {
            playbackCallbacks.onVideoResumed()
        }

        override fun onVideoPlayCompleted(item: KsContentPage.ContentItem) {
            playbackCallbacks.onVideoCompleted()
        }

        override fun onVideoPlayError(
            item: KsContentPage.ContentItem,
            what: Int,
            extra: Int
        ) {
        }
    }


    /**
     * Replaced on each addCircleFloat call; refreshFloat rebuilds the view if this reference was
     * cleared.
     */
    private var circleFloatRef: WeakReference<CircleFloatView>? = null


    private var balanceRef: WeakReference<BalanceView>? = null


    /**
     * Casts the decor view to FrameLayout, which throws if the window's decor is another type. The
     * view sits 27 dp from the top and 45 dp from the left, converted by dpToPxInt.
     */
    private fun addBalanceView(activity: Activity) {
        val balanceView = BalanceView(activity)
        (activity.window.decorView as FrameLayout).let {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.topMargin = 27.dpToPxInt
            params.leftMargin = 45.dpToPxInt
            it.addView(
                balanceView,
                params
            )
        }
        balanceRef = WeakReference(balanceView)
    }

    /**
     * A plain Activity gets only the two views; the event subscriptions need a FragmentActivity.
     */
    fun injectView(activity: Activity) {
        addBalanceView(activity)
        addCircleFloat(activity)
        if (activity is FragmentActivity) {
            // Only Long payloads are used, and only while the balance view is still referenced.
            FlowBus.observe(activity, CountDownEvent) { data ->
                if (data is Long) {
                    balanceRef?.get()?.let {
                        //显示时长
                        showRewardOnBalance(activity, data, it)
                    }
                }
            }

            // Each BalanceEvent calls simulateTap on the activity's decor view, whatever the
            // payload.
            FlowBus.observe(activity, BalanceEvent) {
                simulateTap(activity.window.decorView)
            }
        }

    }


    /**
     * Does nothing while a video is marked playing or when there is no foreground activity.
     */
    fun startCountDown() {
        App.instance.getCurrentActivity()?.takeIf { !playing }?.let {
            CountDownManager.startCircleCountDown(
                it
            )
        }
    }

    fun stopCountDown() {
        App.instance.getCurrentActivity()?.let { CountDownManager.cancelCountDown(it) }
    }


    /**
     * Recreates the float view when it was never made or has been collected, then refreshes it.
     */
    fun refreshFloat(activity: Activity) {
        if (circleFloatRef?.get() == null) {
            addCircleFloat(activity)
        }
        circleFloatRef?.get()?.refresh()
    }


    private fun addCircleFloat(activity: Activity) {
        val circleFloatView = CircleFloatView(activity)
        circleFloatRef = WeakReference(circleFloatView)
    }

    fun showFloat() {
        circleFloatRef?.get()?.show()
    }


    /**
     * Matches the exact runtime class name of the SDK's nested episode activity, so a subclass
     * returns false.
     */
    fun isEpisodeDetail(activity: Activity): Boolean {
        val name = activity.javaClass.name
        return name == "com.kwad.sdk.api.proxy.app.BaseFragmentActivity\$EpisodeDetailActivity"
    }
}
