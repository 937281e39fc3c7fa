// Stand-in for androidx.preference.Preference (AndroidX ships it only as an AAR from Google's
// repository): one setting, stored under its key in the default shared preferences.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.AttributeSet;

public class Preference {
    public interface SummaryProvider<T extends Preference> {
        CharSequence provideSummary(T preference);
    }

    public interface OnPreferenceChangeListener {
        boolean onPreferenceChange(Preference preference, Object newValue);
    }

    public interface OnPreferenceClickListener {
        boolean onPreferenceClick(Preference preference);
    }

    private final Context mContext;
    private String mKey;
    private CharSequence mTitle;
    private CharSequence mSummary;
    private boolean mEnabled = true;
    private boolean mVisible = true;
    private boolean mPersistent = true;
    private SummaryProvider mSummaryProvider;
    private OnPreferenceClickListener mOnClickListener;

    public Preference(Context context) {
        this(context, null);
    }

    /**
     * Unlike AndroidX, attrs are ignored here, so key, title, summary and the rest start unset
     * whatever the XML holds.
     */
    public Preference(Context context, AttributeSet attrs) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public String getKey() {
        return mKey;
    }

    public void setKey(String key) {
        mKey = key;
    }

    public boolean hasKey() {
        return !TextUtils.isEmpty(mKey);
    }

    public CharSequence getTitle() {
        return mTitle;
    }

    public void setTitle(CharSequence title) {
        mTitle = title;
    }

    public void setTitle(int titleResId) {
        setTitle(mContext.getString(titleResId));
    }

    @SuppressWarnings("unchecked")
    public CharSequence getSummary() {
        if (mSummaryProvider != null) {
            return mSummaryProvider.provideSummary(this);
        }
        return mSummary;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public final boolean isVisible() {
        return mVisible;
    }

    public final void setVisible(boolean visible) {
        mVisible = visible;
    }

    public boolean isPersistent() {
        return mPersistent;
    }

    public void setPersistent(boolean persistent) {
        mPersistent = persistent;
    }

    public void performClick() {
        if (mEnabled && mOnClickListener != null) {
            mOnClickListener.onPreferenceClick(this);
        }
    }

    /**
     * AndroidX takes these from the preference's manager and gives null before one is attached;
     * this stub always opens the package's default preferences file.
     */
    public SharedPreferences getSharedPreferences() {
        return mContext.getSharedPreferences(mContext.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    protected boolean shouldPersist() {
        return mPersistent && hasKey();
    }

    protected boolean persistString(String value) {
        if (!shouldPersist()) {
            return false;
        }
        getSharedPreferences().edit().putString(mKey, value).apply();
        return true;
    }

    protected String getPersistedString(String defaultReturnValue) {
        return shouldPersist() ? getSharedPreferences().getString(mKey, defaultReturnValue) : defaultReturnValue;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(mTitle)) {
            sb.append(mTitle).append(' ');
        }
        CharSequence summary = getSummary();
        if (!TextUtils.isEmpty(summary)) {
            sb.append(summary).append(' ');
        }
        return sb.toString().trim();
    }
}
