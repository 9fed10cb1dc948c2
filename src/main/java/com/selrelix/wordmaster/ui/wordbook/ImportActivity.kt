/*
 * Lets the user create a custom wordbook by naming it and pasting word entries, then stores it as
 * a non-builtin book with its words. The import button's click handler checks the trimmed fields
 * and passes them to importWords. That method runs on the IO dispatcher: it keeps the lines that
 * contain a separator, inserts the book, maps each line to a Word row under the returned id, and
 * inserts them all. It then switches to Main to show the count and close the screen.
 */
package com.selrelix.wordmaster.ui.wordbook

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.selrelix.wordmaster.App
import com.selrelix.wordmaster.data.AppDatabase
import com.selrelix.wordmaster.data.entity.Word
import com.selrelix.wordmaster.data.entity.Wordbook
import com.selrelix.wordmaster.databinding.ActivityImportBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 导入自定义词表
 * 支持格式：每行 "word|translation"，不含 "|" 的行会被忽略
 */
class ImportActivity : AppCompatActivity() {

    private lateinit var binding: ActivityImportBinding
    /**
     * Resolved lazily from the application instance, so the first access happens inside the IO
     * coroutine.
     */
    private val db: AppDatabase by lazy { App.instance.db }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.btnImport.setOnClickListener {
            val bookName = binding.etBookName.text.toString().trim()
            val content = binding.etWords.text.toString().trim()
            // Both values are trimmed first, so input of only spaces or newlines is rejected here.
            if (bookName.isEmpty() || content.isEmpty()) {
                Toast.makeText(this, "请填写词书名称和词表内容", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            importWords(bookName, content)
        }
    }

    private fun importWords(bookName: String, content: String) {
        CoroutineScope(Dispatchers.IO).launch {
            // Keeps only lines containing the separator. For example, "apple|苹果" is kept, while
            // "apple" is dropped.
            val lines = content.lines().filter { it.contains("|") }
            if (lines.isEmpty()) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(this@ImportActivity, "没有解析到有效词条，格式：单词|中文", Toast.LENGTH_SHORT).show()
                }
                return@launch
            }

            val book = Wordbook(name = bookName, description = "自定义词书", isBuiltin = false)
            // The book is inserted first because each word needs its generated id as bookId.
            val bookId = db.wordDao().insertWordbook(book)

            val words = lines.map { line ->
                val parts = line.split("|")
                Word(
                    bookId = bookId,
                    word = parts[0].trim(),
                    meaning = if (parts.size > 1) parts[1].trim() else ""
                )
            }
            db.wordDao().insertWords(words)

            // The toast and finish() are UI calls, so they run on the main thread.
            withContext(Dispatchers.Main) {
                Toast.makeText(this@ImportActivity, "成功导入 ${words.size} 个词", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }
}
