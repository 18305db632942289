/*
 * Adds two headers to each OkHttp request before it is sent: the stored user's auth token as
 * Authorization and the current language as Accept-Language. Each header is skipped when its value
 * is null or empty.
 */
package lib.app.core.config;

import android.text.TextUtils;

import com.lornelio.malt.api.model.UserInfo;

import java.io.IOException;

import app.common.base.locale.LocaleManager;
import common.util.BindingAdapters;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AppInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        UserInfo user = BindingAdapters.userInfo;
        if (user != null && !TextUtils.isEmpty(user.getAuthToken())) {
            // header() replaces any Authorization value the caller already set rather than adding
            // a second one.
            builder.header("Authorization", user.getAuthToken());
        }
        if (!TextUtils.isEmpty(LocaleManager.INSTANCE.language)) {
            builder.header("Accept-Language", LocaleManager.INSTANCE.language);
        }
        return chain.proceed(builder.build());
    }
}
