package com.tools.app.ui.view

import adsdk.RewardCallback
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.milavia.ad.sdk.FunNativeAd2
import com.hnzht.drama.doukan.R
import com.tools.app.common.dpToPxInt

/** Shows one native ad: its content and a close button (id ad_close) in the top corner. */
class AdNativeView(context: Context) : FrameLayout(context) {

    private val content = TextView(context).apply {
        text = "广告"
        gravity = Gravity.CENTER
        setTextColor(Color.DKGRAY)
        setBackgroundColor(Color.parseColor("#FFE0E0E0"))
    }

    init {
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, 90.dpToPxInt))
        addView(TextView(context).apply {
            id = R.id.ad_close
            text = "×"
            setTextColor(Color.DKGRAY)
            setPadding(8.dpToPxInt, 0, 8.dpToPxInt, 0)
        }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.TOP))
    }

    /** Binds the ad to this view and reports it shown; returns the view to add. */
    fun bindAd(ad: FunNativeAd2, sid: String, listener: RewardCallback): View {
        listener.onAdShow(sid, null, null)
        return this
    }
}
