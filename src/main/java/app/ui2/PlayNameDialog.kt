/*
 * Shows a non-cancellable dialog with a play name and a single confirm button that dismisses it.
 */
package app.ui2

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.ui.binding.PlayNameBinding

class PlayNameDialog(context: Context) : AlertDialog(context) {

    // 玩法名称
    private var playName = ""
    
    // ViewBinding 实例
    private lateinit var binding: PlayNameBinding

    private fun setupViews() {
        // 初始化对话框内容
        setCancelable(false)
        // The name is read only here, during onCreate, so setPlayName has to be called before the
        // dialog is first shown.
        binding.playNameText.setText(this.playName)
        binding.btnConfirm.setOnClickListener(this::onConfirmClick)
    }

    private fun onConfirmClick(view: View) {
        this.dismiss()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the window is already transparent when the content is
        // installed.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        super.onCreate(savedInstanceState)

        // 使用ViewBinding
        binding = PlayNameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        setupViews()
    }

    /**
     * 设置玩法名称
     */
    fun setPlayName(playName: String) {
        this.playName = playName
    }

}
