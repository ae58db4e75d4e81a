package com.tools.app.common

import android.content.Context
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.tools.app.db.AppDatabase
import com.tools.app.db.Drama
import com.tools.app.db.DramaConverter
import com.tools.app.ui.DramaDetailActivity

/**
 * Opens the detail screen of drama, with its stored copy (follow state, progress, unlocked
 * episodes) when there is one.
 */
fun openDramaDetail(context: Context, drama: Drama) {
    val stored = AppDatabase.getInstance().dramaDao().find(drama.id)
    DramaDetailActivity.launch(context, stored ?: drama)
}

/** Opens the detail screen of the drama with this id (stored, else from the drama SDK). */
fun openDramaById(context: Context, id: Long) {
    val stored = AppDatabase.getInstance().dramaDao().find(id)
    if (stored != null) {
        DramaDetailActivity.launch(context, stored)
        return
    }
    DPSdk.factory().requestDrama(listOf(id), object : IDPWidgetFactory.DramaCallback {
        override fun onSuccess(dramas: List<DPDrama>?) {
            dramas?.firstOrNull()?.let { DramaDetailActivity.launch(context, DramaConverter.convert(it)) }
        }

        override fun onError(code: Int, msg: String?) {}
    })
}
