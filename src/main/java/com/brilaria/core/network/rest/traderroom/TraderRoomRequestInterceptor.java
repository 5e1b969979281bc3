/*
 * Rewrites each request that passes through the OkHttp chain. It sets a versioned Accept header
 * and a User-Agent carrying the app and OS versions. It then hands the method, the path with
 * query, User-Agent, Accept and Authorization to AccessManager, and sends the result as
 * X-Signature. Headers are set before hashing so the hash covers the values actually sent.
 */
package com.brilaria.core.network.rest.traderroom;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.brilaria.core.domain.check.AccessManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class TraderRoomRequestInterceptor implements Interceptor {

    /**
     * Used both for the package lookup that feeds User-Agent and as the context argument of the
     * hash call.
     */
    private Context mContext;
    private AccessManager mAccessManager;

    public TraderRoomRequestInterceptor(Context context, AccessManager accessManager) {
        mContext = context;
        mAccessManager = accessManager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = addHeaders(chain.request());
        return chain.proceed(request);
    }

    private Request addHeaders(Request request) {
        // A path segment exactly equal to push-notifications switches this to "1":
        // /v/push-notifications/token matches, but /push-notifications-old does not.
        String version = "1.0";
        // Push notification endpoints use a different header version
        if (request.url().pathSegments().contains("push-notifications")) {
            version = "1";
        }
        // Replace default Accept request header
        request = request.newBuilder()
                .removeHeader("Accept")
                .addHeader("Accept", "application/json;version=" + version)
                .build();

        // Add User-Agent header containing app version and OS info
        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            request = request.newBuilder()
                    .removeHeader("User-Agent")
                    .addHeader("User-Agent", String.format("SampleBroker:Android:%s:%s", packageInfo.versionName, Build.VERSION.RELEASE))
                    .build();
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, only a log entry is written; the request keeps any User-Agent
            // it already had, and that value is what gets hashed.
            Timber.e(e, "Failed to add TraderRoomRequest header");
        }

        String accept = null;
        String userAgent = null;
        String authorization = null;

        // Names are matched case-insensitively. An absent header leaves its variable null, and the
        // hash call receives that null.
        for (String name : request.headers().names()) {
            switch (name.toLowerCase()) {
                default:
                    break;
                case "user-agent":
                    userAgent = request.header(name);
                    break;
                case "accept":
                    accept = request.header(name);
                    break;
                case "authorization":
                    authorization = request.header(name);
                    break;
            }
        }

        Uri uri = Uri.parse(request.url().toString());

        // A path /api/users with query page=2 yields /api/users?page=2; a null or empty query
        // leaves the path unchanged.
        String requestUri = uri.getPath();

        if (!TextUtils.isEmpty(uri.getQuery())) {
            requestUri = requestUri + "?" + uri.getQuery();
        }

        // Generate hash header
        String hash = mAccessManager.hashTraderRoomData(
                mContext,
                request.method().toUpperCase(),
                requestUri,
                userAgent,
                accept,
                authorization);

        // Add generated hash header to request
        request = request.newBuilder()
                .addHeader("X-Signature", hash)
                .build();

        return request;
    }
}
