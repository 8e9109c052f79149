// Stand-in for the app's server, which cannot be had here: the sports paths of api.network.SportsApi, answered by a
// plain JDK HTTP server from the sports records of its own records file (sports-records.json beside this file; each
// record: sport id, mode, day before today and start time of day, duration s, distance m, steps, calories, its track
// and its per-minute heart-rate, altitude, speed and step-rate series). Every reply is computed from those records
// and written as the app reads it: BaseBean {code, msg, data} (code 0 on success) over the app's response classes.
// Start: mvn -B compile exec:java (README). It listens at -Dapi.baseUrl, else at the app's api_base_url setting.
package server.standin

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.talteno.phone.data.model.response.BestClimbing
import com.talteno.phone.data.model.response.BestDistance
import com.talteno.phone.data.model.response.BestRidingRecordData
import com.talteno.phone.data.model.response.BestStep
import com.talteno.phone.data.model.response.BestTime
import com.talteno.phone.data.model.response.BestWalkRecordData
import com.talteno.phone.data.model.response.MaxStepNumber
import com.talteno.phone.data.model.response.SportsData
import com.talteno.phone.data.model.response.SportsHomeData
import com.talteno.phone.data.model.response.SportsPoint
import com.talteno.phone.data.model.response.SportsRecord
import com.talteno.phone.data.model.response.SportsRecordData
import com.talteno.phone.data.model.response.SportsResultChartData
import java.io.File
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.roundToLong

object AppServerStandIn {
    const val URL_PROPERTY = "api.baseUrl"
    const val RECORDS_FILE = "stubs/server/standin/sports-records.json"
    private const val SETTING_FILE = "src/main/res/values/network.xml"
    private const val NOT_FOUND = 100604
    private const val BAD_REQUEST = 100400

    private val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
    private val json = moshi.adapter(Any::class.java)
    private val zone: ZoneId get() = ZoneId.systemDefault()
    private val periods = mapOf("day" to 1L, "week" to 7L, "month" to 30L, "year" to 365L)
        .mapValues { TimeUnit.DAYS.toMillis(it.value) }

    /**
     * One record of the file, placed in time: at its time on its day before today; today's records keep their order
     * within the part of today that has passed when the stand-in starts ([startedAt]), so that they are in the past.
     */
    private class Record(private val map: Map<*, *>, startedAt: Long) {
        val id = map["sportId"] as String
        val mode = map["sportMode"] as String
        val start = LocalDate.now().minusDays((map["day"] as Double).toLong()).atStartOfDay(zone).toInstant().toEpochMilli().let {
            val time = TimeUnit.SECONDS.toMillis(LocalTime.parse(map["time"] as String).toSecondOfDay().toLong())
            if (map["day"] == 0.0) it + time * (startedAt - it) / TimeUnit.DAYS.toMillis(1) else it + time
        }
        val duration = (map["duration"] as Double).toLong()
        val end = start + duration * 1000
        val distance = map["distance"] as Double
        val steps = (map["steps"] as Double).toInt()
        val calorie = map["calorie"] as Double
        val track = (map["track"] as List<*>).map { (it as List<*>).let { p -> SportsPoint(p[0] as Double, p[1] as Double) } }
        private fun series(key: String) = (map[key] as List<*>).map { (it as Double).toFloat() }
        val heartRate = series("heartRate")
        val altitude = series("altitude")
        val speed = series("speed")
        val stepFreq = series("stepFreq")
        val pace = speed.map { 3600f / it }
        val climb = altitude.zipWithNext { a, b -> maxOf(0f, b - a) }.sum()
        val day: LocalDate get() = Instant.ofEpochMilli(start).atZone(zone).toLocalDate()
    }

    private class Reply(val code: Int, val msg: String, val data: Any? = null)

