package com.talteno.phone.ui.blesports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.talteno.phone.data.model.request.SportsRecordListRequest
import com.talteno.phone.ui.sports.viewmodel.SportsRecordListViewModel
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe
import uistate.SportsRecordListState

/**
 * The single-sport page's short record list (BleSpecialSportsActivity.start's extras): the server's latest records of
 * the page's sport mode, page_size of them (5 unless given), within start_time and end_time when given. A row opens
 * that record's result. With is_set_fragment_result the page also gets the fragment result [REQUEST_KEY] with the
 * records' total and the number of rows loaded.
 */
@AndroidEntryPoint
class BleSportsRecordPartListFragment : BleSportsRecordPartListFragmentBase() {

    private val viewModel: SportsRecordListViewModel by viewModels()
    private val adapter = GroupieAdapter()
    private var isSetFragmentResult = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        recordList(requireContext(), adapter)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observe(viewLifecycleOwner, state = ::render)
        val extras = requireActivity().intent.extras ?: Bundle()
        isSetFragmentResult = extras.getBoolean("is_set_fragment_result")
        viewModel.getSportsRecordList(
            SportsRecordListRequest(
                extras.getString("sport_mode", "RIDE"),
                extras.get("start_time") as Long?,
                extras.get("end_time") as Long?,
                pageSize = extras.getInt("page_size", 5),
            )
        )
    }

    private fun render(state: SportsRecordListState) {
        val data = state.reportData ?: return
        adapter.update(data.reportList.map { BleItemSportsRecord(requireContext(), it, viewModel, 0) })
        if (isSetFragmentResult) {
            parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf("total" to data.total, "size" to data.reportList.size))
        }
    }

    companion object {
        const val REQUEST_KEY = "sports_record_part_list"
    }
}
