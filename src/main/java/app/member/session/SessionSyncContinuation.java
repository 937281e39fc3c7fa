/*
 * Kotlin continuation for RemoteMemberSessionDataSource.linkSocialIdentity. Alongside result and
 * label it carries dataSource, token, userId and sessionId fields.
 */
package app.member.session;

public final class SessionSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RemoteMemberSessionDataSource dataSource;
    public String token;
    public String userId;
    public String sessionId;
    public Object result;
    public int label;
    public final RemoteMemberSessionDataSource owner;

    public SessionSyncContinuation(RemoteMemberSessionDataSource source, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // With the sign bit of label set, linkSocialIdentity is re-entered with null and false
        // arguments and this continuation.
        this.label |= Integer.MIN_VALUE;

        return this.owner.linkSocialIdentity(null, null, null, null, null, false, this);
    }
}
