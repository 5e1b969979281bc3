/*
 * Holds the string names of analytics events and of their parameter keys as compile-time
 * constants, with one nested object per event under Events. Each event object exposes its name as
 * EVENT. Events that carry data add a Params object of key names, and sometimes an object of
 * allowed values, so a caller builds an event by pairing EVENT with Params keys and those values.
 * The strings are what gets reported, so renaming an object changes only code, while editing a
 * value changes the event that is recorded.
 */
package com.brilaria.analytics.analytics

@Suppress("ktlint:standard:property-naming")
object AnalyticsConstants {
    /**
     * Two spellings sit side by side: PascalCase names such as ViewTopRated and lower snake_case
     * names, several with an af_ prefix, so a new entry must copy the exact string wanted rather
     * than follow its neighbours.
     */
    object Events {
        object ViewTopRated {
            const val EVENT = "ViewTopRated"
        }

        object ViewTopPerforming {
            const val EVENT = "ViewTopPerforming"
        }

        object ViewSimilarLeaders {
            const val EVENT = "ViewSimilarLeaders"
        }

        object ViewTrendingLeaders {
            const val EVENT = "ViewTrendingLeaders"
        }

        object ViewLeaderOverview {
            const val EVENT = "ViewLeaderOverview"
        }

        object ViewLeaderActiveAccounts {
            const val EVENT = "ViewLeaderActiveAccounts"
        }

        object ViewLeaderArchivedAccounts {
            const val EVENT = "ViewLeaderArchivedAccounts"
        }

        object ViewLeaderTrades {
            const val EVENT = "ViewLeaderTrades"
        }

        object ViewLeaderReview {
            const val EVENT = "ViewLeaderReview"
        }

        /**
         * Login pairs its name with a single parameter, METHOD, whose value is meant to be one of
         * the MethodType strings below.
         */
        object Login {
            const val EVENT = "af_login"

            /**
             * These values equal RegistrationComplete.MethodType's but live in a separate object,
             * so editing one set leaves the other unchanged.
             */
            object MethodType {
                const val EMAIL = "email"
                const val PHONE = "phone"
            }

            object Params {
                const val METHOD = "af_login_method"
            }
        }

        /**
         * Rate carries RATING_VALUE as its only key, and the caller decides what type the rating
         * passed with it has.
         */
        object Rate {
            const val EVENT = "af_rate"

            object Params {
                const val RATING_VALUE = "af_rating_value"
            }
        }

        /**
         * The object name and the reported string differ here, since ForgotPassword is sent as
         * ViewForgotPassword.
         */
        object ForgotPassword {
            const val EVENT = "ViewForgotPassword"
        }

        /**
         * GlobalLogin is sent as ActionLogin, a different string from Login's af_login and
         * LoginPressed's login_pressed, so the three are recorded as three separate events.
         */
        object GlobalLogin {
            const val EVENT = "ActionLogin"
        }

        object SetInvestmentCalculator {
            const val EVENT = "SetInvestmentCalculator"
        }

        /**
         * The three Trustpilot entries are separate events with no parameters, so showing the
         * sheet and pressing each button are each counted on their own.
         */
        object TrustpilotBottomSheetShown {
            const val EVENT = "af_trustpilot_bottomsheet_shown"
        }

        object TrustpilotRateUsPressed {
            const val EVENT = "af_trustpilot_rate_us_pressed"
        }

        object TrustpilotMaybeLaterPressed {
            const val EVENT = "af_trustpilot_maybe_later_pressed"
        }

        object ViewActiveAccountHeaderOverview {
            const val EVENT = "ViewActiveAccountHeaderOverview"
        }

        object ViewActiveAccountHeaderDeposit {
            const val EVENT = "ViewActiveAccountHeaderDeposit"
        }

        object ViewOpenOrders {
            const val EVENT = "ViewOpenOrders"
        }

        object ViewPendingOrders {
            const val EVENT = "ViewPendingOrders"
        }

        object ViewCalculatorOverview {
            const val EVENT = "ViewCalculatorOverview"
        }

        /**
         * The account_overview_ group names actions on the account overview, and none of these
         * events defines parameter keys.
         */
        object AccountOverviewPressedAccountSwitch {
            const val EVENT = "account_overview_switch_account_pressed"
        }

        object AccountOverviewPressedDeposit {
            const val EVENT = "account_overview_deposit_pressed"
        }

        object AccountOverviewPressedWithdraw {
            const val EVENT = "account_overview_withdraw_pressed"
        }

        object AccountOverviewPressedTransfer {
            const val EVENT = "account_overview_transfer_pressed"
        }

