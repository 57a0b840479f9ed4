/*
 * ItemTouchHelper callback with no drag directions and both horizontal swipe directions. It hands
 * the swiped row's position to HistoryAdapter.deleteHistoryItem.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.swippfordelete

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adapters.HistoryAdapter

/**
 * A left or right swipe deletes that history row through the adapter.
 */
class DeleteHistory(private val historyAdapter: HistoryAdapter) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    /**
     * Returning false refuses any move.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // adapterPosition is the row's current index in the adapter's list.
        historyAdapter.deleteHistoryItem(viewHolder.adapterPosition)
    }
}
