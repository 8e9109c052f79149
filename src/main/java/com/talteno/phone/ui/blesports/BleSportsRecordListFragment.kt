package com.talteno.phone.ui.blesports

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obraria.phone.flutter.LwkPluginRegistrant
import com.obraria.phone.flutter.channels.ActivityChannel
import com.talteno.phone.data.model.request.SportsRecordListRequest
import com.talteno.phone.ui.sports.viewmodel.SportsRecordListViewModel
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import io.flutter.FlutterInjector
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor
import org.orbitmvi.orbit.viewmodel.observe
import uistate.SportsRecordListState

/**
 * Record list of BleSportsRecordListActivity: the server's records of the activity's sport mode and
 * time span, or (is_local 1) the records the phone's sports recorder keeps, read through its Flutter
 * engine. A row opens that record's result.
 */
@AndroidEntryPoint
class BleSportsRecordListFragment : BleSportsRecordListFragmentBase() {

    private val viewModel: SportsRecordListViewModel by viewModels()
    private val adapter = GroupieAdapter()
    private var sportsEngine: FlutterEngine? = null
    private var isLocal = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        recordList(requireContext(), adapter)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observe(viewLifecycleOwner, state = ::render)
        val extras = requireActivity().intent.extras ?: Bundle()
        isLocal = extras.getInt("is_local")
        if (isLocal == 1) {
            val engine = FlutterEngine(requireContext()).apply {
                LwkPluginRegistrant.registerWith(this, requireContext())
                dartExecutor.executeDartEntrypoint(
                    DartExecutor.DartEntrypoint(FlutterInjector.instance().flutterLoader().findAppBundlePath(), "sportsOversea")
                )
            }
            sportsEngine = engine
            viewModel.sportsMethodChannel = ActivityChannel(requireActivity(), null, engine.dartExecutor.binaryMessenger)
            viewModel.getLocalSportsRecordList()
        } else {
            viewModel.getSportsRecordList(
                SportsRecordListRequest(
                    extras.getString("sport_mode"),
                    extras.get("start_time") as Long?,
                    extras.get("end_time") as Long?,
                )
            )
        }
    }

    override fun onDestroy() {
        viewModel.sportsMethodChannel = null
        sportsEngine?.destroy()
        sportsEngine = null
        super.onDestroy()
    }

    private fun render(state: SportsRecordListState) {
        val records = state.reportData?.reportList ?: emptyList()
        adapter.update(records.map { BleItemSportsRecord(requireContext(), it, viewModel, isLocal) })
    }
}

/** The list of record rows ([BleItemSportsRecord]) that the record list fragments show. */
internal fun recordList(context: Context, adapter: GroupieAdapter) = RecyclerView(context).apply {
    layoutManager = LinearLayoutManager(context)
    this.adapter = adapter
}
