/*
 * Shows stored news items in a vertical list and opens a detail screen for the tapped one.
 * onCreate wires the toolbar and adapter, then reads the news on an IO thread and hands the result
 * to the adapter on the main thread.
 */
package com.selrelix.wordmaster.ui.content

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrelix.wordmaster.App
import com.selrelix.wordmaster.databinding.ActivityNewsListBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** 新闻列表。点击跳详情页 */
class NewsListActivity : AppCompatActivity() {
    private lateinit var binding: ActivityNewsListBinding
    /**
     * The database is taken from the application instance on first use.
     */
    private val db by lazy { App.instance.db }
    private val adapter = NewsAdapter { news ->
        startActivity(Intent(this, NewsDetailActivity::class.java).apply {
            // The tapped item's id travels under the "newsId" key.
            putExtra("newsId", news.id)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewsListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        CoroutineScope(Dispatchers.IO).launch {
            val list = db.contentDao().getNews()
            // The adapter is updated only after switching back to Main, because views may only be
            // touched on the main thread.
            withContext(Dispatchers.Main) { adapter.submit(list) }
        }
    }
}
