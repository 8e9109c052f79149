package com.talteno.phone.base

/** Base of the Orbit view models; same services as [BaseViewModel]. */
abstract class BaseViewModel2 : BaseViewModel()
