package sportsutil

import sport.SportType

/** Sports screen mode (1 walking, anything else riding) to the sport mode string of records. */
object SportsTypeMapper {
    fun map(mode: Int): String = if (mode == 1) SportType.WALK.toString() else SportType.RIDE.toString()
}
