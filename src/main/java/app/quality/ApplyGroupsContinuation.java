/*
 * Suspended state for QualityRepository.applyGroups. It keeps a collection, a LinkedHashMap, an
 * element and a SettingsSnapshot across suspension points, together with the resumed result and
 * the resume label.
 */
package app.quality;

import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import settings.SettingsSnapshot;

public final class ApplyGroupsContinuation extends ContinuationImpl {

    public Object collection;

    public LinkedHashMap map;

    public Object result;

    public Object element;

    public SettingsSnapshot settings;

    public int label;

    public final QualityRepository owner;

    public ApplyGroupsContinuation(QualityRepository qualityRepository, Continuation continuation) {
        super(continuation);
        this.owner = qualityRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call below as a resume of this same state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.applyGroups(null, this);
    }
}
