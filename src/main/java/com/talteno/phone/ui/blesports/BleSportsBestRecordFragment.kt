/*
 * Shows a personal-best screen for one of three sport modes (walk, step or ride), read from the
 * hosting activity's intent extras and defaulting to ride. onCreateView inflates the binding,
 * reads the mode and subscribes to the view model's state, so each emitted state fills the cards
 * for that mode and shows "--" when a value is missing or zero. onViewCreated then sets titles,
 * card visibility and backgrounds for the mode and asks the view model to load the matching data,
 * which reaches the screen through that observer. In walk and ride mode, each card opens the
 * result screen for its record's sport id when tapped.
 */
package com.talteno.phone.ui.blesports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.talteno.base.utils.DateFormatUtils
import com.talteno.base.utils.NumberFormatUtils
import com.talteno.phone.R
import com.talteno.phone.ui.blesports.BleSportsBestRecordBaseFragment
import com.talteno.phone.databinding.BleSportsBestRecordBinding
import com.talteno.phone.ui.sports.viewmodel.SportsBestRecordViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class BleSportsBestRecordFragment : BleSportsBestRecordBaseFragment() {
    /**
     * Assigned in onCreateView; since it is lateinit, reading it before then throws.
     */
    private lateinit var binding: BleSportsBestRecordBinding
    private val viewModel: SportsBestRecordViewModel by viewModels()
    /**
     * Both switches compare against this, so a value other than WALK, STEP or RIDE matches no
     * branch: nothing is loaded, titled or rendered.
     */
    private var sportMode: String = "RIDE"
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BleSportsBestRecordBinding.inflate(inflater, container, false)
        // With no activity or no extras the mode stays RIDE, and a missing "sport_mode" key also
        // falls back to RIDE.
        activity?.intent?.extras?.let {
            sportMode = it.getString("sport_mode", "RIDE")
        }
        // Renders the best records of the current sport mode on every state change
        viewModel.observe(viewLifecycleOwner, { state ->
            when (sportMode) {
                "WALK" -> {
                    val data = state.bestWalkRecord
                    if (data != null) {
                        binding.tvDistance.text = NumberFormatUtils.formatKilometersFromMeters(data.bestDistance?.distance)
                        binding.tvCard2Value.text = NumberFormatUtils.orDashIfNull(data.bestStep?.stepNumber)
                        // A zero duration counts as no record, so 0L shows "--" instead of a
                        // formatted zero time.
                        if (data.bestTime == null || data.bestTime.duration == 0L) {
                            binding.tvDuration.text = "--"
                        } else {
                            binding.tvDuration.text = DateFormatUtils.formatDuration(data.bestTime.duration)
                        }
                        // Listeners are set again on every state emission and replace the earlier
                        // ones; a null sport id leaves a card that does nothing when tapped.
                        bindSportClick(binding.layoutCard1, data.bestDistance?.sportId)
                        bindSportClick(binding.layoutCard2, data.bestStep?.sportId)
                        bindSportClick(binding.layoutCard3, data.bestTime?.sportId)
                    } else {
                        // With no walk record only the three value texts are reset to "--".
                        binding.tvDistance.text = "--"
                        binding.tvCard2Value.text = "--"
                        binding.tvDuration.text = "--"
                    }
                }

                "STEP" -> {
                    val data = state.maxStepNumber
                    if (data != null) {
                        // Zero steps counts as no record and shows "--" rather than "0".
                        if (data.stepNumber == 0) {
                            binding.tvCard2Value.text = "--"
                        } else {
                            binding.tvCard2Value.text = data.stepNumber.toString()
                        }
                        // The pattern gives a four-digit year, two-digit month and two-digit day
                        // joined by slashes.
                        binding.tvDate.text = DateFormatUtils.format(data.dateTime, "yyyy/MM/dd")
                    } else {
                        binding.tvCard2Value.text = "--"
                        binding.tvDate.text = "--"
                    }
                }

                "RIDE" -> {
                    val data = state.bestRidingRecord
                    if (data != null) {
                        binding.tvDistance.text = NumberFormatUtils.formatKilometersFromMeters(data.bestDistance?.distance)
                        // In ride mode the middle card holds the altitude gain of the best climb,
                        // where walk mode puts the best step count.
                        binding.tvCard2Value.text = NumberFormatUtils.orDashIfNull(data.bestClimbing?.altitudeRising)
                        if (data.bestTime == null || data.bestTime.duration == 0L) {
                            binding.tvDuration.text = "--"
                        } else {
                            binding.tvDuration.text = DateFormatUtils.formatDuration(data.bestTime.duration)
                        }
                        bindSportClick(binding.layoutCard1, data.bestDistance?.sportId)
                        bindSportClick(binding.layoutCard2, data.bestClimbing?.sportId)
                        bindSportClick(binding.layoutCard3, data.bestTime?.sportId)
                    } else {
                        binding.tvDistance.text = "--"
                        binding.tvCard2Value.text = "--"
                        binding.tvDuration.text = "--"
                    }
                }
            }


        }, null)
        return binding.root
    }

    /**
     * This runs after onCreateView, so sportMode already holds the value read from the intent.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        when (sportMode) {
            "WALK" -> {
                binding.tvTitle.setText(R.string.best_record_walk_title)
                binding.tvSubtitle.setText(R.string.best_record_walk_subtitle)
                // Walk and ride show all three cards and hide the date, and step mode does the
                // reverse, so each branch sets every visibility it relies on.
                binding.tvDate.visibility = View.GONE
                binding.layoutCard1.visibility = View.VISIBLE
                binding.layoutCard3.visibility = View.VISIBLE
                // Results arrive later through the observer registered in onCreateView, which
                // fills the walk branch.
                viewModel.getWalkData()
                binding.layoutCard1.setBackgroundResource(R.drawable.bg_best_record_walk_card)
                binding.layoutCard2.setBackgroundResource(R.drawable.bg_best_record_walk_card)
                binding.layoutCard3.setBackgroundResource(R.drawable.bg_best_record_walk_card)
            }

            "STEP" -> {
                // Step mode shares the walk title but has its own subtitle, and shows only the
                // middle card and the date.
                binding.tvTitle.setText(R.string.best_record_walk_title)
                binding.tvSubtitle.setText(R.string.best_record_step_subtitle)
                binding.tvDate.visibility = View.VISIBLE
                binding.layoutCard1.visibility = View.GONE
                binding.layoutCard3.visibility = View.GONE
                viewModel.getMaxStepNumber()
                binding.layoutCard1.setBackgroundResource(R.drawable.bg_best_record_walk_card)
                binding.layoutCard2.setBackgroundResource(R.drawable.bg_best_record_walk_card)
                binding.layoutCard3.setBackgroundResource(R.drawable.bg_best_record_walk_card)
            }

            "RIDE" -> {
                binding.tvTitle.setText(R.string.best_record_ride_title)
                binding.tvSubtitle.setText(R.string.best_record_ride_subtitle)
                binding.tvDate.visibility = View.GONE
                binding.layoutCard1.visibility = View.VISIBLE
                binding.layoutCard3.visibility = View.VISIBLE
                viewModel.getRidingData()
                binding.layoutCard1.setBackgroundResource(R.drawable.bg_best_record_ride_card)
                binding.layoutCard2.setBackgroundResource(R.drawable.bg_best_record_ride_card)
                binding.layoutCard3.setBackgroundResource(R.drawable.bg_best_record_ride_card)
            }
        }
    }

    companion object {
        /**
         * Takes no arguments because the mode comes from the activity's intent, not from fragment
         * arguments.
         */
        fun create(): BleSportsBestRecordFragment = BleSportsBestRecordFragment()
    }

    /**
     * Tapping passes the record's sport id, 0L and the current mode to the result navigator, and
     * does nothing when the id is null.
     */
    private fun bindSportClick(view: View, sportId: String?) {
        view.setOnClickListener {
            sportId?.let { BleSportsResultNavigator.launch(requireContext(), it, 0L, sportMode) }
        }
    }
}
