/*
 * Records a voice clip while the user holds the record container, then uploads it for a chat
 * message. A touch on the container goes through onTouch into handleTouch. A press starts a
 * MediaRecorder writing to a fixed temp file and starts a one-second tick on the Handler. A
 * release stops the recording, or cancels it when it is under one second, and the listener hears
 * onRecordStart and onRecordStop. uploadAudio relies on stopRecording having run, since it reads
 * lastRecordSeconds and fileIndex set there and renames the temp file before sending.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat

import android.content.Context
import android.graphics.Rect
import android.media.MediaRecorder
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import app.ui.util.appCoroutineContext
import app.ui.util.flowRequest
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.ui2.RichDialog
import app.common.LogUtils
import app.common.ResourceUtils
import app.ui.binding.ItemBinding
import app.quest2.AppViewModelFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.withContext
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.UploadAudInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.toErrorOutput
import java.io.File

class ChatMicView @JvmOverloads constructor(context: Context, attribute: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attribute, defStyle), View.OnTouchListener {

    private val tag = ChatMicView::class.java.simpleName

    private val binding = ItemBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Handler() binds to the looper of the thread that builds the view, so ticks and label updates
     * run on that thread.
     */
    private val handler = Handler()
    private val tickRunnable: Runnable = Runnable { tick() }

    /**
     * Set by startRecording, so calling uploadAudio before any recording has started throws on
     * this lateinit.
     */
    private lateinit var oriFile: File
    /**
     * Bounds of the pressed view in its parent's coordinates, captured on ACTION_DOWN and read on
     * ACTION_MOVE.
     */
    lateinit var mRect: Rect

    private var audioUri: Uri? = null
    private var recorder: MediaRecorder? = null
    private var recording: Boolean = false
    private var recordSeconds = 0
    /**
     * Length of the last stopped clip, kept after recordSeconds resets to 0, and written into the
     * uploaded message.
     */
    private var lastRecordSeconds = 0
    /**
     * Starts at 1 and is raised by each stop, so the first uploaded clip is named 2.mp4.
     */
    private var fileIndex = 1
    private val folderName = "mediaRecord"
    private val fileSuffix = ".mp4"

    private var listener: ChatMicListener? = null

    /**
     * Runs once a second while recording and shows the elapsed seconds on the label.
     */
    private fun tick() {
        recordSeconds++
        binding.label.text = recordSeconds.toString()
        LogUtils.printLongDebug(tag, "錄音時間 = :$recordSeconds")

        // At 59 seconds the increment gives 60, so the clip is closed with length 60 and a fresh
        // one starts at 0, capping clips at a minute.
        if (recordSeconds > 59) {
            stopRecording(recordSeconds)
            startRecording()
            // Rescheduled after startRecording because startRecording clears every pending
            // callback, including this tick.
            scheduleTick()
        } else {
            scheduleTick()
        }
    }

    fun scheduleTick() {
        handler.postDelayed(tickRunnable, 1000)
    }

    fun hideViews() {
        binding.container.visibility = View.GONE
        binding.label.visibility = View.GONE
    }

    fun isRecording(): Boolean {
        return recording
    }

    fun handleTouch(v: View?, event: MotionEvent) {
        try {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    Log.d(tag, "ACTION_DOWN")
                    // Only set when a view is passed, so a press with a null view leaves any
                    // earlier rect in place.
                    v?.let { mRect = Rect(it.left, it.top, it.right, it.bottom) }
                    binding.endIcon.isSelected = true
                    binding.startIcon.isSelected = true
                    binding.label.text = recordSeconds.toString()
                    startRecording()
                    scheduleTick()
                }
                MotionEvent.ACTION_MOVE -> {
                    //將座標(MotionEvent.X, Y)傳換到(v.X, Y) 來判斷View的範圍內
                    if (v != null && !mRect.contains(v.left + event.x.toInt(), v.top + event.y.toInt())) {
                        listener?.showHint(ResourceUtils.getString(context, StringRes.mic_outside_hint))
                    } else {
                        listener?.showHint(null)
                    }
                }
                MotionEvent.ACTION_UP -> {
                    Log.d(tag, "ACTION_UP")
                    binding.label.text = context?.getString(StringRes.mic_idle_label)
                    handler.removeCallbacksAndMessages(null)
                    // True when the finger lifts before the first tick fires, so a clip under one
                    // second is discarded, not stopped and kept.
                    if (recordSeconds < 1) {
                        listener?.showHint(ResourceUtils.getString(context, StringRes.mic_too_short))
                        cancelRecording()
                        return
                    }
                    binding.endIcon.isSelected = false
                    binding.startIcon.isSelected = false
                    stopRecording(recordSeconds)
                }
                MotionEvent.ACTION_CANCEL -> {
                    Log.d(tag, "ACTION_CANCEL")
                    cancelRecording()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // recording is set before prepare and start, so a failure there still reaches this
            // branch. Releasing and nulling the recorder first makes cancelRecording skip stop on
            // the broken instance.
            if (event.action == MotionEvent.ACTION_DOWN && recording) {
                recorder?.release()
                recorder = null
                cancelRecording()
            }
        }
    }

    /**
     * MediaRecorder needs source, then format, then encoder, then output file, then prepare,
     * before start, so these calls keep that order.
     */
    fun startRecording() {
        val dir = File(Environment.getExternalStorageDirectory(), folderName)
        if (!dir.exists()) {
            dir.mkdir()
        }
        recording = true
        listener?.onRecordStart()
        // Drops any pending tick, so each caller schedules a new one after this returns.
        handler.removeCallbacksAndMessages(null)
        // Every recording targets this same temp path, and only uploadAudio moves it to a numbered
        // name.
        oriFile = File(Environment.getExternalStorageDirectory(), "$folderName/temp")
        audioUri = Uri.fromFile(oriFile)
        recorder = MediaRecorder()
        recorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
        recorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        recorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        recorder?.setOutputFile(oriFile.absolutePath)
        recorder?.prepare()
        recorder?.start()
    }

    /**
     * localSecond becomes lastRecordSeconds for the next upload, and the counter resets so the
     * next clip counts from 0.
     */
    fun stopRecording(localSecond: Int) {
        val dir = File(Environment.getExternalStorageDirectory(), folderName)
        if (!dir.exists()) {
            dir.mkdir()
        }
        recording = false
        lastRecordSeconds = localSecond
        recordSeconds = 0
        fileIndex++
        recorder?.stop()
        recorder?.release()
        recorder = null
        listener?.onRecordStop()
    }

    /**
     * Resets the icons, label and counter without touching lastRecordSeconds or fileIndex, so a
     * discarded clip does not change the next upload's length or name.
     */
    fun cancelRecording() {
        binding.label.text = context?.getString(StringRes.mic_idle_label)
        binding.endIcon.isSelected = false
        binding.startIcon.isSelected = false
        recording = false
        // MediaRecorder.stop throws when no audio has been captured yet. The catch lets the
        // handler cleanup and label reset below still run.
        try {
            listener?.onRecordStop()
            recordSeconds = 0
            recorder?.stop()
            recorder?.release()
            recorder = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        handler.removeCallbacksAndMessages(null)
        binding.label.text = context?.getString(StringRes.mic_idle_label)
    }

    /**
     * Renames the temp file, uploads it off the calling thread, and reports the result back on the
     * main thread.
     */
    fun uploadAudio(uploadAudInput: UploadAudInput) {
        val newFile = File(Environment.getExternalStorageDirectory(), "$folderName/$fileIndex$fileSuffix")
        // Read now, because a later recording could change lastRecordSeconds before the
        // asynchronous request finishes.
        val length = lastRecordSeconds
        oriFile.renameTo(newFile)
        flowRequest(
            onError = { error ->
                withContext(Dispatchers.Main + appCoroutineContext()) {
                    Log.e(tag, "上傳音頻失敗 ==> ${error.toErrorOutput().msg}")
                    RichDialog(context).apply {
                        setDialogTitle(this@ChatMicView.context.getString(StringRes.upload_failed_title))
                        setBodyText(this@ChatMicView.context.getString(StringRes.upload_failed_message))
                        setNegativeText(null)
                        setCanceledOnTouchOutside(false)
                        setCancelable(false)
                        show()
                    }
                }
            },
            request = {
                AppViewModelFactory.getInstance().getChatRepository().uploadAudio(uploadAudInput, newFile)
            },
            onSuccess = { output ->
                withContext(Dispatchers.Main + appCoroutineContext()) {
                    Log.d(tag, "上傳音頻成功 ==> ${output.toString()}")
                    // For a 12-second clip the message reads [audio:URL]{"length":12}, with URL
                    // taken from the response's audioUrl.
                    listener?.onSendMessage("[audio:${output.audioUrl}]{\"length\":$length}")
                }
            }
        ).launchIn(GlobalScope)
    }

    fun setChatMicListener(listener: ChatMicListener?) {
        this.listener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Holding the record button is read through onTouch.
        binding.container.setOnTouchListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Released without cancelRecording, whose onRecordStop makes the caller upload the clip.
        handler.removeCallbacksAndMessages(null)
        recording = false
        recordSeconds = 0
        recorder?.release()
        recorder = null
    }

    /**
     * Returning false lets the container's own touch handling run after handleTouch.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        //判斷要不要repeat to parent
        when (view?.id) {
            binding.container.id -> {
                event?.let {
                    handleTouch(view, event)
                }
            }
        }
        return false
    }

    interface ChatMicListener {
        fun onSendMessage(message: String)
        fun showHint(hint: String?)
        fun onRecordStart()
        fun onRecordStop()
    }
}
