/*
 * Binds a list of News items into item_news rows for a RecyclerView and passes a tap on a whole
 * row to the onClick callback. submit replaces the list that getItemCount and onBindViewHolder
 * both read, then redraws everything.
 */
package com.selrelix.wordmaster.ui.content

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selrelix.wordmaster.R
import com.selrelix.wordmaster.data.entity.News

class NewsAdapter(private val onClick: (News) -> Unit) :
    RecyclerView.Adapter<NewsAdapter.VH>() {
    private var items: List<News> = emptyList()

    /**
     * The reference is swapped with no diffing, so every visible row is rebound after each call.
     */
    fun submit(data: List<News>) { items = data; notifyDataSetChanged() }

    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val source: TextView = v.findViewById(R.id.tvSource)
        val titleEn: TextView = v.findViewById(R.id.tvTitleEn)
        val titleCn: TextView = v.findViewById(R.id.tvTitleCn)
        val level: TextView = v.findViewById(R.id.tvLevel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(LayoutInflater.from(parent.context).inflate(R.layout.item_news, parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        val n = items[position]
        holder.source.text = n.source
        holder.titleEn.text = n.title
        holder.titleCn.text = n.titleZh
        holder.level.text = n.level
        // The listener captures this binding's item, and each bind installs a fresh one, so a
        // recycled holder never reports the item it showed before.
        holder.itemView.setOnClickListener { onClick(n) }
    }

    override fun getItemCount() = items.size
}
