/*
 * Provides the formatters used for dates, messages and balances, built from TradeFormatter and the
 * application context.
 */
package com.ixlatec.app.di

import android.content.Context
import com.brilaria.core.domain.balance.formatter.BalanceEquityFormatter
import com.brilaria.core.domain.balance.formatter.BalanceFormatter
import com.brilaria.core.domain.messages.mapper.MessagesDateFormatter
import com.brilaria.core.domain.trade.TradeFormatter
import com.brilaria.core.util.dates.DatesHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import org.threeten.bp.format.DateTimeFormatter

@Module
class FormatterModule {

    @Provides
    @Singleton
    fun timeFormatter(): DateTimeFormatter {
        // ISO offset form: date and time plus the UTC offset. DateTimeFormatter is immutable, so
        // one shared instance is enough.
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME
    }

    @Provides
    @Singleton
    fun provideMessagesDateFormatter(
        datesHelper: DatesHelper
    ): MessagesDateFormatter {
        return MessagesDateFormatter()
    }

    @Provides
    @Singleton
    fun provideBalanceEquityFormatter(
        tradeFormatter: TradeFormatter
    ): BalanceEquityFormatter {
        // Built once and shared. The injected TradeFormatter is passed as the named trade
        // argument.
        return BalanceEquityFormatter(
            trade = tradeFormatter
        )
    }

    /**
     * Not scoped, so each injection gets a fresh BalanceFormatter built from the application
     * context.
     */
    @Provides
    fun provideBalanceFormatter(
        @ApplicationContext context: Context,
        tradeFormatter: TradeFormatter
    ): BalanceFormatter {
        return BalanceFormatter(
            context,
            tradeFormatter
        )
    }

}
