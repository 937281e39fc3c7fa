/*
 * Kotlin continuation for RemoteMemberSessionDataSource.signIn. Besides result and label it
 * carries dataSource, key and value fields, and when resumed it re-enters signIn with itself.
 */
package app.member.session;

public final class SessionFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RemoteMemberSessionDataSource dataSource;
    public String key;
    public String value;
    public Object result;
    public int label;
    public final RemoteMemberSessionDataSource owner;

    public SessionFetchContinuation(RemoteMemberSessionDataSource source, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label flags the call as a resumption.
        this.label |= Integer.MIN_VALUE;

        return this.owner.signIn(null, null, this);
    }
}
