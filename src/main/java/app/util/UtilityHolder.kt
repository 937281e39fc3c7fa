/*
 * Declares an empty class whose private constructor blocks outside instantiation.
 */
package app.util

class UtilityHolder private constructor()
