/*
 * Binds a list of Scene records to item_scene rows, filling four text views per row and reporting
 * taps through the callback given at construction. submit swaps in the whole list and redraws
 * every row, so callers pass the complete current list each time.
 */
package com.selrelix.wordmaster.ui.content

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrelix.wordmaster.R
import com.selrelix.wordmaster.data.entity.Scene

class SceneAdapter(private val onClick: (Scene) -> Unit) : RecyclerView.Adapter<SceneAdapter.VH>() {
    private var items: List<Scene> = emptyList()
    fun submit(data: List<Scene>) { items = data; notifyDataSetChanged() }

    /**
     * Looks up the row's views once when the holder is created, so binding only sets text.
     */
    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val emoji: TextView = v.findViewById(R.id.tvEmoji)
        val nameCn: TextView = v.findViewById(R.id.tvNameCn)
        val nameEn: TextView = v.findViewById(R.id.tvNameEn)
        val desc: TextView = v.findViewById(R.id.tvDesc)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(LayoutInflater.from(parent.context).inflate(R.layout.item_scene, parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        val s = items[position]
        holder.emoji.text = s.emoji
        holder.nameCn.text = s.nameCn
        holder.nameEn.text = s.nameEn
        holder.desc.text = s.desc
        // The listener is set again on each bind so a recycled row reports the scene it now shows,
        // not an earlier one.
        holder.itemView.setOnClickListener { onClick(s) }
    }

    override fun getItemCount() = items.size
}
