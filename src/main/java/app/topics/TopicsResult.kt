package app.topics

// The topics client names the topics response model TopicsResult: it is TopicsList.
typealias TopicsResult = TopicsList
