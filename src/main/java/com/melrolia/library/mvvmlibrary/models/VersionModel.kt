/*
 * Holds a version as a mutable pair of a name and a numeric code.
 */
package com.melrolia.library.mvvmlibrary.models

data class VersionModel(
    var name: String,
    var code: Long
)
