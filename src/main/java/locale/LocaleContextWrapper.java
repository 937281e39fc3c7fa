package locale;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Wraps an activity's base context so its resources use the locale the app's own formatting
 * uses, whatever the device language, and the strings always match the dates and numbers.
 */
public final class LocaleContextWrapper extends ContextWrapper {
    public static final Companion companion = new Companion();

    public LocaleContextWrapper(Context base) {
        super(companion.wrap(base));
    }

    public static final class Companion {
        public final Locale appLocale = Locale.US;

        public final Context wrap(Context base) {
            Configuration configuration = new Configuration(base.getResources().getConfiguration());
            configuration.setLocale(this.appLocale);
            return base.createConfigurationContext(configuration);
        }
    }
}
