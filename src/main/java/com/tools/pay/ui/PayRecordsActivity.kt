/*
 * Shows the purchase records screen. start opens it. onCreate binds the layout and a RecyclerView,
 * then a lifecycle-bound coroutine loads records through PaySdk. The records go to RecordsAdapter,
 * and the empty view is shown when there are none. The adapter keeps its own list and redraws
 * every row whenever the records are replaced.
 */
package com.tools.pay.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tools.pay.PaySdk
import com.tools.pay.net.visibleOrGone
import app.pay.ui.RecordItemBinding
import app.pay.ui.RecordsBinding
import kotlinx.coroutines.launch
import model.BuyRecord

/**
 * 消费记录
 */
class PayRecordsActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, PayRecordsActivity::class.java)
            // A non-Activity context such as the Application has no task to join, so NEW_TASK is
            // needed to start the screen from it.
            if (context !is Activity) {
                starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(starter)
        }
    }

    private lateinit var mBinding: RecordsBinding
    private val adapter = RecordsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = RecordsBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.back.setOnClickListener { onBackPressed() }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter

        // lifecycleScope stops the load when the activity is destroyed. It resumes on the main
        // thread, so the views below can be touched directly.
        lifecycleScope.launch {
            // A null result is handled like an empty list, which ends with the empty view visible.
            val list = PaySdk.loadBuyRecords() ?: emptyList()
            adapter.setRecords(list.toMutableList())
            // 空状态
            mBinding.empty.visibleOrGone(list.isEmpty())
        }
    }

    /**
     * 透明状态栏(手机顶部信号和电池电量图标区域)
     */
    override fun isTransparentStatusBar(): Boolean = true

    inner class RecordsAdapter : RecyclerView.Adapter<RecordViewHolder>() {

        private var records = ArrayList<BuyRecord>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder {
            val binding = RecordItemBinding.inflate(LayoutInflater.from(this@PayRecordsActivity), parent, false)
            return RecordViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
            val record = records[position]
            val binding = holder.binding
            binding.title.text = record.title
            binding.desc.text = record.desc
            // Shown as a spending, e.g. an amount of 6 displays as "-6".
            binding.amount.text = "-${record.amount}"
        }

        override fun getItemCount(): Int = records.size

        /**
         * This copies into the adapter's own list instead of keeping the caller's, then rebinds
         * all rows because no item-level change is computed.
         */
        fun setRecords(value: List<BuyRecord>) {
            records.clear()
            records.addAll(value)
            notifyDataSetChanged()
        }
    }

    inner class RecordViewHolder(val binding: RecordItemBinding) : RecyclerView.ViewHolder(binding.root)
}
