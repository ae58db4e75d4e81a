/*
 * Drives the drama screens under Robolectric against a local server that each test starts and
 * stops. setUp logs in over plain HTTP and writes the session into PrefsStore before any screen is
 * built, so the screens and the balance() check act as the same user. Every screen is built
 * through launch, which records its controller so that tearDown can take it down before the server
 * stops. The helpers find views by their shown text, take the most recently shown dialog of a
 * type, switch tabs by tag and wait until the home list has loaded. Together they let each test
 * follow a user path from home, follow, category and KS tabs into the detail player and its
 * rewarded unlock.
 */
package com.tools.app.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import adsdk.AdActivity
import app.ads.PrefsStore
import com.hnzht.drama.doukan.R
import com.kwad.sdk.api.proxy.app.BaseFragmentActivity
import com.tools.app.TestEnv
import com.tools.app.TestEnv.texts
import com.tools.app.TestEnv.waitFor
import com.tools.app.db.Drama
import com.tools.app.ui.dialog.DramaOptionsSheet
import com.tools.app.ui.dialog.EpisodeChooseDialog
import com.tools.app.ui.dialog.UnlockRewardDialog
import com.tools.app.ui.view.BalanceView
import com.tools.app.ui.view.CircleFloatView
import com.tools.app.view.EmptyView
import com.youth.banner.Banner
import localserver.LocalServer
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DramaTest {
    private lateinit var server: LocalServer
    private lateinit var token: String

    @Before
    fun setUp() {
        // Started first because the login request below needs its base URL.
        server = TestEnv.startServer()
        TestEnv.startSdks()
        // Logs in with the code "wx-d"; http returns the "result" object, which holds the
        // accessToken and uid used below.
        val session = http(Request.Builder().url(server.baseUrl() + "/api/v1/users/login?code=wx-d").post("{}".toRequestBody()))
        token = session.getString("accessToken")
        // commit() writes synchronously, so the session is stored before any activity is launched
        // and reads it.
        PrefsStore.getDefault().prefs.edit().putString("lck_acctk", token).putLong("lck_uid", session.getLong("uid")).commit()
    }

    @After
    fun tearDown() {
        // what leaves a screen stops its countdown; Robolectric keeps the screens otherwise
        started.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /**
     * Every controller built by launch, in launch order, for tearDown to take down.
     */
    private val started = mutableListOf<ActivityController<*>>()

    /**
     * setup() takes the activity through create, start, resume and makes it visible; the
     * controller is recorded so tearDown can pause, stop and destroy it.
     */
    private fun <T : Activity> launch(type: Class<T>, intent: Intent? = null) =
        Robolectric.buildActivity(type, intent).setup().also { started.add(it) }

    /**
     * Each call uses a fresh client and runs synchronously; it throws if the body is missing or
     * has no "result" object.
     */
    private fun http(request: Request.Builder): JSONObject =
        OkHttpClient().newCall(request.build()).execute().use { JSONObject(it.body!!.string()).getJSONObject("result") }

    /**
     * Reads the current user's balance from the server with the session token as the accessToken
     * header.
     */
    private fun balance() = http(Request.Builder().url(server.baseUrl() + "/api/v1/users").header("accessToken", token)).getLong("balance")

    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // nextStartedActivity removes the intent from the queue, so a second call sees the next
        // one; an activity must have been started before calling this.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        // Launches the activity from the very intent the app started, so its extras reach it
        // unchanged.
        return launch(type, intent).get()
    }

    /** The shown TextView under root with this text. */
    private fun find(root: View, text: String): View {
        if (root is TextView && root.isShown && root.text.toString() == text) return root
        // A branch without a match throws NoSuchElementException, which runCatching swallows
        // before trying the next child; a match returns from find at once, so the first match in
        // depth-first child order wins.
        if (root is ViewGroup) for (i in 0 until root.childCount) runCatching { return find(root.getChildAt(i), text) }
        // Reached when neither this view nor any child matched.
        throw NoSuchElementException(text)
    }

    /**
     * Takes the last of the shown dialogs of type T, the most recent one; last() throws when none
     * of that type has been shown.
     */
    private inline fun <reified T : Dialog> dialog(): T = ShadowDialog.getShownDialogs().filterIsInstance<T>().last()

    /**
     * The tab view and its fragment share the same tag string, so one tag both selects the tab and
     * finds the fragment.
     */
    private fun tab(main: MainActivity, tag: String): View {
        main.findViewById<ViewGroup>(R.id.tab_container).findViewWithTag<View>(tag).performClick()
        // Gives the fragment transaction time to run before the fragment is looked up.
        TestEnv.idle(200)
        return main.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    /**
     * The list holds 3 rows besides the dramas: in these tests position 0 is the banner, 2 is the
     * ad view and 3 the first drama. With the default 6 dramas the wait ends at 9 items.
     */
    private fun homeList(main: MainActivity, dramas: Int = 6): RecyclerView {
        val list = main.supportFragmentManager.findFragmentByTag("HOME")!!.requireView() as RecyclerView
        waitFor { list.adapter!!.itemCount == 3 + dramas }
        return list
    }

    private fun detail(drama: Drama): ActivityController<DramaDetailActivity> {
        // The drama travels in the "data" extra; aDetailScreenWithoutADramaCloses shows the screen
        // closing without it.
        val intent = Intent(TestEnv.app, DramaDetailActivity::class.java).putExtra("data", drama)
        return launch(DramaDetailActivity::class.java, intent).also { TestEnv.idle(200) }
    }

    /** Confirms the unlock dialog and leaves the reward ad by its close button (watched) or back. */
    private fun watchAd(detail: DramaDetailActivity, watched: Boolean) {
        // Must already be shown, either from choosing a locked episode or from opening on one.
        val unlock = dialog<UnlockRewardDialog>()
        unlock.findViewById<View>(R.id.confirm).performClick()
        // The ad activity is started asynchronously after the confirm tap, so peek until it is
        // queued.
        waitFor { shadowOf(detail).peekNextStartedActivity() != null }
        val ad = next(detail, AdActivity::class.java)
        if (watched) find(ad.window.decorView, "Close").performClick() else ad.onBackPressed()
        // Both leaving paths end with the unlock dialog dismissed.
        waitFor { !unlock.isShowing }
    }

    /**
     * The player's first text reads "title\nindex/count [state]", for example "Drama One\n6/30
     * [locked]".
     */
    private fun player(detail: DramaDetailActivity) = texts(detail.findViewById(R.id.container)).first()

    @Test
    fun homeShowsTheCataloguesDramasAndTheServersBanners() {
        val main = launch(MainActivity::class.java).get()
        val list = homeList(main)
        val banner = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<Banner<*, *>>(R.id.banner)
        // The server's config holds two banners.
        waitFor { banner.realCount == 2 }
        // The first banner is drama 1001 of the config: a tap opens it.
        val image = (banner.viewPager2.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(banner.currentItem)!!.itemView as ImageView
        // The banner's ViewPager2 hosts a RecyclerView as its first child; the holder at
        // currentItem is the banner shown, drama 1001.
        image.performClick()
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals("Drama One", next(main, DramaDetailActivity::class.java).findViewById<TextView>(R.id.title).text)
        list.scrollToPosition(2)
        TestEnv.idle(100)
        val ad = list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<ViewGroup>(R.id.ad_view)
        // The ad slot gains one child once the ad has been loaded into it.
        waitFor { ad.childCount == 1 }
        // Position 8 is the last of 9 items, so the last two dramas are bound by then.
        list.scrollToPosition(8)
        TestEnv.idle(100)
        assertTrue(texts(list).containsAll(listOf("Drama Five", "Drama Six")))
    }

    @Test
    fun scrollingTheHomeListToItsEndShowsTheNextPage() {
        val catalogue = File.createTempFile("dramas", ".json").apply { deleteOnExit() }
        // 18 dramas with ids 2001 to 2018 and titles "Paged 1" to "Paged 18".
        catalogue.writeText((1..18).joinToString(",", "[", "]") { """{"id": ${2000 + it}, "title": "Paged $it", "type": "City"}""" })
        // Points the server at this catalogue instead of its default one.
        System.setProperty("dp.catalogue", catalogue.path)
        // The first page holds 15 of the 18, so the list holds 18 items before paging.
        val list = homeList(launch(MainActivity::class.java).get(), dramas = 15)
        // Scrolling far past the end reaches the last row and loads the next page, 3 more dramas
        // for 21 items.
        list.scrollBy(0, 100000)
        waitFor { list.adapter!!.itemCount == 3 + 18 }
        list.scrollBy(0, 100000)
        TestEnv.idle(100)
        assertTrue(texts(list).contains("Paged 18"))
    }

    @Test
    fun aFollowedDramaIsOnTheFollowTabUntilDeletedThere() {
        val main = launch(MainActivity::class.java).get()
        val list = homeList(main)
        list.scrollToPosition(3)
        TestEnv.idle(100)
        // Position 3 is the first drama row, Drama One.
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val detail = next(main, DramaDetailActivity::class.java)
        assertEquals("Drama One", detail.findViewById<TextView>(R.id.title).text)
        detail.findViewById<View>(R.id.follow_button).performClick()

        val follow = tab(main, "FOLLOW")
        waitFor { texts(follow).contains("Drama One") }
        // The long click goes to the title's parent, the row, which opens the options sheet.
        find(follow, "Drama One").let { (it.parent as View).performLongClick() }
        dialog<DramaOptionsSheet>().findViewById<View>(R.id.delete)!!.performClick()
        waitFor { !texts(follow).contains("Drama One") }
        // With no followed drama left, the fragment's second child is an EmptyView and it is
        // shown.
        assertTrue((follow as ViewGroup).getChildAt(1).let { it is EmptyView && it.isShown })
    }

    @Test
    fun theCategoryTabGroupsByType() {
        val main = launch(MainActivity::class.java).get()
        val category = tab(main, "CATEGORY")
        // Each type is followed by its dramas; filtering to these texts keeps other labels out
        // while the equality still checks the order.
        val titles = listOf("City", "Drama One", "Drama Two", "Drama Three", "Romance", "Drama Four", "Drama Five", "Drama Six")
        waitFor { texts(category).filter { it in titles } == titles }
    }

    @Test
    fun aLockedEpisodePlaysAfterTheRewardedAd() {
        // freeCount 5 leaves episodes 1 to 5 free, so episode 6 is the first locked one.
        val detail = detail(Drama(id = 1001, title = "Drama One", episodeCount = 30, freeCount = 5)).get()
        assertEquals("Drama One\n1/30 [playing]", player(detail))
        detail.findViewById<View>(R.id.choose_button).performClick()
        TestEnv.idle(200)
        // The clickable row is the parent of the episode 6 label.
        find(dialog<EpisodeChooseDialog>().window!!.decorView, "第6集").let { (it.parent as View).performClick() }
        TestEnv.idle(200)
        assertTrue(dialog<UnlockRewardDialog>().isShowing)
        assertEquals("Drama One\n6/30 [locked]", player(detail))
        watchAd(detail, true)
        assertEquals("Drama One\n6/30 [playing]", player(detail))
        assertEquals(3000L + 20000L, balance())
    }

    @Test
    fun backingOutOfTheAdLeavesTheEpisodeLockedUntilThePlayButtonUnlocksIt() {
        // lastPlayIndex 6 opens on the locked episode, so the unlock dialog is already shown and
        // no choosing is needed.
        val detail = detail(Drama(id = 1001, title = "Drama One", episodeCount = 30, freeCount = 5, lastPlayIndex = 6)).get()
        watchAd(detail, false)
        assertEquals("Drama One\n6/30 [locked]", player(detail))
        assertEquals(3000L, balance())
        // dialog() throws if no EpisodeChooseDialog is shown, so the test needs one open here; it
        // is hidden before the play button is tapped.
        dialog<EpisodeChooseDialog>().hide()
        detail.findViewById<View>(R.id.play).performClick()
        watchAd(detail, true)
        assertEquals("Drama One\n6/30 [playing]", player(detail))
    }

    @Test
    fun aFreeEpisodePlaysWithoutAskingAndItsProgressIsRecentlyWatched() {
        // Episode 4 is within the 5 free ones, so it plays without asking.
        val detail = detail(Drama(id = 1001, title = "Drama One", episodeCount = 30, freeCount = 5, lastPlayIndex = 4))
        assertEquals("Drama One\n4/30 [playing]", player(detail.get()))
        assertTrue(ShadowDialog.getShownDialogs().none { it is UnlockRewardDialog })
        find(detail.get().findViewById(R.id.container), "Next >").performClick()
        // Pausing the detail screen is the point at which its progress shows up on the home list
        // in this test.
        detail.pause()
        val list = homeList(launch(MainActivity::class.java).get())
        // Next moved play to episode 5, which the home list shows as watched progress.
        waitFor { texts(list).containsAll(listOf("Drama One", "看到第5集")) }
    }

    @Test
    fun aDetailScreenWithoutADramaCloses() {
        // Built without the "data" extra, the screen finishes during launch, so the scenario is
        // already destroyed.
        val scenario = ActivityScenario.launch<DramaDetailActivity>(Intent(TestEnv.app, DramaDetailActivity::class.java))
        assertEquals(Lifecycle.State.DESTROYED, scenario.state)
    }

    @Test
    fun theKsEpisodePageGetsTheBalanceView() {
        val main = launch(MainActivity::class.java).get()
        val tube = tab(main, "KS")
        find(tube, "Tube drama 1").performClick()
        // The tube item opens the SDK's own EpisodeDetailActivity, not one of the app's screens.
        val episode = next(main, BaseFragmentActivity.EpisodeDetailActivity::class.java)
        val decor = episode.window.decorView as ViewGroup
        // Only the decor view's direct children are checked, which is where both overlays are
        // expected.
        val added = (0 until decor.childCount).map { decor.getChildAt(it) }
        assertTrue(added.any { it is BalanceView })
        assertTrue(added.any { it is CircleFloatView })
    }

    @Test
    fun aColdStartOnTheKsTabShowsTheTube() {
        // The "TAB" extra selects the KS tab on a cold start.
        val main = launch(MainActivity::class.java, Intent(TestEnv.app, MainActivity::class.java).putExtra("TAB", "KS")).get()
        TestEnv.idle(200)
        // find throws when the text is missing, so this line is the check.
        find(main.supportFragmentManager.findFragmentByTag("KS")!!.requireView(), "Tube drama 1")
    }
}
