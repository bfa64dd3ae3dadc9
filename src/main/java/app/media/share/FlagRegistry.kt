/*
 * A single shared mutable list of FlagSupplier entries, empty until something adds to it.
 */
package app.media.share

/**
 * Holds the flag list; reading [flags] initializes it before any flag is read.
 */
object FlagRegistry {
    @JvmField
    val flags: MutableList<FlagSupplier> = ArrayList()
}
