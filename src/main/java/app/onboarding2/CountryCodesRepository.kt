/*
 * Loads country entries from the bundled countryCodes.json asset and groups them into sections
 * keyed by the upper-cased first letter of each name. It filters those sections for a search text
 * and checks phone numbers for a region. The grouped list is built on first access and then kept,
 * and any failure while reading or parsing falls back to one section holding only
 * Defaults.defaultCountry. Phone validation goes through the utility held in phoneNumberUtil and
 * reports every failure as a failed Result.
 */
package app.onboarding2

import android.app.Application
import android.content.Context
import app.defaults.Defaults
import app.onboarding.CountryCodeSection
import com.solsario.app.R
import com.solsario.app.features.onboarding.models.CountryCode
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Locale
import org.json.JSONArray

class CountryCodesRepository(
	private val context: Application
) {
	val phoneNumberUtil: xm.d_2 = xm.d_2.e()

	/**
	 * Sections keep the order in which each initial first appears in the asset, not alphabetical
	 * order. Example: Austria then Albania both go into section 'A' in that order. A non-object
	 * entry, a missing key or an empty name throws, and the whole list then falls back to the
	 * default country.
	 */
	val groupedCountryCodes by lazy {
		try {
			val jsonString: String = readCountryCodesJson(context)
			val jsonArray = JSONArray(jsonString)

			(0 until jsonArray.length()).map { jsonArray.optJSONObject(it) }
				.map {
					CountryCode(
						name = it.getString("name"),
						flag = it.getString("flag"),
						regionCode = it.getString("code"),
						dialCode = it.getString("dial_code"),
					)
				}.groupBy { it.name.first().uppercaseChar() }
				.entries.map { (key, value) ->
					CountryCodeSection(
						initial = key,
						countryCodes = value
					)
				}
		} catch (ex: Exception) {
			val defaultCountry = Defaults.defaultCountry
			listOf(
				CountryCodeSection(
					initial = defaultCountry.name.first(),
					countryCodes = listOf(defaultCountry)
				)
			)
		}
	}

	init {
		val currentCountryCode = Defaults.defaultCountry
		val isoCode = Locale.getDefault().country
		xm.a_2(isoCode)
	}

	/**
	 * The match is a case-insensitive substring test on name, region code or dial code, so "44"
	 * matches a dial code "+44". An empty search text matches every country, and sections left
	 * with no countries are dropped.
	 */
	fun searchCountryCodes(searchText: String): ArrayList<CountryCodeSection> {
		val filteredText = searchText.lowercase()
		return groupedCountryCodes.map { section ->
			CountryCodeSection(
				initial = section.initial,
				countryCodes = section.countryCodes.filter { country ->
					val countryName = country.name.lowercase()
					val regionCode = country.regionCode.lowercase()
					val dialCode = country.dialCode.lowercase()

					countryName.contains(filteredText) ||
							regionCode.contains(filteredText) ||
							dialCode.contains(filteredText)
				}
			)
		}.filter { filteredCountries ->
			filteredCountries.countryCodes.isNotEmpty()
		}.toCollection(arrayListOf())
	}

	/**
	 * Both arguments go straight to the parser, so an exception from parsing, and the not-valid
	 * case below, end up as Result.failure.
	 */
	fun validatePhoneNumber(
		region: String?,
		rawPhoneNumber: String?,
	): Result<String> = runCatching {
		val phoneUtil: xm.d_2 = phoneNumberUtil
		val phoneNumber: xm.h_2 = phoneUtil.r(rawPhoneNumber, region)
		val nationalMatcher = xm.d_2.i(phoneNumber)

		val countryCode = phoneNumber.a
		// 3 when the calling code is not known; only 1 and 2 accept the number
		val counter = if (!phoneUtil.b.containsKey(countryCode)) {
			3
		} else {
			xm.d_2.u(
				nationalMatcher,
				phoneUtil.h(countryCode, phoneUtil.k(countryCode)),
				2
			)
		}

		// A counter of 1 or 2 makes the string from phoneUtil.d the successful value. Any other
		// value, including the 3 set for an unknown calling code, fails with the localized
		// not-valid-mobile message.
		when (counter) {
			1, 2 -> {
				phoneUtil.d(phoneNumber, 1)
			}
			else -> {
				throw Exception(
					context.getString(R.string.changePhoneNumberScreenErrorIsNotValidMobile)
				)
			}
		}
	}

	companion object {
		/**
		 * Reads the asset as UTF-8 line by line and joins the lines with no separator, because
		 * readLine drops line endings. The finally block closes the stream whenever it was opened,
		 * even if a read throws, and the exception then reaches the caller.
		 */
		fun readCountryCodesJson(context: Context): String {
			val json = StringBuilder()
			var `is`: InputStream? = null
			try {
				val fileName = "countryCodes.json"
				`is` = context.assets.open(fileName)
				val reader = BufferedReader(InputStreamReader(`is`, "UTF-8"))
				var str: String?
				while (reader.readLine().also { str = it } != null) {
					json.append(str)
				}
			} finally {
				if (`is` != null) {
					`is`.close()
				}
			}
			return json.toString()
		}
	}

}
