/*
 * Shows the details of one copy rule and routes its actions. CopyRuleDetailsRoute collects the
 * view model's state and starts loading with the copyRuleId. It forwards screen pauses to the view
 * model and reacts to two state flags: a webview URL and a navigate-back request. It draws either
 * a full-screen loader or the stateless CopyRuleDetailsScreen, plus at most one confirmation
 * dialog. Editing first hands the rule data to a sheet view model shared across the copy trading
 * graph, then navigates to the advanced screen, and that order matters.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.brilaria.feature.copy_trading.copy_rules

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

import com.quararo.copy_trading.rule_edit_copy.CopyRuleSheetViewModel
import com.brilaria.common.navigation.CopyTradingRoutePattern
import com.brilaria.core.common.R
import com.brilaria.core.domain.balance.model.BalanceOperationType
import com.brilaria.core.util.extension.OnCreateBlock
import com.brilaria.core.util.extension.OnPauseBlock
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexAppBar
import com.brilaria.designsystem.component.ForexDialog
import com.brilaria.designsystem.component.ForexFullScreenLoadingIndicator
import com.brilaria.designsystem.modifiers.noIndicationClickable
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.copy_trading.copy_rules.components.CopyDetailsCard
import com.brilaria.feature.copy_trading.copy_rules.components.CopyDetailsMyAccountCard

@Composable
fun CopyRuleDetailsRoute(
    copyRuleId: Int,
    vm: CopyRuleDetailsViewModel = hiltViewModel(),
    navigateToCopyRuleAdvanced: () -> Unit = {},
    navigateToWebview: (String) -> Unit = {},
    navigateToLeaderOverview: (Int) -> Unit = {},
    navController: NavController,
    onBack: () -> Unit = {},
) {
    // The dialog flags live only in this composition and are not in the view model's state, so
    // nothing outside this function can open or close the dialogs.
    var deleteCopyRuleDialog by remember { mutableStateOf(false) }
    var stopCopyingDialog by remember { mutableStateOf(false) }
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes afterwards.
    val uiState by vm.uiState.collectAsStateWithLifecycle()
    val lifecycleOwner = LocalLifecycleOwner.current
    // The sheet view model is scoped to the copy trading graph entry
    val backStackEntry = remember { navController.getBackStackEntry(CopyTradingRoutePattern) }
    // Because the owner is the graph entry rather than this destination, the same instance is seen
    // by other destinations in the graph, which lets the advanced edit screen read what onEdit
    // passes in.
    val copyRuleSheetViewModel: CopyRuleSheetViewModel = hiltViewModel(backStackEntry)

    // The copyRuleId route argument is handed to vm.init inside the OnCreateBlock callback
    // registered on the current lifecycle owner.
    lifecycleOwner.OnCreateBlock {
        vm.init(copyRuleId)
    }

    // A method reference is passed, so the view model's onScreenPause runs directly as the
    // OnPauseBlock callback for the same owner.
    OnPauseBlock(lifecycleOwner, vm::onScreenPause)

    // The effect is keyed on the URL, so it reruns only when the value changes. A null URL does
    // nothing, and emitting the same URL twice in a row does not navigate a second time.
    LaunchedEffect(uiState.webviewEncodedUrl) {
        if (uiState.webviewEncodedUrl != null) {
            // The !! repeats the null check above because a property read through the state
            // delegate cannot be smart-cast.
            navigateToWebview(uiState.webviewEncodedUrl!!)
        }
    }

    // onBack runs before the view model is told through updateNavigateBackState. Since the effect
    // is keyed on the flag, it reruns only once the flag changes.
    LaunchedEffect(uiState.canNavigateBack) {
        if (uiState.canNavigateBack) {
            onBack()
            vm.updateNavigateBackState()
        }
    }

    Scaffold(
        topBar = {
            ForexAppBar(
                title = UiText.StringResource(R.string.copy_rule_details_title),
                onNavigateClicked = onBack,
            )
        },
        containerColor = ForexTheme.colors.primaryBackground
    ) { scaffoldPadding ->
        if (uiState.loading) {
            // While loading, the details are replaced entirely. The dialog block below sits
            // outside this if, so an open dialog stays visible.
            ForexFullScreenLoadingIndicator()
        } else {
            // The lambdas read uiState when clicked, not when composed, so leader ids and settings
            // come from the latest state.
            CopyRuleDetailsScreen(
                contentModifier = Modifier.padding(scaffoldPadding),
                state = uiState,
                deposit = { vm.onBalanceOperation(BalanceOperationType.DEPOSIT) },
                withdraw = { vm.onBalanceOperation(BalanceOperationType.WITHDRAWAL) },
                transfer = { vm.onBalanceOperation(BalanceOperationType.TRANSFER) },
                onNavigateToTraderDetails = {
                    navigateToLeaderOverview(uiState.leader.leaderTrId)
                },
                onStopCopying = {
                    stopCopyingDialog = true
                },
                onEdit = {
                    copyRuleSheetViewModel.passData(
                        copyRuleId,
                        uiState.leader.id,
                        uiState.leader.leaderTrId,
                        uiState.settings
                    )
                    navigateToCopyRuleAdvanced()
                },
                onDelete = {
                    deleteCopyRuleDialog = true
                }
            )
        }

        when {
            // Because the dialogs sit in a when, only one shows at a time; if both flags are true,
            // the delete dialog wins.
            deleteCopyRuleDialog -> {
                // On confirm, the flag is cleared right after deleteCopyRuleLeader is called,
                // without waiting for any result from it.
                ForexDialog(
                    title = UiText.StringResource(R.string.copy_rule_delete_button_title),
                    description = UiText.StringResource(R.string.copy_rules_delete_alert_message),
                    confirmButtonText = UiText.StringResource(R.string.copy_rules_delete_alert_confirm_button_title),
                    cancelButtonText = UiText.StringResource(R.string.copy_rules_delete_alert_cancel_button_title),
                    confirmButtonColor = ForexTheme.colors.dangerousPrimaryButtonDefault,
                    onConfirm = {
                        vm.deleteCopyRuleLeader(copyRuleId)
                        deleteCopyRuleDialog = false
                    },
                    onDismiss = {
                        deleteCopyRuleDialog = false
                    }
                )
            }

            // Confirming calls pauseCopyLeader with the same copyRuleId and then closes the
            // dialog.
            stopCopyingDialog -> {
                ForexDialog(
                    title = UiText.StringResource(R.string.copy_rules_stop_copying_alert_title),
                    description = UiText.StringResource(R.string.copy_rules_delete_alert_message),
                    confirmButtonText = UiText.StringResource(R.string.copy_rules_stop_copying_alert_button),
                    cancelButtonText = UiText.StringResource(R.string.copy_rules_delete_alert_cancel_button_title),
                    confirmButtonColor = ForexTheme.colors.dangerousPrimaryButtonDefault,
                    onConfirm = {
                        vm.pauseCopyLeader(copyRuleId)
                        stopCopyingDialog = false
                    },
                    onDismiss = {
                        stopCopyingDialog = false
                    }
                )
            }
        }
    }
}

/**
 * Every parameter has a default, so the screen can be composed with no arguments, as the preview
 * does. All actions go out through the callbacks.
 */
