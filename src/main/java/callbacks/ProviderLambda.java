package callbacks;

import app.share2.ShareInfoProvider;

import com.obrezo.app.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Turns a name into text through the share provider it holds; kind 1 is the email subject of a
 * show, which names the show and the provider's handle.
 */
public final class ProviderLambda extends Lambda implements Function1 {
    public final ShareInfoProvider provider;
    public final int kind;

    public ProviderLambda(ShareInfoProvider provider, int kind) {
        super(1);
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        String showName = (String) obj;
        Intrinsics.checkNotNullParameter(showName, "showName");
        String string = provider.context.getString(R.string.share_show_subject, showName, provider.getHandle());
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
