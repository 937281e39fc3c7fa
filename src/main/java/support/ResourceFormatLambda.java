package support;

import app.share2.ShareInfoProvider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Formats the string resource it holds with a name, the provider's handle and the link it holds;
 * kind 3 is the email body of a shared channel, curator or playlist, whose arguments come in the
 * order the show and track bodies of the same builder use.
 */
public final class ResourceFormatLambda extends Lambda implements Function1 {
    public final ShareInfoProvider provider;
    public final int resId;
    public final String url;
    public final int kind;

    public ResourceFormatLambda(ShareInfoProvider provider, int resId, String url, int kind) {
        super(1);
        this.provider = provider;
        this.resId = resId;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        String name = (String) obj;
        Intrinsics.checkNotNullParameter(name, "name");
        String string = provider.context.getString(resId, name, provider.getHandle(), url);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
