// Stand-in for Glide's FactoryPools.Resetter (com.bumptech.glide.util.pool, Glide ships only as an
// AAR), under the name and member its implementer uses: a pooled list is emptied before it is
// handed out again.
package providers;

public interface TimingProvider {
    void clearList(Object listObj);
}
