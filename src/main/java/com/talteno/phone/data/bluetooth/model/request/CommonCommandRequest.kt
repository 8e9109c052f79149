package com.talteno.phone.data.bluetooth.model.request

/** A generic setting for the glasses (module 2, child 8): a command name and its value. */
class CommonCommandRequest(val command: String, val value: String? = null)