    /** Starts answering at [baseUrl] (port 0: a free one) from [recordsFile]; gives the URL it answers at. */
    fun start(baseUrl: String, recordsFile: File = File(RECORDS_FILE)): String {
        val startedAt = Instant.now().toEpochMilli()
        val records = (json.fromJson(recordsFile.readText()) as List<*>).map { Record(it as Map<*, *>, startedAt) }
        val url = URI(baseUrl)
        val server = HttpServer.create(InetSocketAddress(url.host, maxOf(url.port, 0)), 0)
        server.createContext("/api/sport/") { exchange -> answer(exchange, records) }
        server.start()
        return "http://${url.host}:${server.address.port}/"
    }

    /** For the app's tests: starts once on a free port and points the app's base URL at it, unless -Dapi.baseUrl names one. */
    @JvmStatic
    fun serveTheApp(): String = synchronized(this) {
        System.getProperty(URL_PROPERTY) ?: start("http://localhost:0/").also { System.setProperty(URL_PROPERTY, it) }
    }

    @JvmStatic
    fun main(args: Array<String>) {
        val setting = Regex("name=\"api_base_url\"[^>]*>([^<]+)<").find(File(SETTING_FILE).readText())!!.groupValues[1]
        println("app server stand-in: ${start(System.getProperty(URL_PROPERTY) ?: setting)}api/sport/ (records: $RECORDS_FILE)")
    }

