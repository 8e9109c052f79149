package com.talteno.phone.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talteno.base.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Base of the view models: logging and coroutines in the model's scope. */
abstract class BaseViewModel : ViewModel() {
    fun log(msg: String) = LogUtils.log(javaClass.simpleName, msg)

    /** Runs [block] in viewModelScope, so it is cancelled with the model. */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)
}

/** Same as [BaseViewModel.launch]; used from intents running for this model. */
fun BaseViewModel.launchWith(block: suspend CoroutineScope.() -> Unit): Job = launch(block)
