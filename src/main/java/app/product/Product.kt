package app.product

import app.common.TaskScope

/** A product built from its source, doing its work in the given scope. */
class Product(val source: ProductSource, val scope: TaskScope)
