package app.window

/** Thrown by SecureWindowController when no activity is attached. */
class ActivityMissingException : Exception("No activity is attached")
