package com.selrelix.wordmaster.ui.wordbook

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrelix.wordmaster.App
import com.selrelix.wordmaster.data.Prefs
import com.selrelix.wordmaster.data.entity.Wordbook
import com.selrelix.wordmaster.databinding.ActivityWordbookBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** 词书列表：点一本设为当前词书，也可导入自定义词书 */
class WordbookActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWordbookBinding
    private val db by lazy { App.instance.db }
    /**
     * The click lambda uses this only when a row is tapped, which is after onCreate.
     */
    private val adapter = WordbookAdapter { book -> select(book) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWordbookBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.btnImport.setOnClickListener {
            startActivity(Intent(this, ImportActivity::class.java))
        }
        adapter.currentId = Prefs.getCurrentBookId(this)
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter

        // The LiveData emits again whenever the wordbooks table changes, so a book added in
        // ImportActivity is listed on return without a manual reload.
        db.wordDao().getAllWordbooks().observe(this) { books ->
            // Counting runs on the IO dispatcher. The books and their counts reach the adapter
            // together on Main.
            CoroutineScope(Dispatchers.IO).launch {
                val counts = books.associate { it.id to db.wordDao().countWords(it.id) }
                withContext(Dispatchers.Main) { adapter.submit(books, counts) }
            }
        }
    }

    /**
     * Makes [book] the current one. Every row is redrawn because the check mark moves between two
     * rows.
     */
    private fun select(book: Wordbook) {
        Prefs.setCurrentBookId(this, book.id)
        adapter.currentId = book.id
        adapter.notifyDataSetChanged()
        Toast.makeText(this, "已切换到「${book.name}」", Toast.LENGTH_SHORT).show()
    }
}
