package com.talteno.phone.ui.blesports

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.talteno.base.account.AccountManager
import com.talteno.base.utils.LogUtils
import com.talteno.phone.base.BaseFragment2
import com.talteno.phone.data.model.response.SportsChartData
import com.talteno.phone.view.customchart.blesportchart.BleSportChartStyle
import com.talteno.phone.view.customchart.blesportchart.LwkBleBarChart
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import effect.SportsEffect
import java.util.concurrent.TimeUnit

/**
 * A bar chart of one sports statistic from the account's start to now, one bar per day, week, month
 * or year (timeDimension 0..3). Subclasses ask their view model for the list and turn its items into bars.
 */
abstract class BleSportsStatFragment<T> : BaseFragment2(), GeneratedComponentManager<Any> {
    private val components by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = components.generatedComponent()

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())

    var timeDimension: Int = 0
    private var chart: LwkBleBarChart? = null

    protected abstract val barColor: Int

    protected abstract fun request(timeDimension: Int, startTime: Long, endTime: Long)

    protected abstract fun toChartData(item: T): SportsChartData

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return LwkBleBarChart(requireContext()).also {
            it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (resources.displayMetrics.density * 200).toInt())
            chart = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        load()
    }

    override fun onDestroyView() {
        chart?.clearListeners()
        chart = null
        super.onDestroyView()
    }

    fun load() {
        val chart = chart ?: return
        chart.clear()
        chart.setStyle(BleSportChartStyle(barColor, Color.parseColor("#1A1A1A"), PERIODS[timeDimension.coerceIn(0, 3)]))
        request(timeDimension, AccountManager.getStartTime(), System.currentTimeMillis())
    }

    protected fun render(list: List<T>?) {
        chart?.updateData(list?.map(::toChartData))
    }

    protected fun handleSideEffect(effect: SportsEffect) {
        if (effect is SportsEffect.ShowCode && effect.code != 0) {
            LogUtils.log("${javaClass.simpleName} request code ${effect.code}")
        }
    }

    companion object {
        private val PERIODS = longArrayOf(
            TimeUnit.DAYS.toMillis(1), TimeUnit.DAYS.toMillis(7), TimeUnit.DAYS.toMillis(30), TimeUnit.DAYS.toMillis(365)
        )

        inline fun <reified F : BleSportsStatFragment<*>> setTimeDimension(fm: FragmentManager, timeDimension: Int) {
            fm.fragments.filterIsInstance<F>().forEach {
                it.timeDimension = timeDimension
                it.load()
            }
        }

        inline fun <reified F : BleSportsStatFragment<*>> reload(fm: FragmentManager) {
            fm.fragments.filterIsInstance<F>().forEach { it.load() }
        }
    }
}
