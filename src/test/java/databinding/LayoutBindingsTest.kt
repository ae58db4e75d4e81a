/*
 * Inflates the app's view-binding classes under Robolectric to check that each layout still holds
 * the views its binding expects, and loads two Lottie assets to check that they parse. The binding
 * test finds each class's static inflate(LayoutInflater, ViewGroup, Boolean) by reflection and
 * attaches the result to a fresh FrameLayout. The merge-style BalanceViewBinding and the bind-only
 * PermissionBinding are checked separately.
 */
package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieCompositionFactory
import com.hnzht.drama.doukan.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {

    /**
     * setup() drives the activity through create, start and resume, so inflation gets a themed
     * AppCompat context; JUnit makes a new instance, and so a new activity, for each test.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun everyBindingFindsAllItsViews() {
        val inflater = LayoutInflater.from(activity)
        // A view the layout lacks makes bind throw and names the missing id.
        val bindings = listOf(
            ActivitySplashBinding::class.java, ActivitySettingBinding::class.java,
            ActivityWithdrawalRecordBinding::class.java, FragmentMeBinding::class.java,
            FragmentWithdrawalBinding::class.java, ItemAmountBinding::class.java,
            ItemWithdrawalRecordBinding::class.java, RewardDialogBinding::class.java,
            RewardResultBinding::class.java, WithdrawSuccessBinding::class.java,
            DialogMessageBinding::class.java,
            UnlockRewardDialogBinding::class.java, DramaOptionsBinding::class.java,
            ItemChooseBinding::class.java, ItemDramaBinding::class.java,
            HomeRecommendBinding::class.java, BannerBinding::class.java,
            AdAndTitleBinding::class.java, CircleFloatBinding::class.java
        )
        for (type in bindings) {
            // A new parent for each binding lets the root's parent show that this binding's
            // inflate attached it.
            val parent = FrameLayout(activity)
            // In Kotlin, Boolean::class.java is the primitive boolean, which matches the generated
            // static inflate; invoke gets null because the method is static, and true attaches the
            // root to parent.
            val binding = type.getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
            ).invoke(null, inflater, parent, true) as ViewBinding
            // The class name is the failure message, so a failing layout is named.
            assertEquals(type.simpleName, parent, binding.root.parent)
        }
        val merged = FrameLayout(activity)
        // This inflate has no attach flag; its root is the passed parent itself, and the layout's
        // views are added straight into it, so merged is expected to end with 2 children.
        assertEquals(merged, BalanceViewBinding.inflate(inflater, merged).root)
        assertEquals(2, merged.childCount)
        // The layout is inflated with no parent and then bound, so the root is the inflated view,
        // whose id must be permission_root.
        val permission = PermissionBinding.bind(inflater.inflate(R.layout.permission, null))
        assertEquals(R.id.permission_root, permission.root.id)
    }

    @Test
    fun circleAnimationsLoad() {
        for (name in listOf("circle_full.json", "circle_reward.json")) {
            // The synchronous load gives a null value when the asset is missing or fails to parse,
            // which the next assert reports by file name.
            val composition = LottieCompositionFactory.fromAssetSync(activity, name).value
            assertNotNull(name, composition)
            // Each animation is expected to have exactly one layer.
            assertEquals(1, composition!!.layers.size)
        }
    }
}
