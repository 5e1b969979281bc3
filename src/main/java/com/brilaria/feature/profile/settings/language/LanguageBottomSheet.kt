/*
 * Shows a modal bottom sheet that lets the user pick the app language from the list held in the
 * view model's UI state. LanguageBottomSheet collects that state and hands its language list to a
 * stateless content composable. A tap on any row calls setLanguage on the view model and then
 * onHide. The content draws a title above a lazy list in which each entry is either a user
 * language or the system-default option.
 */
package com.brilaria.feature.profile.settings.language

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brilaria.core.domain.language.model.ApplicationLanguage
import com.brilaria.core.domain.language.model.LanguageItem
import com.brilaria.designsystem.R
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun LanguageBottomSheet(
    modalSheetState: SheetState,
    onHide: () -> Unit,
    model: LanguageViewModel = hiltViewModel()
) {

    // Collection pauses while the lifecycle is below STARTED, and each new state value recomposes
    // the sheet with the updated selection.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    ForexBottomSheet(sheetState = modalSheetState, onDismissRequest = onHide, showDragHandle = true) {
        LanguageBottomSheetContent(
            languages = uiState.languages,
            onClick = {
                model.setLanguage(it)
                onHide()
            }
        )
    }
}

/**
 * Takes only data and a callback and holds no view model, so it can be rendered on its own. The
 * default onClick ignores taps.
 */
@Composable
fun LanguageBottomSheetContent(
    languages: List<LanguageItem>,
    onClick: (ApplicationLanguage) -> Unit = {},
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.change_language),
            style = ForexTheme.typography.title3SemiBold16.copy(
                color = ForexTheme.colors.primaryOnLight
            )
        )
        Spacer(modifier = Modifier.height(12.dp))
        LazyColumn {
            // Rows are built by index, and every row, including the last, is followed by an 8dp
            // gap.
            items(languages.size) {
                // Any item that is not a UserLanguage is cast to SystemLanguage, so another
                // subtype would throw. That row shows a fixed flag and title and reports
                // ApplicationLanguage.System.
                when (val item = languages.get(it)) {
                    is LanguageItem.UserLanguage -> UserLanguageItem(
                        flag = item.flag,
                        title = item.name,
                        isSystemDefault = false,
                        isSelected = item.isSelected,
                        onClick = { onClick.invoke(item.language) }
                    )

                    else -> UserLanguageItem(
                        flag = R.drawable.ic_lang_default,
                        title = stringResource(id = R.string.system_default_language),
                        isSystemDefault = true,
                        isSelected = (item as LanguageItem.SystemLanguage).isSelected,
                        onClick = { onClick.invoke(ApplicationLanguage.System) }
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    ForexTheme {
    }
}
