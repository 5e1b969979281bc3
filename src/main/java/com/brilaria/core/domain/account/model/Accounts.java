/*
 * Decides whether an account counts as demo. isDemo checks, in order, the account type, then the
 * account's server type string, then the class of the matching server in the supplied list.
 * isOnDemo supplies the active account and the current session's servers.
 */
package com.brilaria.core.domain.account.model;

import android.text.TextUtils;

import com.brilaria.core.domain.account.repository.AccountsRepository;
import com.brilaria.core.domain.session.repository.SessionRepository;

import java.util.List;

public class Accounts {

    public static boolean isDemo(List<TradeServer> servers, Account account) {
        if (account == null) {
            return false;
        }
        // Type 10 is decisive on its own: an account of type 10 returns true even if its server's
        // class is "live".
        if (account.getType() == 10) {
            return true;
        }
        if ("demo".equalsIgnoreCase(account.getServerType())) {
            return true;
        }

        TradeServer mTradeServer;
        if ((mTradeServer = account.getMTradeServer()) != null && servers != null) {
            // The first server whose id matches settles the result, and no later entries are
            // checked. For example, if that server's class is "real", the result is false.
            // TextUtils.equals also matches two null ids.
            for (TradeServer server : servers) {
                if (TextUtils.equals(server.getId(), mTradeServer.getId())) {
                    return "demo".equalsIgnoreCase(server.getServerClass());
                }
            }
        }

        return false;
    }

    public static boolean isOnDemo(AccountsRepository accountsRepository, SessionRepository sessionRepository) {
        Account activeAccount = accountsRepository.getActiveAccount();
        // Without a session, servers stay null, so only the type and server type checks can report
        // demo.
        List<TradeServer> servers = sessionRepository.getSession() != null ? sessionRepository.getSession().getServers() : null;
        return isDemo(servers, activeAccount);
    }
}
