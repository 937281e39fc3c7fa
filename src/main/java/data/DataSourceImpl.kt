package data

/** The data source the data module binds; the component builds it and hands it on. */
class DataSourceImpl