        object AccountOverviewChangedLeverage {
            const val EVENT = "account_overview_change_leverage_pressed"
        }

        object AccountOverviewClosedAllOrders {
            const val EVENT = "account_overview_close_all_orders"
        }

        object AccountOverviewClosedOrder {
            const val EVENT = "account_overview_close_order"
        }

        object AccountOverviewSetStopLoss {
            const val EVENT = "account_overview_set_stop_loss"
        }

        object ViewClosedOrders {
            const val EVENT = "ViewClosedOrders"
        }

        object ViewSettings {
            const val EVENT = "ViewSettings"
        }

        object ViewTradingPreferences {
            const val EVENT = "ViewTradingPreferences"
        }

        object ViewRegistrationPhoneHelpPage {
            const val EVENT = "ViewRegistrationPhoneHelpPage"
        }

        object ViewRegistrationPhoneNumber {
            const val EVENT = "ViewRegistrationPhoneNumber"
        }

        object ViewCopyRuleMoreOptions {
            const val EVENT = "ViewCopyRuleMoreOptions"
        }

        object ViewRegistrationEmail {
            const val EVENT = "ViewRegistrationEmail"
        }

        object ViewRegistrationEmailHelpPage {
            const val EVENT = "ViewRegistrationEmailHelpPage"
        }

        object ViewCalculatorChip {
            const val EVENT = "ViewCalculatorChip"
        }

        /**
         * The object name ends in Event but the reported string does not, since this is sent as
         * ViewAnalyticsCalendar.
         */
        object ViewAnalyticsCalendarEvent {
            const val EVENT = "ViewAnalyticsCalendar"
        }

        object OpenDemoTrade {
            const val EVENT = "open_demo_trade"

            /**
             * This INSTRUMENT_NAME, OpenRealTrade's INSTRUMENT_NAME and CreateRealAccount's
             * ACCOUNT_TYPE all resolve to the same key, af_content, so what that key holds depends
             * on the event it is sent with.
             */
            object Params {
                const val INSTRUMENT_NAME = "af_content"
            }
        }

        object OpenRealTrade {
            const val EVENT = "open_real_trade"

            object Params {
                const val INSTRUMENT_NAME = "af_content"
            }
        }

        /**
         * FilterApply declares no parameter keys, so which filter was applied is not part of this
         * event.
         */
        object FilterApply {
            const val EVENT = "af_filter_apply"
        }

        object CreateRealAccount {
            const val EVENT = "create_real_account"

            object Params {
                const val ACCOUNT_TYPE = "af_content"
            }
        }

        /**
         * TradingMethodChoice sends TRADING_TYPE with one of the two TradingType values, SELF or
         * COPY.
         */
        object TradingMethodChoice {
            const val EVENT = "af_trading_method_choice"

            object Params {
                const val TRADING_TYPE = "af_trading_method_type"
            }

            object TradingType {
                const val SELF = "self_trading_method"
                const val COPY = "copy_trading_method"
            }
        }

        /**
         * RegistrationComplete uses its own key, af_registration_method, not Login's
         * af_login_method, although both take the same phone and email values.
         */
        object RegistrationComplete {
            const val EVENT = "af_complete_registration"

            object MethodType {
                const val PHONE = "phone"
                const val EMAIL = "email"
            }

            object Params {
                const val METHOD = "af_registration_method"
            }
        }

        /**
         * From here to the end, the login, registration and verification step events are plain
         * names with no parameter keys.
         */
        object LoginPressed {
            const val EVENT = "login_pressed"
        }

        object LoginPressedHelp {
            const val EVENT = "login_help_pressed"
        }

        object LoginPressedSendLogs {
            const val EVENT = "login_send_logs_pressed"
        }

        object RegisterWithEmailPressed {
            const val EVENT = "register_with_email"
        }

        object RegisterWithPhonePressed {
            const val EVENT = "register_with_phone"
        }

        object RegisterCheckedInviteCode {
            const val EVENT = "register_has_invite_code_checked"
        }

        object RegisterSelectedResidence {
            const val EVENT = "register_country_of_residence_selected"
        }

        object RegisterPressedNeedHelp {
            const val EVENT = "register_need_help"
        }

        object RegisterPressedSmsVerify {
            const val EVENT = "register_pressed_verify_by_sms"
        }

        object RegisterPressedCreatePassword {
            const val EVENT = "register_create_password_pressed"
        }

        object VerificationDocumentsSent {
            const val EVENT = "verification_documents_sent"
        }

        object RegisterEnabledBiometry {
            const val EVENT = "register_biometry_enabled"
        }

        object RegisterFilledPersonalData {
            const val EVENT = "register_personal_data_filled"
        }
    }
}
