/*
 * Plays a short rolling-digits animation over a result text, then shows the final HTML. When the
 * view is attached with result type GAME_RESULT and the effect enabled, each " - "-separated part
 * of the text becomes consecutive digits that shift one step every 100 ms. A second handler clears
 * isRunning after 1500 ms, and the next tick then shows htmlText; otherwise htmlText is shown at
 * once. The setters take effect only if called before attach.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component.textview

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._result.VietnamBetResultDialog

class RandomNumberTextView @JvmOverloads constructor(
    context: Context,
    attribute: AttributeSet? = null,
    defStyle: Int = 0,
) : AppCompatTextView(context, attribute, defStyle) {

    private val digits = "0123456789"  // 设置列表的值
    private var isRunning = false  // 控制定时器是否继续执行
    private var offset: Int = 1    // 每轮更新滚动的位置
    private var originalText: String = ""  // 记录传入的随机效果更新的字段值
    /**
     * Both handlers use the Looper of the thread that creates the view; onDetachedFromWindow
     * empties both.
     */
    private val tickHandler = Handler()
    private val stopHandler = Handler()
    private var tickRunnable: Runnable = Runnable {}   // runnable：副循环执行，进行滚动更新
    private var htmlText: String = ""             // 随机效果结束后展示的HTML文本
    private var intervalMillis: Long = 100      // 设置定时器 tick 间隔
    private var durationMillis: Long = 1500     // 设置定时器执行周期
    private var randomEffectEnable = true   // 随机效果动画是否启用
    private var resultType: VietnamBetResultDialog.ResultType? = null

    /**
     * 主线程，更新UI，渲染动画
     */
    private fun updateText(around: Int) {
        val list = originalText.split(" - ")        // 拆分段落
        for ((i, item) in list.withIndex()) {
            // Each part keeps its length but shows digits starting at (around + i) % 10, wrapping
            // past 9. At around 8, a three-character first part becomes "890" and a two-character
            // second part "90". This holds for parts of up to ten characters.
            val index = (around + i) % digits.length    // 取下一段动画的起始位置
            val next = if (index + item.length <= digits.length) {  // 单条随机值，不切割
                digits.substring(index, index + item.length)
            } else {  // 单条随机值，切割为两段单独的随机数值
                digits.substring(index) + digits.substring(0, item.length - (digits.length - index))
            }
            // Later parts are appended to the text just set, so parts must be written in order.
            if (i != 0) {
                setText(text.toString() + " - " + next)  // set 随机值动画之后的切换效果，并自动做拼接
            } else {
                setText(next)  // 随机效果首段节点
            }
        }
    }

    /**
     * 随机效果入口
     */
    private fun startEffect() {
        if (resultType == VietnamBetResultDialog.ResultType.GAME_RESULT && randomEffectEnable) {
            tickRunnable = Runnable {
                tick(this)
            }  // runnable：副循环执行，进行滚动更新
            // The text to animate must already be set at attach; only the lengths of its parts
            // survive the animation.
            originalText = text.toString()    // 通过原始值获取拆分数组
            updateText(0)
            isRunning = true
            scheduleTick(intervalMillis)  // 自循环
            scheduleStop(durationMillis)  // 自停止：到达一个周期之后，停止定时器
        } else {
            setText(HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY))  // 取消随机效果，结果展示为原始样式信息
        }
    }

    companion object {
        /**
         * 更新UI，切换动画
         */
        private fun tick(view: RandomNumberTextView) {
            // offset starts at 1 because startEffect already showed position 0.
            view.updateText(view.offset)  // 每轮更新位置，查找随机数值数组位置
            view.offset++
            if (view.isRunning) {  // 定时器循环执行
                view.scheduleTick(view.intervalMillis)
            } else {               // 随机效果到达一个周期之后，退出动画，Markup展示
                view.tickHandler.removeCallbacks(view.tickRunnable)
                view.setText(HtmlCompat.fromHtml(view.htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY))
            }
        }

        /**
         * 停止随机效果
         */
        private fun stopEffect(view: RandomNumberTextView) {
            // Resetting offset makes a later attach roll from the same digits again.
            view.isRunning = false
            view.offset = 1
        }
    }


    private fun scheduleTick(delayMillis: Long) {
        tickHandler.postDelayed(tickRunnable, delayMillis)
    }

    private fun scheduleStop(delayMillis: Long) {
        stopHandler.postDelayed({ stopEffect(this) }, delayMillis)
    }

    /**
     * 自动执行随机效果入口
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startEffect()
    }

    override fun onDetachedFromWindow() {
        // Pending ticks and the stop callback are dropped so that neither runs against a detached
        // view.
        tickHandler.removeCallbacksAndMessages(null)
        stopHandler.removeCallbacksAndMessages(null)
        stopEffect(this)
        super.onDetachedFromWindow()
    }

    fun setHtmlText(htmlText: String) {
        this.htmlText = htmlText
    }

    fun setRandomEffectEnable(isRandomEffectEnable: Boolean) {
        this.randomEffectEnable = isRandomEffectEnable
    }

    fun setResultType(resultType: VietnamBetResultDialog.ResultType) {
        this.resultType = resultType
    }

}
