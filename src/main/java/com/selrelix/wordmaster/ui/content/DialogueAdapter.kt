package com.selrelix.wordmaster.ui.content

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.selrelix.wordmaster.R
import com.selrelix.wordmaster.data.entity.DialogueLine

/** Renders one dialogue line. When [rolePlay] is on, lines belonging to role "A" are rendered
 * as *this is you*: the English text is hidden and a "your turn" hint is shown instead. All
 * other lines are shown normally. */
class DialogueAdapter(
    private val onPlay: (DialogueLine) -> Unit
) : RecyclerView.Adapter<DialogueAdapter.VH>() {

    /**
     * Replaced as a whole by submit and never changed in place.
     */
    private var items: List<DialogueLine> = emptyList()
    /**
     * Setting either flag does not refresh the rows. The caller must notify the adapter
     * afterwards.
     */
    var showCn: Boolean = true
    var rolePlay: Boolean = false

    /**
     * Every row is rebound, with no diffing between the old and new list.
     */
    fun submit(data: List<DialogueLine>) { items = data; notifyDataSetChanged() }

    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val speaker = v.findViewById<TextView>(R.id.tvSpeaker)
        val lineEn = v.findViewById<TextView>(R.id.tvLineEn)
        val lineCn = v.findViewById<TextView>(R.id.tvLineCn)
        val yourTurn = v.findViewById<TextView>(R.id.tvYourTurn)
        val btnPlay = v.findViewById<MaterialButton>(R.id.btnPlayLine)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(LayoutInflater.from(parent.context).inflate(R.layout.item_dialogue_line, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Holders are recycled, so every text and visibility is set on each bind. Otherwise a row
        // would keep the previous line's state.
        val l = items[position]
        holder.speaker.text = l.speaker
        holder.lineEn.text = l.textEn
        holder.lineCn.text = l.textCn

        holder.lineCn.visibility = if (showCn) View.VISIBLE else View.GONE

        // Matching is exact and case-sensitive on "A". With role play off, every line renders
        // normally.
        val isMine = rolePlay && l.role == "A"
        // EN line is hidden on your turn; the button plays it as a model answer
        holder.lineEn.visibility = if (isMine) View.GONE else View.VISIBLE
        holder.yourTurn.visibility = if (isMine) View.VISIBLE else View.GONE
        // Button label: "listen to model" on your turn, otherwise a plain play button
        holder.btnPlay.text = if (isMine) "听示范" else "播放"
        // The listener is replaced on each bind so a recycled holder plays its current line, not
        // an earlier one.
        holder.btnPlay.setOnClickListener { onPlay(l) }
    }
}
