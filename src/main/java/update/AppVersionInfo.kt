package update

/**
 * The newest published version, as read from the version document.
 * @param downloadLink where the new version can be downloaded
 */
data class AppVersionInfo(
    val versionCode: Int,
    val versionName: String,
    val downloadLink: String,
    val releaseDate: String
)
