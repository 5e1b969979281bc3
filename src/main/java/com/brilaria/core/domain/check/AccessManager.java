/*
 * Declares three String-returning operations: one taking an Android Context and five Strings, one
 * taking one String, and one taking nothing.
 */
package com.brilaria.core.domain.check;

import android.content.Context;

public interface AccessManager {
    String hashTraderRoomData(
            Context context,
            String username,
            String email,
            String phone,
            String platform,
            String type
    );

    String hashMarketplaceData(String data);

    String getEncryptKey();
}
