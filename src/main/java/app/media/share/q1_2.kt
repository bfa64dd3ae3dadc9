package app.media.share

/**
 * Supplies one value of the ad SDK's flags.
 */
interface q1_2 {
    fun zza_3(): Any?
}
