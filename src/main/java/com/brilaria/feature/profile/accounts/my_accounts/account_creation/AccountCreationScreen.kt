/*
 * Builds the account-creation flow for one account type. AccountCreationRoute collects the view
 * model's UI state and starts it with the type's key. It also hosts three selection bottom sheets,
 * a confirm dialog and an error dialog, each shown or hidden by its own remembered flag. Choices
 * go back to the view model through its update calls, which change uiState and recompose
 * AccountCreationScreen. AccountCreationScreen holds no state and only reports taps through its
 * callbacks. When the state reports canNavigateBack, a success snackbar is requested and then
 * onCreateBack runs.
 */
package com.brilaria.feature.profile.accounts.my_accounts.account_creation

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilaria.common.snackbar.ForexSnackbarDelegate
import com.brilaria.common.snackbar.LocalForexSnackbarDelegate
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText.StringResource
import com.brilaria.designsystem.component.ForexDialog
import com.brilaria.designsystem.component.ForexSelectSettingsItem
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.snackbar.ForexSnackbarVisuals
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.feature.profile.accounts.my_accounts.account_creation.components.AccountCreationBenefitsCard
import com.brilaria.feature.profile.accounts.my_accounts.account_creation.components.AccountCreationHeader
import com.brilaria.feature.profile.accounts.my_accounts.account_creation.components.AccountCreationScreenShimmer
import com.brilaria.feature.profile.accounts.my_accounts.account_creation.model.AccountCreationTypes
import com.brilaria.feature.profile.accounts.my_accounts.account_creation.utils.toAccountLeverageList
import com.brilaria.feature.profile.accounts.my_accounts.account_creation.utils.toDisplayLeverage
import com.brilaria.feature.profile.accounts.my_accounts.account_creation.utils.toSwapDisplay
import com.brilaria.feature.profile.accounts.my_accounts.account_creation.utils.toSwapOptionList

/**
 * The view model, context and snackbar delegate default to Hilt and composition locals, so callers
 * usually pass only accountType and the navigation callbacks; tests or previews can inject their
 * own.
 */
