// Stands in for AndroidX Privacy Sandbox ads' Topic model, under the name its caller uses: one
// topic of a topics response, by its taxonomy and model versions and its id.
package app.topics

class TopicItem(val taxonomyVersion: Long, val modelVersion: Long, val topicId: Int) {
    override fun toString() =
        "Topic(taxonomyVersion=$taxonomyVersion, modelVersion=$modelVersion, topicId=$topicId)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopicItem) return false
        return taxonomyVersion == other.taxonomyVersion && modelVersion == other.modelVersion &&
            topicId == other.topicId
    }

    override fun hashCode(): Int {
        var hash = taxonomyVersion.hashCode()
        hash = 31 * hash + modelVersion.hashCode()
        hash = 31 * hash + topicId.hashCode()
        return hash
    }
}
