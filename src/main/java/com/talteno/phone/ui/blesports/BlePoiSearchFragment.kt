package com.talteno.phone.ui.blesports

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obraria.mobile_oversea.ui.sports.viewmodel.PoiSearchViewModel
import com.talteno.phone.utils.UnitUtil
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe
import poisearch.PoiSearchEffect
import poisearch.PoiSearchState

/**
 * Place search of BlePoiSearchActivity: a search field over a list that shows the places picked
 * before until a key is typed, then the places near the current location. The picked place goes
 * back to the caller as extra RESULT_POI_INFO.
 */
@AndroidEntryPoint
class BlePoiSearchFragment : BlePoiSearchBaseFragment() {

    private val viewModel: PoiSearchViewModel by viewModels()
    private val adapter = GroupieAdapter()
    private var currentLocation: Location? = null
    private var city: String = ""
    private var isCityLimit = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        requireActivity().intent.extras?.let {
            city = it.getString("location_city") ?: ""
            @Suppress("DEPRECATION")
            currentLocation = it.getParcelable("current_location")
            isCityLimit = it.getBoolean("is_city_limit")
        }
        val input = EditText(requireContext()).apply {
            isSingleLine = true
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) = search(s.toString())
            })
        }
        val list = RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@BlePoiSearchFragment.adapter
        }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(input)
            addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handleSideEffect)
        viewModel.requestLocalHistory()
    }

    private fun search(key: String) {
        val location = currentLocation ?: return
        if (key.isBlank()) viewModel.requestLocalHistory() else viewModel.searchNearby(city, key, location, isCityLimit)
    }

    private fun render(state: PoiSearchState) {
        val isMetric = UnitUtil.isMetric(requireContext())
        adapter.update(state.mutableList.map {
            BleItemSuggestAddress(requireContext(), it, viewModel, currentLocation, isMetric)
        })
    }

    private fun handleSideEffect(effect: PoiSearchEffect) {
        when (effect) {
            is PoiSearchEffect.ItemClicked -> requireActivity().run {
                setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_POI_INFO, effect.info))
                finish()
            }
        }
    }

    companion object {
        const val RESULT_POI_INFO = "poi_info"
    }
}
