package initializers;

import android.content.Context;

import app.share2.ShareInfoProvider;
import app.share2.ShareUtils;

import com.obrezo.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The initializer of a lazy value; kind picks which: 6 the hashtag that ends an email share body
 * (the holder is a Context), 7 a share provider's handle (the holder is the provider). Both come
 * from the app's name.
 */
public final class LazyValueLambda extends Lambda implements Function0 {
    public final Object holder;
    public final int kind;

    public LazyValueLambda(Object holder, int kind) {
        super(0);
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 6) {
            String appName = ((Context) holder).getString(R.string.app_name);
            return "\n\n" + ShareUtils.toHashtag(appName);
        }
        return ((ShareInfoProvider) holder).context.getString(R.string.app_name);
    }
}
