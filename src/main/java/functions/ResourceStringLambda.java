package functions;

import app.share2.ShareInfoProvider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Formats the string resource it holds with a name and the provider's handle; kind 4 is the email
 * subject of a shared channel, curator or playlist.
 */
public final class ResourceStringLambda extends Lambda implements Function1 {
    public final ShareInfoProvider provider;
    public final int resId;
    public final int kind;

    public ResourceStringLambda(ShareInfoProvider provider, int resId, int kind) {
        super(1);
        this.provider = provider;
        this.resId = resId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        String name = (String) obj;
        Intrinsics.checkNotNullParameter(name, "name");
        String string = provider.context.getString(resId, name, provider.getHandle());
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
