package app.media.share

/**
 * Holds the flag list; reading [a] initializes it before any flag is read.
 */
object s1_2 {
    @JvmField
    val a: MutableList<q1_2> = ArrayList()
}