    private fun answer(exchange: HttpExchange, records: List<Record>) {
        val body = exchange.requestBody.bufferedReader().readText()
        val request = if (body.isBlank()) emptyMap<Any, Any>() else json.fromJson(body) as Map<*, *>
        val path = exchange.requestURI.path.removePrefix("/api/sport/")
        val reply = when {
            path == "data/statistical" && request["dimension"] == null -> chart(request, records)
            path == "data/statistical" -> statistical(request, records)
            path == "data/index" -> records.filter { it.day == LocalDate.now() }.let { today ->
                Reply(0, "success", SportsHomeData(today.sumOf { it.distance }.toFloat(), today.sumOf { it.calorie }.toFloat(),
                    today.sumOf { it.duration }, today.sumOf { it.steps }))
            }
            path == "report/list" -> list(request, records)
            path == "report/detail/queryByStartTime" -> found(records.firstOrNull { it.start == long(request["startTime"]) }?.let(::detail))
            path.startsWith("report/detail/") ->
                found(records.firstOrNull { it.id == URLDecoder.decode(path.substringAfterLast('/'), "UTF-8") }?.let(::detail))
            path == "data/ride" -> records.filter { it.mode == "RIDE" }.let { rides ->
                Reply(0, "success", BestRidingRecordData(
                    rides.maxByOrNull { it.distance }?.let { BestDistance(num(it.distance), it.id) },
                    rides.maxByOrNull { it.climb }?.let { BestClimbing(num(it.climb.toDouble()), it.id) },
                    rides.maxByOrNull { it.duration }?.let { BestTime(it.duration, it.id) }))
            }
            path == "data/walk" -> records.filter { it.mode == "WALK" }.let { walks ->
                Reply(0, "success", BestWalkRecordData(
                    walks.maxByOrNull { it.distance }?.let { BestDistance(num(it.distance), it.id) },
                    walks.maxByOrNull { it.steps }?.let { BestStep(it.steps.toString(), it.id) },
                    walks.maxByOrNull { it.duration }?.let { BestTime(it.duration, it.id) }))
            }
            path == "data/step" -> Reply(0, "success", records.groupBy { it.day }.maxByOrNull { (_, rs) -> rs.sumOf { it.steps } }
                ?.let { (day, rs) -> MaxStepNumber(rs.sumOf { it.steps }, day.atStartOfDay(zone).toInstant().toEpochMilli()) } ?: MaxStepNumber())
            else -> null
        }
        val bytes = reply?.let { json.toJson(mapOf("code" to it.code, "msg" to it.msg, "data" to it.data)).toByteArray() } ?: ByteArray(0)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(if (reply == null) 404 else 200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** Records of the request's type within its times, summed per period of the chart from its start time. */
    private fun statistical(request: Map<*, *>, records: List<Record>): Reply {
        val period = periods[request["dimension"]] ?: return Reply(BAD_REQUEST, "unknown dimension")
        val from = long(request["startTime"])
        val mode = mapOf("ride" to "RIDE", "walk" to "WALK")[request["type"]]
        val buckets = records.filter { it.start in from..long(request["endTime"]) && (mode == null || it.mode == mode) }
            .groupBy { (it.start - from) / period }.toSortedMap()
        fun <T> each(item: (Long, Long, List<Record>) -> T) = buckets.map { (k, rs) -> item(from + k * period, from + (k + 1) * period, rs) }
        return Reply(0, "success", when (request["type"]) {
            "ride" -> SportsData(rideList = each { s, e, rs -> SportsData.RideData(s, e, rs.sumOf { it.distance }.toFloat(), rs.sumOf { it.duration }) })
            "walk" -> SportsData(walkList = each { s, e, rs -> SportsData.WalkData(s, e, rs.sumOf { it.distance }.toFloat(), rs.sumOf { it.steps }) })
            "step" -> SportsData(stepList = each { s, e, rs -> SportsData.StepData(s, e, rs.sumOf { it.steps }) })
            else -> SportsData(totalList = each { s, e, rs -> SportsData.TotalData(s, e, rs.sumOf { it.duration }, rs.sumOf { it.calorie }.toFloat()) })
        })
    }

    /** The series of one record, found by its id or, without one, by its start time. */
    private fun chart(request: Map<*, *>, records: List<Record>): Reply {
        val id = request["sportId"] as String?
        val record = records.firstOrNull { if (id.isNullOrEmpty()) it.start == long(request["startTime"]) else it.id == id }
        return found(record?.let { SportsResultChartData(it.heartRate, it.pace, it.altitude, it.speed, it.stepFreq) })
    }

    /** One page of the records of the mode within the times given, newest first. */
    private fun list(request: Map<*, *>, records: List<Record>): Reply {
        val mode = request["sportMode"] as String?
        val from = request["startTime"]?.let(::long) ?: Long.MIN_VALUE
        val to = request["endTime"]?.let(::long) ?: Long.MAX_VALUE
        val matching = records.filter { (mode == null || it.mode.equals(mode, true)) && it.start in from..to }.sortedByDescending { it.start }
        val pageNum = (request["pageNum"] as Double? ?: 1.0).toInt()
        val pageSize = (request["pageSize"] as Double? ?: 20.0).toInt()
        val page = matching.withIndex().drop((pageNum - 1) * pageSize).take(pageSize).map { (i, r) ->
            SportsRecordData.SportsRecord(r.id, num(r.distance), num(r.calorie), "%.1f".format(Locale.ROOT, r.distance / r.duration * 3.6),
                r.mode, r.duration, r.start, r.end, r.steps, i == 0 || matching[i - 1].day != r.day, true)
        }
        return Reply(0, "success", SportsRecordData(matching.size, pageNum, page.size, page.toMutableList()))
    }

    private fun detail(r: Record) = SportsRecord(
        id = r.id, calorie = num(r.calorie), distance = num(r.distance),
        speed = "%.1f".format(Locale.ROOT, r.distance / r.duration * 3.6), maxSpeed = "%.1f".format(Locale.ROOT, r.speed.max()),
        avgPace = (r.duration / (r.distance / 1000)).roundToLong(), maxPace = r.pace.min().roundToLong(), duration = r.duration,
        stepNumber = r.steps, altitudeRising = "%.1f".format(Locale.ROOT, r.climb), stepFreq = (r.steps * 60 / r.duration).toInt(),
        maxHeart = r.heartRate.max().toInt(), avgHeartRate = r.heartRate.average().toInt(),
        sportLatLngs = moshi.adapter<List<SportsPoint>>(Types.newParameterizedType(List::class.java, SportsPoint::class.java)).toJson(r.track),
    )

    private fun found(data: Any?) = if (data == null) Reply(NOT_FOUND, "record not found") else Reply(0, "success", data)

    private fun long(value: Any?): Long = when (value) {
        is Number -> value.toLong()
        else -> value.toString().toLongOrNull() ?: Long.MIN_VALUE
    }

    private fun num(value: Double): String = DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(value)
}
