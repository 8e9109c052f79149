/*
 * Serializes text-to-speech playback through a bounded queue guarded by this object's monitor.
 * playTts either enqueues text or, for immediate text, pauses any current speech and plays the new
 * text at once. A thread started in init loops on processQueue, which waits until nothing is
 * playing and text is queued, then plays the next item. The TtsListener callbacks update playing
 * and call notifyAll, so waiting producers and the worker re-check their conditions.
 */
package com.talteno.base.speech

import com.talteno.base.utils.LogUtils
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.CopyOnWriteArrayList

class TtsManager private constructor() : TtsListener {

    /**
     * A copy-on-write list, read by the synchronized playTts and changed by the unsynchronized
     * suppress and unsuppress.
     */
    private val suppressedIds = CopyOnWriteArrayList<String>()
    private val api: SpeechService
    private var playing = false
    /**
     * Only the immediate path of playTts sets this; queued texts never do.
     */
    private var currentImmediateId: String? = null
    private val ttsTextQueue: Queue<String?> = LinkedList()

    private fun log(str: String) {
        LogUtils.debug(TAG, str)
    }

    @Synchronized
    override fun onTtsPause() {
        log("onTtsPause")
        playing = false
        try {
            (this as Object).notifyAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Synchronized
    override fun onTtsError(msg: String?) {
        log("onError:$msg")
        playing = false
        try {
            (this as Object).notifyAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun addListener(listener: TtsListener) {
        api.addTtsListener(listener)
    }

    /**
     * The wait loop releases the monitor, which lets playTts add text and lets callbacks clear
     * playing. A polled null plays nothing. The notifyAll afterwards wakes producers that are
     * blocked on a full queue.
     */
    @Synchronized
    fun processQueue() {
        try {
            // 当正在播放或队列为空时，通过wait等待其他通知
            while (playing || ttsTextQueue.isEmpty()) {
                println("handleTts wait: isPlayingTts=$playing,ttsTextQueue.isEmpty=${ttsTextQueue.isEmpty()}")
                (this as Object).wait()
            }

            // 从队列中取出一个文本并开始朗读
            val text = ttsTextQueue.poll()
            println("handleTts: $text")
            if (text != null) {
                playing = true
                api.playTts(text, null, null, false)
            }

            // 唤醒其他等待的线程
            (this as Object).notifyAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Synchronized
    override fun onTtsStart() {
        log("onTtsBegin")
        playing = true
    }

    @Synchronized
    override fun onTtsFinish() {
        playing = false
        currentImmediateId = null

        log("onTtsCompleted")
        try {
            (this as Object).notifyAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A reported stop drops every queued text, not just the current one.
     */
    @Synchronized
    override fun onTtsStop() {
        ttsTextQueue.clear()
        playing = false
        try {
            (this as Object).notifyAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Synchronized
    override fun onTtsResume() {
        log("onTtsResume")
        playing = true
    }

    fun isImmediatelyPlaying(id: String): Boolean {
        // True only while playing and id matches the last immediate id; onTtsFinish clears that
        // id.
        val isImmediatelyPlaying = playing && id == currentImmediateId
        LogUtils.info("isImmediatelyPlaying $isImmediatelyPlaying isPlayingTts:$playing id:$id currentImmediatelyPlayId:$currentImmediateId")
        return isImmediatelyPlaying
    }

    val isPlaying: Boolean
        get() = playing

    fun playImmediately(
        text: String?,
        id: String,
    ) {
        playTts(text, id, true)
    }

    @Synchronized
    fun playTts(
        text: String?,
        id: String,
        immediately: Boolean = false,
    ) {
        if (text.isNullOrBlank()) return
        if (suppressedIds.contains(id)) return

        try {
            // With 100 texts queued, the caller blocks here until the worker polls one, bringing
            // the size to 99, and notifies.
            while (ttsTextQueue.size == MAX_QUEUE_SIZE) {
                println("playTtsQueue wait: ttsTextQueue.size=" + ttsTextQueue.size)
                (this as Object).wait()
            }
            // Immediate text bypasses the queue: any running item is paused and the new text is
            // played directly. Queued texts stay queued until playing is cleared again.
            if (immediately) {
                if (playing) {
                    api.pauseTts()
                }
                playing = true
                currentImmediateId = id
                api.playTts(text, null, null, false)
            } else {
                ttsTextQueue.add(text)
            }
            (this as Object).notifyAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun unsuppress(id: String) {
        suppressedIds.remove(id)
    }

    fun pauseQueue() {
        api.pauseTts()
    }

    /**
     * Later playTts calls with this id are dropped, and current speech is paused whatever id it
     * belongs to. unsuppress only lifts the filter and does not resume playback.
     */
    fun suppress(id: String) {
        suppressedIds.add(id)
        api.pauseTts()
    }

    companion object {
        const val TAG = "TtsManager"
        private const val MAX_QUEUE_SIZE = 100

        @JvmStatic
        val instance: TtsManager = SingletonHolder.instance
    }

    private object SingletonHolder {
        val instance = TtsManager()
    }

    init {
        api = SpeechManager.api
        // Worker thread that keeps draining the TTS queue
        Thread {
            while (true) {
                processQueue()
            }
        }.start()
        api.addTtsListener(this)
    }
}
