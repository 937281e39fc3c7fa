/*
 * Aggregate exception for image batch caching that passes its untyped cause list straight to the
 * parent.
 */
package com.obrezo.domain.image

import com.obrezo.domain.exception.AggregateException

class ImageBatchCachingException(val imageCauses: List<*>) :
    AggregateException(imageCauses)
