package app.canvas

/** A color packed in a long, as Compose packs its colors. */
class ColorValue(@JvmField val value: Long)
