package com.talteno.phone.base

/** Base of the Bluetooth sports screens; they share [BaseActivity]'s hooks. */
abstract class BleBaseActivity : BaseActivity()
