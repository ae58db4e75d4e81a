package com.tools.app.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Base of the app's fragments. MainActivity lets only the shown tab reach RESUMED, so onResume
 * is when a tab is shown.
 */
open class BaseFragment : Fragment() {

    override fun onResume() {
        super.onResume()
        onShow()
    }

    /** Called each time the fragment (its tab) is shown. */
    open fun onShow() {}

    /** The activity this fragment is attached to; throws when it is not attached. */
    fun requireHostActivity(): FragmentActivity = requireActivity()
}
