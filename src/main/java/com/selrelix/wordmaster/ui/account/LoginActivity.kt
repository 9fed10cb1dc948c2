/*
 * An Android screen that signs a user in or registers them against a server API, then saves the
 * returned account and closes. Tapping the two tabs sets a shared mode flag that submit later
 * reads to choose between the register and login calls. The network call runs on the IO dispatcher
 * inside the activity's lifecycle scope, and its result updates the views back on the main thread.
 * The back and guest buttons just finish the activity without saving anything.
 */
package com.selrelix.wordmaster.ui.account

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.selrelix.wordmaster.R
import com.selrelix.wordmaster.data.ApiClient
import com.selrelix.wordmaster.data.Prefs
import com.selrelix.wordmaster.databinding.ActivityLoginBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 登录 / 注册页。
 *
 * 支持登录、注册切换；游客模式直接关闭本页。
 */
class LoginActivity : AppCompatActivity() {

    /**
     * Set in onCreate before any listener can fire, and every other method reaches the views
     * through it.
     */
    private lateinit var binding: ActivityLoginBinding
    /**
     * Starts false, so login is the mode until the register tab is tapped.
     */
    private var isRegister = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 返回按钮：直接关掉页面
        binding.btnBack.setOnClickListener { finish() }
        binding.btnGuest.setOnClickListener { finish() }

        binding.tabLogin.setOnClickListener { switchMode(false) }
        binding.tabRegister.setOnClickListener { switchMode(true) }
        binding.btnSubmit.setOnClickListener { submit() }

        // 若已登录过，预填账号
        val savedEmail = Prefs.getEmail(this)
        // A null or blank stored email leaves the field and tip empty.
        if (!savedEmail.isNullOrBlank()) {
            binding.etEmail.setText(savedEmail)
            binding.tvTip.text = "上次登录：$savedEmail"
        }
    }

    private fun switchMode(register: Boolean) {
        isRegister = register
        binding.nickBox.visibility = if (register) View.VISIBLE else View.GONE
        binding.btnSubmit.text = if (register) "注册并登录" else "登录"

        val white = getColor(R.color.white)
        val pink = getColor(R.color.primary)

        // 选中的标签高亮：注册用粉色渐变背景白字，登录反之
        if (register) {
            binding.tabLogin.setTextColor(pink)
            // Resource id 0 clears the background, so only the selected tab keeps the gradient.
            binding.tabLogin.setBackgroundResource(0)
            binding.tabRegister.setTextColor(white)
            binding.tabRegister.setBackgroundResource(R.drawable.bg_grad_pink)
        } else {
            binding.tabRegister.setTextColor(pink)
            binding.tabRegister.setBackgroundResource(0)
            binding.tabLogin.setTextColor(white)
            binding.tabLogin.setBackgroundResource(R.drawable.bg_grad_pink)
        }
        // Clears any earlier error or last-login tip when the mode changes.
        binding.tvTip.text = ""
    }

    private fun submit() {
        val email = binding.etEmail.text.toString().trim()
        val pw = binding.etPassword.text.toString().trim()
        val nick = binding.etNickname.text.toString().trim()
        if (email.isEmpty() || pw.isEmpty()) {
            binding.tvTip.text = "邮箱和密码都要填哦"
            return
        }
        // 登录/注册都走服务器 API；离线时点「游客模式」也能完整学习
        binding.btnSubmit.isEnabled = false
        binding.tvTip.text = "正在连接服务器…"
        lifecycleScope.launch {
            val res = withContext(Dispatchers.IO) {
                if (isRegister) ApiClient.register(email, pw, nick) else ApiClient.login(email, pw)
            }
            binding.btnSubmit.isEnabled = true
            // A null result is read as the server being unreachable.
            if (res == null) {
                binding.tvTip.text = "连不上服务器，先选「游客模式」也能完整学习"
                return@launch
            }
            // A missing "ok" field counts as false, and a missing "msg" shows the default failure
            // text.
            if (!res.optBoolean("ok")) {
                binding.tvTip.text = res.optString("msg", "操作失败，请重试")
                return@launch
            }
            val token = res.optString("token")
            // A missing user object or nickname yields an empty string.
            val nickname = res.optJSONObject("user")?.optString("nickname", "") ?: ""
            Prefs.saveAccount(this@LoginActivity, token, email, nickname)
            val shown = if (nickname.isNotBlank()) nickname else email
            Toast.makeText(this@LoginActivity, "欢迎回来，" + shown, Toast.LENGTH_SHORT).show()
            finish()
        }
    }
}
