package app.product

/** Where a [Product] takes its data from. */
interface ProductSource
