// Stand-in for androidx.activity.result.IntentSenderRequest (AndroidX ships it only from Google's repository).
package androidx.activity.result;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderRequest implements Parcelable {
    private final IntentSender intentSender;
    private final Intent fillInIntent;
    private final int flagsMask;
    private final int flagsValues;

    public IntentSenderRequest(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
        this.intentSender = intentSender;
        this.fillInIntent = fillInIntent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }

    IntentSenderRequest(Parcel in) {
        this(in.readParcelable(IntentSender.class.getClassLoader(), IntentSender.class),
                in.readParcelable(Intent.class.getClassLoader(), Intent.class), in.readInt(), in.readInt());
    }

    public IntentSender getIntentSender() {
        return intentSender;
    }

    public Intent getFillInIntent() {
        return fillInIntent;
    }

    public int getFlagsMask() {
        return flagsMask;
    }

    public int getFlagsValues() {
        return flagsValues;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(intentSender, flags);
        dest.writeParcelable(fillInIntent, flags);
        dest.writeInt(flagsMask);
        dest.writeInt(flagsValues);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IntentSenderRequest> CREATOR = new Creator<IntentSenderRequest>() {
        @Override
        public IntentSenderRequest createFromParcel(Parcel in) {
            return new IntentSenderRequest(in);
        }

        @Override
        public IntentSenderRequest[] newArray(int size) {
            return new IntentSenderRequest[size];
        }
    };

    public static final class Builder {
        private final IntentSender intentSender;
        /**
         * This Builder has no setFillInIntent, which AndroidX's Builder provides, so every request
         * it builds carries a null fill-in intent.
         */
        private Intent fillInIntent;
        private int flagsMask;
        private int flagsValues;

        public Builder(IntentSender intentSender) {
            this.intentSender = intentSender;
        }

        public Builder setFlags(int values, int mask) {
            this.flagsValues = values;
            this.flagsMask = mask;
            return this;
        }

        public IntentSenderRequest build() {
            return new IntentSenderRequest(intentSender, fillInIntent, flagsMask, flagsValues);
        }
    }
}
