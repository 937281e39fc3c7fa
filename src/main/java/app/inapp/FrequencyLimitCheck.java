/*
 * Checks a campaign against its frequency limits. The first argument is a JSON object whose
 * "frequencyLimits" array becomes FrequencyLimit objects, and the second is the campaign id. Both
 * are cast from Object, so other types fail with ClassCastException, which the catch rethrows
 * unchanged. The limits go to the view model's evaluator's limit matcher, and the boxed result is
 * the inverse of its answer.
 */
package app.inapp;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import app.sort.FrequencyLimit;
import app.sort.InAppEvaluator;
import kotlin.collections.CollectionsKt;
import collections.ListCopies;
import kotlin.jvm.functions.Function2;

public final class FrequencyLimitCheck implements Function2 {

    public final ShowViewModel viewModel;

    public FrequencyLimitCheck(ShowViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object limitJSON, Object campaignId) {
        try {
            JSONObject limitObject = (JSONObject) limitJSON;
            String id = (String) campaignId;
            Intrinsics.checkNotNullParameter(limitObject, "limitJSON");
            JSONArray array = limitObject.optJSONArray("frequencyLimits");
            // A missing or non-array "frequencyLimits" gives an empty list, so the matcher is
            // called with no limits.
            if (array == null) {
                array = new JSONArray();
            }
            ArrayList jsonLimits = new ArrayList<>();
            int length = array.length();
            for (int i = 0; i < length; i++) {
                Object element = array.get(i);
                // Elements that are not JSON objects, such as strings or numbers, are skipped
                // silently.
                if (element instanceof JSONObject) {
                    jsonLimits.add(element);
                }
            }
            ArrayList limits = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(jsonLimits, 10));
            for (JSONObject json : (ArrayList<JSONObject>) jsonLimits) {
                limits.add(new FrequencyLimit(json));
            }
            ArrayList limitList = ListCopies.toArrayList(limits);
            InAppEvaluator evaluator = viewModel.evaluator;
            Intrinsics.checkNotNullParameter(id, "campaignId");
            // True when the matcher finds no match for this id and these limits, false when it
            // does.
            return !evaluator.limitMatcher.matches(id, limitList);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
