package unnamed

/** The keep-screen-on request that SecureWindowController applies. */
class SecureFlagMessage(val enable: Boolean?)

/** Whether the keep-screen-on flag is set on the current window. */
class SecureFlagState(val enabled: Boolean?)
