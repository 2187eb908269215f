package com.prisanex.rn.data.api

import kotlinx.serialization.Serializable

/**
 * Defaults let missing JSON keys decode as 0, empty string or false.
 */
@Serializable
data class VersionInfo(
    /** 最新 versionCode */
    val versionCode: Int = 0,
    /** 最新 versionName */
    val versionName: String = "",
    /** APK 下载地址 */
    val downloadUrl: String = "",
    /** 更新说明 */
    val updateMessage: String = "",
    /** 是否强制更新 */
    val forceUpdate: Boolean = false
)
