/*
 * Drives the country picker view model against an in-memory configuration repository holding three
 * countries. The repository can be switched to throw. Each view model comes from one helper that
 * runs the use case on Dispatchers.Unconfined and then drains the main looper, so the first list
 * is ready when the helper returns. The tests then cover three areas: filtering by name or phone
 * code, multi-selection that is seeded from the saved-state argument and read back through
 * getResult, single selection, and a failed fetch.
 */
package com.quararo.common.country_picker

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.brilaria.core.domain.config.model.call_us.CallUsModel
import com.brilaria.core.domain.config.model.country.CountryDescriptionModel
import com.brilaria.core.domain.config.model.country.CountryModel
import com.brilaria.core.domain.config.model.jurisdiction_info.JurisdictionCompanyInfoModel
import com.brilaria.core.domain.config.repository.ConfigRepository
import com.brilaria.core.domain.config.usecase.GetCountriesUseCase
import com.brilaria.core.util.ForexPhoneNumberUtils
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.quararo.common.country_picker.model.CountryItem
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CountryPickerViewModelTest {

    /**
     * Germany, France, Italy is the order the repository returns. It is also the order the
     * unfiltered list is expected to show.
     */
    private val countries = listOf(
        CountryModel(276, "Germany", "DE"),
        CountryModel(250, "France", "FR"),
        CountryModel(380, "Italy", "IT"),
    )

    /**
     * While this is true, getCountries throws, which lets one test follow the failure path without
     * a second repository.
     */
    private var offline = false

    private val repository = object : ConfigRepository {
        // Only getCountries is read by the view model in these tests. The other members return
        // empty lists or throw.
        override suspend fun getCountries() = if (offline) throw IllegalStateException("offline") else countries
        override suspend fun getCountriesDescriptions(): List<CountryDescriptionModel> = emptyList()
        override suspend fun getJurisdictionInfo(): List<JurisdictionCompanyInfoModel> = emptyList()
        override suspend fun getCallUsConfig(): CallUsModel = throw UnsupportedOperationException()
    }

    /**
     * selectedCodes goes into the SavedStateHandle under "selectedCodesArg", the key the
     * multi-selection test depends on. The trailing idle() flushes work the view model posted to
     * the main looper.
     */
    private fun viewModel(selectedCodes: String? = null, initCountryCode: String? = null) =
        CountryPickerViewModel(
            GetCountriesUseCase(repository, Dispatchers.Unconfined),
            SavedStateHandle(mapOf("selectedCodesArg" to selectedCodes)),
            ForexPhoneNumberUtils(PhoneNumberUtil.getInstance()),
            initCountryCode,
        ).also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Every row is cast to CountryLoadedItem, so this helper fails on any other kind of row. Tests
     * that expect an empty list read uiState directly.
     */
    private fun CountryPickerViewModel.shownNames() = uiState.value.countries
        .map { (it as CountryItem.CountryLoadedItem).country.name }

    @Test
    fun searchMatchesNameOrPhoneCode() {
        val vm = viewModel(initCountryCode = "FR")
        // The initial country FR does not reorder the list. The rows keep the repository order.
        assertEquals(listOf("Germany", "France", "Italy"), vm.shownNames())
        vm.onSearchQueryChange("ita"); idle()
        assertEquals(listOf("Italy"), vm.shownNames())
        // "+49" matches no name. It matches Germany only through the phone code that
        // ForexPhoneNumberUtils derives for DE.
        vm.onSearchQueryChange("+49"); idle()
        assertEquals(listOf("Germany"), vm.shownNames())
        // Cancelling the search clears the query, so all three rows come back.
        vm.onSearchCancel(); idle()
        assertEquals(3, vm.shownNames().size)
    }

    @Test
    fun multiSelectionStartsFromTheArgumentAndFillsTheResult() {
        val vm = viewModel(selectedCodes = "DE,IT")
        // Selection toggles by id. DE and IT start selected, so 380 (Italy here) is removed and
        // 250 (France) is added, leaving DE and FR.
        vm.onCountrySelectedChange(380)
        vm.onCountrySelectedChange(250)
        // Tab 1 shows only the selected countries, in the same order as the result lists.
        vm.onTabSelected(1); idle()
        assertEquals(listOf("Germany", "France"), vm.shownNames())
        val result = vm.getResult()
        assertEquals(listOf("DE", "FR"), result.countryCodes)
        assertEquals(listOf(276, 250), result.countryIds)
        // The phone codes are derived per selected country, so the three result lists line up
        // index by index.
        assertEquals(listOf("+49", "+33"), result.countryPhoneCodes)
    }

    @Test
    fun singleSelectionKeepsOneCountry() {
        val vm = viewModel(initCountryCode = "DE")
        // In single selection, picking France replaces the initial Germany instead of adding to
        // it.
        vm.onCountrySingleSelectedChange(250, isPhoneCodesVisible = true)
        assertEquals(listOf("FR"), vm.getResult().countryCodes)
        // With phone codes shown, tapping the selected country keeps it.
        vm.onCountrySingleSelectedChange(250, isPhoneCodesVisible = true)
        assertEquals(listOf("FR"), vm.getResult().countryCodes)
    }

    @Test
    fun aFailedFetchLeavesNoPlaceholderRows() {
        offline = true
        val vm = viewModel()
        // A thrown fetch leaves the list empty, with no placeholder rows left behind.
        assertEquals(emptyList<CountryItem>(), vm.uiState.value.countries)
    }
}
