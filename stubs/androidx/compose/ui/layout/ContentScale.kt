// Stands in for Jetpack Compose UI's ContentScale: how an image fits its bounds, kept as a value.
package androidx.compose.ui.layout

interface ContentScale {
    companion object {
        val Crop: ContentScale = Named("Crop")
        val Fit: ContentScale = Named("Fit")
        val FillHeight: ContentScale = Named("FillHeight")
        val FillWidth: ContentScale = Named("FillWidth")
        val Inside: ContentScale = Named("Inside")
        val None: ContentScale = Named("None")
        val FillBounds: ContentScale = Named("FillBounds")
    }

    private class Named(val name: String) : ContentScale {
        override fun toString() = "ContentScale.$name"
    }
}
