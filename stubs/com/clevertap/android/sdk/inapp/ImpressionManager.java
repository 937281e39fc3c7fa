// Stand-in for com.clevertap.android.sdk.inapp.ImpressionManager (CleverTap SDK, served only as an
// AAR): the in-app impressions of the session, which the in-app frequency manager is handed.
package com.clevertap.android.sdk.inapp;

public class ImpressionManager {
}
