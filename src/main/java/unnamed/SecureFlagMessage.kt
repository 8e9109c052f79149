package unnamed

/** The secure-flag request that SecureWindowController applies. */
class SecureFlagMessage(val enable: Boolean?)

/** Whether the secure flag is set on the current window. */
class SecureFlagState(val enabled: Boolean?)