@Composable
fun AccountCreationRoute(
    accountType: AccountCreationTypes,
    vm: AccountCreationViewModel = hiltViewModel(),
    context: Context = LocalContext.current,
    snackbarDelegate: ForexSnackbarDelegate = LocalForexSnackbarDelegate.current,
    onBack: () -> Unit = {},
    onCreateBack: () -> Unit = {},
    onLiveChatOpen: () -> Unit = {}
) {
    // Collection follows the lifecycle, and each new state value recomposes the whole route,
    // including whichever sheet or dialog is open.
    val uiState by vm.uiState.collectAsStateWithLifecycle()

    // Keyed on Unit, so init runs once when the route enters composition, not on recomposition; a
    // different accountType passed while the route stays composed does not rerun it.
    LaunchedEffect(Unit) {
        vm.init(accountType.type)
    }

    // The effect restarts each time canNavigateBack changes but acts only on true, so a reset to
    // false triggers nothing.
    LaunchedEffect(uiState.canNavigateBack) {
        if (uiState.canNavigateBack) {
            // There is no composition scope inside the effect, so the title is resolved with the
            // captured context rather than the composable asString(). onCreateBack is called only
            // after showSnackbar returns.
            snackbarDelegate.showSnackbar(
                ForexSnackbarVisuals.GenericVisuals(
                    iconType = ForexSnackbarVisuals.IconType.SUCCESS,
                    message = StringResource(R.string.create_account_success_toast_message, accountType.title.asString(context))
                )
            )
            onCreateBack()
        }
    }

    // Each sheet state uses skipPartiallyExpanded so the sheet opens fully. Each state is paired
    // with a boolean flag, and that flag decides whether the sheet is composed at all.
    val setLeverageBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    var showSetLeverageBottomSheet by remember {
        mutableStateOf(false)
    }
    val setSwapBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    var showSetSwapBottomSheet by remember {
        mutableStateOf(false)
    }
    val setPlatformTypeBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This flag gates PlatformTypeBottomSheet below.
    var showPlatformTypeSwapBottomSheet by remember {
        mutableStateOf(false)
    }

    // Account creation starts only from this dialog's confirm button, never straight from the
    // screen's button.
    var showCreateAccountDialog by remember {
        mutableStateOf(false)
    }

    // paint comes before systemBarsPadding in the chain, so the type's background image is laid
    // out over the outer bounds, including the system bar area, while the content is inset.
    Scaffold(
        modifier = Modifier
            .paint(
                painterResource(accountType.bgRes),
                contentScale = ContentScale.Crop
            )
            .systemBarsPadding(),
        topBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // Closing calls onBack directly and does not notify the view model.
                IconButton(
                    onClick = onBack,
                    content = {
                        Icon(
                            painter = painterResource(R.drawable.ic_close),
                            contentDescription = null
                        )
                    }
                )
            }
        },
        containerColor = forexColors.primaryBackground
    ) { paddingValues ->
        
        //set leverage bottom sheet

        if(showSetLeverageBottomSheet){

            // The choice list is converted again on every recomposition. Confirm writes the
            // leverage and closes the sheet. Dismiss only closes it, so uiState.leverage keeps its
            // old value.
            LeverageBottomSheet(
                onDismiss = { showSetLeverageBottomSheet = false },
                state = setLeverageBottomSheetState,
                leverageList = uiState.leverageChoices.toAccountLeverageList(),
                selectedLeverage = uiState.leverage,
                onConfirmClicked = {leverage ->
                    vm.updateLeverage(leverage = leverage)
                    showSetLeverageBottomSheet = false
                })

        }

        // Swap bottom sheet
        if(showSetSwapBottomSheet){

            // There is no separate confirm step here: tapping an option writes the swap value at
            // once and closes the sheet.
            OvernightSwapBottomSheet(
                onDismiss = { showSetSwapBottomSheet = false },
                modalSheetState = setSwapBottomSheetState,
                swapChoices = uiState.swapChoices.toSwapOptionList(),
                selectedSwap = uiState.swap,
                onSwapOptionClicked = {
                    vm.updateSwapValue(swap = it)
                    showSetSwapBottomSheet = false
                }
            )
        }

        // platform type bottom sheet
        if (showPlatformTypeSwapBottomSheet) {
            // Unlike the other two sheets, selecting a platform does not clear the flag here.
            // Closing is left to onHide. setPlatformType also receives the account type key.
            PlatformTypeBottomSheet(
                sheetState = setPlatformTypeBottomSheetState,
                selectedPlatformType = uiState.platformType,
                onSelectPlatformType = { vm.setPlatformType(it, accountType.type) },
                onHide = { showPlatformTypeSwapBottomSheet = false }
            )
        }

        //Create account dialog
        if (showCreateAccountDialog) {
            // The title is resolved in composition.
            ForexDialog(
                title = StringResource(R.string.create_account_confirm_dialog_title, accountType.title.asString()),
                description = StringResource(R.string.create_account_confirm_dialog_description),
                cancelButtonText = StringResource(R.string.general_cancel),
                confirmButtonText = StringResource(R.string.general_create),
                onConfirm = {
                    vm.createAccount(accountType)
                    showCreateAccountDialog = false
                },
                onDismiss = {
                    showCreateAccountDialog = false
                }
            )
        }

        // error shower dialog
        uiState.errorMessage?.message?.isNotEmpty()?.let { isNotEmpty ->
            if (isNotEmpty) {
                // The safe-call chain gives null when errorMessage or its message is null, so the
                // dialog shows only for a non-empty message. Both buttons call resetError, which
                // clears the message and removes the dialog. The cancel button, labelled contact
                // support, opens live chat first.
                ForexDialog(
                    title = StringResource(R.string.create_account_error_dialog_title),
                    description = StringResource(R.string.create_account_error_dialog_description),
                    cancelButtonText = StringResource(R.string.general_contact_support),
                    confirmButtonText = StringResource(R.string.general_got_it),
                    onDismiss = {
                        onLiveChatOpen()
                        vm.resetError()
                    },
                    onConfirm = { vm.resetError() }
                )
            }
        }

        // Scaffold padding goes to the screen. Every tap only sets a local flag, so no view-model
        // call happens until a sheet or dialog acts.
        AccountCreationScreen(
            modifier = Modifier.padding(paddingValues),
            accountType = accountType,
            leverage = uiState.leverage,
            platformType = uiState.platformType,
            swapVisible = uiState.isSwapVisible,
            onPlatformClick = { showPlatformTypeSwapBottomSheet = true },
            onLeverageClick = { showSetLeverageBottomSheet = true },
            onSwapClick = { showSetSwapBottomSheet = true },
            onCreateAccountClick = { showCreateAccountDialog = true },
            loading = uiState.loading,
            swap = uiState.swap
        )
    }
}

