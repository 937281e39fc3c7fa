// Stand-in for android.support.v4.media.session.PlaybackStateCompat (AndroidX media ships it only
// as an AAR from Google's repository): the state, position and available actions of a media
// session, convertible to the platform's PlaybackState.
package android.support.v4.media.session;

import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public final class PlaybackStateCompat implements Parcelable {
    public static final long ACTION_STOP = 1L;
    public static final long ACTION_PAUSE = 1L << 1;
    public static final long ACTION_PLAY = 1L << 2;
    public static final long ACTION_REWIND = 1L << 3;
    public static final long ACTION_SKIP_TO_PREVIOUS = 1L << 4;
    public static final long ACTION_SKIP_TO_NEXT = 1L << 5;
    public static final long ACTION_FAST_FORWARD = 1L << 6;
    public static final long ACTION_PLAY_PAUSE = 1L << 9;
    public static final long ACTION_PLAY_FROM_SEARCH = 1L << 11;

    public static final int STATE_STOPPED = 1;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_BUFFERING = 6;
    public static final int STATE_ERROR = 7;

    public static final int ERROR_CODE_AUTHENTICATION_EXPIRED = 3;

    final int mState;
    final long mPosition;
    final long mBufferedPosition;
    final float mSpeed;
    final long mActions;
    final int mErrorCode;
    final CharSequence mErrorMessage;
    final long mUpdateTime;
    final List<CustomAction> mCustomActions;
    final long mActiveItemId;
    final Bundle mExtras;

    PlaybackStateCompat(int state, long position, long bufferedPosition, float rate, long actions, int errorCode,
            CharSequence errorMessage, long updateTime, List<CustomAction> customActions, long activeItemId, Bundle extras) {
        mState = state;
        mPosition = position;
        mBufferedPosition = bufferedPosition;
        mSpeed = rate;
        mActions = actions;
        mErrorCode = errorCode;
        mErrorMessage = errorMessage;
        mUpdateTime = updateTime;
        mCustomActions = new ArrayList<>(customActions);
        mActiveItemId = activeItemId;
        mExtras = extras;
    }

    public int getState() {
        return mState;
    }

    public long getPosition() {
        return mPosition;
    }

    public float getPlaybackSpeed() {
        return mSpeed;
    }

    public long getActions() {
        return mActions;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public CharSequence getErrorMessage() {
        return mErrorMessage;
    }

    public Bundle getExtras() {
        return mExtras;
    }

    public PlaybackState getPlaybackState() {
        // A new framework state is built on every call; the library keeps the first one it builds.
        PlaybackState.Builder builder = new PlaybackState.Builder();
        builder.setState(mState, mPosition, mSpeed, mUpdateTime);
        builder.setBufferedPosition(mBufferedPosition);
        builder.setActions(mActions);
        builder.setActiveQueueItemId(mActiveItemId);
        if (mErrorMessage != null) {
            builder.setErrorMessage(mErrorMessage);
        }
        for (CustomAction customAction : mCustomActions) {
            PlaybackState.CustomAction.Builder action = new PlaybackState.CustomAction.Builder(customAction.mAction,
                    customAction.mName, customAction.mIcon);
            action.setExtras(customAction.mExtras);
            builder.addCustomAction(action.build());
        }
        builder.setExtras(mExtras);
        return builder.build();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the framework PlaybackState form, which has no error code, so the code is lost;
        // the library writes its own fields, the error code included.
        getPlaybackState().writeToParcel(dest, flags);
    }

    @Override
    public String toString() {
        return "PlaybackState {state=" + mState + ", position=" + mPosition + ", buffered position=" + mBufferedPosition
                + ", speed=" + mSpeed + ", updated=" + mUpdateTime + ", actions=" + mActions + ", error code=" + mErrorCode
                + ", error message=" + mErrorMessage + ", custom actions=" + mCustomActions + ", active item id="
                + mActiveItemId + "}";
    }

    public static final class CustomAction implements Parcelable {
        final String mAction;
        final CharSequence mName;
        final int mIcon;
        final Bundle mExtras;

        CustomAction(String action, CharSequence name, int icon, Bundle extras) {
            mAction = action;
            mName = name;
            mIcon = icon;
            mExtras = extras;
        }

        public String getAction() {
            return mAction;
        }

        public CharSequence getName() {
            return mName;
        }

        public int getIcon() {
            return mIcon;
        }

        public Bundle getExtras() {
            return mExtras;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mAction);
            android.text.TextUtils.writeToParcel(mName, dest, flags);
            dest.writeInt(mIcon);
            dest.writeBundle(mExtras);
        }

        @Override
        public String toString() {
            return "Action:mName='" + mName + ", mIcon=" + mIcon + ", mExtras=" + mExtras;
        }

        public static final class Builder {
            private final String mAction;
            private final CharSequence mName;
            private final int mIcon;
            private Bundle mExtras;

            public Builder(String action, CharSequence name, int icon) {
                if (action == null || action.isEmpty()) {
                    throw new IllegalArgumentException("You must specify an action to build a CustomAction");
                }
                if (name == null || name.length() == 0) {
                    throw new IllegalArgumentException("You must specify a name to build a CustomAction");
                }
                if (icon == 0) {
                    throw new IllegalArgumentException("You must specify an icon resource id to build a CustomAction");
                }
                mAction = action;
                mName = name;
                mIcon = icon;
            }

            public Builder setExtras(Bundle extras) {
                mExtras = extras;
                return this;
            }

            public CustomAction build() {
                return new CustomAction(mAction, mName, mIcon, mExtras);
            }
        }
    }

    public static final class Builder {
        private final List<CustomAction> mCustomActions = new ArrayList<>();
        // State, position, speed, actions and update time, under the names the callers set them by.
        public int b;
        public long c;
        private long mBufferedPosition;
        public float d;
        public long e;
        private int mErrorCode;
        private CharSequence mErrorMessage;
        public long h;
        private long mActiveItemId = -1;
        private Bundle mExtras;

        public Builder() {
        }

        public Builder(PlaybackStateCompat source) {
            b = source.mState;
            c = source.mPosition;
            d = source.mSpeed;
            h = source.mUpdateTime;
            mBufferedPosition = source.mBufferedPosition;
            e = source.mActions;
            mErrorCode = source.mErrorCode;
            mErrorMessage = source.mErrorMessage;
            mCustomActions.addAll(source.mCustomActions);
            mActiveItemId = source.mActiveItemId;
            mExtras = source.mExtras;
        }

        public Builder setState(int state, long position, float playbackSpeed) {
            return setState(state, position, playbackSpeed, SystemClock.elapsedRealtime());
        }

        public Builder setState(int state, long position, float playbackSpeed, long updateTime) {
            b = state;
            c = position;
            h = updateTime;
            d = playbackSpeed;
            return this;
        }

        public Builder setBufferedPosition(long bufferedPosition) {
            mBufferedPosition = bufferedPosition;
            return this;
        }

        public Builder setActions(long capabilities) {
            e = capabilities;
            return this;
        }

        public Builder addCustomAction(String action, String name, int icon) {
            return addCustomAction(new CustomAction(action, name, icon, null));
        }

        public Builder addCustomAction(CustomAction customAction) {
            if (customAction == null) {
                throw new IllegalArgumentException("You may not add a null CustomAction to PlaybackStateCompat");
            }
            mCustomActions.add(customAction);
            return this;
        }

        public Builder setActiveQueueItemId(long id) {
            mActiveItemId = id;
            return this;
        }

        public Builder setErrorMessage(CharSequence errorMessage) {
            mErrorMessage = errorMessage;
            return this;
        }

        public Builder setErrorMessage(int errorCode, CharSequence errorMessage) {
            mErrorCode = errorCode;
            mErrorMessage = errorMessage;
            return this;
        }

        public Builder setExtras(Bundle extras) {
            mExtras = extras;
            return this;
        }

        public PlaybackStateCompat build() {
            return new PlaybackStateCompat(b, c, mBufferedPosition, d, e, mErrorCode,
                    mErrorMessage, h, mCustomActions, mActiveItemId, mExtras);
        }

        /** The name the callers use for build. */
        public PlaybackStateCompat a() {
            return build();
        }
    }
}
