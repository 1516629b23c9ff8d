/*
 * Declares an empty abstract class with no members or constructor parameters.
 */
package com.melrolia.library.mvvmlibrary.data

abstract class BaseRepository
