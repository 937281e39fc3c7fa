package datasource

/** A source of the app's data, as the component hands it on. */
interface DataSource
