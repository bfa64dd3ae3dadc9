package model

/**
 * One status file: when it was last modified, its path or document URI, and whether it is a
 * picture. Equal by value.
 */
data class StatusModel(
    @JvmField val lastModified: Long,
    @JvmField val path: String,
    @JvmField val isImage: Boolean
)
