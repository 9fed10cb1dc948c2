/*
 * Shows one scene's dialogue lines in a list, taking the scene id and title from the launching
 * intent. A TtsHelper is initialised before the adapter is built, and the adapter's play callback
 * speaks a line's English text. Two switches set the adapter's Chinese-visibility and role-play
 * flags and rebind every row. The lines are read from the database on an IO coroutine and
 * submitted to the adapter on the main thread. The helper is released in onDestroy.
 */
package com.selrelix.wordmaster.ui.content

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrelix.wordmaster.App
import com.selrelix.wordmaster.data.TtsHelper
import com.selrelix.wordmaster.databinding.ActivityDialogueBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DialogueActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDialogueBinding
    private val db by lazy { App.instance.db }
    private lateinit var adapter: DialogueAdapter
    private lateinit var tts: TtsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDialogueBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If the extra is absent, scene 1 is loaded.
        val sceneId = intent.getLongExtra("sceneId", 1L)
        binding.toolbar.title = intent.getStringExtra("sceneName") ?: "场景对话"
        binding.toolbar.setNavigationOnClickListener { finish() }

        // tts is lateinit and onDestroy releases it, so it must be assigned here before the
        // adapter callback can reach it.
        tts = TtsHelper(this); tts.init()

        adapter = DialogueAdapter { line -> tts.speak(line.textEn) }
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter

        // showCn and rolePlay are plain fields with no change notification, so a full
        // notifyDataSetChanged is needed for rows to pick them up.
        binding.swCn.setOnCheckedChangeListener { _, b -> adapter.showCn = b; adapter.notifyDataSetChanged() }
        binding.swRole.setOnCheckedChangeListener { _, b -> adapter.rolePlay = b; adapter.notifyDataSetChanged() }

        // The DAO query runs on IO, and submit is moved back to Main because it touches the
        // adapter.
        CoroutineScope(Dispatchers.IO).launch {
            val lines = db.contentDao().getLines(sceneId)
            withContext(Dispatchers.Main) { adapter.submit(lines) }
        }
    }

    override fun onDestroy() { tts.release(); super.onDestroy() }
}
