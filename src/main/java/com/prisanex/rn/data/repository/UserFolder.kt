/*
 * Holds a folder id and name as a value type with generated equality and copy.
 */
package com.prisanex.rn.data.repository

data class UserFolder(val id: String, val name: String)
