package com.selrelix.wordmaster.ui.wordbook

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrelix.wordmaster.R
import com.selrelix.wordmaster.data.entity.Wordbook

class WordbookAdapter(private val onClick: (Wordbook) -> Unit) :
    RecyclerView.Adapter<WordbookAdapter.VH>() {
    private var items: List<Wordbook> = emptyList()
    /**
     * Word counts by book id. A book missing from the map shows 0.
     */
    private var counts: Map<Long, Int> = emptyMap()
    /**
     * The book marked as current. Setting it does not redraw the rows, so the caller must notify
     * the adapter afterwards.
     */
    var currentId: Long = -1L

    /**
     * The list and its counts are replaced together, and every row is redrawn without diffing.
     */
    fun submit(data: List<Wordbook>, wordCounts: Map<Long, Int>) {
        items = data; counts = wordCounts; notifyDataSetChanged()
    }

    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val name: TextView = v.findViewById(R.id.tvName)
        val desc: TextView = v.findViewById(R.id.tvDesc)
        val count: TextView = v.findViewById(R.id.tvCount)
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(LayoutInflater.from(parent.context).inflate(R.layout.item_wordbook, parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        val b = items[position]
        // The current book gets a check mark in front of its name.
        holder.name.text = if (b.id == currentId) "✅ ${b.name}" else b.name
        holder.desc.text = b.description
        holder.count.text = "${counts[b.id] ?: 0} 词"
        // The listener captures the Wordbook bound now, so a recycled row selects the book it
        // currently shows.
        holder.itemView.setOnClickListener { onClick(b) }
    }

    override fun getItemCount() = items.size
}
