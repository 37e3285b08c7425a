package astronomy

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talderix.dravivio.services.RealmManager
import com.talderix.dravivio.utilities.solarlunar.USCity

/**
 * The offline US city list behind the sun and moon page and the location search: the cities are
 * read once from the bundled asset [ASSET] (a JSON array of {c, state, county, latitude,
 * longitude, zipCode}) into Realm, then searched through [RealmManager]'s city queries.
 */
class OfflineCityDatabase(val context: Context) {

    lateinit var realmManager: RealmManager

    /** Loads the bundled city list into Realm unless it is there already. */
    suspend fun initialize() {
        if (realmManager.getCount(USCity::class) > 0L) return
        val json = context.assets.open(ASSET).bufferedReader().use { it.readText() }
        val cities: List<USCity> = Gson().fromJson(json, object : TypeToken<List<USCity>>() {}.type)
        realmManager.save(cities)
    }

    fun database(): RealmManager = realmManager

    /**
     * The city a typed query names: a five-digit zip code, "City, State", or a single city, state
     * or county name. Where several match, a city of [homeState] is preferred.
     */
    suspend fun findCity(query: String): USCity? {
        initialize()
        val text = query.trim()
        if (text.isEmpty()) return null
        if (text.length == 5 && text.all { it.isDigit() }) {
            return realmManager.searchUSCitiesByZip(text.toInt())
        }
        val parts = text.split(',').map { it.trim() }.filter { it.isNotEmpty() }
        return if (parts.size >= 2) {
            realmManager.searchUSCitiesByTwoCriteria(parts[0], parts[1], homeState)
        } else {
            realmManager.searchUSCitiesByOneCriteria(text, homeState)
        }
    }

    /** The state whose cities win a tie (two-letter code as in the list); none by default. */
    var homeState: String = ""

    companion object {
        const val ASSET = "us_cities.json"
    }
}
