/*
 * Snapshot of the main screen's state. Every list starts empty, and the default LinkedHashMap
 * keeps categories in insertion order.
 */
package com.tools.app.mvi

import com.tools.app.db.Drama

data class MainUiState(
    val loading: Int = 0,
    val bannerData: List<BannerData> = listOf(),
    val recommendData: List<Drama> = listOf(),
    val recentlyData: List<Drama> = listOf(),
    val followData: List<Drama> = listOf(),
    val dramaData: List<Drama> = listOf(),
    val categories: Map<String, List<Drama>> = LinkedHashMap(),
)
