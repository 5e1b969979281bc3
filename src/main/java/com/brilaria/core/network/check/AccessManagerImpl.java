/*
 * Hashes request data with keys read from string resources. The constructor reads the trader room
 * key once; hashTraderRoomData joins request parts with that key, hashes them with SHA-256 and
 * Base64-encodes the client id joined to the hash, while hashMarketplaceData appends the
 * marketplace key and hashes with MD5. Both paths share one hash helper that emits lower-case hex.
 */
package com.brilaria.core.network.check;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.brilaria.core.domain.check.AccessManager;
import com.brilaria.core.network.R;

import java.security.MessageDigest;

public class AccessManagerImpl implements AccessManager {
    private String mTraderKey;
    private Context mContext;

    public AccessManagerImpl(Context context) {
        mContext = context;
        mTraderKey = mContext.getString(R.string.traderroom_trader_key);
    }

    public static String md5(String s) {
        return hash(s, "MD5");
    }

    public static String sha256(String s) {
        return hash(s, "SHA-256");
    }

    /**
     * Any failure, such as an unknown algorithm name, is rethrown unchecked. Each byte is masked
     * to 0..255 and padded to two hex digits: byte 0x0A gives "a", then "0a"; byte -1 gives "ff".
     * So SHA-256 yields 64 characters and MD5 yields 32.
     */
    private static String hash(String s, String method) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(method);
            byte[] digest = messageDigest.digest(
                    s.getBytes("UTF-8"));
            StringBuffer stringBuffer = new StringBuffer();
            for (byte b : digest) {
                String hex = Integer.toHexString( 0xFF & b);
                if (hex.length() == 1)
                    stringBuffer.append('0');
                stringBuffer.append(hex);
            }
            return stringBuffer.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String hashMarketplaceData(String data) {
        return md5(data + mContext.getString(R.string.marketplace_trader_key));
    }

    protected String getClient(){
        return mContext.getString(R.string.traderroom_api_client);
    }

    @Override
    public String hashTraderRoomData(Context context, String url, String method, String nonce, String timestamp,
                                      String data) {
        StringBuilder hashString =  new StringBuilder();
        hashString.append(url);
        hashString.append(method);
        hashString.append(nonce);
        hashString.append(timestamp);
        // Null or empty data is skipped; appending a null String would add the text "null" and
        // change the hash.
        if (!TextUtils.isEmpty(data))
            hashString.append(data);
        hashString.append(mTraderKey);

        String apiKeyHash = sha256(hashString.toString());

        // The encoded value is the client id, a colon, then the hex hash; NO_WRAP keeps the Base64
        // output on one line. getClient is protected, so a subclass can change the client id that
        // goes in front.
        final String clientPlusApiKeySemicolonSeparated = getClient() + ":" + apiKeyHash;
        return Base64.encodeToString(clientPlusApiKeySemicolonSeparated.getBytes(), Base64.NO_WRAP);
    }

    @Override
    public String getEncryptKey() {
        return mTraderKey;
    }
}
