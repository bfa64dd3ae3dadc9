/*
 * Each implementation returns one untyped value, which may be null.
 */
package app.media.share

/**
 * Supplies one value of the ad SDK's flags.
 */
interface FlagSupplier {
    fun flagValue(): Any?
}
