/*
 * Turns screen and action callbacks into analytics logging. Each public method builds one new
 * event object and passes it straight to the injected ForexEventSender through log. The class
 * keeps no state beyond the sender, so its methods can be called in any order and as often as
 * needed, and each call makes exactly one log call. Only onRealAccountCreated forwards a value
 * supplied by the caller. Every other method builds its event with no arguments, so their output
 * depends only on which method was called.
 */
package com.brilaria.analytics.analytics.interactors.common

import com.brilaria.analytics.analytics.ForexEventSender
import com.brilaria.analytics.analytics.interactors.common.events.CreateRealAccountEvent
import com.brilaria.analytics.analytics.interactors.common.events.SetInvestmentCalculatorEvent
import com.brilaria.analytics.analytics.interactors.common.events.VerificationDocumentSent
import com.brilaria.analytics.analytics.interactors.common.events.ViewActiveAccountHeaderDepositEvent
import com.brilaria.analytics.analytics.interactors.common.events.ViewActiveAccountHeaderOverviewEvent
import com.brilaria.analytics.analytics.interactors.common.events.ViewAnalyticsCalendarEvent
import com.brilaria.analytics.analytics.interactors.common.events.ViewCalculatorChipEvent
import com.brilaria.analytics.analytics.interactors.common.events.ViewCalculatorOverviewEvent
import com.brilaria.analytics.analytics.interactors.common.events.ViewClosedOrdersEvent
import com.brilaria.analytics.analytics.interactors.common.events.ViewCopyRuleMoreOptionsEvent
import com.brilaria.analytics.analytics.interactors.common.events.ViewLeaderActiveAccountsEvent
import com.brilaria.analytics.analytics.interactors.common.events.ViewLeaderArchivedAccountsEvent
import com.brilaria.analytics.analytics.interactors.common.events.ViewLeaderOverviewEvent
import com.brilaria.analytics.analytics.interactors.common.events.ViewLeaderReviewEvent
import com.brilaria.analytics.analytics.interactors.common.events.ViewLeaderTradesEvent
import com.brilaria.analytics.analytics.interactors.common.events.ViewOpenOrdersEvent
import com.brilaria.analytics.analytics.interactors.common.events.ViewPendingOrdersEvent
import com.brilaria.analytics.analytics.interactors.common.events.ViewSettingsEvent
import com.brilaria.analytics.analytics.interactors.common.events.ViewSimilarLeadersEvent
import com.brilaria.analytics.analytics.interactors.common.events.ViewTopPerformingEvent
import com.brilaria.analytics.analytics.interactors.common.events.ViewTopRatedEvent
import com.brilaria.analytics.analytics.interactors.common.events.ViewTradingPreferencesEvent
import com.brilaria.analytics.analytics.interactors.common.events.ViewTrendingLeadersEvent

class CommonAnalyticsInteractor(private val sender: ForexEventSender) {

    fun onVerificationDocumentSent() {
        sender.log(VerificationDocumentSent())
    }

    /**
     * Passes type to CreateRealAccountEvent unchanged; blank or unexpected strings are not checked
     * here, so the caller decides what gets recorded.
     */
    fun onRealAccountCreated(type: String) {
        sender.log(CreateRealAccountEvent(type))
    }

    fun onViewAnalyticsCalendar() {
        sender.log(ViewAnalyticsCalendarEvent())
    }

    /**
     * The open, pending and closed order views each log their own event type, so the three lists
     * are counted separately rather than as one screen.
     */
    fun onViewOpenOrders() {
        sender.log(ViewOpenOrdersEvent())
    }

    fun onViewPendingOrders() {
        sender.log(ViewPendingOrdersEvent())
    }

    fun onViewClosedOrders() {
        sender.log(ViewClosedOrdersEvent())
    }

    fun onViewSettings() {
        sender.log(ViewSettingsEvent())
    }

    fun onViewTradingPreferences() {
        sender.log(ViewTradingPreferencesEvent())
    }

    /**
     * Logs only that the more-options view was opened; no details of the copy rule are attached to
     * the event.
     */
    fun onViewCopyRuleMoreOptions() {
        sender.log(ViewCopyRuleMoreOptionsEvent())
    }

    /**
     * Top performing, trending and top rated each have a separate event class, so adding another
     * ranking needs its own event and method.
     */
    fun onViewTopPerforming() {
        sender.log(ViewTopPerformingEvent())
    }

    fun onViewTrendingLeaders() {
        sender.log(ViewTrendingLeadersEvent())
    }

    fun onViewTopRated() {
        sender.log(ViewTopRatedEvent())
    }

    /**
     * The chip view and the overview view log different events. onSetInvestmentCalculator below
     * logs a third, distinct event, so opening a view and setting a value can be told apart.
     */
    fun onViewCalculatorChip() {
        sender.log(ViewCalculatorChipEvent())
    }

    fun onViewCalculatorOverview() {
        sender.log(ViewCalculatorOverviewEvent())
    }

    fun onSetInvestmentCalculator() {
        sender.log(SetInvestmentCalculatorEvent())
    }

    /**
     * The five leader methods each log their own event with no leader identifier attached, so
     * these events show which section was opened but not for which leader.
     */
    fun onViewLeaderOverview() {
        sender.log(ViewLeaderOverviewEvent())
    }

    fun onViewLeaderTrades() {
        sender.log(ViewLeaderTradesEvent())
    }

    fun onViewLeaderReview() {
        sender.log(ViewLeaderReviewEvent())
    }

    fun onViewLeaderActiveAccounts() {
        sender.log(ViewLeaderActiveAccountsEvent())
    }

    fun onViewLeaderArchivedAccounts() {
        sender.log(ViewLeaderArchivedAccountsEvent())
    }

    fun onViewSimilarLeaders() {
        sender.log(ViewSimilarLeadersEvent())
    }


    /**
     * The deposit and overview entries of the active account header log separate, argument-free
     * events.
     */
    fun onViewActiveAccountHeaderDeposit() {
        sender.log(ViewActiveAccountHeaderDepositEvent())
    }

    fun onViewActiveAccountHeaderOverview() {
        sender.log(ViewActiveAccountHeaderOverviewEvent())
    }

}
