/*
 * Value wrapper for a list of topics whose equality and hash ignore order and repeats, because
 * both compare the list contents as sets.
 */
package app.topics;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class TopicsList {
    public final List topics;

    public TopicsList(List list) {
        Intrinsics.checkNotNullParameter(list, "topics");
        this.topics = list;
    }

    public final String toString() {
        return "Topics=" + this.topics;
    }

    public final int hashCode() {
        return Objects.hash(new HashSet((Collection) this.topics));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicsList)) {
            return false;
        }
        // Sizes must match first, yet repeats still blur: [a, a, b] and [a, b, b] both have size 3
        // and the same set, so they compare equal.
        if (this.topics.size() != ((TopicsList) obj).topics.size()) {
            return false;
        }
        return new HashSet((Collection) this.topics).equals(new HashSet((Collection) ((TopicsList) obj).topics));
    }
}
