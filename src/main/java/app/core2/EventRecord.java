package app.core2;

import android.os.SystemClock;

import org.json.JSONException;

import json.JsonBuilder;

/**
 * 事件记录基类
 */
public abstract class EventRecord {
    /**
     * 是否有效
     */
    public final boolean valid;

    /**
     * 事件数据
     */
    public final JsonBuilder payload;

    /**
     * 记录创建时间
     */
    public final long createdAtMillis = System.currentTimeMillis();

    /**
     * 记录创建时的经过时间
     */
    public final long createdElapsedMillis = SystemClock.elapsedRealtime();


    /**
     * Every record built through this constructor is marked valid.
     */
    public EventRecord(JsonBuilder payload) {
        this.payload = payload;
        this.valid = true;
    }

    /**
     * Returns an empty string when the payload cannot be serialised, so callers cannot tell
     * failure from empty output by exception.
     */
    public final String toJsonString() {
        try {
            return payload.toJson().toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    public abstract EventPayload buildRecord();

    /**
     * Serialises the payload before a held record is processed, as the pipeline does when it
     * holds one (Pipeline.submit).
     */
    public final String prepare() {
        return toJsonString();
    }

}
