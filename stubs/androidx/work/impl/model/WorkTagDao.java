// Stand-in for androidx.work.impl.model.WorkTagDao (AndroidX ships it only as an AAR from Google's
// repository): the work database's access to the tags of each piece of work.
package androidx.work.impl.model;

import java.util.Set;

public interface WorkTagDao {
    void deleteByWorkSpecId(String id);

    void insertTags(String id, Set<String> tags);
}
