package com.talteno.phone.data.model.response

/** The firmware update that an OTA notification announces. */
class OtaData
