/*
 * Shows the result of one walk, ride or run session, read from the intent keys sport_mode,
 * sport_id, start_time and is_local, with a deep link's query able to set them first. For a local
 * record it starts a headless Flutter engine and asks that engine over ActivityChannel for the
 * record. The map it gets back goes to both view models and the static holder in
 * BleSportsResultViewModel. Other records load through the view model by id or by start time, and
 * their chart loads straight away. The engine is torn down 100 ms after onDestroy on the same
 * main-looper handler.
 */
package com.talteno.phone.ui.blesports

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.obraria.phone.flutter.LwkPluginRegistrant
import com.obraria.phone.flutter.channels.ActivityChannel
import com.talteno.base.utils.LogUtils
import com.talteno.phone.ResourceIds
import com.talteno.phone.base.BaseFragment2
import com.talteno.phone.ui.blesports.BleSportsResultActivityBase
import com.talteno.phone.databinding.ActivityBleSportsResultBinding
import com.talteno.phone.ui.blesports.viewmodel.BleSportsResultChartViewModel
import com.talteno.phone.ui.blesports.viewmodel.BleSportsResultViewModel
import com.talteno.phone.utils.ImageUtils
import dagger.hilt.android.AndroidEntryPoint
import io.flutter.FlutterInjector
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.embedding.engine.loader.FlutterLoader
import io.flutter.plugin.common.MethodChannel

@AndroidEntryPoint
class BleSportsResultActivity : BleSportsResultActivityBase(){

    /**
     * Set only in setBinding; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding :ActivityBleSportsResultBinding


    private var sportMode : String? = null
    private var sportId : String? = null

    /**
     * Stays 0 when the key is absent; it is also the fallback key for loadRecordByStartTime and is
     * passed as text to loadChartData.
     */
    private var startTime : Long = 0

    /**
     * Created only for local records, so for every other record destroyFlutterEngine has nothing
     * to destroy.
     */
    private var flutterEngine: FlutterEngine? = null
    /**
     * Null without an engine, in which case loadLocalSportsRecords makes no call and its callback
     * never fires.
     */
    private var sportsMethodChannel: ActivityChannel? = null


    private lateinit var chartViewModel: BleSportsResultChartViewModel
    private lateinit var viewModel: BleSportsResultViewModel


    override fun getLayoutId() = ResourceIds.LayoutIds.activity_ble_sports_result

    override fun getContentFragment(): BaseFragment2? = binding.fragmentContainer.getFragment<BaseFragment2>()

    override fun getTitleResId() = ResourceIds.StringIds.ble_sports_result_root

    override fun setBinding(viewDataBinding: ViewDataBinding?) {
        // A binding of any other layout throws ClassCastException here.
        binding = viewDataBinding as ActivityBleSportsResultBinding
    }


    private fun createDartEntrypoint(): DartExecutor.DartEntrypoint? {
        val loader: FlutterLoader = FlutterInjector.instance().flutterLoader()
        // Throws rather than returning null, so the !! in initFlutterEngine never sees null.
        if (!loader.initialized()) {
            throw AssertionError(
                    "DartEntrypoints can only be created once a FlutterEngine is created."
            )
        }
        // Runs the Dart function sportsOversea from the app bundle instead of main.
        return DartExecutor.DartEntrypoint(loader.findAppBundlePath(), "sportsOversea")
    }

