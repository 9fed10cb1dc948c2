/*
 * Lists scenes, optionally filtered by a study stage picked in a dialog, and opens a dialogue
 * screen for the tapped scene. currentLevel holds the filter. load reads it to choose between the
 * unfiltered and per-level queries. onCreate calls load once, and each choice in the dialog sets
 * the level and calls load again. The intent carries the scene id and a display name built from
 * the emoji and Chinese name.
 */
package com.selrelix.wordmaster.ui.content

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrelix.wordmaster.App
import com.selrelix.wordmaster.databinding.ActivitySceneListBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** 场景列表：按场景浏览，可切换学段筛选；点击进入对话 */
class SceneListActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySceneListBinding
    private val db by lazy { App.instance.db }
    private val adapter = SceneAdapter { scene ->
        startActivity(Intent(this, DialogueActivity::class.java).apply {
            putExtra("sceneId", scene.id)
            putExtra("sceneName", "${scene.emoji} ${scene.nameCn}")
        })
    }
    /**
     * "全部" means no filter; as the starting value it makes the first load show all scenes.
     */
    private var currentLevel: String = "全部"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySceneListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        binding.btnLevel.setOnClickListener { showLevelDialog() }
        load()
    }

    /** 弹窗选学段 */
    private fun showLevelDialog() {
        val levels = arrayOf("全部", "小学", "初中", "高中", "大学", "研究生", "职场")
        // A level missing from the array gives indexOf -1, clamped to 0 so "全部" is preselected;
        // for "初中" the index is 2.
        val checked = levels.indexOf(currentLevel).coerceAtLeast(0)
        AlertDialog.Builder(this)
            .setTitle("选择学段")
            .setSingleChoiceItems(levels, checked) { d, which ->
                currentLevel = levels[which]
                binding.btnLevel.text = "学段：$currentLevel ▾"
                d.dismiss()
                // currentLevel is set before load runs, because load reads it to pick the query.
                load()
            }
            .show()
    }

    private fun load() {
        CoroutineScope(Dispatchers.IO).launch {
            // Only the exact string "全部" picks the full query; any other value goes to
            // getScenesByLevel unchanged.
            val scenes = if (currentLevel == "全部") db.contentDao().getScenes()
                         else db.contentDao().getScenesByLevel(currentLevel)
            withContext(Dispatchers.Main) { adapter.submit(scenes) }
        }
    }
}
