/*
 * Keeps the home screen's UI state in one StateFlow, which several independent coroutines and an
 * OkHttp callback update by copying fields. Drama lists come from the content SDK's callback API,
 * wrapped as suspend calls. A one-time full fetch is cached in memory and grouped by type for
 * recommendations and categories. Recent and followed dramas stream from database DAO flows, and
 * banners are read from a remote JSON config. Each call to launchInitialJobs starts another pair
 * of database collectors.
 */
package com.tools.app.mvi

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bytedance.hume.readapk.HumeSDK
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.tools.app.App
import com.tools.app.base.AppPrefs
import com.tools.app.common.ListType
import com.tools.app.common.gson
import com.tools.app.common.openDramaById
import com.tools.app.db.AppDatabase
import com.tools.app.db.Drama
import com.tools.app.db.DramaConverter
import com.tools.pay.net.okHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

class MainViewModel : ViewModel() {

    /**
     * Every writer uses update, an atomic compare-and-set, so writes from coroutines and the
     * network thread keep each other's fields.
     */
    private val mutableState = MutableStateFlow(MainUiState())
    val state: StateFlow<MainUiState> = mutableState.asStateFlow()

    /**
     * Paging cursor used only by loadHomeData; checkData always fetches page 1 on its own.
     */
    private var page = 1
    private val dramasByType = mutableMapOf<String, MutableList<Drama>>()
    private val dramas = mutableListOf<Drama>()

    // Loads the full drama list once and groups it by type.
    private suspend fun checkData() {
        // An SDK error leaves the list empty, so a later call tries the fetch again.
        if (dramas.isNotEmpty()) return
        val all = requestDramas(page = 1, pageSize = 100)
        // Another caller's load may have filled the list while this one was pending.
        if (dramas.isNotEmpty()) return
        dramas.addAll(all)
        dramasByType.clear()
        for (drama in dramas) {
            // Dramas with a null type share the "" group with empty-typed ones.
            val type = drama.type ?: ""
            if (!dramasByType.containsKey(type)) {
                dramasByType[type] = mutableListOf()
            }
            dramasByType[type]?.add(drama)
        }
    }

    private suspend fun requestDramas(page: Int, pageSize: Int): List<Drama> {
        // Each callback resumes once. Errors and null lists both resume with an empty list, so
        // callers cannot tell a failure from no data.
        return suspendCancellableCoroutine { continuation ->
            DPSdk.factory().requestAllDrama(
                page,
                pageSize,
                object : IDPWidgetFactory.DramaCallback {
                    override fun onSuccess(dramas: List<DPDrama>?) {
                        if (dramas != null) {
                            continuation.resume(dramas.map {
                                DramaConverter.convert(it)
                            })
                        } else {
                            continuation.resume(emptyList())
                        }
                    }

                    override fun onError(code: Int, msg: String?) {
                        continuation.resume(emptyList())
                    }
                }
            )
        }
    }

    fun launchInitialJobs() {
        viewModelScope.launch {
            checkData()
            mutableState.update { model ->
                model.copy(
                    recommendData = dramas.shuffled().take(3),
                    categories = dramasByType.filter { entry -> entry.value.size >= 3 },
                )
            }
        }
        viewModelScope.launch {
            AppDatabase.getInstance().dramaDao()
                .recentDramas().collectLatest { drama ->
                    mutableState.update { it.copy(recentlyData = drama) }
                }
        }
        viewModelScope.launch {
            AppDatabase.getInstance().dramaDao()
                .followDramas().collectLatest { drama ->
                    mutableState.update { it.copy(followData = drama) }
                }
        }
        viewModelScope.launch {
            val request = Request.Builder()
                .url(System.getProperty("app.server", "https://config-host.example") + "/config/app/config.json")
                .get()
                .build()
            // enqueue returns at once, so this coroutine ends immediately; the response is handled
            // on OkHttp's callback thread.
            okHttpClient().newCall(request).enqueue(object : Callback {
                override fun onResponse(call: Call, response: Response) {
                    val json = if (response.isSuccessful) {
                        response.body?.string().orEmpty()
                    } else {
                        response.close()
                        ""
                    }
                    if (json.isNotEmpty()) {
                        // Malformed JSON is swallowed here. A missing "banner" array passes null
                        // to Gson, which gives null, turned into an empty list.
                        runCatching {
                            val root = JSONObject(json)
                            val array = root.optJSONArray("banner")
                            val items = gson().fromJson<List<BannerData>>(
                                array?.toString(),
                                ListType(BannerData::class.java),
                            ).orEmpty()
                            mutableState.update { it.copy(bannerData = items) }
                        }
                    }
                }

                // Network failures leave bannerData unchanged.
                override fun onFailure(call: Call, e: IOException) {}
            })
        }
    }

    fun readHumeChannel() {
        // The flag is set only after a non-empty channel is handled, so an empty channel is
        // checked again on a later call.
        if (AppPrefs.isHumeChannelRead()) return
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val application = App.instance
                val channel = HumeSDK.getChannel(application)
                Log.e("Drama", "HumeSDK getChannel : $channel")
                // Exits the coroutine without marking the channel read.
                if (channel.isNullOrEmpty()) return@launch
                // The channel may carry a drama id to open on first launch.
                val id = channel.removePrefix("drama_id_").toLongOrNull()
                if (id != null) {
                    openDramaById(application, id)
                }
                AppPrefs.markHumeChannelRead(true)
            }
        }
    }

    fun changeRecommend() {
        viewModelScope.launch {
            checkData()
            // A fixed 500 ms wait before the new pick is published.
            delay(500)
            mutableState.update { model ->
                model.copy(recommendData = dramas.shuffled().take(3))
            }
        }
    }

    fun loadHomeData(isRefresh: Boolean) {
        viewModelScope.launch {
            // For example, on a fresh ViewModel two non-refresh calls request pages 2 and then 3.
            page = if (isRefresh) 1 else page + 1
            val data = requestDramas(page, 15)
            mutableState.update { model ->
                model.copy(loading = page, dramaData = data)
            }
        }
    }
}
