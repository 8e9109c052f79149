package repository

import api.network.SportsApi
import javax.inject.Inject

class SportsRepository @Inject constructor(private val api: SportsApi) {
    suspend fun getSportsHomeData() = api.getSportsHomeData()
}
