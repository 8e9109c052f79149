package effect

/** One-off result of a sports statistics request: 0 ok, 100 network, 101 HTTP, 102 API, 104 unknown, 105 empty list, else the server's code. */
sealed class SportsEffect {
    data class ShowCode(val code: Int) : SportsEffect()
}
