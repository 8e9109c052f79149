package state

/** State of a request a screen waits on. */
sealed class RequestState {
    object Loading : RequestState()
    object Success : RequestState()
    data class Failure(val code: Int) : RequestState()
}
