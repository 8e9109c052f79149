package sportsmodel

/** Stage a stopped session ends in, as the sports recorder reports it; IGNORE: too short to be kept. */
enum class SportsStage { IGNORE }