/**
 * Stateless form. It renders the values it is given and reports taps, so it can be reused or
 * previewed with plain arguments.
 */
@Composable
fun AccountCreationScreen(
    modifier: Modifier = Modifier,
    accountType: AccountCreationTypes,
    leverage: String,
    platformType: String,
    swapVisible: Boolean,
    loading: Boolean,
    swap: String,
    onPlatformClick: () -> Unit = {},
    onLeverageClick: () -> Unit = {},
    onSwapClick: () -> Unit = {},
    onCreateAccountClick: () -> Unit = {}
) {
    // The outer column scrolls, so tall content such as a long benefits list stays reachable on
    // small screens.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header and form are grouped in their own column, so the button block below follows
        // them as one unit.
        Column() {
            AccountCreationHeader(accountType.title, description = accountType.description)

            Spacer(modifier = Modifier.height(48.dp))

            // While loading, the shimmer replaces all fields and the benefits card, and the button
            // block below is also left out.
            if(loading){
                AccountCreationScreenShimmer()
            }else{
                // The platform value is shown uppercased. For example, a stored "mt5" reads "MT5".
                ForexSelectSettingsItem(
                    modifier = Modifier
                        .clip(RoundedCornerShape(20.dp))
                        .height(56.dp),
                    title = StringResource(R.string.create_account_platform_type_title),
                    iconRes = R.drawable.ic_server,
                    value = platformType.uppercase(),
                    onClick = onPlatformClick
                )

                Spacer(modifier = Modifier.height(8.dp))

                // enabled is false only for DEMO, so a demo account shows its leverage but is not
                // meant to change it from this row.
                ForexSelectSettingsItem(
                    modifier = Modifier
                        .clip(RoundedCornerShape(20.dp))
                        .height(56.dp),
                    title = StringResource(R.string.create_account_leverage),
                    iconRes = R.drawable.ic_leverage_24,
                    value = leverage.toDisplayLeverage(),
                    enabled = accountType != AccountCreationTypes.DEMO,
                    onClick = onLeverageClick
                )

                Spacer(modifier = Modifier.height(8.dp))

                // The swap row and its 8dp spacer appear together. With the row shown, the gaps
                // are 8dp after leverage and 16dp before the benefits card. Without it, leverage
                // is followed by 16dp and then the card.
                if (swapVisible) {
                    ForexSelectSettingsItem(
                        modifier = Modifier
                            .clip(RoundedCornerShape(20.dp))
                            .height(56.dp),
                        title = StringResource(R.string.create_account_swap_overnight_button),
                        iconRes = R.drawable.ic_swap_24,
                        value = swap.toSwapDisplay().asString(),
                        onClick = onSwapClick
                    )

                    Spacer(modifier = Modifier.height(8.dp))
                }

                Spacer(modifier = Modifier.height(8.dp))

                // Benefits come from the account type itself, not from uiState.
                AccountCreationBenefitsCard(benefits = accountType.benefits)
            }

        }

        // The button is hidden while loading, so the confirm dialog cannot be opened before the
        // form is ready.
        if(!loading){
            Spacer(modifier = Modifier.weight(1f))

            ForexButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                text = StringResource(R.string.create_account_button),
                onClick = onCreateAccountClick,
            )

            Spacer(modifier = Modifier.height(16.dp))
        }


    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    ForexTheme {
    }
}