    private fun destroyFlutterEngine() {
        try {
            // The field is reset only when destroy returns normally; a Throwable is only logged,
            // so the delayed teardown cannot crash the main thread.
            flutterEngine?.destroy()
            flutterEngine = null
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun loadLocalSportsRecords(sportsId: Int, callback: LocalRecordCallback? = null) {

        sportsMethodChannel?.getLocalSportsRecord(sportsId, object : MethodChannel.Result{
            override fun success(result: Any?) {
                // A null or non-map reply throws ClassCastException inside success.
                val data = result as Map<*, *>
                LogUtils.d(TAG, "getLocalSportsRecord size:"+data.size)
                // An empty map counts as no record, so the callback is skipped and the static
                // holder keeps the null set in onCreate.
                if (data.isEmpty()) {
                    return
                }
                callback?.onLocalSportsLoaded(data)
            }

            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                LogUtils.d(TAG, "getLocalSportsRecordList error errorCode:$errorCode errorMessage:$errorMessage")
            }

            override fun notImplemented() {
                LogUtils.d(TAG,"getLocalSportsRecordList notImplemented")
            }

        })
    }

    /**
     * -1 means no local record; it changes only when is_local is 1 and sport_id parses as an Int.
     */
    private var localSportsId = -1

    val TAG: String = "BleSportsResultActivity"

    /**
     * Main-looper handler shared by the delayed record loads and the delayed engine teardown.
     */
    protected var mHandler: Handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAppEdgeToEdge(this)

        // A deep link gives the same names in its query.
        intent?.data?.let { uri ->
            intent.putExtras(bundleOf("sport_mode" to uri.getQueryParameter("sport_mode"),
                "sport_id" to uri.getQueryParameter("sport_id"),
                "start_time" to (uri.getQueryParameter("start_time")?.toLongOrNull() ?: 0L),
                "is_local" to (uri.getQueryParameter("is_local")?.toIntOrNull() ?: 0)))
        }
        val bundle = intent?.extras
        bundle?.let {
            // getString with a default also returns "" when the stored value is null, so sportMode
            // is null only when there are no extras at all.
            sportMode = it.getString("sport_mode", "")
            sportId = it.getString("sport_id", "")
            startTime = it.getLong("start_time")
            // Clears local data that may be left in the static holder from an earlier screen.
            BleSportsResultViewModel.setLocalSportsData(null)
            // Example: is_local=1 and sport_id="42" give localSportsId 42, start the engine and
            // load locally. With sport_id="abc" it stays -1, nothing loads here, and the chart
            // loads later for "abc".
            if (bundle.getInt("is_local", 0) == 1) {
                //本地运动记录
                localSportsId = sportId?.toIntOrNull() ?: -1
                if (hasLocalSportsId(localSportsId)) {
                    //flutter
                    initFlutterEngine()
                    // Posted runnables run after onCreate returns, so viewModel and
                    // chartViewModel, assigned further down, are set by the time the callback uses
                    // them.
                    mHandler.postDelayed( { loadLocalRecordsDelayed() }, 200)
                }
            } else {
                mHandler.postDelayed( { loadSportRecordDelayed() }, 200)
            }
        }
        logMessage("onCreate() sportMode = $sportMode, sportsId = $sportId, startTime = $startTime")

        // With an empty mode the fragment still receives "", no branch matches, and the sections
        // keep their layout visibility.
        sportMode?.let {
            binding.fragmentContainer.getFragment<BleSportsResultFragment>().setSportMode(it)
            when(it) {
               "WALK" -> {
                   binding.walkSection.visibility = View.VISIBLE
                   binding.walkExtraSection.visibility = View.VISIBLE

                   binding.rideExtraSection.visibility = View.GONE
                   binding.rideSection.visibility = View.GONE

               }
               "RIDE" -> {
                   binding.walkSection.visibility = View.GONE
                   binding.walkExtraSection.visibility = View.GONE

                   binding.rideSection.visibility = View.VISIBLE
                   binding.rideExtraSection.visibility = View.VISIBLE

               }
               "RUN" -> {
               }
            }
        }

        //初始化viewModel
        chartViewModel = ViewModelProvider(this).get(BleSportsResultChartViewModel::class.java)
        viewModel = ViewModelProvider(this).get(BleSportsResultViewModel::class.java)

        // Remote records get their chart now; local ones get it from setLocalChartData once the
        // Flutter reply arrives.
        if (hasLocalSportsId(localSportsId).not()) {
            chartViewModel.loadChartData(sportId, startTime.toString())
        }

    }

    private fun hasLocalSportsId(sportsId: Int) : Boolean {
        // Decided by the field localSportsId, not by the argument.
        return localSportsId >= 0
    }

    private fun loadLocalRecordsDelayed() {
        loadLocalSportsRecords(localSportsId, object: LocalRecordCallback{
            override fun onLocalSportsLoaded(data: Map<*, *>) {
                logMessage("zc_debug LocalSportsRecordCallback")
                BleSportsResultViewModel.setLocalSportsData(data)
                viewModel.updateLocalRecord(data)
                chartViewModel.setLocalChartData(data)
            }
        })
    }

    private fun loadSportRecordDelayed() {
        // isEmpty is true for null as well as "", so the !! branch only ever sees a non-empty id.
        val isLocal = TextUtils.isEmpty(sportId)
        if (isLocal) {
            viewModel.loadRecordByStartTime(startTime)
        } else {
            viewModel.loadRecordBySportId(sportId!!)
        }
    }

    private fun initFlutterEngine() {
        flutterEngine = FlutterEngine(this).apply {
            // Plugins are registered before the entrypoint runs, so they exist when the Dart code
            // starts.
            LwkPluginRegistrant.registerWith(this, this@BleSportsResultActivity);
            dartExecutor?.executeDartEntrypoint(createDartEntrypoint()!!)
        }
        // The channel is built on the engine's messenger, so it works only while that engine is
        // alive.
        sportsMethodChannel = ActivityChannel(this@BleSportsResultActivity, null, flutterEngine?.dartExecutor?.binaryMessenger)
    }


    interface LocalRecordCallback {
        fun onLocalSportsLoaded(data: Map<*,*>)
    }

    /**
     * A single Runnable instance, so removeCallbacks can match and drop a teardown already
     * pending.
     */
    private val destroyFlutter = Runnable { destroyFlutterEngine() }

    override fun onDestroy() {
        super.onDestroy()
        // Leaves at most one teardown queued.
        mHandler.removeCallbacks(destroyFlutter)
        mHandler.postDelayed(destroyFlutter, 100)
    }

    fun saveScreenshot(sportId: String) : String? {
        // Renders the scroll view on a white background.
        val bitmap = ImageUtils.viewToBitmap(binding.scroll, Color.WHITE)

        // sportId "7" gives the file "screenshot_7.jpeg"; the return value is whatever saveBitmap
        // returns.
        return ImageUtils.saveBitmap(this,
                bitmap,
                "screenshot_$sportId.jpeg",
                true)
    }

    // 捕获 View 的内容
    fun captureView(view: View?): Bitmap? {
        if (view == null) return null
        // 创建一个 Bitmap 来存储 View 的内容
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // 设置 View 的背景（如果有的话）
        view.background?.draw(canvas) ?: run { canvas.drawColor(Color.WHITE) }
        // 绘制 View 的内容到 Canvas 上
        view.draw(canvas)
        return bitmap
    }



}
