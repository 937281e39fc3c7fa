package links

/**
 * What the quality screen holds the network kinds' companion as, when it maps the network type
 * it was opened for onto the spinner's entries.
 */
interface LinkProvider