@Composable
fun CopyRuleDetailsScreen(
    contentModifier: Modifier = Modifier,
    state: CopyRuleDetailsViewModel.CopyRuleDetailsState = CopyRuleDetailsViewModel.CopyRuleDetailsState(),
    deposit: () -> Unit = {},
    withdraw: () -> Unit = {},
    transfer: () -> Unit = {},
    onNavigateToTraderDetails: () -> Unit = {},
    onStopCopying: () -> Unit = {},
    onEdit: () -> Unit = {},
    onDelete: () -> Unit = {}
) {
    Column(
        modifier = contentModifier
            .padding(16.dp, 8.dp)
    ) {
        // The balance comes from the preformatted balanceFormatted, while the equity is passed
        // from state.general as it stands.
        CopyDetailsMyAccountCard(
            modifier = Modifier,
            accountNumber = state.general.followerAccountId,
            accountType = state.general.accountType,
            equityValue = state.general.equity,
            balanceValue = state.balanceFormatted,
            clientType = state.general.clientType,
            isPaused = state.isPaused,
            onDepositClicked = deposit,
            onWithdrawClicked = withdraw,
            onTransferClicked = transfer,
        )
        Spacer(modifier = Modifier.height(8.dp))
        CopyDetailsCard(
            state = state,
            onEdit = onEdit,
            onAvatarClicked = onNavigateToTraderDetails,
            onPauseClicked = onStopCopying,
        )

        Spacer(modifier = Modifier.height(16.dp))
        // The delete action appears only when the balance is exactly 0.0; a balance of 0.01, for
        // example, hides it.
        if (state.general.balance == 0.0) {
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .noIndicationClickable(onClick = onDelete)
            ) {
                Text(
                    text = stringResource(R.string.copy_rule_delete_button_title),
                    style = ForexTheme.typography.buttonLargeMedium14.copy(
                        color = ForexTheme.colors.dangerousPrimaryButtonDefault
                    ),
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun CopyRuleDetailsScreenPreview() {
    ForexTheme {
        // The default CopyRuleDetailsState is rendered, which shows the layout without a view
        // model.
        CopyRuleDetailsScreen()
    }
}
