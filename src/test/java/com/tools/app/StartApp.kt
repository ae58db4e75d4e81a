package com.tools.app

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The README's start command, not a test (the normal test run skips it): starts the local server
 * and the app from the launcher, makes the taps of the system property `taps` (comma-separated)
 * and after each prints what the screen shows and saves `target/start/NN.png`.
 * A tap word is a view id name or a visible text (exact, else the first text containing it); the
 * open dialog is searched first. Other words: `@wechat` plays the WeChat app confirming the
 * pending sign-in request, `@grant` / `@deny` answer the pending permission prompt, `@back`
 * presses back, `@wait:S` lets S seconds pass. WeChat is installed on this phone.
 * Activities are kept as a task would keep them: single-task ones get the new intent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    private val app get() = TestEnv.app
    private val stack = mutableListOf<ActivityController<out Activity>>()
    private val stopped = mutableSetOf<ActivityController<out Activity>>()
    private var weChatRequest: Intent? = null
    private var answered: ShadowActivity.PermissionsRequest? = null
    private var toasts = 0

    @Test
    fun run() {
        val taps = System.getProperty("taps")?.ifBlank { null } ?: "同意,@wait:6,agree,微信登录,@wechat,@grant,@grant"
        File("target/start").deleteRecursively()
        val server = TestEnv.startServer()
        TestEnv.installWeChat()
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        settle(2000)
        show(0, "launch")
        taps.split(',').map { it.trim() }.filter { it.isNotEmpty() }.forEachIndexed { i, word ->
            act(word)
            settle(2000)
            show(i + 1, word)
        }
        server.stop()
    }

    private fun act(word: String) {
        val top = stack.lastOrNull()?.get() ?: return println("!! no screen left")
        when {
            word == "@back" -> top.onBackPressed()
            word.startsWith("@wait:") -> settle(word.substringAfter(':').toLong() * 1000)
            word == "@grant" || word == "@deny" -> {
                val asked = shadowOf(top).lastRequestedPermission
                if (asked == null || asked === answered) return println("!! no permission prompt open")
                answered = asked
                TestEnv.answerPermissions(top, word == "@grant")
            }
            word == "@wechat" -> {
                val request = weChatRequest ?: return println("!! no request to WeChat pending")
                weChatRequest = null
                val auth = SendAuth.Req(request.extras)
                start(TestEnv.fromWeChat(SendAuth.Resp().apply {
                    errCode = BaseResp.ErrCode.ERR_OK
                    code = "wechat-user"
                    state = auth.state
                    transaction = auth.transaction
                }, "WXEntryActivity"))
            }
            else -> {
                val view = openDialog()?.let { find(it.window!!.decorView, word) } ?: find(top.window.decorView, word)
                    ?: return println("!! nothing to tap named \"$word\"")
                generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }?.performClick()
                    ?: println("!! \"$word\" is not clickable")
            }
        }
    }

    /** A visible view whose id name is word, else whose text is word, else whose text contains it. */
    private fun find(root: View, word: String): View? {
        val views = shown(root)
        fun text(v: View) = (v as? TextView)?.text?.toString()
        return views.firstOrNull { idName(it) == word }
            ?: views.firstOrNull { text(it) == word } ?: views.firstOrNull { text(it)?.contains(word) == true }
    }

    private fun shown(v: View): List<View> = if (!v.isShown) emptyList() else
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { shown(v.getChildAt(it)) } else emptyList()

    private fun idName(v: View) = if (v.id > 0 && v.id ushr 24 != 0) runCatching { app.resources.getResourceEntryName(v.id) }.getOrNull() else null

    /** Starts intent as the system would: in the app, or (outside it) just noted. */
    private fun start(intent: Intent) {
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
        if (info == null || info.packageName != app.packageName) {
            val target = intent.component?.packageName ?: info?.packageName ?: intent.action
            if (intent.action == "android.content.pm.action.REQUEST_PERMISSIONS") return
            println("   -> opens outside the app: $target")
            if (target == "com.tencent.mm") weChatRequest = intent
            return
        }
        val type = Class.forName(info.targetActivity ?: info.name)
        val existing = stack.lastOrNull { it.get().javaClass == type }
        if (existing != null && (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK ||
                    existing === stack.last() && (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP ||
                    intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0))) {
            stack.subList(stack.indexOf(existing) + 1, stack.size).forEach { it.get().finish() }
            reap()
            existing.newIntent(intent)
            return
        }
        val below = stack.lastOrNull()
        below?.pause()
        @Suppress("UNCHECKED_CAST")
        stack.add(Robolectric.buildActivity(type as Class<Activity>, intent).setup())
        if (below != null && below in stack) below.stop().also { stopped.add(below) }
    }

    /** Destroys finished activities; the one left on top comes back. */
    private fun reap() {
        val top = stack.lastOrNull()
        for (c in stack.filter { it.get().isFinishing }) {
            if (c === top && c !in stopped) c.pause().stop()
            c.destroy()
            stack.remove(c)
            stopped.remove(c)
        }
        val now = stack.lastOrNull()
        if (now != null && now !== top) {
            if (stopped.remove(now)) now.restart()
            now.resume()
        }
    }

    /** Lets ms of the app's time pass (background threads get real time too), following navigation. */
    private fun settle(ms: Long) {
        repeat((ms / 50).toInt()) {
            TestEnv.idle(50)
            while (true) start(shadowOf(app).nextStartedActivity ?: break)
            reap()
        }
    }

    private fun openDialog(): Dialog? {
        val top = stack.lastOrNull()?.get()
        return ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && activityOf(it) === top }
    }

    private fun activityOf(dialog: Dialog): Activity? =
        generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().firstOrNull()

    private fun show(step: Int, word: String) {
        println("== $step. $word")
        val top = stack.lastOrNull()?.get() ?: return println("   (no screen: the app has closed)")
        println("   activity: ${top.javaClass.simpleName}")
        println("   texts:    ${TestEnv.texts(top.window.decorView).joinToString(" | ")}")
        val checks = shown(top.window.decorView).filterIsInstance<CompoundButton>()
        if (checks.isNotEmpty()) println("   checks:   ${checks.joinToString { "${idName(it)}=" + if (it.isChecked) "on" else "off" }}")
        val dialog = openDialog()
        if (dialog != null) {
            println("   dialog:   ${dialog.javaClass.simpleName}: ${TestEnv.texts(dialog.window!!.decorView).joinToString(" | ")}")
        }
        val asked = shadowOf(top).lastRequestedPermission
        if (asked != null && asked !== answered) println("   prompt:   ${asked.requestedPermissions.joinToString()} (@grant / @deny)")
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount()
            println("   toast:    ${ShadowToast.getTextOfLatestToast()}")
        }
        if (weChatRequest != null) println("   WeChat:   asks to sign in (@wechat)")
        println("   screen:   ${screenshot(top, dialog, "target/start/%02d.png".format(step))}")
    }

    private fun screenshot(activity: Activity, dialog: Dialog?, path: String): String {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.jumpDrawablesToCurrentState() // state animations (a check box being ticked) at their end
        root.draw(canvas)
        dialog?.window?.decorView?.let { d ->
            canvas.drawColor(Color.argb(128, 0, 0, 0))
            canvas.save()
            canvas.translate(((bitmap.width - d.width) / 2).toFloat(), ((bitmap.height - d.height) / 2).toFloat())
            d.draw(canvas)
            canvas.restore()
        }
        val file = File(path)
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }
}
