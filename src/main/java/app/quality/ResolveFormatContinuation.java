/*
 * Suspended state for QualityRepository.resolveFormat. It keeps a settings snapshot, a preferred
 * quality setting and a pending value across suspension, together with the resumed result and the
 * resume label.
 */
package app.quality;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import settings.SettingsSnapshot;

public final class ResolveFormatContinuation extends ContinuationImpl {

    public Object result;

    public SettingsSnapshot settings;

    public PreferredQualitySetting preferredQuality;

    public Object pending;

    public int label;

    public final QualityRepository owner;

    public ResolveFormatContinuation(QualityRepository qualityRepository, Continuation continuation) {
        super(continuation);
        this.owner = qualityRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells resolveFormat to continue from this object as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveFormat(this);
    }
}
