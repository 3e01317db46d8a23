/*
 * Lowercases each space-separated word and capitalizes its first letter: "jOHN dOE" becomes "John
 * Doe".
 */
package br.com.priletor.util.extensions

fun String.capitalizeWords() = split(" ").joinToString( " " ) { it.lowercase().replaceFirstChar { c -> c.titlecase() } }
