/*
 * Holds three string resource ids in a public array; loading the class also parses two legal page
 * URIs and checks that they are non-null.
 */
package app.playback2;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public abstract class LegalLinks {
    public static final Integer[] ids = {Integer.valueOf(2131624316), Integer.valueOf(2131624317), Integer.valueOf(2131624318)};

    static {
        Uri parse = Uri.parse("https://www.calmtunes.example/member/tos");
        Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
        Uri parse2 = Uri.parse("https://www.calmtunes.example/member/privacy");
        Intrinsics.checkNotNullExpressionValue(parse2, "parse(...)");
    }
}
