/*
 * Lists the user's withdrawal records in a vertical list. The list adapter is attached before the
 * fetch. The fetch callback then fills it, or swaps in an empty-state adapter when there are no
 * records or the request fails.
 */
package com.tools.app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorsalin.coin.sdk.CoinSdk
import com.tools.app.base.BaseActivity
import com.tools.app.base.EmptyAdapter
import databinding.ActivityWithdrawalRecordBinding
import com.tools.app.ui.adapter.WithdrawalRecordAdapter
import model.WithdrawalRecord
import callback.Callback2
import message.ApiResult

class WithdrawalRecordActivity : BaseActivity() {
    private val binding by lazy { ActivityWithdrawalRecordBinding.inflate(layoutInflater) }
    private val adapter by lazy { WithdrawalRecordAdapter(this) }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, WithdrawalRecordActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        CoinSdk.getInstance().fetchWithdrawalRecords(object :
            Callback2<List<WithdrawalRecord>> {
            // Errors show the empty state. Messages from onMessage are ignored.
            override fun onError(result: ApiResult) {
                binding.recyclerView.adapter = EmptyAdapter()
            }

            override fun onMessage(msg: String) {
            }

            override fun onSuccess(data: List<WithdrawalRecord>) {
                if (data.isNotEmpty()) {
                    adapter.updateRecords(data.toMutableList())
                    // Puts the records adapter back in case an empty adapter had replaced it.
                    if (binding.recyclerView.adapter != adapter)
                        binding.recyclerView.adapter = adapter
                } else {
                    binding.recyclerView.adapter = EmptyAdapter()
                }
            }

        })
    }
}
