/*
 * Holds the event-name strings sent to analytics as compile-time constants, grouped into
 * conversion, action and view namespaces that can be read from both Kotlin and Java. Each value is
 * the group's prefix followed by the constant's name in PascalCase, for example View plus
 * MY_PROFILE giving "ViewMyProfile". The strings are passed on unchanged as event names, so
 * editing a value changes what is recorded for that event.
 */
package com.brilaria.core.xml_base.analytics

object AnalyticsTags {
    /**
     * Names in this group start with "Conversion".
     */
    object Conversion {
        const val REGISTRATION_SUCCESS = "ConversionRegistrationSuccess"
        const val REAL_ACCOUNT_CREATED = "ConversionRealAccountCreated"
    }

    /**
     * Names in this group start with "Action". OPEN_TRADE is the name that
     * AnalyticsEvents.openTrade sends.
     */
    object Action {
        const val ADD_TO_FAVORITES = "ActionAddToFavorites"
        const val OPEN_TRADE = "ActionOpenTrade"
        const val INSTRUMENT_SEARCH = "ActionInstrumentSearch"
        const val SWITCHED_ACCOUNT = "ActionSwitchedAccount"
    }

    /**
     * Names in this group start with "View". The calendar entries start with "ViewAnalytics",
     * while the trading-central entry starts with "ViewAnalysis".
     */
    object View {
        const val WELCOME_BONUS = "ViewWelcomeBonus"
        const val LOGIN_EXISTING_USER = "ViewLoginExistingUser"
        const val REGISTRATION_PHONE_NUMBER = "ViewRegistrationPhoneNumber"
        const val FORGOT_PASSWORD = "ViewForgotPassword"
        const val INVITED_BY_FRIEND = "ViewInvitedByFriend"
        const val OVERVIEW = "ViewOverview"
        const val OPEN_ORDERS = "ViewOpenOrders"
        const val PENDING_ORDERS = "ViewPendingOrders"
        const val CLOSED_ORDERS = "ViewClosedOrders"
        const val INSTRUMENT_FILTERS = "ViewInstrumentFilters"
        const val ALL_INSTRUMENTS = "ViewAllInstruments"
        const val SETTINGS = "ViewSettings"
        const val MY_PROFILE = "ViewMyProfile"
        const val TRADING_PREFERENCES = "ViewTradingPreferences"
        const val REPORT_BUG = "ViewReportBug"
        const val SUGGEST_IMPROVEMENTS = "ViewSuggestImprovements"
        const val REPORT = "ViewReport"
        const val PAYMENTS_DEPOSIT = "ViewPaymentsDeposit"
        const val PAYMENTS_WITHDRAWAL = "ViewPaymentsWithdrawal"
        const val ANALYSIS_TRADING_CENTRAL = "ViewAnalysisTradingCentral"
        const val ANALYTICS_ECONOMIC_CALENDAR_TOMORROW = "ViewAnalyticsEconomicCalendarTomorrow"
        const val ANALYTICS_ECONOMIC_CALENDAR_PERIOD = "ViewAnalyticsEconomicCalendarPeriod"
        const val INSTRUMENT = "ViewInstrument"
        const val INSTRUMENT_INFO = "ViewInstrumentInfo"
        const val ADVANCED_ORDER_OPTIONS = "ViewAdvancedOrderOptions"
        const val EDIT_ORDER = "ViewEditOrder"
        const val SWITCH_ACCOUNT = "ViewSwitchAccount"
    }
}
