// Stands in for Glide's Compose integration (an AAR), Flows.kt: what a request's flow emits, the
// placeholder while loading or after a failure, then the loaded resource.
package com.bumptech.glide.integration.compose

import android.graphics.drawable.Drawable

sealed class GlideFlowInstant<ResourceT>

data class Placeholder<ResourceT>(val placeholder: Drawable?) : GlideFlowInstant<ResourceT>()

data class Resource<ResourceT>(val resource: ResourceT) : GlideFlowInstant<ResourceT>()
